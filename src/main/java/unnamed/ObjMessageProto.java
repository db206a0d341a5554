/*
 * Defines a protocol buffer message type, ObjMessage2, and its Builder directly on the protobuf
 * runtime classes, along with the file descriptor and reflective accessor table they share. The
 * outer static block builds the descriptor first, and both classes read it afterwards, so it must
 * finish before either is used. Data enters in one of two ways: PARSER runs the stream-reading
 * constructor, or Builder setters and merges fill fields that buildPartial copies into a new
 * message. The message and the builder keep different presence-bit layouts, and buildPartial maps
 * one to the other. Address2 values form a repeated sub-message, and Guid is a single sub-message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AddressProto.Address2;
import unnamed.GuidProto.Guid;

/**
 * Holds the file-level descriptor and the field accessor table that ObjMessage2 and its Builder
 * both read.
 */
public final class ObjMessageProto {
	
	/**
	 * Not final, because it is assigned inside the assigner callback during the static block
	 * rather than by a direct assignment.
	 */
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor objMessageDescriptor;
	private static final GeneratedMessageV3.FieldAccessorTable objMessageFieldAccessorTable;
	
	static {
		// Serialized file descriptor kept as string pieces. It is parsed against the two
		// dependency descriptors passed below, so its field numbers and types must agree with the
		// tags that ObjMessage2 reads and writes.
		String[] descriptorData = new String[] {
	  "\n\020ObjMessage.proto\022\017objects.pbmodel\032\rA" +
	  "ddress.proto\032\nGUID.proto\"\337\002\n\nObjMessage" +
	  "\022\n\n\002id\030\001 \001(\003\022\017\n\004time\030\002 \001(\003:\0010\022\020\n\005owner\030" +
	  "\003 \001(\003:\0010\022\021\n\006idSide\030\004 \001(\005:\0010\022\026\n\007deleted\030" +
	  "\005 \001(\b:\005false\022\023\n\005vmode\030\007 \001(\b:\004true\022\022\n\nsen" +
	  "derCapt\030\026 \001(\t\022\f\n\004text\030\030 \001(\t\022)\n\007address\030" +
	  "= \003(\0132\030.objects.pbmodel.Address\022\025\n\006isRea" +
	  "d\030> \001(\b:\005false\022\016\n\006locale\030W \001(\t\022\025\n\nmodifi" +
	  "edBy\030Z \001(\003:\0010\022\026\n\013attachments\030_ \001(\005:\0010\022#" +
	  "\n\004guid\030d \001(\0132\025.objects.pbmodel.GUID\022\032\n\017r" +
	  "elatedObjectId\030h \001(\003:\0010B\021B\017ObjMessagePro" +
	  "to" };
		// Receives the built file descriptor and stores it, so getDescriptor works for the lines
		// that follow. Returning null registers no extensions.
		final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
		    public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
		      descriptor = root;
		      return null;
		    }
		  };
		// The assigner above is invoked during this call, so descriptor is set once it returns.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
			AddressProto.getDescriptor(),GuidProto.getDescriptor()}, assigner);
		// Relies on the assigner having already run; the message is taken as the first type in the
		// file.
		objMessageDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0));
		// These names are matched in order to the descriptor's fields and bound to reflective
		// accessors when ensureFieldAccessorsInitialized first runs. Their order must follow the
		// descriptor's field order.
		objMessageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objMessageDescriptor, new String[] { 
			"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "SenderCapt", "Text", "Address", 
			"IsRead", "Locale", "ModifiedBy", "Attachments", "Guid", "RelatedObjectId" });
		AddressProto.getDescriptor();
		GuidProto.getDescriptor();
	}
	
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	
	/**
	 * Message whose fields are written only by the parsing constructor and by
	 * Builder.buildPartial. The exceptions are the string getters, which replace stored bytes with
	 * a decoded String.
	 */
	public static final class ObjMessage2 extends GeneratedMessageV3 implements MessageOrBuilder{
		/**
		 * One presence bit per optional field in tag order, from 0x1 for id up to 0x2000 for
		 * relatedObjectId, with isRead at 0x100 and guid at 0x1000. The address list has no bit;
		 * its size stands for presence.
		 */
		private int bitField;
		private long id;
		private long time;
		private long owner;
		private int idSide;
		private boolean deleted;
		private boolean vmode;
		/**
		 * Holds either a String or the raw ByteString read from the wire. The getter decodes it
		 * and caches the result; text and locale work the same way.
		 */
		private volatile Object senderCapt;
		private volatile Object text;
		/**
		 * Starts as the shared empty list. After parsing it is the empty list or an unmodifiable
		 * wrapper.
		 */
		private List<Address2> address;
		private boolean isRead;
		
		private volatile Object locale;
		
		private long modifiedBy;
		private int attachments;
		/**
		 * Null until set; getGuid substitutes the default instance.
		 */
		private Guid guid;
		private long relatedObjectId;
		/**
		 * -1 means not yet computed, 0 means known incomplete and 1 means known complete;
		 * isInitialized fills it.
		 */
		private byte memoizedIsInitialized;
		
		/**
		 * Used by buildPartial, which then copies every field itself. The superclass constructor
		 * takes the builder's unknown fields.
		 */
		private ObjMessage2(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}
		
		/**
		 * Sets the values that hold when no tag for a field is read: vmode starts true, every
		 * other scalar starts at zero or false, the strings and the address list start empty, and
		 * guid stays null. Used for DEFAULT_INSTANCE and as the first step of parsing.
		 */
		private ObjMessage2() {
			memoizedIsInitialized = -1;
			id = 0L;
			time = 0L;
			owner = 0L;
			idSide = 0;
			deleted = false;
			vmode = true;
			senderCapt = "";
			text = "";
			address = Collections.emptyList();
			isRead = false;
			locale = "";
			modifiedBy = 0L;
			attachments = 0;
			relatedObjectId = 0L;
		}
		
		/**
		 * Reads tags until the stream ends and sets the matching field and its presence bit. Each
		 * tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and 178
		 * is field 22 (22*8+2) as length-delimited. A scalar seen twice keeps its last value.
		 */
		private ObjMessage2(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
				throws InvalidProtocolBufferException {
			this();
			com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
			boolean flag;
			// Bit 0x100 here marks that address now holds an ArrayList of its own; it has no
			// connection to the isRead bit in bitField.
			int mutableBit;
			mutableBit = 0;
			flag = false;
			
			try {
				while (!flag) {
					int i = codedinputstream.readTag();
					switch (i) {
					// readTag returns 0 at end of input, which ends the loop.
					case 0:
						flag = true;
						break;
					case 8:
						bitField |= 1;
						id = codedinputstream.readInt64();
						break;
					case 16:
						bitField |= 2;
						time = codedinputstream.readInt64();
						break;
					case 24:
						bitField |= 4;
						owner = codedinputstream.readInt64();
						break;
					case 32:
						bitField |= 8;
						idSide = codedinputstream.readInt32();
						break;
					case 40:
						bitField |= 0x10;
						deleted = codedinputstream.readBool();
						break;
					case 56:
						bitField |= 0x20;
						vmode = codedinputstream.readBool();
						break;
					// String fields keep the raw bytes, and decoding is left to the getters, so
					// invalid UTF-8 does not fail the parse.
					case 178:
						ByteString bytestring = codedinputstream
								.readBytes();
						bitField |= 0x40;
						senderCapt = bytestring;
						break;
					case 194:
						ByteString bytestring1 = codedinputstream
								.readBytes();
						bitField |= 0x80;
						text = bytestring1;
						break;
					// 490 is field 61, length-delimited (61*8+2). The first address replaces the
					// shared empty list with a new ArrayList, and later ones are appended to it.
					case 490:
						if ((mutableBit & 0x100) != 256) {
							address = new ArrayList<AddressProto.Address2>();
							mutableBit |= 0x100;
						}
						address.add(codedinputstream.readMessage(
								AddressProto.Address2.PARSER,
								extensionregistrylite));
						break;
					// 496 is field 62 as a varint (62*8+0).
					case 496:
						bitField |= 0x100;
						isRead = codedinputstream.readBool();
						break;
					case 698:
						ByteString bytestring2 = codedinputstream
								.readBytes();
						bitField |= 0x200;
						locale = bytestring2;
						break;
					case 720:
						bitField |= 0x400;
						modifiedBy = codedinputstream.readInt64();
						break;
					case 760:
						bitField |= 0x800;
						attachments = codedinputstream.readInt32();
						break;
					// 802 is field 100, length-delimited (100*8+2).
					case 802:
						// a repeated guid field is merged into the one already read
						Guid.GuidBuilder guidbuilder = null;
						// Bit 0x1000 set means an earlier guid was read; it becomes a builder
						// before the field is overwritten below.
						if ((bitField & 0x1000) == 4096)
							guidbuilder = guid.toBuilder();
						guid = codedinputstream.readMessage(Guid.PARSER,
								extensionregistrylite);
						// buildPartial keeps the merged guid even if its own isInitialized would
						// fail.
						if (guidbuilder != null) {
							guidbuilder.mergeGuid(guid);
							guid = guidbuilder.buildPartial();
						}
						bitField |= 0x1000;
						break;
					case 832:
						bitField |= 0x2000;
						relatedObjectId = codedinputstream.readInt64();
						break;
					// Fields this code does not know go into the unknown-field set, so writeTo
					// emits them again. parseUnknownField returns false on an end-group tag, which
					// also ends the loop.
					default:
						if (!parseUnknownField(codedinputstream, builder,
								extensionregistrylite, i)) {
							flag = true;
						}
						break;
					}
				}
			} catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
				// The partly filled message travels with the exception. The finally block runs
				// before the exception leaves, so the message's list and unknown fields are
				// already frozen when a caller sees it.
				throw invalidprotocolbufferexception.setUnfinishedMessage(this);
			} catch (IOException ioexception) {
				
				// Plain I/O errors are wrapped so callers see a single exception type carrying the
				// unfinished message.
				throw (new InvalidProtocolBufferException(ioexception))
						.setUnfinishedMessage(this);
			} finally {
				// Wraps only a list created during this parse; the shared empty list is left as it
				// is.
				if ((mutableBit & 0x100) == 256)
					address = Collections
							.unmodifiableList(address);
				unknownFields = builder.build();
				makeExtensionsImmutable();
			}
		}
		
		/**
		 * Binds the outer table's accessor names to this class and Builder by reflection on first
		 * use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return objMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ObjMessage2.class,
					Builder.class);
		}
		
		protected Builder newBuilderForType(
				BuilderParent builderparent) {
			return new Builder(builderparent);
		}
		
		/**
		 * Checks only the address elements and a present guid. The answer is cached because
		 * nothing but construction changes those fields.
		 */
		public final boolean isInitialized() {
			byte byte0 = memoizedIsInitialized;
			if (byte0 == 1)
				return true;
			if (byte0 == 0)
				return false;
			for (int i = 0; i < getAddressCount(); i++)
				if (!getAddress(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			
			if (hasGuid() && !getGuid().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			} else {
				memoizedIsInitialized = 1;
				return true;
			}
		}
		
		/**
		 * Writes each present field in ascending field number, then the unknown fields; address
		 * elements go out one by one under field 61. An enclosing message uses getSerializedSize
		 * as this message's length prefix, so any change here must be mirrored there.
		 */
		public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
			if ((bitField & 1) == 1)
				codedoutputstream.writeInt64(1, id);
			if ((bitField & 2) == 2)
				codedoutputstream.writeInt64(2, time);
			if ((bitField & 4) == 4)
				codedoutputstream.writeInt64(3, owner);
			if ((bitField & 8) == 8)
				codedoutputstream.writeInt32(4, idSide);
			if ((bitField & 0x10) == 16)
				codedoutputstream.writeBool(5, deleted);
			if ((bitField & 0x20) == 32)
				codedoutputstream.writeBool(7, vmode);
			if ((bitField & 0x40) == 64)
				GeneratedMessageV3.writeString(codedoutputstream, 22,
						senderCapt);
			if ((bitField & 0x80) == 128)
				GeneratedMessageV3.writeString(codedoutputstream, 24, text);
			for (int i = 0; i < address.size(); i++)
				codedoutputstream.writeMessage(61, address.get(i));
			
			if ((bitField & 0x100) == 256)
				codedoutputstream.writeBool(62, isRead);
			if ((bitField & 0x200) == 512)
				GeneratedMessageV3.writeString(codedoutputstream, 87, locale);
			if ((bitField & 0x400) == 1024)
				codedoutputstream.writeInt64(90, modifiedBy);
			if ((bitField & 0x800) == 2048)
				codedoutputstream.writeInt32(95, attachments);
			if ((bitField & 0x1000) == 4096)
				codedoutputstream.writeMessage(100, getGuid());
			if ((bitField & 0x2000) == 8192)
				codedoutputstream.writeInt64(104, relatedObjectId);
			unknownFields.writeTo(codedoutputstream);
		}
		
		/**
		 * Mirrors writeTo field for field and caches the total in memoizedSize, where -1 means not
		 * yet computed. For example, with only id set to 1 the size is 2: one byte for tag 8 and
		 * one byte for the varint 1.
		 */
		public int getSerializedSize() {
			int i = memoizedSize;
			if (i != -1)
				return i;
			i = 0;
			if ((bitField & 1) == 1)
				i += CodedOutputStream.computeInt64Size(1, id);
			if ((bitField & 2) == 2)
				i += CodedOutputStream.computeInt64Size(2, time);
			if ((bitField & 4) == 4)
				i += CodedOutputStream.computeInt64Size(3, owner);
			if ((bitField & 8) == 8)
				i += CodedOutputStream.computeInt32Size(4, idSide);
			if ((bitField & 0x10) == 16)
				i += CodedOutputStream.computeBoolSize(5, deleted);
			if ((bitField & 0x20) == 32)
				i += CodedOutputStream.computeBoolSize(7, vmode);
			if ((bitField & 0x40) == 64)
				i += GeneratedMessageV3.computeStringSize(22, senderCapt);
			if ((bitField & 0x80) == 128)
				i += GeneratedMessageV3.computeStringSize(24, text);
			for (int j = 0; j < address.size(); j++)
				i += CodedOutputStream.computeMessageSize(61,
						address.get(j));
			
			if ((bitField & 0x100) == 256)
				i += CodedOutputStream.computeBoolSize(62, isRead);
			if ((bitField & 0x200) == 512)
				i += GeneratedMessageV3.computeStringSize(87, locale);
			if ((bitField & 0x400) == 1024)
				i += CodedOutputStream.computeInt64Size(90, modifiedBy);
			if ((bitField & 0x800) == 2048)
				i += CodedOutputStream.computeInt32Size(95, attachments);
			if ((bitField & 0x1000) == 4096)
				i += CodedOutputStream.computeMessageSize(100, getGuid());
			if ((bitField & 0x2000) == 8192)
				i += CodedOutputStream.computeInt64Size(104, relatedObjectId);
			i += unknownFields.getSerializedSize();
			memoizedSize = i;
			return i;
		}
		
		/**
		 * Two messages are equal when every field has the same presence and, where present, the
		 * same value, the address lists are equal, and the unknown fields match. A field
		 * explicitly set to its default therefore differs from an unset one. Objects of other
		 * types are handed to the superclass comparison.
		 */
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (!(obj instanceof ObjMessage2))
				return super.equals(obj);
			ObjMessage2 objmessage2 = (ObjMessage2) obj;
			boolean flag = hasId() == objmessage2.hasId();
			if (hasId())
				flag = ((flag) && (getId() == objmessage2.getId()));
			flag = ((flag) && (hasTime() == objmessage2.hasTime()));
			if (hasTime())
				flag = ((flag) && (getTime() == objmessage2.getTime()));
			flag = ((flag) && (hasOwner() == objmessage2.hasOwner()));
			if (hasOwner())
				flag = ((flag) && (getOwner() == objmessage2.getOwner()));
			flag = ((flag) && (hasIdSide() == objmessage2.hasIdSide()));
			if (hasIdSide())
				flag = ((flag) && (getIdSide() == objmessage2.getIdSide()));
			flag = ((flag) && (hasDeleted() == objmessage2.hasDeleted()));
			if (hasDeleted())
				flag = ((flag) && (getDeleted() == objmessage2.getDeleted()));
			flag = ((flag) && (hasVmode() == objmessage2.hasVmode()));
			if (hasVmode())
				flag = ((flag) && (getVmode() == objmessage2.getVmode()));
			flag = ((flag) && (hasSenderCapt() == objmessage2.hasSenderCapt()));
			if (hasSenderCapt())
				flag = ((flag) && (getSenderCapt()
						.equals(objmessage2.getSenderCapt())));
			flag = ((flag) && (hasText() == objmessage2.hasText()));
			if (hasText())
				flag = ((flag) && (getText().equals(objmessage2.getText())));
			flag = ((flag) && (getAddressList().equals(objmessage2.getAddressList())));
			flag = ((flag) && (hasIsRead() == objmessage2.hasIsRead()));
			if (hasIsRead())
				flag = ((flag) && (getIsRead() == objmessage2.getIsRead()));
			flag = ((flag) && (hasLocale() == objmessage2.hasLocale()));
			if (hasLocale())
				flag = ((flag) && (getLocale().equals(objmessage2.getLocale())));
			flag = ((flag) && (hasModifiedBy() == objmessage2.hasModifiedBy()));
			if (hasModifiedBy())
				flag = ((flag) && (getModifiedBy() == objmessage2
						.getModifiedBy()));
			flag = ((flag) && (hasAttachments() == objmessage2.hasAttachments()));
			if (hasAttachments())
				flag = ((flag) && (getAttachments() == objmessage2.getAttachments()));
			flag = ((flag) && (hasGuid() == objmessage2.hasGuid()));
			if (hasGuid())
				flag = ((flag) && (getGuid().equals(objmessage2.getGuid())));
			flag = ((flag) && (hasRelatedObjectId() == objmessage2.hasRelatedObjectId()));
			if (hasRelatedObjectId())
				flag = ((flag) && (getRelatedObjectId() == objmessage2.getRelatedObjectId()));
			flag = ((flag) && (unknownFields.equals(objmessage2.unknownFields)));
			return flag;
		}
		
		/**
		 * Starts from a constant plus the descriptor's hash, then for each present field applies
		 * 37*h plus the field number and 53*h plus the value's hash. Only fields that equals
		 * compares feed in, so equal messages hash alike. A result of 0 is not cached and is
		 * recomputed on every call.
		 */
		public int hashCode() {
			if (memoizedHashCode != 0)
				return memoizedHashCode;
			int i = 0x30b + getDescriptorForType().hashCode();
			if (hasId()) {
				i = 37 * i + 1;
				i = 53 * i + Internal.hashLong(getId());
			}
			if (hasTime()) {
				i = 37 * i + 2;
				i = 53 * i + Internal.hashLong(getTime());
			}
			if (hasOwner()) {
				i = 37 * i + 3;
				i = 53 * i + Internal.hashLong(getOwner());
			}
			if (hasIdSide()) {
				i = 37 * i + 4;
				i = 53 * i + getIdSide();
			}
			if (hasDeleted()) {
				i = 37 * i + 5;
				i = 53 * i + Internal.hashBoolean(getDeleted());
			}
			if (hasVmode()) {
				i = 37 * i + 7;
				i = 53 * i + Internal.hashBoolean(getVmode());
			}
			if (hasSenderCapt()) {
				i = 37 * i + 22;
				i = 53 * i + getSenderCapt().hashCode();
			}
			if (hasText()) {
				i = 37 * i + 24;
				i = 53 * i + getText().hashCode();
			}
			if (getAddressCount() > 0) {
				i = 37 * i + 61;
				i = 53 * i + getAddressList().hashCode();
			}
			if (hasIsRead()) {
				i = 37 * i + 62;
				i = 53 * i + Internal.hashBoolean(getIsRead());
			}
			if (hasLocale()) {
				i = 37 * i + 87;
				i = 53 * i + getLocale().hashCode();
			}
			if (hasModifiedBy()) {
				i = 37 * i + 90;
				i = 53 * i + Internal.hashLong(getModifiedBy());
			}
			if (hasAttachments()) {
				i = 37 * i + 95;
				i = 53 * i + getAttachments();
			}
			if (hasGuid()) {
				i = 37 * i + 100;
				i = 53 * i + getGuid().hashCode();
			}
			if (hasRelatedObjectId()) {
				i = 37 * i + 104;
				i = 53 * i + Internal.hashLong(getRelatedObjectId());
			}
			i = 29 * i + unknownFields.hashCode();
			memoizedHashCode = i;
			return i;
		}
		
		public ObjMessage2 getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * The default instance gets a fresh empty builder; any other message is copied in through
		 * mergeObjMessage.
		 */
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder()
					: (new Builder()).mergeObjMessage(this);
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}
		
		/**
		 * Starts from an empty builder and merges the prototype, so only its present fields become
		 * set.
		 */
		public static Builder newBuilder(ObjMessage2 prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeObjMessage(prototype);
		}
		
		public boolean hasId() {
			return (bitField & 1) == 1;
		}
		
		public long getId() {
			return id;
		}
		
		public boolean hasTime() {
			return (bitField & 2) == 2;
		}
		
		public long getTime() {
			return time;
		}
		
		public boolean hasOwner() {
			return (bitField & 4) == 4;
		}
		
		public long getOwner() {
			return owner;
		}
		
		public boolean hasIdSide() {
			return (bitField & 8) == 8;
		}
		
		public int getIdSide() {
			return idSide;
		}
		
		public boolean hasDeleted() {
			return (bitField & 0x10) == 16;
		}
		
		public boolean getDeleted() {
			return deleted;
		}
		
		public boolean hasVmode() {
			return (bitField & 0x20) == 32;
		}
		
		public boolean getVmode() {
			return vmode;
		}
		
		public boolean hasSenderCapt() {
			return (bitField & 0x40) == 64;
		}
		
		/**
		 * Returns the cached String, or else decodes the stored bytes as UTF-8. The String
		 * replaces the bytes only when they are valid UTF-8, so invalid input is decoded again on
		 * each call and writeTo still emits the original bytes.
		 */
		public String getSenderCapt() {
			Object obj = senderCapt;
			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				senderCapt = s;
			return s;
		}
		
		public boolean hasText() {
			return (bitField & 0x80) == 128;
		}
		
		/**
		 * Same lazy decode and cache as getSenderCapt.
		 */
		public String getText() {
			Object obj = text;
			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				text = s;
			return s;
		}
		
		/**
		 * Returns the stored list itself, not a copy.
		 */
		public List<Address2> getAddressList() {
			return address;
		}
		
		public int getAddressCount() {
			return address.size();
		}
		
		public Address2 getAddress(int i) {
			return address.get(i);
		}
		
		public boolean hasIsRead() {
			return (bitField & 0x100) == 256;
		}
		
		public boolean getIsRead() {
			return isRead;
		}
		
		public boolean hasLocale() {
			return (bitField & 0x200) == 512;
		}
		
		/**
		 * Same lazy decode and cache as getSenderCapt.
		 */
		public String getLocale() {
			Object obj = locale;
			if (obj instanceof String)
				return (String) obj;
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (bytestring.isValidUtf8())
				locale = s;
			return s;
		}
		
		public boolean hasModifiedBy() {
			return (bitField & 0x400) == 1024;
		}
		
		public long getModifiedBy() {
			return modifiedBy;
		}
		
		public boolean hasAttachments() {
			return (bitField & 0x800) == 2048;
		}
		
		public int getAttachments() {
			return attachments;
		}
		
		public boolean hasGuid() {
			return (bitField & 0x1000) == 4096;
		}
		
		/**
		 * Never returns null: an unset guid reads as the Guid default instance. Use hasGuid to
		 * tell the two apart.
		 */
		public Guid getGuid() {
			return guid == null ? Guid.getDefaultInstance() : guid;
		}
		
		public boolean hasRelatedObjectId() {
			return (bitField & 0x2000) == 8192;
		}
		
		public long getRelatedObjectId() {
			return relatedObjectId;
		}
		
		/**
		 * Shared instance built in the static block below with the no-argument constructor's
		 * defaults.
		 */
		public static ObjMessage2 getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
			// Read from the file descriptor: the accessor table needs builder getters these
			// hand-kept classes leave out; callers of this method need only the descriptor.
			return ObjMessageProto.getDescriptor().getMessageTypes().get(0);
		}
		
		public Parser<ObjMessage2> getParserForType() {
			return PARSER;
		}
		
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}
		
		/**
		 * Created in the static block that follows; newBuilder, toBuilder and
		 * getDefaultInstanceForType all rely on it.
		 */
		private static final ObjMessage2 DEFAULT_INSTANCE;
		private static final long serialVersionUID = 0L;
		
		static {
			DEFAULT_INSTANCE = new ObjMessage2();
		}
		
		@Deprecated
		public static final Parser<ObjMessage2> PARSER = new AbstractParser<ObjMessage2>() {
			public ObjMessage2 parsePartialFrom(CodedInputStream codedinputstream,
					ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
				return new ObjMessage2(codedinputstream,
						extensionregistrylite);
			}
		};
		
		
		/**
		 * Mutable collector for ObjMessage2 fields, with its own presence bits in bitField0_. A
		 * sub-message field can switch from a plain field to a field builder; once that field
		 * builder exists, the plain field is null and all access goes through the field builder.
		 */
		public static final class Builder extends
				GeneratedMessageV3.Builder<ObjMessageProto.ObjMessage2.Builder> implements MessageOrBuilder {
			/**
			 * 0x1 to 0x80 cover id through text as in the message. 0x100 marks an address_ list
			 * owned by this builder, followed by 0x200 isRead, 0x400 locale, 0x800 modifiedBy,
			 * 0x1000 attachments, 0x2000 guid and 0x4000 relatedObjectId.
			 */
			private int bitField0_;
			private long id_;
			private long time_;
			private long owner_;
			private int idSide_;
			private boolean deleted_;
			private boolean vmode_;
			private Object senderCapt_;
			private Object text_;
			private List<Address2> address_;
			/**
			 * Null until getAddressFieldBuilder runs; after that address_ is null.
			 */
			private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> addressBuilder_;
			private boolean isRead_;
			private Object locale_;
			private long modifiedBy_;
			private int attachments_;
			private Guid guid_;
			private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
			private long relatedObjectId_;
			
			/**
			 * Copies the list before its first change, since address_ may be the shared empty list
			 * or a list taken from a message. After the copy, the bit says this builder owns the
			 * list.
			 */
			private void ensureAddressIsMutable() {
				if ((bitField0_ & 0x100) != 256) {
					address_ = new ArrayList<Address2>(address_);
					bitField0_ |= 0x100;
				}
			}
			
			/**
			 * Hands the current list and its ownership bit to a new repeated field builder and
			 * drops address_. From then on, every address access must go through addressBuilder_.
			 */
			private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
				if (addressBuilder_ == null) {
					addressBuilder_ = new RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder>(
							address_,
							(bitField0_ & 0x100) == 256,
							getParentForChildren(),
							isClean());
					address_ = null;
				}
				return addressBuilder_;
			}
			
			/**
			 * Creates both field builders up front when the library flag alwaysUseFieldBuilders is
			 * set.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessageV3.alwaysUseFieldBuilders) {
					getAddressFieldBuilder();
					getGuidFieldBuilder();
				}
			}
			
			/**
			 * getGuid is read before guid_ is cleared, so the current value, or the default
			 * instance when unset, seeds the field builder.
			 */
			private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
				if (guidBuilder_ == null) {
					guidBuilder_ = new SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder>(
							getGuid(),
							getParentForChildren(),
							isClean());
					guid_ = null;
				}
				return guidBuilder_;
			}
			
			/**
			 * Reads the static field filled in the outer static block.
			 */
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return ObjMessageProto.objMessageDescriptor;
			}
			
			/**
			 * Each mask clears one bit: -2 is ~0x1 for id, -257 is ~0x100 for the owned-list bit,
			 * and -16385 is ~0x4000 for relatedObjectId. vmode goes back to true to match the
			 * message default.
			 */
			public Builder clear() {
				super.clear();
				id_ = 0L;
				bitField0_ &= -2;
				time_ = 0L;
				bitField0_ &= -3;
				owner_ = 0L;
				bitField0_ &= -5;
				idSide_ = 0;
				bitField0_ &= -9;
				deleted_ = false;
				bitField0_ &= -17;
				vmode_ = true;
				bitField0_ &= -33;
				senderCapt_ = "";
				bitField0_ &= -65;
				text_ = "";
				bitField0_ &= -129;
				// With a field builder active the list lives there, so it is cleared in place
				// instead.
				if (addressBuilder_ == null) {
					address_ = Collections.emptyList();
					bitField0_ &= -257;
				} else
					addressBuilder_.clear();
				isRead_ = false;
				bitField0_ &= -513;
				locale_ = "";
				bitField0_ &= -1025;
				modifiedBy_ = 0L;
				bitField0_ &= -2049;
				attachments_ = 0;
				bitField0_ &= -4097;
				if (guidBuilder_ == null)
					guid_ = null;
				else
					guidBuilder_.clear();
				bitField0_ &= -8193;
				relatedObjectId_ = 0L;
				bitField0_ &= -16385;
				return this;
			}
			
			public Builder clearField(
					com.google.protobuf.Descriptors.FieldDescriptor fielddescriptor) {
				return (Builder) super.clearField(fielddescriptor);
			}
			
			public Builder clearOneof(
					com.google.protobuf.Descriptors.OneofDescriptor oneofdescriptor) {
				return (Builder) super.clearOneof(oneofdescriptor);
			}
			
			public Builder setField(
					com.google.protobuf.Descriptors.FieldDescriptor fielddescriptor, Object obj) {
				return (Builder) super.setField(fielddescriptor, obj);
			}
			
			public Builder setRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor fielddescriptor, int i,
					Object obj) {
				return (Builder) super
						.setRepeatedField(fielddescriptor, i, obj);
			}
			
			public Builder addRepeatedField(
					com.google.protobuf.Descriptors.FieldDescriptor fielddescriptor, Object obj) {
				return (Builder) super
						.addRepeatedField(fielddescriptor, obj);
			}
			
			public ObjMessage2 getDefaultInstanceForType() {
				return ObjMessage2.getDefaultInstance();
			}
			
			/**
			 * An ObjMessage2 takes the typed merge; other messages go through the superclass's
			 * descriptor-based merge.
			 */
			public Builder mergeFrom(Message message) {
				if (message instanceof ObjMessage2)
					return mergeObjMessage((ObjMessage2) message);
				else {
					super.mergeFrom(message);
					return this;
				}
			}
			
			/**
			 * Copies only fields present in the other message: present fields overwrite values
			 * here, absent ones leave them alone, address elements are appended and guid is
			 * merged. Merging the default instance changes nothing.
			 */
			public Builder mergeObjMessage(ObjMessage2 objmessage2) {
				if (objmessage2 == ObjMessage2.getDefaultInstance())
					return this;
				if (objmessage2.hasId())
					setId(objmessage2.getId());
				if (objmessage2.hasTime())
					setTime(objmessage2.getTime());
				if (objmessage2.hasOwner())
					setOwner(objmessage2.getOwner());
				if (objmessage2.hasIdSide())
					setIdSide(objmessage2.getIdSide());
				if (objmessage2.hasDeleted())
					setDeleted(objmessage2.getDeleted());
				if (objmessage2.hasVmode())
					setVmode(objmessage2.getVmode());
				if (objmessage2.hasSenderCapt()) {
					// The stored Object is copied as is, whether String or ByteString, without
					// decoding.
					bitField0_ |= 0x40;
					senderCapt_ = objmessage2.senderCapt;
					onChanged();
				}
				if (objmessage2.hasText()) {
					bitField0_ |= 0x80;
					text_ = objmessage2.text;
					onChanged();
				}
				if (addressBuilder_ == null) {
					if (!objmessage2.address.isEmpty()) {
						// An empty list here can simply take the other message's list. Clearing
						// the owned bit means a later change copies it first instead of altering
						// the other message's list.
						if (address_.isEmpty()) {
							address_ = objmessage2.address;
							bitField0_ &= -257;
						} else {
							ensureAddressIsMutable();
							address_
									.addAll(objmessage2.address);
						}
						onChanged();
					}
				} else if (!objmessage2.address.isEmpty())
					if (addressBuilder_.isEmpty()) {
						addressBuilder_.dispose();
						addressBuilder_ = null;
						address_ = objmessage2.address;
						bitField0_ &= -257;
						addressBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder()
								: null;
					} else {
						addressBuilder_
								.addAllMessages(objmessage2.address);
					}
				if (objmessage2.hasIsRead())
					setIsRead(objmessage2.getIsRead());
				if (objmessage2.hasLocale()) {
					bitField0_ |= 0x400;
					locale_ = objmessage2.locale;
					onChanged();
				}
				if (objmessage2.hasModifiedBy())
					setModifiedBy(objmessage2.getModifiedBy());
				if (objmessage2.hasAttachments())
					setAttachments(objmessage2.getAttachments());
				if (objmessage2.hasGuid())
					mergeGuid(objmessage2.getGuid());
				if (objmessage2.hasRelatedObjectId())
					setRelatedObjectId(objmessage2.getRelatedObjectId());
				// The other message's unknown fields are added to this builder's set.
				mergeUnknownFields(objmessage2.unknownFields);
				onChanged();
				return this;
			}
			
			public Builder mergeFrom(
					CodedInputStream codedinputstream,
					ExtensionRegistryLite extensionregistrylite) throws IOException {
				return mergeFromStream(codedinputstream, extensionregistrylite);
			}
			
			public Builder mergeFromStream(
					CodedInputStream codedinputstream,
					ExtensionRegistryLite extensionregistrylite) throws IOException {
				ObjMessage2 objmessage2 = null;
				Object obj;
				try {
					// parsePartialFrom does no initialization check, so an incomplete sub-message
					// is accepted here; only build rejects it.
					obj = ObjMessage2.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
				} catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
					// whatever was read before the failure is still merged
					objmessage2 = (ObjMessage2) invalidprotocolbufferexception
							.getUnfinishedMessage();
					// unwrapIOException rethrows the underlying IOException when the stream caused
					// the failure, and the parse exception itself otherwise.
					throw invalidprotocolbufferexception
							.unwrapIOException();
				} finally {
					if (objmessage2 != null)
						mergeObjMessage(objmessage2);
				}
				if (obj != null) {
					mergeObjMessage(((ObjMessage2) (obj)));
				}
				return this;
			}
			
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ObjMessageProto.objMessageFieldAccessorTable.ensureFieldAccessorsInitialized(
						ObjMessage2.class,
						Builder.class);
			}
			
			/**
			 * Same sub-message checks as the message's isInitialized but without caching, since
			 * the builder can still change.
			 */
			public final boolean isInitialized() {
				for (int i = 0; i < getAddressCount(); i++)
					if (!getAddress(i).isInitialized())
						return false;
				
				if (hasGuid() && !getGuid().isInitialized()) {
					return false;
				} else {
					return true;
				}
			}
			
			/**
			 * Reads from whichever store is active, the plain list or the field builder.
			 */
			public Address2 getAddress(int i) {
				if (addressBuilder_ == null)
					return address_.get(i);
				return addressBuilder_.getMessage(i);
			}
			
			public int getAddressCount() {
				if (addressBuilder_ == null)
					return address_.size();
				return addressBuilder_.getCount();
			}
			
			public int getAttachments() {
				return attachments_;
			}
			
			public boolean getDeleted() {
				return deleted_;
			}
			
			/**
			 * Yields the default instance when no guid is set.
			 */
			public Guid getGuid() {
				if (guidBuilder_ == null)
					return guid_ == null ? Guid.getDefaultInstance() : guid_;
				return guidBuilder_.getMessage();
			}
			
			public long getRelatedObjectId() {
				return relatedObjectId_;
			}
			
			public boolean getVmode() {
				return vmode_;
			}
			
			/**
			 * The guid bit is 0x2000 here, one step above the message's 0x1000.
			 */
			public boolean hasGuid() {
				return (bitField0_ & 0x2000) == 8192;
			}
			
			public Builder mergeUnknownFields(
					UnknownFieldSet unknownfieldset) {
				return (Builder) super.mergeUnknownFields(unknownfieldset);
			}
			
			/**
			 * Each setter sets its presence bit and calls onChanged, which reports the change to a
			 * parent builder when there is one.
			 */
			public Builder setId(long l) {
				bitField0_ |= 1;
				id_ = l;
				onChanged();
				return this;
			}
			
			public Builder setTime(long l) {
				bitField0_ |= 2;
				time_ = l;
				onChanged();
				return this;
			}
			
			public Builder setOwner(long l) {
				bitField0_ |= 4;
				owner_ = l;
				onChanged();
				return this;
			}
			
			public Builder setIdSide(int i) {
				bitField0_ |= 8;
				idSide_ = i;
				onChanged();
				return this;
			}
			
			public Builder setDeleted(boolean flag) {
				bitField0_ |= 0x10;
				deleted_ = flag;
				onChanged();
				return this;
			}
			
			public Builder setVmode(boolean flag) {
				bitField0_ |= 0x20;
				vmode_ = flag;
				onChanged();
				return this;
			}

			
			/**
			 * Null is refused with NullPointerException; the String is stored as is and encoded
			 * when written.
			 */
			public Builder setSenderCapt(String s) {
				if (s == null) {
					throw new NullPointerException();
				} else {
					bitField0_ |= 0x40;
					senderCapt_ = s;
					onChanged();
					return this;
				}
			}
			
			public Builder setText(String s) {
				if (s == null) {
					throw new NullPointerException();
				} else {
					bitField0_ |= 0x80;
					text_ = s;
					onChanged();
					return this;
				}
			}
			
			/**
			 * With no field builder, the list is made mutable and the elements appended to it;
			 * otherwise the field builder takes them.
			 */
			public Builder addAllAddress(
					Iterable<? extends Address2> iterable) {
				if (addressBuilder_ == null) {
					ensureAddressIsMutable();
					com.google.protobuf.AbstractMessageLite.Builder.addAll(
							iterable,
							address_);
					onChanged();
				} else {
					addressBuilder_.addAllMessages(iterable);
				}
				return this;
			}
			
			public Builder setIsRead(boolean flag) {
				bitField0_ |= 0x200;
				isRead_ = flag;
				onChanged();
				return this;
			}
			
			/**
			 * The locale bit is 0x400 in the builder and 0x200 in the message.
			 */
			public Builder setLocale(String s) {
				if (s == null) {
					throw new NullPointerException();
				} else {
					bitField0_ |= 0x400;
					locale_ = s;
					onChanged();
					return this;
				}
			}
			
			public Builder setModifiedBy(long l) {
				bitField0_ |= 0x800;
				modifiedBy_ = l;
				onChanged();
				return this;
			}
			
			public Builder setAttachments(int i) {
				bitField0_ |= 0x1000;
				attachments_ = i;
				onChanged();
				return this;
			}
			
			/**
			 * A guid that is already set and not the default is merged field by field into a new
			 * Guid built with buildPartial; otherwise the argument replaces it. The presence bit
			 * is set in both cases.
			 */
			public Builder mergeGuid(Guid guid1) {
				if (guidBuilder_ == null) {
					if ((bitField0_ & 0x2000) == 8192
							&& guid_ != null
							&& guid_ != Guid
									.getDefaultInstance())
						guid_ = Guid
								.newBuilder(guid_)
								.mergeGuid(guid1)
								.buildPartial();
					else
						guid_ = guid1;
					onChanged();
				} else {
					guidBuilder_.mergeFrom(guid1);
				}
				bitField0_ |= 0x2000;
				return this;
			}
			
			public Builder setRelatedObjectId(long l) {
				bitField0_ |= 0x4000;
				relatedObjectId_ = l;
				onChanged();
				return this;
			}
			
			public final Builder setUnknownFields(
					UnknownFieldSet unknownfieldset) {
				return (Builder) super
						.setUnknownFields(unknownfieldset);
			}

			/**
			 * Throws an uninitialized-message exception when an address element or the guid is
			 * incomplete; buildPartial skips that check.
			 */
			public ObjMessage2 build() {
				ObjMessage2 objmessage2 = buildPartial();
				if (!objmessage2.isInitialized())
					throw newUninitializedMessageException(objmessage2);
				else
					return objmessage2;
			}
			
			/**
			 * Can be called repeatedly on the same builder, and every present field keeps its
			 * value in the returned message.
			 */
			public ObjMessage2 buildPartial() {
				ObjMessage2 objmessage2 = new ObjMessage2(this);
				// the builder keeps an extra bit for the address list, so later presence bits move down by one
				int flag = 0;
				int j = bitField0_;
				if ((j & 1) == 1)
					flag = 1;
				objmessage2.id = id_;
				if ((j & 2) == 2)
					flag |= 2;
				objmessage2.time = time_;
				if ((j & 4) == 4)
					flag |= 4;
				objmessage2.owner = owner_;
				if ((j & 8) == 8)
					flag |= 8;
				objmessage2.idSide = idSide_;
				if ((j & 0x10) == 16)
					flag |= 0x10;
				objmessage2.deleted = deleted_;
				if ((j & 0x20) == 32)
					flag |= 0x20;
				objmessage2.vmode = vmode_;
				if ((j & 0x40) == 64)
					flag |= 0x40;
				objmessage2.senderCapt = senderCapt_;
				if ((j & 0x80) == 128)
					flag |= 0x80;
				objmessage2.text = text_;
				// Freezing the owned list and clearing its bit means a later change to this
				// builder copies the list rather than altering the one the returned message holds.
				if (addressBuilder_ == null) {
					if ((bitField0_ & 0x100) == 256) {
						address_ = Collections
								.unmodifiableList(address_);
						bitField0_ &= -257;
					}
					objmessage2.address = address_;
				} else {
					objmessage2.address = addressBuilder_
							.build();
				}
				// For example, builder bit 0x200 for isRead becomes message bit 0x100, and 0x4000
				// for relatedObjectId becomes 0x2000.
				if ((j & 0x200) == 512)
					flag |= 0x100;
				objmessage2.isRead = isRead_;
				if ((j & 0x400) == 1024)
					flag |= 0x200;
				objmessage2.locale = locale_;
				if ((j & 0x800) == 2048)
					flag |= 0x400;
				objmessage2.modifiedBy = modifiedBy_;
				if ((j & 0x1000) == 4096)
					flag |= 0x800;
				objmessage2.attachments = attachments_;
				if ((j & 0x2000) == 8192)
					flag |= 0x1000;
				// guid_ may be null here; the message's getGuid turns that into the default
				// instance.
				if (guidBuilder_ == null)
					objmessage2.guid = guid_;
				else
					objmessage2.guid = guidBuilder_
							.build();
				if ((j & 0x4000) == 16384)
					flag |= 0x2000;
				objmessage2.relatedObjectId = relatedObjectId_;
				objmessage2.bitField = flag;
				onBuilt();
				return objmessage2;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}
			
			/**
			 * Starts with the same defaults as the message's no-argument constructor, so an
			 * untouched builder builds a message equal to the default instance.
			 */
			private Builder() {
				address_ = Collections.emptyList();
				senderCapt_ = "";
				text_ = "";
				vmode_ = true;
				locale_ = "";
				maybeForceBuilderInitialization();
			}
			
			/**
			 * Used by newBuilderForType(BuilderParent), so that changes are reported to the parent
			 * builder.
			 */
			private Builder(BuilderParent builderparent) {
				super(builderparent);
				address_ = Collections.emptyList();
				senderCapt_ = "";
				text_ = "";
				vmode_ = true;
				locale_ = "";
				maybeForceBuilderInitialization();
			}
		}
	}
}
