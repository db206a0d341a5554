/*
 * Defines an immutable protocol-buffer message that carries scalar, string, nested-message and
 * repeated-address fields, together with its mutable builder. Both register against a descriptor
 * built once in the static initializer. Parsing goes through PARSER into a private constructor
 * that reads the input tag by tag, records which fields were present in a bit field, and keeps any
 * unrecognised fields. writeTo and getSerializedSize check the same presence bits in field-number
 * order, so the counted size matches the bytes written. The builder keeps its own presence bits,
 * including one extra bit for owning the address list, and creates nested field builders lazily.
 * buildPartial translates the builder's bits into the message's layout.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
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
import unnamed.AddressProto.Address2.AddressBuilder;
import unnamed.GuidProto.Guid;
import unnamed.GuidProto.Guid.GuidBuilder;
import unnamed.PointDOuterClass.PointD;
import unnamed.PointDOuterClass.PointD.PointDBuilder;

/**
 * Holds the file-level descriptor and the reflective accessor table that the message and builder
 * classes below share; all of it is set up in the static initializer before either class is used.
 */
public final class ObjBurstProto {

    /**
     * Descriptor of the only message type in the file, taken at index 0 of the file's message
     * types; the builder returns it directly from getDescriptorForType.
     */
    private static final Descriptors.Descriptor objBurstDescriptor;
    /**
     * Links descriptor fields to the accessor methods of ObjBurst2 and its builder; it is created
     * here, but its methods are resolved only on the first call to
     * ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;
    /**
     * Assigned from inside the descriptor assigner callback during static initialization, which is
     * why it cannot be final; until that callback runs it is null.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Builds the file descriptor from its serialized form and the three dependency file
        // descriptors, which resolve the nested message types that the pos, address and guid
        // fields refer to.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\n\016ObjBurst.proto\022\017objects.pbmodel\032\rAddress" + ".proto\032\nGUID.proto\032\014PointD.proto\"\256\003\n\bOb" + "jBurst\022\n\n\002id\030\001 \001(\003\022\017\n\004time\030\002 \001(\003:\0010\022\020\n"
                + "\005owner\030\003 \001(\003:\0010\022\021\n\006idSide\030\004 \001(\005:\0010\022\026\n\007d" + "eleted\030\005 \001(\b:\005false\022\023\n\005vmode\030\007 \001(\b:\004tru"
                + "e\022\016\n\004name\030\b \001(\t:\000\022\016\n\004capt\030\t \001(\t:\000\022\016\n\004inf" + "o\030\n \001(\t:\000\022\017\n\004lock\030\013 \001(\005:\0010\022\025\n\007visible\030"
                + "\f \001(\b:\004true\022\020\n\005layer\030\r \001(\003:\0010\022$\n\003pos\030\016 " + "\001(\0132\027.objects.pbmodel.PointD\022\020\n\005angle\030\017 "
                + "\001(\001:\0010\022\013\n\003alt\030\020 \001(\001\022)\n\007address\030= \003(\0132\030.obj" + "ects.pbmodel.Address\022\035\n\016hasAttachments\030Y "
                + "\001(\b:\005false\022\025\n\nmodifiedBy\030Z \001(\003:\0010\022#\n\004guid\030"
                + "d \001(\0132\025.objects.pbmodel.GUIDB\017B\rObjBurst" + "Proto"
        }, new Descriptors.FileDescriptor[]{
                AddressProto.getDescriptor(),
                GuidProto.getDescriptor(),
                PointDOuterClass.getDescriptor()
        }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // Receives the finished descriptor and stores it in the static field; it returns null
            // because no extensions need registering.
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        });
        // Must come after the build above, because getDescriptor returns null until the assigner
        // has stored the descriptor.
        objBurstDescriptor = getDescriptor().getMessageTypes().get(0);
        // One name per field, in descriptor order. The accessor table combines each name with
        // prefixes such as get, has and set to find methods by reflection, so these names and the
        // accessor method names have to stay in step.
        String[] fieldNames = {"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Address", "HasAttachments", "ModifiedBy", "Guid"};
        internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objBurstDescriptor, fieldNames);
        // Calling each dependency's static getDescriptor touches its class, so that class is
        // initialised together with this one.
        AddressProto.getDescriptor();
        GuidProto.getDescriptor();
        PointDOuterClass.getDescriptor();
    }

    /**
     * Returns the descriptor that the assigner callback stored in the static initializer.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message. Once construction ends, its field values, presence bits and unknown
     * fields are fixed; only lazily cached string conversions and memoized size, hash and
     * initialization state change afterwards.
     */
    public static final class ObjBurst2 extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Shared empty message built by the no-arg constructor with schema defaults; toBuilder and
         * mergeFromObjBurst compare against it by identity to skip work.
         */
        private static final ObjBurst2 DEFAULT_INSTANCE = new ObjBurst2();
        /**
         * Hands the stream straight to the parsing constructor. parsePartialFrom does not check
         * isInitialized, so its result may contain uninitialized nested address or guid messages.
         */
        @Deprecated
        public static final Parser<ObjBurst2> PARSER = new AbstractParser<ObjBurst2>() {
            @Override
            public ObjBurst2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ObjBurst2(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Empty shared list by default, an unmodifiable list after parsing, or a list handed over
         * by a builder. It has no presence bit, so an empty list stands for an absent field.
         */
        private List<Address2> address;
        /**
         * Null when never set; getPos substitutes the PointD default instance.
         */
        private PointD pos;
        /**
         * Null when never set; getGuid substitutes the Guid default instance.
         */
        private Guid guid;
        private double angle;
        private double alt;
        private boolean visible;
        private boolean vmode;
        private boolean hasAttachments;
        /**
         * Holds either a String or the raw ByteString read from the wire. getName decodes it
         * lazily and caches the String; volatile makes that cached write visible to other threads.
         */
        private volatile Object name;
        /**
         * Same String-or-ByteString storage and lazy decoding as name.
         */
        private volatile Object capt;
        /**
         * Same String-or-ByteString storage and lazy decoding as name.
         */
        private volatile Object info;
        /**
         * Presence bits by field: id 1, time 2, owner 4, idSide 8, deleted 16, vmode 32, name 64,
         * capt 128, info 256, lock 512, visible 1024, layer 2048, pos 4096, angle 8192, alt 16384,
         * hasAttachments 32768, modifiedBy 65536 and guid 131072.
         */
        private int bitField0;
        private long id;
        private long time;
        private long owner;
        private int lock;
        private long layer;
        private int idSide;
        private boolean deleted;
        private long modifiedBy;
        /**
         * Is -1 while not yet computed, 0 once known uninitialized and 1 once known initialized;
         * isInitialized fills it in on the first call.
         */
        private byte memoizedIsInitialized;

        /**
         * Used by the builder's buildPartial, which then assigns every field directly. Resetting
         * the memo makes isInitialized evaluate the new values.
         */
        private ObjBurst2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets schema defaults: vmode and visible are true, everything else is zero, false or
         * empty. The has methods still report false, because bitField0 stays 0.
         */
        private ObjBurst2() {
            this.memoizedIsInitialized = -1;
            this.id = 0L;
            this.time = 0L;
            this.owner = 0L;
            this.idSide = 0;
            this.deleted = false;
            this.vmode = true;
            this.name = "";
            this.capt = "";
            this.info = "";
            this.lock = 0;
            this.visible = true;
            this.layer = 0L;
            this.angle = 0.0;
            this.alt = 0.0;
            this.address = Collections.emptyList();
            this.hasAttachments = false;
            this.modifiedBy = 0L;
        }

        /**
         * Calls the no-arg constructor first, so fields absent from the input keep their defaults;
         * fields are then overwritten as their tags arrive.
         */
        private ObjBurst2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();

            // Collects fields whose tags match no case below, so they survive a parse and
            // re-serialize round trip.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            // Bits of the repeated fields that were made mutable while parsing
            int mutableBitField0 = 0;
            boolean done;
            try {
                for (done = false; !done; ) {
                    // A tag is the field number times 8 plus the wire type. For example, field 61
                    // with length-delimited type 2 gives 61×8+2 = 490, and field 15 as an
                    // eight-byte double (type 1) gives 15×8+1 = 121.
                    int tag = codedInputStream.readTag();

                    PointDBuilder posSubBuilder;
                    GuidBuilder guidSubBuilder;
                    ByteString bytes;
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Each scalar case sets its presence bit and stores the value; if a field
                        // appears twice in the input, the later value wins.
                        case 8:
                            this.bitField0 |= 1;
                            this.id = codedInputStream.readInt64();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.time = codedInputStream.readInt64();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.owner = codedInputStream.readInt64();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.idSide = codedInputStream.readInt32();
                            break;
                        case 40:
                            this.bitField0 |= 16;
                            this.deleted = codedInputStream.readBool();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.vmode = codedInputStream.readBool();
                            break;
                        case 66:
                            // The bytes are stored undecoded and UTF-8 decoding is left to the
                            // getter, so invalid UTF-8 does not make the parse fail.
                            bytes = codedInputStream.readBytes();
                            this.bitField0 |= 64;
                            this.name = bytes;
                            break;
                        case 74:
                            bytes = codedInputStream.readBytes();
                            this.bitField0 |= 128;
                            this.capt = bytes;
                            break;
                        case 82:
                            bytes = codedInputStream.readBytes();
                            this.bitField0 |= 256;
                            this.info = bytes;
                            break;
                        case 88:
                            this.bitField0 |= 512;
                            this.lock = codedInputStream.readInt32();
                            break;
                        case 96:
                            this.bitField0 |= 1024;
                            this.visible = codedInputStream.readBool();
                            break;
                        case 104:
                            this.bitField0 |= 2048;
                            this.layer = codedInputStream.readInt64();
                            break;
                        // A second occurrence of pos is merged into the one already read instead
                        // of replacing it: the earlier value becomes a builder, the new value is
                        // merged in, and the result is rebuilt.
                        case 114:
                            posSubBuilder = null;
                            if ((this.bitField0 & 4096) == 4096) {
                                posSubBuilder = this.pos.toBuilder();
                            }

                            this.pos = codedInputStream.readMessage(PointD.PARSER, extensionRegistry);
                            if (posSubBuilder != null) {
                                posSubBuilder.mergeFromPointD(this.pos);
                                this.pos = posSubBuilder.buildPartial();
                            }

                            this.bitField0 |= 4096;
                            break;
                        case 121:
                            this.bitField0 |= 8192;
                            this.angle = codedInputStream.readDouble();
                            break;
                        case 129:
                            this.bitField0 |= 16384;
                            this.alt = codedInputStream.readDouble();
                            break;
                        // The first element replaces the shared empty list with a new ArrayList.
                        // The local bit 32768 then makes later elements append to it; that bit is
                        // unrelated to bitField0's hasAttachments bit with the same value.
                        case 490:
                            if ((mutableBitField0 & 32768) != 32768) {
                                this.address = new ArrayList<>();
                                mutableBitField0 |= 32768;
                            }

                            this.address.add(codedInputStream.readMessage(Address2.PARSER, extensionRegistry));
                            break;
                        // Fields from here on use bitField0 bits from 32768 upward, because the
                        // address list takes no presence bit.
                        case 712:
                            this.bitField0 |= 32768;
                            this.hasAttachments = codedInputStream.readBool();
                            break;
                        case 720:
                            this.bitField0 |= 65536;
                            this.modifiedBy = codedInputStream.readInt64();
                            break;
                        // Same merge-on-repeat handling as pos, applied to guid.
                        case 802:
                            guidSubBuilder = null;
                            if ((this.bitField0 & 131072) == 131072) {
                                guidSubBuilder = this.guid.toBuilder();
                            }

                            this.guid = codedInputStream.readMessage(Guid.PARSER, extensionRegistry);
                            if (guidSubBuilder != null) {
                                guidSubBuilder.mergeGuid(this.guid);
                                this.guid = guidSubBuilder.buildPartial();
                            }

                            this.bitField0 |= 131072;
                            break;
                        // parseUnknownField stores the field in unknownFieldsBuilder; it returns
                        // false for an end-group tag, which stops parsing here.
                        default:
                            if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message, so a caller such as mergeFromStream can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped in the protobuf exception type, so callers deal
                // with one exception type that carries the unfinished message.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                throw wrapped.setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message ends with an
                // unmodifiable address list and a built unknown-field set.
                if ((mutableBitField0 & 32768) == 32768) {
                    this.address = Collections.unmodifiableList(this.address);
                }

                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Shared empty instance; newBuilder starts from it, and mergeFromObjBurst treats it as
         * having nothing to merge.
         */
        public static ObjBurst2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjBurstProto.getDescriptor().getMessageTypes().get(0);
        }

        /**
         * Goes through toBuilder on the default instance, which returns a bare builder without any
         * merging.
         */
        public static ObjBurstBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every field set in prototype into a fresh builder through mergeFromObjBurst.
         */
        public static ObjBurstBuilder newBuilder(ObjBurst2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFromObjBurst(prototype);
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getAddressCount() − 1.
         */
        public Address2 getAddress(int index) {
            return this.address.get(index);
        }

        public int getAddressCount() {
            return this.address.size();
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<Address2> getAddressList() {
            return this.address;
        }

        public double getAlt() {
            return this.alt;
        }

        public double getAngle() {
            return this.angle;
        }

        /**
         * Returns the cached String, or decodes the stored bytes as UTF-8. The decoded String
         * replaces the bytes only when they are valid UTF-8, so invalid input is decoded again on
         * each call and is still written back as its original bytes.
         */
        public String getCapt() {
            Object value = this.capt;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.capt = text;
                }

                return text;
            }
        }

        @Override
        public ObjBurst2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getDeleted() {
            return this.deleted;
        }

        /**
         * An unset guid comes back as the default instance, so callers need hasGuid to tell an
         * absent guid from an empty one.
         */
        public Guid getGuid() {
            return this.guid == null ? Guid.getDefaultInstance() : this.guid;
        }

        public boolean getHasAttachments() {
            return this.hasAttachments;
        }

        public long getId() {
            return this.id;
        }

        public int getIdSide() {
            return this.idSide;
        }

        /**
         * Same lazy decode-and-cache as getCapt.
         */
        public String getInfo() {
            Object value = this.info;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.info = text;
                }

                return text;
            }
        }

        public long getLayer() {
            return this.layer;
        }

        public int getLock() {
            return this.lock;
        }

        public long getModifiedBy() {
            return this.modifiedBy;
        }

        public long getOwner() {
            return this.owner;
        }

        /**
         * An unset pos comes back as the default instance; hasPos tells the two cases apart.
         */
        public PointD getPos() {
            return this.pos == null ? PointD.getDefaultInstance() : this.pos;
        }

        public long getTime() {
            return this.time;
        }

        public boolean getVisible() {
            return this.visible;
        }

        public boolean getVmode() {
            return this.vmode;
        }

        /**
         * The has methods test only the presence bit, so a field explicitly set to its default
         * value still reports true.
         */
        public boolean hasAlt() {
            return (this.bitField0 & 16384) == 16384;
        }

        public boolean hasAngle() {
            return (this.bitField0 & 8192) == 8192;
        }

        public boolean hasCapt() {
            return (this.bitField0 & 128) == 128;
        }

        public boolean hasDeleted() {
            return (this.bitField0 & 16) == 16;
        }

        public boolean hasGuid() {
            return (this.bitField0 & 131072) == 131072;
        }

        public boolean hasHasAttachments() {
            return (this.bitField0 & 32768) == 32768;
        }

        public boolean hasId() {
            return (this.bitField0 & 1) == 1;
        }

        public boolean hasIdSide() {
            return (this.bitField0 & 8) == 8;
        }

        public boolean hasInfo() {
            return (this.bitField0 & 256) == 256;
        }

        /**
         * Compares presence first and values only for present fields. Strings are compared after
         * decoding, and nested messages by their own equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ObjBurst2)) {
                // An object of another type falls back to the superclass comparison instead of
                // returning false at once.
                return super.equals(obj);
            } else {
                ObjBurst2 other = (ObjBurst2) obj;
                boolean result = this.hasId() == other.hasId();
                if (this.hasId()) {
                    result &= this.getId() == other.getId();
                }

                result &= this.hasTime() == other.hasTime();
                if (this.hasTime()) {
                    result &= this.getTime() == other.getTime();
                }

                result &= this.hasOwner() == other.hasOwner();
                if (this.hasOwner()) {
                    result &= this.getOwner() == other.getOwner();
                }

                result &= this.hasIdSide() == other.hasIdSide();
                if (this.hasIdSide()) {
                    result &= this.getIdSide() == other.getIdSide();
                }

                result &= this.hasDeleted() == other.hasDeleted();
                if (this.hasDeleted()) {
                    result &= this.getDeleted() == other.getDeleted();
                }

                result &= this.hasVmode() == other.hasVmode();
                if (this.hasVmode()) {
                    result &= this.getVmode() == other.getVmode();
                }

                result &= this.hasName() == other.hasName();
                if (this.hasName()) {
                    result &= this.getName().equals(other.getName());
                }

                result &= this.hasCapt() == other.hasCapt();
                if (this.hasCapt()) {
                    result &= this.getCapt().equals(other.getCapt());
                }

                result &= this.hasInfo() == other.hasInfo();
                if (this.hasInfo()) {
                    result &= this.getInfo().equals(other.getInfo());
                }

                result &= this.hasLock() == other.hasLock();
                if (this.hasLock()) {
                    result &= this.getLock() == other.getLock();
                }

                result &= this.hasVisible() == other.hasVisible();
                if (this.hasVisible()) {
                    result &= this.getVisible() == other.getVisible();
                }

                result &= this.hasLayer() == other.hasLayer();
                if (this.hasLayer()) {
                    result &= this.getLayer() == other.getLayer();
                }

                result &= this.hasPos() == other.hasPos();
                if (this.hasPos()) {
                    result &= this.getPos().equals(other.getPos());
                }

                result &= this.hasAngle() == other.hasAngle();
                if (this.hasAngle()) {
                    // Compares bit patterns, so NaN matches NaN, while 0.0 and -0.0 differ even
                    // though == treats them as equal.
                    result &= Double.doubleToLongBits(this.getAngle()) == Double.doubleToLongBits(other.getAngle());
                }

                result &= this.hasAlt() == other.hasAlt();
                if (this.hasAlt()) {
                    result &= Double.doubleToLongBits(this.getAlt()) == Double.doubleToLongBits(other.getAlt());
                }

                // The address list has no presence bit, so the lists are compared directly,
                // element by element and in order.
                result &= this.getAddressList().equals(other.getAddressList());
                result &= this.hasHasAttachments() == other.hasHasAttachments();
                if (this.hasHasAttachments()) {
                    result &= this.getHasAttachments() == other.getHasAttachments();
                }

                result &= this.hasModifiedBy() == other.hasModifiedBy();
                if (this.hasModifiedBy()) {
                    result &= this.getModifiedBy() == other.getModifiedBy();
                }

                result &= this.hasGuid() == other.hasGuid();
                if (this.hasGuid()) {
                    result &= this.getGuid().equals(other.getGuid());
                }

                // Unknown fields count as well, so two messages that differ only in unrecognised
                // input are not equal.
                result &= this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public boolean hasLayer() {
            return (this.bitField0 & 2048) == 2048;
        }

        public boolean hasLock() {
            return (this.bitField0 & 512) == 512;
        }

        /**
         * Same lazy decode-and-cache as getCapt.
         */
        public String getName() {
            Object value = this.name;
            if (value instanceof String) {
                return (String) value;
            } else {
                ByteString bytes = (ByteString) value;
                String text = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.name = text;
                }

                return text;
            }
        }

        /**
         * Lets generic protobuf code parse this type without naming the class.
         */
        @Override
        public Parser<ObjBurst2> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call; because the message cannot change, the
            // first result is cached.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    // Each entry is the tag size plus the value size. For example, id 1 costs 1
                    // tag byte plus 1 varint byte, 2 in all, while a negative int64 costs 1 + 10 =
                    // 11.
                    size += CodedOutputStream.computeInt64Size(1, this.id);
                }

                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.time);
                }

                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeInt64Size(3, this.owner);
                }

                if ((this.bitField0 & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.idSide);
                }

                if ((this.bitField0 & 16) == 16) {
                    size += CodedOutputStream.computeBoolSize(5, this.deleted);
                }

                if ((this.bitField0 & 32) == 32) {
                    size += CodedOutputStream.computeBoolSize(7, this.vmode);
                }

                if ((this.bitField0 & 64) == 64) {
                    // A string costs its tag, a length varint and its UTF-8 bytes;
                    // computeStringSize handles both the String and ByteString forms.
                    size += computeStringSize(8, this.name);
                }

                if ((this.bitField0 & 128) == 128) {
                    size += computeStringSize(9, this.capt);
                }

                if ((this.bitField0 & 256) == 256) {
                    size += computeStringSize(10, this.info);
                }

                if ((this.bitField0 & 512) == 512) {
                    size += CodedOutputStream.computeInt32Size(11, this.lock);
                }

                if ((this.bitField0 & 1024) == 1024) {
                    size += CodedOutputStream.computeBoolSize(12, this.visible);
                }

                if ((this.bitField0 & 2048) == 2048) {
                    size += CodedOutputStream.computeInt64Size(13, this.layer);
                }

                if ((this.bitField0 & 4096) == 4096) {
                    size += CodedOutputStream.computeMessageSize(14, this.getPos());
                }

                if ((this.bitField0 & 8192) == 8192) {
                    size += CodedOutputStream.computeDoubleSize(15, this.angle);
                }

                if ((this.bitField0 & 16384) == 16384) {
                    // Field 16 is the first whose tag (129) needs two varint bytes, so alt costs 2
                    // + 8 = 10 bytes.
                    size += CodedOutputStream.computeDoubleSize(16, this.alt);
                }

                // Each element adds a tag, a length prefix and its body. With field 61 the tag
                // takes 2 bytes, so an element with a 5-byte body adds 2 + 1 + 5 = 8.
                for (int index = 0; index < this.address.size(); ++index) {
                    size += CodedOutputStream.computeMessageSize(61, this.address.get(index));
                }

                if ((this.bitField0 & 32768) == 32768) {
                    size += CodedOutputStream.computeBoolSize(89, this.hasAttachments);
                }

                if ((this.bitField0 & 65536) == 65536) {
                    size += CodedOutputStream.computeInt64Size(90, this.modifiedBy);
                }

                if ((this.bitField0 & 131072) == 131072) {
                    size += CodedOutputStream.computeMessageSize(100, this.getGuid());
                }

                // Counts the same bits and fields that writeTo writes; if the two differ, a stream
                // sized from this result gets the wrong number of bytes.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasModifiedBy() {
            return (this.bitField0 & 65536) == 65536;
        }

        public boolean hasName() {
            return (this.bitField0 & 64) == 64;
        }

        @Override
        public int hashCode() {
            // A value of 0 means not yet computed; a hash that itself comes out as 0 is recomputed
            // on each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Seeded from the descriptor's hash. Each present field then mixes in (hash × 37 +
                // field number) × 53 + value hash; for example, with id = 5, hashLong(5) is 5, so
                // the step yields (h×37+1)×53+5.
                hash = 779 + this.getDescriptorForType().hashCode();
                if (this.hasId()) {
                    hash = (hash * 37 + 1) * 53 + Internal.hashLong(this.getId());
                }

                if (this.hasTime()) {
                    hash = (hash * 37 + 2) * 53 + Internal.hashLong(this.getTime());
                }

                if (this.hasOwner()) {
                    hash = (hash * 37 + 3) * 53 + Internal.hashLong(this.getOwner());
                }

                if (this.hasIdSide()) {
                    hash = (hash * 37 + 4) * 53 + this.getIdSide();
                }

                if (this.hasDeleted()) {
                    hash = (hash * 37 + 5) * 53 + Internal.hashBoolean(this.getDeleted());
                }

                if (this.hasVmode()) {
                    hash = (hash * 37 + 7) * 53 + Internal.hashBoolean(this.getVmode());
                }

                if (this.hasName()) {
                    hash = (hash * 37 + 8) * 53 + this.getName().hashCode();
                }

                if (this.hasCapt()) {
                    hash = (hash * 37 + 9) * 53 + this.getCapt().hashCode();
                }

                if (this.hasInfo()) {
                    hash = (hash * 37 + 10) * 53 + this.getInfo().hashCode();
                }

                if (this.hasLock()) {
                    hash = (hash * 37 + 11) * 53 + this.getLock();
                }

                if (this.hasVisible()) {
                    hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(this.getVisible());
                }

                if (this.hasLayer()) {
                    hash = (hash * 37 + 13) * 53 + Internal.hashLong(this.getLayer());
                }

                if (this.hasPos()) {
                    hash = (hash * 37 + 14) * 53 + this.getPos().hashCode();
                }

                if (this.hasAngle()) {
                    hash = (hash * 37 + 15) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAngle()));
                }

                if (this.hasAlt()) {
                    hash = (hash * 37 + 16) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getAlt()));
                }

                // An empty list adds nothing, matching equals, where an empty list is the absent
                // state.
                if (this.getAddressCount() > 0) {
                    hash = (hash * 37 + 61) * 53 + this.getAddressList().hashCode();
                }

                if (this.hasHasAttachments()) {
                    hash = (hash * 37 + 89) * 53 + Internal.hashBoolean(this.getHasAttachments());
                }

                if (this.hasModifiedBy()) {
                    hash = (hash * 37 + 90) * 53 + Internal.hashLong(this.getModifiedBy());
                }

                if (this.hasGuid()) {
                    hash = (hash * 37 + 100) * 53 + this.getGuid().hashCode();
                }

                // Unknown fields are mixed in last, consistent with equals also comparing them.
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public boolean hasOwner() {
            return (this.bitField0 & 4) == 4;
        }

        /**
         * Resolves the reflective accessors on first use, looking them up on both the message and
         * builder classes.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internalFieldAccessorTable.ensureFieldAccessorsInitialized(ObjBurst2.class, ObjBurstBuilder.class);
        }

        /**
         * Only the nested address and guid messages can make this false. Since the message cannot
         * change, the answer is memoized after the first walk.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                for (int index = 0; index < this.getAddressCount(); ++index) {
                    if (!this.getAddress(index).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                if (this.hasGuid() && !this.getGuid().isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        public boolean hasPos() {
            return (this.bitField0 & 4096) == 4096;
        }

        public boolean hasTime() {
            return (this.bitField0 & 2) == 2;
        }

        public boolean hasVisible() {
            return (this.bitField0 & 1024) == 1024;
        }

        public boolean hasVmode() {
            return (this.bitField0 & 32) == 32;
        }

        /**
         * Same as the static newBuilder: a bare builder starting from defaults.
         */
        @Override
        public ObjBurstBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder; when it changes, onChanged informs that
         * parent.
         */
        @Override
        protected ObjBurstBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ObjBurstBuilder(parent);
        }

        /**
         * The default instance has nothing to copy, so a bare builder is returned; otherwise every
         * set field is merged in.
         */
        @Override
        public ObjBurstBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ObjBurstBuilder() : (new ObjBurstBuilder()).mergeFromObjBurst(this);
        }

        /**
         * Writes fields in ascending field-number order, checking the same presence bits as
         * getSerializedSize. Address elements follow alt, and unknown fields come last.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeInt64(1, this.id);
            }

            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeInt64(2, this.time);
            }

            if ((this.bitField0 & 4) == 4) {
                codedOutputStream.writeInt64(3, this.owner);
            }

            if ((this.bitField0 & 8) == 8) {
                codedOutputStream.writeInt32(4, this.idSide);
            }

            if ((this.bitField0 & 16) == 16) {
                codedOutputStream.writeBool(5, this.deleted);
            }

            if ((this.bitField0 & 32) == 32) {
                codedOutputStream.writeBool(7, this.vmode);
            }

            if ((this.bitField0 & 64) == 64) {
                writeString(codedOutputStream, 8, this.name);
            }

            if ((this.bitField0 & 128) == 128) {
                writeString(codedOutputStream, 9, this.capt);
            }

            if ((this.bitField0 & 256) == 256) {
                writeString(codedOutputStream, 10, this.info);
            }

            if ((this.bitField0 & 512) == 512) {
                codedOutputStream.writeInt32(11, this.lock);
            }

            if ((this.bitField0 & 1024) == 1024) {
                codedOutputStream.writeBool(12, this.visible);
            }

            if ((this.bitField0 & 2048) == 2048) {
                codedOutputStream.writeInt64(13, this.layer);
            }

            if ((this.bitField0 & 4096) == 4096) {
                codedOutputStream.writeMessage(14, this.getPos());
            }

            if ((this.bitField0 & 8192) == 8192) {
                codedOutputStream.writeDouble(15, this.angle);
            }

            if ((this.bitField0 & 16384) == 16384) {
                codedOutputStream.writeDouble(16, this.alt);
            }

            for (int index = 0; index < this.address.size(); ++index) {
                codedOutputStream.writeMessage(61, this.address.get(index));
            }

            if ((this.bitField0 & 32768) == 32768) {
                codedOutputStream.writeBool(89, this.hasAttachments);
            }

            if ((this.bitField0 & 65536) == 65536) {
                codedOutputStream.writeInt64(90, this.modifiedBy);
            }

            if ((this.bitField0 & 131072) == 131072) {
                codedOutputStream.writeMessage(100, this.getGuid());
            }

            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Mutable builder. Its bitField0 has an extra bit, 32768, meaning that address is a
         * privately owned mutable list, so hasAttachments, modifiedBy and guid use bits 65536,
         * 131072 and 262144.
         */
        public static final class ObjBurstBuilder extends GeneratedMessageV3.Builder<ObjBurstBuilder> implements MessageOrBuilder {

            /**
             * Created lazily by the get…FieldBuilder methods. Once one exists, the matching plain
             * field is set to null and the field builder holds the value.
             */
            private SingleFieldBuilderV3<PointD, PointDBuilder, MessageOrBuilder> posBuilder;
            private RepeatedFieldBuilderV3<Address2, AddressBuilder, MessageOrBuilder> addressBuilder;
            private SingleFieldBuilderV3<Guid, GuidBuilder, MessageOrBuilder> guidBuilder;
            private long id;
            private long time;
            private long owner;
            private int lock;
            private long layer;
            private int idSide;
            private boolean deleted;
            private double angle;
            private double alt;
            private boolean hasAttachments;
            private long modifiedBy;
            private int bitField0;
            private boolean vmode = true;
            private Object name = "";
            private Object capt = "";
            private Object info = "";
            private boolean visible = true;
            private PointD pos = null;
            /**
             * Starts as the shared immutable empty list and may also point at a message's list,
             * until ensureAddressIsMutable copies it.
             */
            private List<Address2> address = Collections.emptyList();
            private Guid guid = null;

            /**
             * Copy-on-write. The first change after sharing copies the list into a new ArrayList
             * and marks it owned; for example, after an empty builder merges a message with two
             * addresses, merging more copies those two first.
             */
            private void ensureAddressIsMutable() {
                if ((this.bitField0 & 32768) != 32768) {
                    this.address = new ArrayList<>(this.address);
                    this.bitField0 |= 32768;
                }

            }

            private RepeatedFieldBuilderV3<Address2, AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
                if (this.addressBuilder == null) {
                    // Hands the current list to the repeated-field builder along with whether it
                    // is owned and may be changed in place. this.address is nulled so that nothing
                    // reads a stale list afterwards.
                    this.addressBuilder = new RepeatedFieldBuilderV3<>(this.address, (this.bitField0 & 32768) == 32768, this.getParentForChildren(), this.isClean());
                    this.address = null;
                }

                return this.addressBuilder;
            }

            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, all three nested field
             * builders are created up front instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getPosFieldBuilder();
                    this.getAddressFieldBuilder();
                    this.getGuidFieldBuilder();
                }

            }

            private SingleFieldBuilderV3<Guid, GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
                if (this.guidBuilder == null) {
                    // Seeded from getGuid, so an unset guid starts as the default instance.
                    this.guidBuilder = new SingleFieldBuilderV3<>(this.getGuid(), this.getParentForChildren(), this.isClean());
                    this.guid = null;
                }

                return this.guidBuilder;
            }

            private SingleFieldBuilderV3<PointD, PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
                if (this.posBuilder == null) {
                    // Seeded from getPos, so an unset pos starts as the default instance.
                    this.posBuilder = new SingleFieldBuilderV3<>(this.getPos(), this.getParentForChildren(), this.isClean());
                    this.pos = null;
                }

                return this.posBuilder;
            }

            /**
             * Takes the typed merge for ObjBurst2; any other Message goes to the superclass's
             * descriptor-driven merge.
             */
            public ObjBurstBuilder mergeFromMessage(Message message) {
                if (message instanceof ObjBurst2) {
                    return this.mergeFromObjBurst((ObjBurst2) message);
                } else {
                    super.mergeFrom(message);
                    return this;
                }
            }

            /**
             * Copies each field present in other: scalars and strings overwrite, pos and guid
             * merge field by field, addresses are appended, and unknown fields are merged. The
             * default instance sets nothing, so merging it is skipped.
             */
            public ObjBurstBuilder mergeFromObjBurst(ObjBurst2 other) {
                if (other == ObjBurst2.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasTime()) {
                        this.setTime(other.getTime());
                    }

                    if (other.hasOwner()) {
                        this.setOwner(other.getOwner());
                    }

                    if (other.hasIdSide()) {
                        this.setIdSide(other.getIdSide());
                    }

                    if (other.hasDeleted()) {
                        this.setDeleted(other.getDeleted());
                    }

                    if (other.hasVmode()) {
                        this.setVmode(other.getVmode());
                    }

                    // Copies the raw String or ByteString as it is, so bytes not yet decoded are
                    // not decoded here.
                    if (other.hasName()) {
                        this.bitField0 |= 64;
                        this.name = other.name;
                        this.onChanged();
                    }

                    if (other.hasCapt()) {
                        this.bitField0 |= 128;
                        this.capt = other.capt;
                        this.onChanged();
                    }

                    if (other.hasInfo()) {
                        this.bitField0 |= 256;
                        this.info = other.info;
                        this.onChanged();
                    }

                    if (other.hasLock()) {
                        this.setLock(other.getLock());
                    }

                    if (other.hasVisible()) {
                        this.setVisible(other.getVisible());
                    }

                    if (other.hasLayer()) {
                        this.setLayer(other.getLayer());
                    }

                    if (other.hasPos()) {
                        this.mergePos(other.getPos());
                    }

                    if (other.hasAngle()) {
                        this.setAngle(other.getAngle());
                    }

                    if (other.hasAlt()) {
                        this.setAlt(other.getAlt());
                    }

                    // Without a field builder: if this builder has no addresses, it shares other's
                    // list and clears the ownership bit (-32769 is the complement of 32768), so a
                    // later change copies first. Otherwise it copies its own list and appends.
                    if (this.addressBuilder == null) {
                        if (!other.address.isEmpty()) {
                            if (this.address.isEmpty()) {
                                this.address = other.address;
                                this.bitField0 &= -32769;
                            } else {
                                this.ensureAddressIsMutable();
                                this.address.addAll(other.address);
                            }

                            this.onChanged();
                        }
                    } else if (!other.address.isEmpty()) {
                        // With an empty field builder, the builder is discarded and other's list
                        // is shared; it is recreated only if the library flag demands eager
                        // builders. A non-empty field builder appends other's elements.
                        if (this.addressBuilder.isEmpty()) {
                            this.addressBuilder.dispose();
                            this.addressBuilder = null;
                            this.address = other.address;
                            this.bitField0 &= -32769;
                            this.addressBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getAddressFieldBuilder() : null;
                        } else {
                            this.addressBuilder.addAllMessages(other.address);
                        }
                    }

                    if (other.hasHasAttachments()) {
                        this.setHasAttachments(other.getHasAttachments());
                    }

                    if (other.hasModifiedBy()) {
                        this.setModifiedBy(other.getModifiedBy());
                    }

                    if (other.hasGuid()) {
                        this.mergeGuid(other.getGuid());
                    }

                    // onChanged informs a parent builder, if there is one, that this builder's
                    // content changed.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Without a field builder, value is merged into a guid that is already held and
             * non-default; otherwise it replaces it. With a field builder, the merge is delegated
             * to it. Either way, builder bit 262144 marks guid as present.
             */
            public ObjBurstBuilder mergeGuid(Guid value) {
                if (this.guidBuilder == null) {
                    // A held default instance is replaced rather than merged into, since merging
                    // into empty fields would give the same result.
                    if ((this.bitField0 & 262144) == 262144 && this.guid != null && this.guid != Guid.getDefaultInstance()) {
                        this.guid = Guid.newBuilder(this.guid).mergeGuid(value).buildPartial();
                    } else {
                        this.guid = value;
                    }

                    this.onChanged();
                } else {
                    this.guidBuilder.mergeFrom(value);
                }

                this.bitField0 |= 262144;
                return this;
            }

            /**
             * Same merge rules as mergeGuid, applied to pos with builder bit 4096.
             */
            public ObjBurstBuilder mergePos(PointD value) {
                if (this.posBuilder == null) {
                    if ((this.bitField0 & 4096) == 4096 && this.pos != null && this.pos != PointD.getDefaultInstance()) {
                        this.pos = PointD.newBuilder(this.pos).mergeFromPointD(value).buildPartial();
                    } else {
                        this.pos = value;
                    }

                    this.onChanged();
                } else {
                    this.posBuilder.mergeFrom(value);
                }

                this.bitField0 |= 4096;
                return this;
            }

            /**
             * This override and the setField, setRepeatedField, setUnknownFields and
             * addRepeatedField overrides only narrow the return type to this builder for chaining.
             */
            @Override
            public final ObjBurstBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ObjBurstBuilder) super.mergeUnknownFields(unknownFieldSet);
            }

            public ObjBurstBuilder setAlt(double value) {
                this.bitField0 |= 16384;
                this.alt = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setAngle(double value) {
                this.bitField0 |= 8192;
                this.angle = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setCapt(String value) {
                // getClass on a null argument throws NullPointerException before any state
                // changes, so a rejected value leaves the builder untouched.
                value.getClass();
                this.bitField0 |= 128;
                this.capt = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setDeleted(boolean value) {
                this.bitField0 |= 16;
                this.deleted = value;
                this.onChanged();
                return this;
            }

            @Override
            public ObjBurstBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjBurstBuilder) super.setField(field, value);
            }

            public ObjBurstBuilder setHasAttachments(boolean value) {
                this.bitField0 |= 65536;
                this.hasAttachments = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setId(long value) {
                this.bitField0 |= 1;
                this.id = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setIdSide(int value) {
                this.bitField0 |= 8;
                this.idSide = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setInfo(String value) {
                value.getClass();
                this.bitField0 |= 256;
                this.info = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setLayer(long value) {
                this.bitField0 |= 2048;
                this.layer = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setLock(int value) {
                this.bitField0 |= 512;
                this.lock = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setModifiedBy(long value) {
                this.bitField0 |= 131072;
                this.modifiedBy = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setName(String value) {
                value.getClass();
                this.bitField0 |= 64;
                this.name = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setOwner(long value) {
                this.bitField0 |= 4;
                this.owner = value;
                this.onChanged();
                return this;
            }

            /**
             * Replaces pos outright, unlike mergePos. On the direct path, getClass rejects null
             * with a NullPointerException before the field is touched.
             */
            public ObjBurstBuilder setPos(PointD value) {
                if (this.posBuilder == null) {
                    value.getClass();
                    this.pos = value;
                    this.onChanged();
                } else {
                    this.posBuilder.setMessage(value);
                }

                this.bitField0 |= 4096;
                return this;
            }

            @Override
            public ObjBurstBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ObjBurstBuilder) super.setRepeatedField(field, index, value);
            }

            public ObjBurstBuilder setTime(long value) {
                this.bitField0 |= 2;
                this.time = value;
                this.onChanged();
                return this;
            }

            @Override
            public final ObjBurstBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (ObjBurstBuilder) super.setUnknownFields(unknownFieldSet);
            }

            public ObjBurstBuilder setVisible(boolean value) {
                this.bitField0 |= 1024;
                this.visible = value;
                this.onChanged();
                return this;
            }

            public ObjBurstBuilder setVmode(boolean value) {
                this.bitField0 |= 32;
                this.vmode = value;
                this.onChanged();
                return this;
            }

            @Override
            public ObjBurstBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjBurstBuilder) super.addRepeatedField(field, value);
            }

            /**
             * Throws an UninitializedMessageException when a nested address or guid is
             * uninitialized; buildPartial alone skips that check.
             */
            @Override
            public ObjBurst2 build() {
                ObjBurst2 result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw newUninitializedMessageException(result);
                }
            }

            @Override
            public ObjBurst2 buildPartial() {
                // Presence bits are rebuilt in toBits instead of copied, because the builder's
                // layout has the extra address bit. Values are copied whatever their bits, so an
                // unset field carries its default.
                ObjBurst2 result = new ObjBurst2(this);
                int fromBits = this.bitField0;
                int toBits = 0;
                // toBits is still 0 here, so this simply sets it to 1.
                if ((fromBits & 1) == 1) {
                    toBits = 0 | 1;
                }

                result.id = this.id;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }

                result.time = this.time;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }

                result.owner = this.owner;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }

                result.idSide = this.idSide;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }

                result.deleted = this.deleted;
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }

                result.vmode = this.vmode;
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }

                result.name = this.name;
                if ((fromBits & 128) == 128) {
                    toBits |= 128;
                }

                result.capt = this.capt;
                if ((fromBits & 256) == 256) {
                    toBits |= 256;
                }

                result.info = this.info;
                if ((fromBits & 512) == 512) {
                    toBits |= 512;
                }

                result.lock = this.lock;
                if ((fromBits & 1024) == 1024) {
                    toBits |= 1024;
                }

                result.visible = this.visible;
                if ((fromBits & 2048) == 2048) {
                    toBits |= 2048;
                }

                result.layer = this.layer;
                if ((fromBits & 4096) == 4096) {
                    toBits |= 4096;
                }

                // Takes pos from the field builder if one exists, otherwise the stored reference,
                // which may be null; the message's getPos then substitutes the default.
                if (this.posBuilder == null) {
                    result.pos = this.pos;
                } else {
                    result.pos = this.posBuilder.build();
                }

                if ((fromBits & 8192) == 8192) {
                    toBits |= 8192;
                }

                result.angle = this.angle;
                if ((fromBits & 16384) == 16384) {
                    toBits |= 16384;
                }

                result.alt = this.alt;
                // Freezes an owned list and drops the ownership bit, so the built message and this
                // builder share one unmodifiable list; a later change in the builder has to copy
                // it first.
                if (this.addressBuilder == null) {
                    if ((this.bitField0 & 32768) == 32768) {
                        this.address = Collections.unmodifiableList(this.address);
                        this.bitField0 &= -32769;
                    }

                    result.address = this.address;
                } else {
                    result.address = this.addressBuilder.build();
                }

                // The builder keeps a bit for the address list, so the later bits shift down by one in the message
                if ((fromBits & 65536) == 65536) {
                    toBits |= 32768;
                }

                result.hasAttachments = this.hasAttachments;
                if ((fromBits & 131072) == 131072) {
                    toBits |= 65536;
                }

                result.modifiedBy = this.modifiedBy;
                if ((fromBits & 262144) == 262144) {
                    toBits |= 131072;
                }

                if (this.guidBuilder == null) {
                    result.guid = this.guid;
                } else {
                    result.guid = this.guidBuilder.build();
                }

                result.bitField0 = toBits;
                // onBuilt records that the builder's current state has been built, for the
                // parent-notification logic in onChanged.
                this.onBuilt();
                return result;
            }

            /**
             * Restores every field to the no-arg message constructor's defaults and clears its
             * bit; each mask is the complement of one bit, so -2 clears bit 1 and -32769 clears
             * bit 32768.
             */
            @Override
            public ObjBurstBuilder clear() {
                super.clear();
                this.id = 0L;
                this.bitField0 &= -2;
                this.time = 0L;
                this.bitField0 &= -3;
                this.owner = 0L;
                this.bitField0 &= -5;
                this.idSide = 0;
                this.bitField0 &= -9;
                this.deleted = false;
                this.bitField0 &= -17;
                this.vmode = true;
                this.bitField0 &= -33;
                this.name = "";
                this.bitField0 &= -65;
                this.capt = "";
                this.bitField0 &= -129;
                this.info = "";
                this.bitField0 &= -257;
                this.lock = 0;
                this.bitField0 &= -513;
                this.visible = true;
                this.bitField0 &= -1025;
                this.layer = 0L;
                this.bitField0 &= -2049;
                // An existing field builder is cleared rather than dropped, so it remains in use
                // as the place the value is kept.
                if (this.posBuilder == null) {
                    this.pos = null;
                } else {
                    this.posBuilder.clear();
                }

                this.bitField0 &= -4097;
                this.angle = 0.0D;
                this.bitField0 &= -8193;
                this.alt = 0.0D;
                this.bitField0 &= -16385;
                if (this.addressBuilder == null) {
                    this.address = Collections.emptyList();
                    this.bitField0 &= -32769;
                } else {
                    this.addressBuilder.clear();
                }

                this.hasAttachments = false;
                this.bitField0 &= -65537;
                this.modifiedBy = 0L;
                this.bitField0 &= -131073;
                if (this.guidBuilder == null) {
                    this.guid = null;
                } else {
                    this.guidBuilder.clear();
                }

                this.bitField0 &= -262145;
                return this;
            }

            @Override
            public ObjBurstBuilder clearField(Descriptors.FieldDescriptor field) {
                return (ObjBurstBuilder) super.clearField(field);
            }

            @Override
            public ObjBurstBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ObjBurstBuilder) super.clearOneof(oneof);
            }

            /**
             * Delegates to the superclass copy and narrows the type.
             */
            @Override
            public ObjBurstBuilder clone() {
                return (ObjBurstBuilder) super.clone();
            }

            /**
             * Returns the static descriptor directly, whereas the message reads it from the file
             * descriptor.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return objBurstDescriptor;
            }

            /**
             * Same lazy decode-and-cache as the message's getName, applied to the builder's own
             * field.
             */
            public String getName() {
                Object value = this.name;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.name = text;
                    }

                    return text;
                } else {
                    String text = (String) value;
                    return text;
                }
            }

            /**
             * Reads from the field builder once it exists, because address is null from then on.
             */
            public Address2 getAddress(int index) {
                return this.addressBuilder == null ? this.address.get(index) : this.addressBuilder.getMessage(index);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internalFieldAccessorTable.ensureFieldAccessorsInitialized(ObjBurst2.class, ObjBurstBuilder.class);
            }

            /**
             * Not memoized, because the builder can change between calls; it checks the same
             * nested address and guid messages as the message does.
             */
            @Override
            public final boolean isInitialized() {
                for (int index = 0; index < this.getAddressCount(); ++index) {
                    if (!this.getAddress(index).isInitialized()) {
                        return false;
                    }
                }

                return !this.hasGuid() || this.getGuid().isInitialized();
            }

            /**
             * Counts through the field builder once it exists, for the same reason as getAddress.
             */
            public int getAddressCount() {
                return this.addressBuilder == null ? this.address.size() : this.addressBuilder.getCount();
            }

            public double getAngle() {
                return this.angle;
            }

            public String getCapt() {
                Object value = this.capt;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.capt = text;
                    }

                    return text;
                } else {
                    String text = (String) value;
                    return text;
                }
            }

            /**
             * Stream merge required by the superclass; it delegates to mergeFromStream.
             */
            @Override
            public ObjBurstBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(codedInputStream, extensionRegistry);
                return this;
            }

            @Override
            public ObjBurst2 getDefaultInstanceForType() {
                return ObjBurst2.getDefaultInstance();
            }

            public boolean getDeleted() {
                return this.deleted;
            }

            /**
             * Returns the field builder's current message once one exists; otherwise it returns
             * the default instance for an unset guid.
             */
            public Guid getGuid() {
                if (this.guidBuilder == null) {
                    return this.guid == null ? Guid.getDefaultInstance() : this.guid;
                } else {
                    return this.guidBuilder.getMessage();
                }
            }

            public String getInfo() {
                Object value = this.info;
                if (!(value instanceof String)) {
                    ByteString bytes = (ByteString) value;
                    String text = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.info = text;
                    }

                    return text;
                } else {
                    String text = (String) value;
                    return text;
                }
            }

            public long getLayer() {
                return this.layer;
            }

            public int getLock() {
                return this.lock;
            }

            /**
             * Same lookup order as getGuid, applied to pos.
             */
            public PointD getPos() {
                if (this.posBuilder == null) {
                    return this.pos == null ? PointD.getDefaultInstance() : this.pos;
                } else {
                    return this.posBuilder.getMessage();
                }
            }

            public boolean getVisible() {
                return this.visible;
            }

            public boolean getVmode() {
                return this.vmode;
            }

            /**
             * Tests builder bit 262144, the guid bit in the builder's layout.
             */
            public boolean hasGuid() {
                return (this.bitField0 & 262144) == 262144;
            }

            /**
             * Parses a complete message from the stream, then merges it into this builder. If
             * parsing fails, the partial message attached by the parsing constructor is merged in
             * the finally block before the exception propagates.
             */
            public ObjBurstBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                ObjBurst2 parsedMessage = null;

                try {
                    parsedMessage = ObjBurst2.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ObjBurst2) e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the parse
                    // failure wrapped one, so callers see the original I/O error.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromObjBurst(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Routes any Message through mergeFromMessage, which picks the typed or reflective
             * merge.
             */
            @Override
            public ObjBurstBuilder mergeFrom(Message message) {
                this.mergeFromMessage(message);
                return this;
            }

            /**
             * Reached through newBuilder and toBuilder; a builder made here has no parent.
             */
            private ObjBurstBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Reached through newBuilderForType(parent); changes in this builder are reported to
             * the parent through onChanged.
             */
            private ObjBurstBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }
}
