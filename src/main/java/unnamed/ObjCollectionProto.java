/*
 * Defines a protobuf message, ObjCollection, that carries a repeated list of Obj messages under
 * field number 1. The static block builds the file descriptor from embedded descriptor data, with
 * ObjProto's descriptor as a dependency, and the descriptor and accessor table fields at the end
 * read it afterwards, so their textual order matters. A message is either parsed by its private
 * stream constructor through PARSER or assembled by its Builder, and is not changed after
 * construction. The Builder holds the list either directly, copying it on first edit, or inside a
 * RepeatedFieldBuilderV3 once one exists.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

@SuppressWarnings ({"unchecked","all"})
public final class ObjCollectionProto {

	// Written only by the assigner below while the static block runs.
	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

	static {
		String[] descriptorData = {
				"\n\023ObjCollection.proto\022\017objects.pbmodel\032\tObj.proto\"5\n\r" +
						"ObjCollection\022$\n\006object\030\001 \003(\0132\024.objects.pbm" +
						"odel.ObjB\024B\022ObjCollectionProto"
		};

		// Receives the built descriptor and keeps it; returning null supplies no extension
		// registry.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors (Descriptors.FileDescriptor descriptor) {
				fileDescriptor = descriptor;

				return null;
			}
		};

		// ObjProto's descriptor is passed as a dependency because the list's element type, Obj, is
		// defined there.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[]{
						ObjProto.getDescriptor()}, assigner);
	}

	public static Descriptors.FileDescriptor getDescriptor () {
		return fileDescriptor;
	}

	public static final class ObjCollection extends GeneratedMessageV3 implements
			com.google.protobuf.MessageOrBuilder {

		/**
		 * Empty instance returned by getDefaultInstance; toBuilder and mergeFromCollection test
		 * for it by identity to skip copying.
		 */
		private static final ObjCollection defaultInstance = new ObjCollection();
		private static final long serialVersionUID = 0L;
		/**
		 * Each parse runs the stream constructor, so a failed parse carries the partly read
		 * message.
		 */
		@Deprecated
		public static final com.google.protobuf.Parser <ObjCollection> PARSER = new
				com.google.protobuf.AbstractParser <ObjCollection>() {

					@Override
					public ObjCollection parsePartialFrom (com.google.protobuf.CodedInputStream input,
					                                       ExtensionRegistryLite extensionRegistry)
							throws com.google.protobuf.InvalidProtocolBufferException {
						return new ObjCollection(input, extensionRegistry);
					}
				};
		/**
		 * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Set once by a constructor or buildPartial and not edited afterwards; it may also be held
		 * by the builder or message it came from.
		 */
		private java.util.List <ObjProto.Obj> object_;

		public static ObjCollection getDefaultInstance () {
			return defaultInstance;
		}

		@Override
		public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
			// Read from the file descriptor: the accessor table needs builder getters these
			// hand-kept classes leave out; callers of this method need only the descriptor.
			return ObjCollectionProto.getDescriptor().getMessageTypes().get(0);
		}

		/**
		 * Starts from the default instance, for which toBuilder returns a fresh empty Builder.
		 */
		public static ObjCollection.Builder newBuilder () {
			return defaultInstance.toBuilder();
		}

		/**
		 * In list mode the new builder shares the prototype's list until its first edit.
		 */
		public static ObjCollection.Builder newBuilderFrom (unnamed.ObjCollectionProto.ObjCollection prototype) {
			return defaultInstance.toBuilder().mergeFromCollection(prototype);
		}

		/**
		 * Two collections are equal when their lists and unknown fields are equal; a
		 * non-ObjCollection falls back to the base comparison.
		 */
		@Override
		public boolean equals (final Object obj) {
			if(obj == this) {
				return true;
			}
			if(!(obj instanceof ObjCollection)) {
				return super.equals(obj);
			}
			ObjCollection other = (ObjCollection) obj;
			boolean result = true;
			result = result && (getObjectList().equals(other.getObjectList()));
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public ObjCollection getDefaultInstanceForType () {
			return defaultInstance;
		}

		public ObjProto.Obj getObject (int index) {
			return object_.get(index);
		}

		@Override
		public com.google.protobuf.Parser <ObjCollection> getParserForType () {
			return PARSER;
		}

		@Override
		public int getSerializedSize () {
			// memoizedSize, inherited from the base message, is -1 until first computed; the
			// message never changes, so the cached value stays valid.
			int size = memoizedSize;
			if(size != -1) {
				return size;
			}

			size = 0;
			for(int i = 0; i < object_.size(); i++) {
				// Each element costs a one-byte tag, its length varint and its body: two Obj
				// messages of 5 bytes each add 7 + 7 = 14.
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, object_.get(i));
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields () {
			return this.unknownFields;
		}

		public int getObjectCount () {
			return object_.size();
		}

		/**
		 * Cached in the inherited memoizedHashCode, where 0 means not computed, so a hash that
		 * came out 0 would be recomputed on each call. The field number and list join the mix only
		 * when the list is non-empty.
		 */
		@Override
		public int hashCode () {
			if(memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptorForType().hashCode();
			if(getObjectCount() > 0) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getObjectList().hashCode();
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Returns the message's own list, not a copy.
		 */
		public java.util.List <ObjProto.Obj> getObjectList () {
			return this.object_;
		}

		/**
		 * Finishes setting up the shared accessor table on first reflective use, binding it to the
		 * message and builder classes.
		 */
		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable () {
			return ObjCollectionProto.objCollectionFieldAccessorTable.ensureFieldAccessorsInitialized(
					unnamed.ObjCollectionProto.ObjCollection.class, unnamed.ObjCollectionProto.ObjCollection.Builder.class);
		}

		/**
		 * True when every element is initialized, and so for an empty list; the outcome is cached
		 * so later calls skip the scan.
		 */
		@Override
		public final boolean isInitialized () {
			byte isInitialized = memoizedIsInitialized;
			if(isInitialized == 1) {
				return true;
			}
			if(isInitialized == 0) {
				return false;
			}

			for(int i = 0; i < getObjectCount(); i++) {
				if(!getObject(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public ObjCollection.Builder newBuilderForType () {
			return ObjCollection.newBuilder();
		}

		@Override
		protected ObjCollection.Builder newBuilderForType (final GeneratedMessageV3.BuilderParent parent) {
			return new ObjCollection.Builder(parent);
		}

		/**
		 * The default instance yields a bare builder; any other message is merged into a new one,
		 * which in list mode shares its list.
		 */
		@Override
		public ObjCollection.Builder toBuilder () {
			return this == defaultInstance ? new ObjCollection.Builder() : new ObjCollection.Builder().mergeFromCollection(this);
		}

		/**
		 * Writes each element as field 1 in list order, then the unknown fields; the bytes written
		 * must agree with getSerializedSize.
		 */
		@Override
		public void writeTo (com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			for(int i = 0; i < object_.size(); i++) {
				output.writeMessage(1, object_.get(i));
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Used by buildPartial, which sets object_ right after this returns.
		 */
		private ObjCollection (GeneratedMessageV3.Builder <?> builder) {
			super(builder);
		}

		/**
		 * Gives the default instance and the stream constructor a non-null empty list.
		 */
		private ObjCollection () {
			object_ = java.util.Collections.emptyList();
		}

		private ObjCollection (com.google.protobuf.CodedInputStream input,
		                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			// Bit 0 records that object_ has been replaced by a private ArrayList, so that list is
			// created once and frozen in the finally block.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while(!done) {
					// Tag 0 ends input; tag 10 is field 1 with the length-delimited wire type, (1
					// << 3) | 2; any other tag goes to unknownFields, and parseUnknownField
					// returning false also ends the loop.
					int tag = input.readTag();
					switch(tag) {
						case 0:
							done = true;
							break;
						default: {
							if(!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							if((mutable_bitField0_ & 0x00000001) != 0x00000001) {
								object_ = new java.util.ArrayList <ObjProto.Obj>();
								mutable_bitField0_ |= 0x00000001;
							}
							object_.add(
									input.readMessage(ObjProto.Obj.PARSER, extensionRegistry));
							break;
						}
					}
				}
			}
			catch(com.google.protobuf.InvalidProtocolBufferException e) {
				// The partly built message travels with the exception, so mergeFromStream can
				// still merge what was read.
				throw e.setUnfinishedMessage(this);
			}
			catch(java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			}
			finally {
				// Runs on error as well, so even an unfinished message has an unmodifiable list
				// and built unknown fields.
				if((mutable_bitField0_ & 0x00000001) == 0x00000001) {
					object_ = java.util.Collections.unmodifiableList(object_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final class Builder extends GeneratedMessageV3.Builder <ObjCollection.Builder> implements
				com.google.protobuf.MessageOrBuilder {

			/**
			 * Bit 0 set means object_ is an ArrayList this builder owns and may edit; clear means
			 * it may be shared, so it is copied before any change.
			 */
			private int bitField0_;
			/**
			 * Once created, this owns the elements and object_ is null; the accessors branch on
			 * which of the two is in use.
			 */
			private com.google.protobuf.RepeatedFieldBuilderV3 <ObjProto.Obj, ObjProto.Obj.ObjectBuilder, com.google.protobuf.MessageOrBuilder> objectBuilder_;
			private java.util.List <ObjProto.Obj> object_ = java.util.Collections.emptyList();

			/**
			 * Copy-on-write: the first edit after a share copies the list, and later edits reuse
			 * the copy.
			 */
			private void ensureObjectsIsMutable () {
				if((bitField0_ & 0x00000001) != 0x00000001) {
					object_ = new java.util.ArrayList <ObjProto.Obj>(object_);
					bitField0_ |= 0x00000001;
				}
			}

			/**
			 * Moves the current list into a new field builder, telling it whether the list is
			 * already privately owned, then drops object_ so the elements live in one place.
			 */
			private com.google.protobuf.RepeatedFieldBuilderV3 <ObjProto.Obj, ObjProto.Obj.ObjectBuilder, com.google.protobuf.MessageOrBuilder> getObjectFieldBuilder () {
				if(objectBuilder_ == null) {
					objectBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3 <ObjProto.Obj, ObjProto.Obj.ObjectBuilder, com.google.protobuf.MessageOrBuilder>(
							object_, (bitField0_ & 0x00000001) == 0x00000001, getParentForChildren(),
							isClean());
					object_ = null;
				}
				return objectBuilder_;
			}

			/**
			 * Under the library flag alwaysUseFieldBuilders the field builder is created at once
			 * instead of on demand.
			 */
			private void maybeForceBuilderInitialization () {
				if(com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
					getObjectFieldBuilder();
				}
			}

			/**
			 * In list mode a null value throws NullPointerException before anything changes.
			 */
			public ObjCollection.Builder addObject (ObjProto.Obj value) {
				if(objectBuilder_ == null) {
					if(value == null) {
						throw new NullPointerException();
					}
					ensureObjectsIsMutable();
					object_.add(value);
					this.onChanged();
				}
				else {
					objectBuilder_.addMessage(value);
				}
				return this;
			}

			@Override
			public ObjCollection.Builder addRepeatedField (com.google.protobuf.Descriptors.FieldDescriptor field,
			                                               Object value) {
				return (ObjCollection.Builder)super.addRepeatedField(field, value);
			}

			/**
			 * Unlike buildPartial, refuses to return a message whose elements are not all
			 * initialized.
			 */
			@Override
			public unnamed.ObjCollectionProto.ObjCollection build () {
				unnamed.ObjCollectionProto.ObjCollection result = buildPartial();
				if(!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * In list mode the owned list is wrapped unmodifiable and handed to the message, and
			 * bit 0 is cleared so a later edit here copies it instead of changing the built
			 * message.
			 */
			@Override
			public unnamed.ObjCollectionProto.ObjCollection buildPartial () {
				unnamed.ObjCollectionProto.ObjCollection result = new unnamed.ObjCollectionProto.ObjCollection(this);
				int from_bitField0_ = bitField0_;
				if(objectBuilder_ == null) {
					if((from_bitField0_ & 0x00000001) == 0x00000001) {
						object_ = java.util.Collections.unmodifiableList(object_);
						bitField0_ = (bitField0_ & ~0x00000001);
					}
					result.object_ = object_;
				}
				else {
					result.object_ = objectBuilder_.build();
				}
				onBuilt();
				return result;
			}

			/**
			 * Calls the base clear, then in list mode reinstates the empty list with bit 0
			 * cleared.
			 */
			public ObjCollection.Builder clearObjects () {
				super.clear();
				if(objectBuilder_ == null) {
					object_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000001);
				}
				else {
					objectBuilder_.clear();
				}
				return this;
			}

			@Override
			public ObjCollection.Builder clearField (final com.google.protobuf.Descriptors.FieldDescriptor field) {
				return (ObjCollection.Builder)super.clearField(field);
			}

			@Override
			public ObjCollection.Builder clearOneof (final com.google.protobuf.Descriptors.OneofDescriptor oneof) {
				return (ObjCollection.Builder)super.clearOneof(oneof);
			}

			/**
			 * Reads the static descriptor field, not the file descriptor lookup the message class
			 * uses.
			 */
			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType () {
				return ObjCollectionProto.objCollectionDescriptor;
			}

			@Override
			public ObjCollection.Builder clone () {
				return (ObjCollection.Builder)super.clone();
			}

			@Override
			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable () {
				return ObjCollectionProto.objCollectionFieldAccessorTable.ensureFieldAccessorsInitialized(
						unnamed.ObjCollectionProto.ObjCollection.class, unnamed.ObjCollectionProto.ObjCollection.Builder.class);
			}

			/**
			 * Recomputed on every call because the builder's contents can change.
			 */
			@Override
			public final boolean isInitialized () {
				for(int i = 0; i < getObjectCount(); i++) {
					if(!getObject(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}

			@Override
			public ObjCollection getDefaultInstanceForType () {
				return ObjCollection.getDefaultInstance();
			}

			/**
			 * Reads from whichever store holds the elements; an out-of-range index is not checked
			 * here.
			 */
			public ObjProto.Obj getObject (int index) {
				if(objectBuilder_ == null) {
					return object_.get(index);
				}
				else {
					return objectBuilder_.getMessage(index);
				}
			}

			public int getObjectCount () {
				if(objectBuilder_ == null) {
					return object_.size();
				}
				else {
					return objectBuilder_.getCount();
				}
			}

			@Override
			public ObjCollection.Builder mergeFrom (final com.google.protobuf.CodedInputStream input,
			                                         final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			/**
			 * On a failed parse the finally block still merges whatever was read, then the
			 * exception, unwrapped to its underlying IOException when there is one, is rethrown.
			 */
			public Builder mergeFromStream (final com.google.protobuf.CodedInputStream input,
			                                            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				ObjCollection parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch(com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (unnamed.ObjCollectionProto.ObjCollection)e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally {
					if(parsedMessage != null) {
						mergeFromCollection(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * An identity match with the default instance skips the merge entirely.
			 */
			public Builder mergeFromCollection (final ObjCollection other) {
				if(other == ObjCollection.getDefaultInstance()) {
					return this;
				}
				// List mode: an empty builder adopts the other list as is and clears bit 0; a
				// non-empty one copies and appends, so [a] merged with [b, c] gives [a, b, c].
				if(objectBuilder_ == null) {
					if(!other.object_.isEmpty()) {
						if(object_.isEmpty()) {
							object_ = other.object_;
							bitField0_ = (bitField0_ & ~0x00000001);
						}
						else {
							ensureObjectsIsMutable();
							object_.addAll(other.object_);
						}
						onChanged();
					}
				}
				else {
					// Field builder mode: an empty builder is disposed of in favour of adopting
					// the list, and rebuilt only under alwaysUseFieldBuilders; otherwise the
					// elements are appended.
					if(!other.object_.isEmpty()) {
						if(objectBuilder_.isEmpty()) {
							objectBuilder_.dispose();
							objectBuilder_ = null;
							object_ = other.object_;
							bitField0_ = (bitField0_ & ~0x00000001);
							objectBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getObjectFieldBuilder() : null;
						}
						else {
							objectBuilder_.addAllMessages(other.object_);
						}
					}
				}
				// Unknown fields merge on every non-default merge, even when the other list is
				// empty.
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final ObjCollection.Builder mergeUnknownFields (final com.google.protobuf.UnknownFieldSet unknownFields) {
				return (ObjCollection.Builder)super.mergeUnknownFields(unknownFields);
			}

			@Override
			public ObjCollection.Builder setField (final com.google.protobuf.Descriptors.FieldDescriptor field,
			                                        final Object value) {
				return (ObjCollection.Builder)super.setField(field, value);
			}

			@Override
			public ObjCollection.Builder setRepeatedField (final com.google.protobuf.Descriptors.FieldDescriptor field,
			                                                final int index, final Object value) {
				return (ObjCollection.Builder)super.setRepeatedField(field, index, value);
			}

			@Override
			public final ObjCollection.Builder setUnknownFields (final com.google.protobuf.UnknownFieldSet unknownFields) {
				return (ObjCollection.Builder)super.setUnknownFields(unknownFields);
			}

			@Override
			public ObjCollection.Builder clear () {
				return this.clearObjects();
			}

			@Override
			public ObjCollection.Builder mergeFrom (Message other) {
				return this.mergeFromMessage(other);
			}

			/**
			 * Any other message type goes through the base class's generic merge.
			 */
			public ObjCollection.Builder mergeFromMessage (Message other) {
				if(other instanceof ObjCollection) {
					return this.mergeFromCollection((ObjCollection)other);
				}
				else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Both constructors create the field builder at once under alwaysUseFieldBuilders.
			 */
			private Builder () {
				maybeForceBuilderInitialization();
			}

			private Builder (final GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
		}
	}

	// These initializers run after the static block above, which has set the file descriptor they
	// read; placed before it they would find it null.
	private static final com.google.protobuf.Descriptors.Descriptor objCollectionDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
	// Object is the camel-case field name the table uses to find accessor methods, which
	// ensureFieldAccessorsInitialized resolves lazily.
	private static final GeneratedMessageV3.FieldAccessorTable objCollectionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objCollectionDescriptor, new String[]{"Object"});

	static {
		// Touches ObjProto so its descriptor has been built by the time this class finishes
		// initializing.
		ObjProto.getDescriptor();
	}
}
