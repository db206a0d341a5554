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
import unnamed.PointDOuterClass.PointD;

public final class ObjTargetProto {

    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] nameArray = {
                "\n\u000fObjTarget.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\u001a\fPointD.proto\"\u00f0\u0004\n\tObjTarget\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\u0000\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\u0000\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\u0000\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012$\n\u0003pos\u0018\u000e \u0001(\u000b2\u0017.objects.pbmodel.PointD\u0012\u0010\n\u0005angle\u0018\u000f \u0001(\u0001:\u00010\u0012\u000b\n\u0003alt\u0018\u0010 \u0001(\u0001\u0012\u0011\n\u0006status\u0018\u001f \u0001(\u0005:\u00010\u0012\u000e\n\u0004co",
                "de\u0018  \u0001(\t:\u0000\u0012\u0010\n\u0005timer\u0018! \u0001(\u0003:\u00010\u0012\u0018\n\rstatusOnTimer\u0018# \u0001(\u0005:\u00012\u0012\u001a\n\u000btimerEnable\u0018$ \u0001(\b:\u0005false\u0012\u0016\n\bshowHint\u0018% \u0001(\b:\u0004true\u0012\u0016\n\bopenStat\u0018& \u0001(\b:\u0004true\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u001d\n\u000ehasAttachments\u0018Y \u0001(\b:\u0005false\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012\u000b\n\u0003key\u0018[ \u0001(\f\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUID\u0012\u0017\n\breadOnly\u0018j \u0001(\b:\u0005falseB\u0010B\u000eObjTargetProto",
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                ObjTargetProto.fileDescriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(nameArray, new Descriptors.FileDescriptor[]{ AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor() }, assigner);

        descriptor = ObjTargetProto.getDescriptor().getMessageTypes().get(0);
        String[] names = {
                "Id",
                "Time",
                "Owner",
                "IdSide",
                "Deleted",
                "Vmode",
                "Name",
                "Capt",
                "Info",
                "Lock",
                "Visible",
                "Layer",
                "Pos",
                "Angle",
                "Alt",
                "Status",
                "Code",
                "Timer",
                "StatusOnTimer",
                "TimerEnable",
                "ShowHint",
                "OpenStat",
                "Address",
                "HasAttachments",
                "ModifiedBy",
                "Key",
                "Guid",
                "ReadOnly"
        };
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, names);
        AddressProto.getDescriptor();
        GuidProto.getDescriptor();
        PointDOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class ObjTarget2 extends GeneratedMessageV3 implements MessageOrBuilder {

        public static ObjTargetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ObjTargetBuilder newBuilder(ObjTarget2 objTarget2) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(objTarget2);
        }

        public boolean hasTimer() {
            return (bitField0 & 0x00020000) == 0x00020000;
        }

        public boolean hasReadOnly() {
            return (bitField0 & 0x04000000) == 0x04000000;
        }

        public boolean hasStatusOnTimer() {
            return (bitField0 & 0x00040000) == 0x00040000;
        }

        public boolean hasLayer() {
            return (bitField0 & 0x00000800) == 0x00000800;
        }

        public PointD getPos() {
            return pos == null ? PointD.getDefaultInstance() : pos;
        }

        public boolean hasVmode() {
            return (bitField0 & 0x00000020) == 0x00000020;
        }

        public static ObjTarget2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjTargetProto.getDescriptor().getMessageTypes().get(0);
        }

        public boolean hasLock() {
            return (bitField0 & 0x00000200) == 0x00000200;
        }

        public boolean hasId() {
            return (bitField0 & 0x00000001) == 0x00000001;
        }

        public boolean hasShowHint() {
            return (bitField0 & 0x00100000) == 0x00100000;
        }

        public boolean hasTimerEnable() {
            return (bitField0 & 0x00080000) == 0x00080000;
        }

        private static final long serialVersionUID = 0L;
        private static final ObjTarget2 DEFAULT_INSTANCE = new ObjTarget2();

        @Deprecated
        public static final Parser<ObjTarget2> PARSER = new AbstractParser<ObjTarget2>() {

            @Override
            public ObjTarget2 parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ObjTarget2(codedInputStream, extensionRegistryLite);
            }
        };

        private int bitField0;
        private long id;

        public boolean hasStatus() {
            return (bitField0 & 0x00008000) == 0x00008000;
        }

        private long time;
        private long owner;
        private int idSide;

        public boolean hasTime() {
            return (bitField0 & 0x00000002) == 0x00000002;
        }

        private boolean deleted;

        public boolean hasDeleted() {
            return (bitField0 & 0x00000010) == 0x00000010;
        }

        private boolean vmode;

        public boolean hasOpenStat() {
            return (bitField0 & 0x00200000) == 0x00200000;
        }

        private volatile Object name;

        public boolean hasOwner() {
            return (bitField0 & 0x00000004) == 0x00000004;
        }

        private volatile Object capt;

        private volatile Object info;

        private int lock;

        public int getIdSide() {
            return idSide;
        }

        private boolean visible;

        public boolean hasCode() {
            return (bitField0 & 0x00010000) == 0x00010000;
        }

        private long layer;
        private PointD pos;

        private double angle;
        private double alt;
        private int status;
        private volatile Object code;

        public long getId() {
            return id;
        }

        private long timer;
        private int statusOnTimer;

        @Override
        public Parser<ObjTarget2> getParserForType() {
            return PARSER;
        }

        private boolean timerEnable;

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {

            if ((bitField0 & 0x00000001) == 0x00000001) {
                codedOutputStream.writeInt64(1, id);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                codedOutputStream.writeInt64(2, time);
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                codedOutputStream.writeInt64(3, owner);
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                codedOutputStream.writeInt32(4, idSide);
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                codedOutputStream.writeBool(5, deleted);
            }

            if ((bitField0 & 0x00000020) == 0x00000020) {
                codedOutputStream.writeBool(7, vmode);
            }
            if ((bitField0 & 0x00000040) == 0x00000040) {
                GeneratedMessageV3.writeString(codedOutputStream, 8, name);
            }
            if ((bitField0 & 0x00000080) == 0x00000080) {
                GeneratedMessageV3.writeString(codedOutputStream, 9, capt);
            }
            if ((bitField0 & 0x00000100) == 0x00000100) {
                GeneratedMessageV3.writeString(codedOutputStream, 10, info);
            }
            if ((bitField0 & 0x00000200) == 0x00000200) {
                codedOutputStream.writeInt32(11, lock);
            }
            if ((bitField0 & 0x00000400) == 0x00000400) {
                codedOutputStream.writeBool(12, visible);
            }
            if ((bitField0 & 0x00000800) == 0x00000800) {
                codedOutputStream.writeInt64(13, layer);
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                codedOutputStream.writeMessage(14, getPos());
            }

            if ((bitField0 & 0x00002000) == 0x00002000) {
                codedOutputStream.writeDouble(15, angle);
            }
            if ((bitField0 & 0x00004000) == 0x00004000) {
                codedOutputStream.writeDouble(16, alt);
            }
            if ((bitField0 & 0x00008000) == 0x00008000) {
                codedOutputStream.writeInt32(31, status);
            }
            if ((bitField0 & 0x00010000) == 0x00010000) {
                GeneratedMessageV3.writeString(codedOutputStream, 32, code);
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                codedOutputStream.writeInt64(33, timer);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                codedOutputStream.writeInt32(35, statusOnTimer);
            }
            if ((bitField0 & 0x00080000) == 0x00080000) {
                codedOutputStream.writeBool(36, timerEnable);
            }
            if ((bitField0 & 0x00100000) == 0x00100000) {
                codedOutputStream.writeBool(37, showHint);
            }
            if ((bitField0 & 0x00200000) == 0x00200000) {
                codedOutputStream.writeBool(38, openStat);
            }
            for (int i = 0; i < address.size(); i++) {
                codedOutputStream.writeMessage(61, address.get(i));
            }
            if ((bitField0 & 0x00400000) == 0x00400000) {
                codedOutputStream.writeBool(89, hasAttachments);
            }
            if ((bitField0 & 0x00800000) == 0x00800000) {
                codedOutputStream.writeInt64(90, modifiedBy);
            }

            if ((bitField0 & 0x01000000) == 0x01000000) {
                codedOutputStream.writeBytes(91, key);
            }
            if ((bitField0 & 0x02000000) == 0x02000000) {
                codedOutputStream.writeMessage(100, getGuid());
            }
            if ((bitField0 & 0x04000000) == 0x04000000) {
                codedOutputStream.writeBool(106, readOnly);
            }
            unknownFields.writeTo(codedOutputStream);
        }

        public boolean hasAngle() {
            return (bitField0 & 0x00002000) == 0x00002000;
        }

        public boolean hasAlt() {
            return (bitField0 & 0x00004000) == 0x00004000;
        }

        private boolean showHint;

        public boolean hasInfo() {
            return (bitField0 & 0x00000100) == 0x00000100;
        }

        private boolean openStat;

        public ByteString getKey() {
            return key;
        }

        private List<Address2> address;

        private boolean hasAttachments;

        public long getModifiedBy() {
            return modifiedBy;
        }

        public boolean getShowHint() {
            return showHint;
        }

        private long modifiedBy;
        private ByteString key;

        public boolean hasCapt() {
            return (bitField0 & 0x00000080) == 0x00000080;
        }

        private Guid guid;

        public boolean hasName() {
            return (bitField0 & 0x00000040) == 0x00000040;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            Object object = name;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString bytes = (ByteString) object;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                name = string;
            }
            return string;
        }

        public String getInfo() {
            Object object = info;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString bytes = (ByteString) object;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                info = string;
            }
            return string;
        }

        public String getCapt() {
            Object object = capt;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString bytes = (ByteString) object;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                capt = string;
            }
            return string;
        }

        public int getLock() {
            return lock;
        }

        @Override
        public final boolean isInitialized() {

            final byte isInitia = memoizedIsInitialized;

            if (isInitia == 1) {
                return true;
            }
            if (isInitia == 0) {
                return false;
            }

            for (int i = 0; i < getAddressCount(); i++) {
                if (!getAddress(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            if ((hasGuid()) && (!getGuid().isInitialized())) {
                memoizedIsInitialized = 0;
                return false;
            }

            memoizedIsInitialized = 1;

            return true;
        }

        public int getStatusOnTimer() {
            return statusOnTimer;
        }

        public long getTimer() {
            return timer;
        }

        public boolean getDeleted() {
            return deleted;
        }

        public double getAlt() {
            return alt;
        }

        public String getCode() {
            Object object = code;
            if (object instanceof String) {
                return (String) object;
            }
            ByteString bytes = (ByteString) object;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                code = string;
            }
            return string;
        }

        @Override
        protected ObjTargetBuilder newBuilderForType(BuilderParent builderParent) {
            return new ObjTargetBuilder(builderParent);
        }

        public boolean getVmode() {
            return vmode;
        }

        @Override
        public ObjTargetBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE ? new ObjTargetBuilder() : new ObjTargetBuilder().mergeFrom(this));
        }

        public Address2 getAddress(int index) {
            return address.get(index);

        }

        public double getAngle() {
            return angle;
        }

        public boolean getHasAttachments() {
            return hasAttachments;
        }

        public boolean getOpenStat() {
            return openStat;
        }

        public int getAddressCount() {
            return address.size();
        }

        public Guid getGuid() {
            return guid == null ? Guid.getDefaultInstance() : guid;
        }

        public List<Address2> getAddressList() {
            return address;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;

            if ((bitField0 & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt64Size(1, id);
            }
            if ((bitField0 & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt64Size(2, time);
            }
            if ((bitField0 & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeInt64Size(3, owner);
            }
            if ((bitField0 & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeInt32Size(4, idSide);
            }
            if ((bitField0 & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeBoolSize(5, deleted);
            }
            if ((bitField0 & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeBoolSize(7, vmode);
            }
            if ((bitField0 & 0x00000040) == 0x00000040) {
                size += GeneratedMessageV3.computeStringSize(8, name);
            }
            if ((bitField0 & 0x00000080) == 0x00000080) {
                size += GeneratedMessageV3.computeStringSize(9, capt);
            }
            if ((bitField0 & 0x00000100) == 0x00000100) {
                size += GeneratedMessageV3.computeStringSize(10, info);
            }
            if ((bitField0 & 0x00000200) == 0x00000200) {
                size += CodedOutputStream.computeInt32Size(11, lock);
            }
            if ((bitField0 & 0x00000400) == 0x00000400) {
                size += CodedOutputStream.computeBoolSize(12, visible);
            }
            if ((bitField0 & 0x00000800) == 0x00000800) {
                size += CodedOutputStream.computeInt64Size(13, layer);
            }
            if ((bitField0 & 0x00001000) == 0x00001000) {
                size += CodedOutputStream.computeMessageSize(14, getPos());
            }

            if ((bitField0 & 0x00002000) == 0x00002000) {
                size += CodedOutputStream.computeDoubleSize(15, angle);
            }
            if ((bitField0 & 0x00004000) == 0x00004000) {
                size += CodedOutputStream.computeDoubleSize(16, alt);
            }
            if ((bitField0 & 0x00008000) == 0x00008000) {
                size += CodedOutputStream.computeInt32Size(31, status);
            }
            if ((bitField0 & 0x00010000) == 0x00010000) {
                size += GeneratedMessageV3.computeStringSize(32, code);
            }
            if ((bitField0 & 0x00020000) == 0x00020000) {
                size += CodedOutputStream.computeInt64Size(33, timer);
            }
            if ((bitField0 & 0x00040000) == 0x00040000) {
                size += CodedOutputStream.computeInt32Size(35, statusOnTimer);
            }
            if ((bitField0 & 0x00080000) == 0x00080000) {
                size += CodedOutputStream.computeBoolSize(36, timerEnable);
            }
            if ((bitField0 & 0x00100000) == 0x00100000) {
                size += CodedOutputStream.computeBoolSize(37, showHint);
            }
            if ((bitField0 & 0x00200000) == 0x00200000) {
                size += CodedOutputStream.computeBoolSize(38, openStat);
            }
            for (int i = 0; i < address.size(); i++) {
                size += CodedOutputStream.computeMessageSize(61, address.get(i));
            }
            if ((bitField0 & 0x00400000) == 0x00400000) {
                size += CodedOutputStream.computeBoolSize(89, hasAttachments);
            }
            if ((bitField0 & 0x00800000) == 0x00800000) {
                size += CodedOutputStream.computeInt64Size(90, modifiedBy);
            }
            if ((bitField0 & 0x01000000) == 0x01000000) {
                size += CodedOutputStream.computeBytesSize(91, key);
            }
            if ((bitField0 & 0x02000000) == 0x02000000) {
                size += CodedOutputStream.computeMessageSize(100, getGuid());
            }
            if ((bitField0 & 0x04000000) == 0x04000000) {
                size += CodedOutputStream.computeBoolSize(106, readOnly);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean getVisible() {
            return visible;
        }

        public boolean getReadOnly() {
            return readOnly;
        }

        private boolean readOnly;

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if(hash != 0) {
                return hash;
            }

            hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();

            if (hasId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(getId());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(getTime());
            }
            if (hasOwner()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(getOwner());
            }
            if (hasIdSide()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getIdSide();
            }
            if (hasDeleted()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashBoolean(getDeleted());
            }
            if (hasVmode()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashBoolean(getVmode());
            }
            if (hasName()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasCapt()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getCapt().hashCode();
            }
            if (hasInfo()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getInfo().hashCode();
            }
            if (hasLock()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getLock();
            }
            if (hasVisible()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashBoolean(getVisible());
            }
            if (hasLayer()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(getLayer());
            }
            if (hasPos()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getPos().hashCode();
            }
            if (hasAngle()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAngle()));
            }
            if (hasAlt()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAlt()));
            }
            if (hasStatus()) {
                hash = (37 * hash) + 31;
                hash = (53 * hash) + getStatus();
            }
            if (hasCode()) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + getCode().hashCode();
            }
            if (hasTimer()) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + Internal.hashLong(getTimer());
            }
            if (hasStatusOnTimer()) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + getStatusOnTimer();
            }
            if (hasTimerEnable()) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + Internal.hashBoolean(getTimerEnable());
            }
            if (hasShowHint()) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + Internal.hashBoolean(getShowHint());
            }
            if (hasOpenStat()) {
                hash = (37 * hash) + 38;
                hash = (53 * hash) + Internal.hashBoolean(getOpenStat());
            }
            if ((getAddressCount()) > 0) {
                hash = (37 * hash) + 61;
                hash = (53 * hash) + getAddressList().hashCode();
            }
            if (hasHasAttachments()) {
                hash = (37 * hash) + 89;
                hash = (53 * hash) + Internal.hashBoolean(getHasAttachments());
            }
            if (hasModifiedBy()) {
                hash = (37 * hash) + 90;
                hash = (53 * hash) + Internal.hashLong(getModifiedBy());
            }
            if (hasKey()) {
                hash = (37 * hash) + 91;
                hash = (53 * hash) + getKey().hashCode();
            }
            if (hasGuid()) {
                hash = (37 * hash) + 100;
                hash = (53 * hash) + getGuid().hashCode();
            }
            if (hasReadOnly()) {
                hash = (37 * hash) + 106;
                hash = (53 * hash) + Internal.hashBoolean(getReadOnly());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public boolean equals(Object obj) {

            if (obj == this) {
                return true;
            }

            if (!(obj instanceof ObjTarget2)) {
                return super.equals(obj);
            }
            ObjTarget2 other = (ObjTarget2) obj;

            boolean result = true;
            result = result && (hasId() == other.hasId());

            if (hasId()) {
                result = result && (getId() == other.getId());
            }

            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime() == other.getTime());
            }
            result = result && (hasOwner() == other.hasOwner());
            if (hasOwner()) {
                result = result && (getOwner() == other.getOwner());
            }
            result = result && (hasIdSide() == other.hasIdSide());
            if (hasIdSide()) {
                result = result && (getIdSide() == other.getIdSide());
            }
            result = result && (hasDeleted() == other.hasDeleted());
            if (hasDeleted()) {
                result = result && (getDeleted() == other.getDeleted());
            }
            result = result && (hasVmode() == other.hasVmode());
            if (hasVmode()) {
                result = result && (getVmode() == other.getVmode());
            }
            result = result && (hasName() == other.hasName());
            if (hasName()) {
                result = result && getName().equals(other.getName());
            }
            result = result && (hasCapt() == other.hasCapt());
            if (hasCapt()) {
                result = result && getCapt().equals(other.getCapt());
            }
            result = result && (hasInfo() == other.hasInfo());
            if (hasInfo()) {
                result = result && getInfo().equals(other.getInfo());
            }
            result = result && (hasLock() == other.hasLock());
            if (hasLock()) {
                result = result && (getLock() == other.getLock());
            }
            result = result && (hasVisible() == other.hasVisible());
            if (hasVisible()) {
                result = result && (getVisible() == other.getVisible());
            }
            result = result && (hasLayer() == other.hasLayer());
            if (hasLayer()) {
                result = result && (getLayer() == other.getLayer());
            }
            result = result && (hasPos() == other.hasPos());
            if (hasPos()) {
                result = result && getPos().equals(other.getPos());
            }
            result = result && (hasAngle() == other.hasAngle());
            if (hasAngle()) {
                result = result && (Double.doubleToLongBits(getAngle()) == Double.doubleToLongBits(other.getAngle()));
            }
            result = result && (hasAlt() == other.hasAlt());
            if (hasAlt()) {
                result = result && (Double.doubleToLongBits(getAlt()) == Double.doubleToLongBits(other.getAlt()));
            }
            result = result && (hasStatus() == other.hasStatus());
            if (hasStatus()) {
                result = result && (getStatus() == other.getStatus());
            }
            result = result && (hasCode() == other.hasCode());
            if (hasCode()) {
                result = result && getCode().equals(other.getCode());
            }
            result = result && (hasTimer() == other.hasTimer());
            if (hasTimer()) {
                result = result && (getTimer() == other.getTimer());
            }
            result = result && (hasStatusOnTimer() == other.hasStatusOnTimer());
            if (hasStatusOnTimer()) {
                result = result && (getStatusOnTimer() == other.getStatusOnTimer());
            }
            result = result && (hasTimerEnable() == other.hasTimerEnable());
            if (hasTimerEnable()) {
                result = result && (getTimerEnable() == other.getTimerEnable());
            }
            result = result && (hasShowHint() == other.hasShowHint());
            if (hasShowHint()) {
                result = result && (getShowHint() == other.getShowHint());
            }
            result = result && (hasOpenStat() == other.hasOpenStat());
            if (hasOpenStat()) {
                result = result && (getOpenStat() == other.getOpenStat());
            }
            result = result && getAddressList().equals(other.getAddressList());
            result = result && (hasHasAttachments() == other.hasHasAttachments());
            if (hasHasAttachments()) {
                result = result && (getHasAttachments() == other.getHasAttachments());
            }
            result = result && (hasModifiedBy() == other.hasModifiedBy());
            if (hasModifiedBy()) {
                result = result && (getModifiedBy() == other.getModifiedBy());
            }
            result = result && (hasKey() == other.hasKey());
            if (hasKey()) {
                result = result && getKey().equals(other.getKey());
            }
            result = result && (hasGuid() == other.hasGuid());
            if (hasGuid()) {
                result = result && getGuid().equals(other.getGuid());
            }
            result = result && (hasReadOnly() == other.hasReadOnly());
            if (hasReadOnly()) {
                result = result && (getReadOnly() == other.getReadOnly());
            }
            result = result && unknownFields.equals(other.unknownFields);

            return result;
        }

        public boolean hasPos() {
            return (bitField0 & 0x00001000) == 0x00001000;
        }

        private byte memoizedIsInitialized = -1;


        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable.ensureFieldAccessorsInitialized(
                    ObjTarget2.class, ObjTargetBuilder.class);
        }

        @Override
        public ObjTarget2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private ObjTarget2() {
            time = 0L;
            name = "";
            capt = "";
            visible = true;
            showHint = true;
            address = Collections.emptyList();
            key = ByteString.EMPTY;
            readOnly = false;
            id = 0L;
            owner = 0L;
            deleted = false;
            info = "";
            layer = 0L;
            angle = 0.0D;
            alt = 0.0D;
            code = "";
            timer = 0L;
            hasAttachments = false;
            openStat = true;
            modifiedBy = 0L;
            statusOnTimer = 2;
            idSide = 0;
            vmode = true;
            lock = 0;
            status = 0;
            timerEnable = false;
        }

        @Override
        public ObjTargetBuilder newBuilderForType() {
            return newBuilder();
        }

        public boolean hasVisible() {
            return (bitField0 & 0x00000400) == 0x00000400;
        }

        public long getTime() {
            return time;
        }

        public long getOwner() {
            return owner;
        }

        public boolean hasGuid() {
            return (bitField0 & 0x02000000) == 0x02000000;
        }

        public boolean hasHasAttachments() {
            return (bitField0 & 0x00400000) == 0x00400000;
        }

        public long getLayer() {
            return layer;
        }

        public boolean hasModifiedBy() {
            return (bitField0 & 0x00800000) == 0x00800000;
        }

        public boolean getTimerEnable() {
            return timerEnable;
        }

        public boolean hasKey() {
            return (bitField0 & 0x01000000) == 0x01000000;
        }

        private ObjTarget2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ObjTarget2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            // the address list is tracked with its own bit, separate from the presence bits
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldSet = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;

                while (!done) {

                    int tag = codedInputStream.readTag();
                    switch (tag) {

                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 0x00000001;
                            id = codedInputStream.readInt64();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            time = codedInputStream.readInt64();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            owner = codedInputStream.readInt64();
                            break;
                        case 32:
                            bitField0 |= 0x00000008;
                            idSide = codedInputStream.readInt32();
                            break;
                        case 40:
                            bitField0 |= 0x00000010;
                            deleted = codedInputStream.readBool();
                            break;
                        case 56:
                            bitField0 |= 0x00000020;
                            vmode = codedInputStream.readBool();
                            break;
                        case 66: {
                            ByteString name0 = codedInputStream.readBytes();
                            bitField0 |= 0x00000040;
                            name = name0;
                            break;
                        }
                        case 74: {
                            ByteString capt0 = codedInputStream.readBytes();
                            bitField0 |= 0x00000080;
                            capt = capt0;
                            break;
                        }
                        case 82: {
                            ByteString info0 = codedInputStream.readBytes();
                            bitField0 |= 0x00000100;
                            info = info0;
                            break;
                        }
                        case 88:
                            bitField0 |= 0x00000200;
                            lock = codedInputStream.readInt32();
                            break;
                        case 96:
                            bitField0 |= 0x00000400;
                            visible = codedInputStream.readBool();
                            break;
                        case 104:
                            bitField0 |= 0x00000800;
                            layer = codedInputStream.readInt64();
                            break;
                        case 114: {
                            PointD.PointDBuilder subBuilder = null;
                            if ((bitField0 & 0x00001000) == 0x00001000) {
                                subBuilder = pos.toBuilder();
                            }
                            pos = codedInputStream.readMessage(PointD.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pos);
                                pos = subBuilder.buildPartial();
                            }

                            bitField0 |= 0x00001000;
                            break;
                        }
                        case 121:
                            bitField0 |= 0x00002000;
                            angle = codedInputStream.readDouble();
                            break;
                        case 129:
                            bitField0 |= 0x00004000;
                            alt = codedInputStream.readDouble();
                            break;
                        case 248:
                            bitField0 |= 0x00008000;
                            status = codedInputStream.readInt32();
                            break;
                        case 258: {
                            ByteString code0 = codedInputStream.readBytes();
                            bitField0 |= 0x00010000;
                            code = code0;
                            break;
                        }
                        case 264:
                            bitField0 |= 0x00020000;
                            timer = codedInputStream.readInt64();
                            break;
                        case 280:
                            bitField0 |= 0x00040000;
                            statusOnTimer = codedInputStream.readInt32();
                            break;
                        case 288:
                            bitField0 |= 0x00080000;
                            timerEnable = codedInputStream.readBool();
                            break;
                        case 296:
                            bitField0 |= 0x00100000;
                            showHint = codedInputStream.readBool();
                            break;
                        case 304:
                            bitField0 |= 0x00200000;
                            openStat = codedInputStream.readBool();
                            break;
                        case 490:
                            if ((mutableBitField0 & 0x00400000) != 0x00400000) {
                                address = new ArrayList<Address2>();
                                mutableBitField0 |= 0x00400000;
                            }
                            address.add(codedInputStream.readMessage(
                                    Address2.PARSER, extensionRegistryLite));
                            break;
                        case 712:
                            bitField0 |= 0x00400000;
                            hasAttachments = codedInputStream.readBool();
                            break;
                        case 720:
                            bitField0 |= 0x00800000;
                            modifiedBy = codedInputStream.readInt64();
                            break;
                        case 730:
                            bitField0 |= 0x01000000;
                            key = codedInputStream.readBytes();
                            break;
                        case 802: {
                            Guid.GuidBuilder subBuilder = null;
                            if ((bitField0 & 0x02000000) == 0x02000000) {
                                subBuilder = guid.toBuilder();
                            }
                            guid = codedInputStream.readMessage(
                                    Guid.PARSER, extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(guid);
                                guid = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x02000000;
                            break;
                        }

                        case 848:
                            bitField0 |= 0x04000000;
                            readOnly = codedInputStream.readBool();
                            break;
                        default:
                            if (!parseUnknownField(
                                    codedInputStream, unknownFieldSet, extensionRegistryLite,
                                    tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException thrownException) {
                throw thrownException.setUnfinishedMessage(this);
            } catch (IOException ioException) {
                throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 0x00400000) == 0x00400000) {
                    address = Collections.unmodifiableList(address);
                }
                unknownFields = unknownFieldSet.build();
                makeExtensionsImmutable();
            }
        }

        public boolean hasIdSide() {
            return (bitField0 & 0x00000008) == 0x00000008;
        }

        public static final class ObjTargetBuilder extends GeneratedMessageV3.Builder<ObjTargetBuilder> implements MessageOrBuilder {

            private int bitField0;
            private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> guidBuilder;
            private Object code = "";
            private Object info = "";
            private SingleFieldBuilderV3<PointD, PointD.PointDBuilder, MessageOrBuilder> posBuilder;
            private List<Address2> address = Collections.emptyList();
            private boolean visible = true;
            private int idSide;
            private ByteString key = ByteString.EMPTY;
            private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> addressBuilder;
            private int status;
            private boolean openStat = true;
            private int statusOnTimer = 2;
            private boolean showHint = true;
            private long timer;
            private long owner;
            private PointD pos = null;
            private boolean readOnly;
            private boolean timerEnable;
            private long layer;
            private long time;
            private Object name = "";
            private boolean hasAttachments;
            private long modifiedBy;
            private Guid guid = null;
            private boolean vmode = true;
            private boolean deleted;
            private double angle;
            private Object capt = "";
            private int lock;
            private double alt;
            private long id;

            private void ensureAddressIsMutable() {
                if ((bitField0 & 0x00400000) != 0x00400000) {
                    address = new ArrayList<Address2>(address);
                    bitField0 |= 0x00400000;
                }
            }

            private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
                if (addressBuilder == null) {
                    addressBuilder = new RepeatedFieldBuilderV3<>(address, (bitField0 & 0x00400000) == 0x00400000, getParentForChildren(), isClean());
                    address = null;
                }
                return addressBuilder;
            }

            private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
                if (guidBuilder == null) {
                    guidBuilder = new SingleFieldBuilderV3<>(getGuid(), getParentForChildren(), isClean());
                    guid = null;
                }
                return guidBuilder;
            }

            private SingleFieldBuilderV3<PointD, PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
                if (posBuilder == null) {
                    posBuilder = new SingleFieldBuilderV3<>(getPos(), getParentForChildren(), isClean());
                    pos = null;
                }
                return posBuilder;
            }

            @Override
            public ObjTargetBuilder clear() {
                super.clear();
                id = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                time = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                owner = 0L;
                bitField0 = (bitField0 & ~0x00000004);
                idSide = 0;
                bitField0 = (bitField0 & ~0x00000008);
                deleted = false;
                bitField0 = (bitField0 & ~0x00000010);
                vmode = true;
                bitField0 = (bitField0 & ~0x00000020);
                name = "";
                bitField0 = (bitField0 & ~0x00000040);
                capt = "";
                bitField0 = (bitField0 & ~0x00000080);
                info = "";
                bitField0 = (bitField0 & ~0x00000100);
                lock = 0;
                bitField0 = (bitField0 & ~0x00000200);
                visible = true;
                bitField0 = (bitField0 & ~0x00000400);
                layer = 0L;
                bitField0 = (bitField0 & ~0x00000800);
                if (posBuilder == null) {
                    pos = null;
                } else {
                    posBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00001000);
                angle = 0.0D;
                bitField0 = (bitField0 & ~0x00002000);
                alt = 0.0D;
                bitField0 = (bitField0 & ~0x00004000);
                status = 0;
                bitField0 = (bitField0 & ~0x00008000);
                code = "";
                bitField0 = (bitField0 & ~0x00010000);
                timer = 0L;
                bitField0 = (bitField0 & ~0x00020000);
                statusOnTimer = 2;
                bitField0 = (bitField0 & ~0x00040000);
                timerEnable = false;
                bitField0 = (bitField0 & ~0x00080000);
                showHint = true;
                bitField0 = (bitField0 & ~0x00100000);
                openStat = true;
                bitField0 = (bitField0 & ~0x00200000);
                if (addressBuilder == null) {
                    address = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00400000);
                } else {
                    addressBuilder.clear();
                }
                hasAttachments = false;
                bitField0 = (bitField0 & ~0x00800000);
                modifiedBy = 0L;
                bitField0 = (bitField0 & ~0x01000000);
                key = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x02000000);
                if (guidBuilder == null) {
                    guid = null;
                } else {
                    guidBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x04000000);
                readOnly = false;
                bitField0 = (bitField0 & ~0x08000000);

                return this;
            }

            public ObjTargetBuilder setStatus(int status) {
                bitField0 |= 0x00008000;
                this.status = status;
                onChanged();
                return this;
            }

            @Override
            public ObjTargetBuilder clone() {
                return (ObjTargetBuilder) super.clone();
            }

            public ObjTargetBuilder setTimerEnable(boolean enable) {
                bitField0 |= 0x00080000;
                timerEnable = enable;
                onChanged();
                return this;
            }

            @Override
            public ObjTarget2 build() {
                ObjTarget2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPosFieldBuilder();
                    getAddressFieldBuilder();
                    getGuidFieldBuilder();
                }
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getAddressCount(); i++) {
                    if (!getAddress(i).isInitialized()) {
                        return false;
                    }
                }
                if ((hasGuid()) && (!getGuid().isInitialized())) {
                    return false;
                }
                return true;
            }

            @Override
            public ObjTargetBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ObjTargetBuilder) super.setRepeatedField(field, index, value);
            }

            public ObjTargetBuilder setModifiedBy(long modifiedBy) {
                bitField0 |= 0x01000000;
                this.modifiedBy = modifiedBy;
                onChanged();
                return this;
            }

            public int getAddressCount() {
                if (addressBuilder == null) {
                    return address.size();
                } else {
                    return addressBuilder.getCount();
                }
            }

            public Address2 getAddress(int index) {
                if (addressBuilder == null) {
                    return address.get(index);
                } else {
                    return addressBuilder.getMessage(index);
                }
            }

            @Override
            public ObjTargetBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ObjTarget2 parsedMessage = null;
                try {
                    parsedMessage = ObjTarget2.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    parsedMessage = (ObjTarget2) invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public ObjTargetBuilder mergeFrom(Message message) {
                if (message instanceof ObjTarget2) {
                    return mergeFrom((ObjTarget2) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public ObjTargetBuilder mergeFrom(ObjTarget2 other) {
                if (other == ObjTarget2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasOwner()) {
                    setOwner(other.getOwner());
                }
                if (other.hasIdSide()) {
                    setIdSide(other.getIdSide());
                }
                if (other.hasDeleted()) {
                    setDeleted(other.getDeleted());
                }
                if (other.hasVmode()) {
                    setVmode(other.getVmode());
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000040;
                    name = other.name;
                    onChanged();
                }
                if (other.hasCapt()) {
                    bitField0 |= 0x00000080;
                    capt = other.capt;
                    onChanged();
                }
                if (other.hasInfo()) {
                    bitField0 |= 0x00000100;
                    info = other.info;
                    onChanged();
                }
                if (other.hasLock()) {
                    setLock(other.getLock());
                }
                if (other.hasVisible()) {
                    setVisible(other.getVisible());
                }
                if (other.hasLayer()) {
                    setLayer(other.getLayer());
                }
                if (other.hasPos()) {
                    mergePos(other.getPos());
                }
                if (other.hasAngle()) {
                    setAngle(other.getAngle());
                }
                if (other.hasAlt()) {
                    setAlt(other.getAlt());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasCode()) {
                    bitField0 |= 0x00010000;
                    code = other.code;
                    onChanged();
                }
                if (other.hasTimer()) {
                    setTimer(other.getTimer());
                }
                if (other.hasStatusOnTimer()) {
                    setStatusOnTimer(other.getStatusOnTimer());
                }
                if (other.hasTimerEnable()) {
                    setTimerEnable(other.getTimerEnable());
                }
                if (other.hasShowHint()) {
                    setShowHint(other.getShowHint());
                }
                if (other.hasOpenStat()) {
                    setOpenStat(other.getOpenStat());
                }
                if (addressBuilder == null) {
                    if (!other.address.isEmpty()) {
                        if (address.isEmpty()) {
                            address = other.address;
                            bitField0 = (bitField0 & ~0x00400000);
                        } else {
                            ensureAddressIsMutable();
                            address.addAll(other.address);
                        }
                        onChanged();
                    }
                } else if (!other.address.isEmpty()) {
                    if (addressBuilder.isEmpty()) {
                        addressBuilder.dispose();
                        addressBuilder = null;
                        address = other.address;
                        bitField0 = (bitField0 & ~0x00400000);
                        addressBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
                    } else {
                        addressBuilder.addAllMessages(other.address);
                    }
                }
                if (other.hasHasAttachments()) {
                    setHasAttachments(other.getHasAttachments());
                }
                if (other.hasModifiedBy()) {
                    setModifiedBy(other.getModifiedBy());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasGuid()) {
                    mergeGuid(other.getGuid());
                }
                if (other.hasReadOnly()) {
                    setReadOnly(other.getReadOnly());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public ObjTargetBuilder setInfo(String info) {
                if (info == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000100;
                this.info = info;
                onChanged();
                return this;
            }

            public ObjTargetBuilder mergePos(PointD pos) {
                if (posBuilder == null) {
                    if (((bitField0 & 0x00001000) == 0x00001000) &&
                            (this.pos != null) &&
                            (this.pos != PointD.getDefaultInstance())) {
                        PointD.PointDBuilder subBuilder = PointD.newBuilder(this.pos);
                        subBuilder.mergeFrom(pos);
                        this.pos = subBuilder.buildPartial();
                    } else {
                        this.pos = pos;
                    }
                    onChanged();
                } else {
                    posBuilder.mergeFrom(pos);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            public ObjTargetBuilder mergeGuid(Guid guid) {
                if (guidBuilder == null) {
                    if (((bitField0 & 0x04000000) == 0x04000000) &&
                            (this.guid != null) &&
                            (this.guid != Guid.getDefaultInstance())) {
                        Guid.GuidBuilder subBuilder = Guid.newBuilder(this.guid);
                        subBuilder.mergeFrom(guid);
                        this.guid = subBuilder.buildPartial();
                    } else {
                        this.guid = guid;
                    }
                    onChanged();
                } else {
                    guidBuilder.mergeFrom(guid);
                }
                bitField0 |= 0x04000000;
                return this;
            }

            public ObjTargetBuilder setAngle(double angle) {
                bitField0 |= 0x00002000;
                this.angle = angle;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setAlt(double alt) {
                bitField0 |= 0x00004000;
                this.alt = alt;
                onChanged();
                return this;
            }

            public boolean getDeleted() {
                return deleted;
            }

            public ObjTargetBuilder setDeleted(boolean deleted) {
                bitField0 |= 0x00000010;
                this.deleted = deleted;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setLayer(long layer) {
                bitField0 |= 0x00000800;
                this.layer = layer;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setLock(int lock) {
                bitField0 |= 0x00000200;
                this.lock = lock;
                onChanged();
                return this;
            }

            @Override
            public ObjTargetBuilder setField(Descriptors.FieldDescriptor descriptorField, Object value) {
                return (ObjTargetBuilder) super.setField(descriptorField, value);
            }

            @Override
            public ObjTargetBuilder clearField(Descriptors.FieldDescriptor descriptorField) {
                return (ObjTargetBuilder) super.clearField(descriptorField);
            }

            public boolean getOpenStat() {
                return openStat;
            }

            public ObjTargetBuilder setOpenStat(boolean openStat) {
                bitField0 |= 0x00200000;
                this.openStat = openStat;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setOwner(long owner) {
                bitField0 |= 0x00000004;
                this.owner = owner;
                onChanged();
                return this;
            }

            public boolean getVisible() {
                return visible;
            }

            public ObjTargetBuilder setVisible(boolean visible) {
                bitField0 |= 0x00000400;
                this.visible = visible;
                onChanged();
                return this;
            }

            @Override
            public ObjTargetBuilder clearOneof(Descriptors.OneofDescriptor oneOf) {
                return (ObjTargetBuilder) super.clearOneof(oneOf);
            }

            public boolean getShowHint() {
                return showHint;
            }

            public ObjTargetBuilder setShowHint(boolean showHint) {
                bitField0 |= 0x00100000;
                this.showHint = showHint;
                onChanged();
                return this;
            }

            public Guid getGuid() {
                if (guidBuilder == null) {
                    return guid == null ? Guid.getDefaultInstance() : guid;
                } else {
                    return guidBuilder.getMessage();
                }
            }

            public PointD getPos() {
                if (posBuilder == null) {
                    return pos == null ? PointD.getDefaultInstance() : pos;
                } else {
                    return posBuilder.getMessage();
                }
            }

            @Override
            public ObjTargetBuilder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                return (ObjTargetBuilder) super.addRepeatedField(descriptor, value);
            }

            public ObjTargetBuilder setPos(PointD pos) {
                if (posBuilder == null) {
                    if (pos == null) {
                        throw new NullPointerException();
                    }
                    this.pos = pos;
                    onChanged();
                } else {
                    posBuilder.setMessage(pos);
                }
                bitField0 |= 0x00001000;
                return this;
            }

            @Override
            public final ObjTargetBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (ObjTargetBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final ObjTargetBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (ObjTargetBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public ObjTarget2 buildPartial() {
                ObjTarget2 result = new ObjTarget2(this);

                // builder bits after the address list sit one position higher than the message bits
                int temp_bitField0 = bitField0;
                int from_bitField0 = 0;

                if ((temp_bitField0 & 0x00000001) == 0x00000001) {
                    from_bitField0 |= 0x00000001;
                }
                result.id = id;
                if ((temp_bitField0 & 0x00000002) == 0x00000002) {
                    from_bitField0 |= 0x00000002;
                }
                result.time = time;
                if ((temp_bitField0 & 0x00000004) == 0x00000004) {
                    from_bitField0 |= 0x00000004;
                }
                result.owner = owner;
                if ((temp_bitField0 & 0x00000008) == 0x00000008) {
                    from_bitField0 |= 0x00000008;
                }
                result.idSide = idSide;
                if ((temp_bitField0 & 0x00000010) == 0x00000010) {
                    from_bitField0 |= 0x00000010;
                }
                result.deleted = deleted;
                if ((temp_bitField0 & 0x00000020) == 0x00000020) {
                    from_bitField0 |= 0x00000020;
                }
                result.vmode = vmode;
                if ((temp_bitField0 & 0x00000040) == 0x00000040) {
                    from_bitField0 |= 0x00000040;
                }
                result.name = name;
                if ((temp_bitField0 & 0x00000080) == 0x00000080) {
                    from_bitField0 |= 0x00000080;
                }
                result.capt = capt;
                if ((temp_bitField0 & 0x00000100) == 0x00000100) {
                    from_bitField0 |= 0x00000100;
                }
                result.info = info;
                if ((temp_bitField0 & 0x00000200) == 0x00000200) {
                    from_bitField0 |= 0x00000200;
                }
                result.lock = lock;
                if ((temp_bitField0 & 0x00000400) == 0x00000400) {
                    from_bitField0 |= 0x00000400;
                }
                result.visible = visible;
                if ((temp_bitField0 & 0x00000800) == 0x00000800) {
                    from_bitField0 |= 0x00000800;
                }
                result.layer = layer;
                if ((temp_bitField0 & 0x00001000) == 0x00001000) {
                    from_bitField0 |= 0x00001000;
                }
                if (posBuilder == null) {
                    result.pos = pos;
                } else {
                    result.pos = posBuilder.build();
                }
                if ((temp_bitField0 & 0x00002000) == 0x00002000) {
                    from_bitField0 |= 0x00002000;
                }
                result.angle = angle;
                if ((temp_bitField0 & 0x00004000) == 0x00004000) {
                    from_bitField0 |= 0x00004000;
                }
                result.alt = alt;
                if ((temp_bitField0 & 0x00008000) == 0x00008000) {
                    from_bitField0 |= 0x00008000;
                }
                result.status = status;
                if ((temp_bitField0 & 0x00010000) == 0x00010000) {
                    from_bitField0 |= 0x00010000;
                }
                result.code = code;
                if ((temp_bitField0 & 0x00020000) == 0x00020000) {
                    from_bitField0 |= 0x00020000;
                }
                result.timer = timer;
                if ((temp_bitField0 & 0x00040000) == 0x00040000) {
                    from_bitField0 |= 0x00040000;
                }
                result.statusOnTimer = statusOnTimer;
                if ((temp_bitField0 & 0x00080000) == 0x00080000) {
                    from_bitField0 |= 0x00080000;
                }
                result.timerEnable = timerEnable;
                if ((temp_bitField0 & 0x00100000) == 0x00100000) {
                    from_bitField0 |= 0x00100000;
                }
                result.showHint = showHint;
                if ((temp_bitField0 & 0x00200000) == 0x00200000) {
                    from_bitField0 |= 0x00200000;
                }
                result.openStat = openStat;
                if (addressBuilder == null) {
                    if ((bitField0 & 0x00400000) == 0x00400000) {
                        address = Collections.unmodifiableList(
                                address);
                        bitField0 = (bitField0 & ~0x00400000);
                    }
                    result.address = address;
                } else {
                    result.address = addressBuilder.build();
                }
                if ((temp_bitField0 & 0x00800000) == 0x00800000) {
                    from_bitField0 |= 0x00400000;
                }
                result.hasAttachments = hasAttachments;
                if ((temp_bitField0 & 0x01000000) == 0x01000000) {
                    from_bitField0 |= 0x00800000;
                }
                result.modifiedBy = modifiedBy;
                if ((temp_bitField0 & 0x02000000) == 0x02000000) {
                    from_bitField0 |= 0x01000000;
                }
                result.key = key;
                if ((temp_bitField0 & 0x04000000) == 0x04000000) {
                    from_bitField0 |= 0x02000000;
                }
                if (guidBuilder == null) {
                    result.guid = guid;
                } else {
                    result.guid = guidBuilder.build();
                }
                if ((temp_bitField0 & 0x08000000) == 0x08000000) {
                    from_bitField0 |= 0x04000000;
                }
                result.readOnly = readOnly;
                result.bitField0 = from_bitField0;
                onBuilt();
                return result;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable.ensureFieldAccessorsInitialized(
                        ObjTarget2.class, ObjTargetBuilder.class);
            }

            public ObjTargetBuilder setId(long id) {
                bitField0 |= 0x00000001;
                this.id = id;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setTime(long time) {
                bitField0 |= 0x00000002;
                this.time = time;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setIdSide(int idSide) {
                bitField0 |= 0x00000008;
                this.idSide = idSide;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ObjTargetProto.descriptor;
            }

            @Override
            public ObjTarget2 getDefaultInstanceForType() {
                return ObjTarget2.getDefaultInstance();
            }

            public ObjTargetBuilder setStatusOnTimer(int timerStatus) {
                bitField0 |= 0x00040000;
                statusOnTimer = timerStatus;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setHasAttachments(boolean hasAttachments) {
                bitField0 |= 0x00800000;
                this.hasAttachments = hasAttachments;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setVmode(boolean vmode) {
                bitField0 |= 0x00000020;
                this.vmode = vmode;
                onChanged();
                return this;
            }

            public boolean getVmode() {
                return vmode;
            }

            public ObjTargetBuilder setCapt(String capt) {
                if (capt == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000080;
                this.capt = capt;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setName(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000040;
                this.name = name;
                onChanged();
                return this;
            }

            public String getName() {
                Object object = name;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String string = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        name = string;
                    }
                    return string;
                }
                return (String) object;
            }

            public String getCapt() {
                Object object = capt;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String string = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        capt = string;
                    }
                    return string;
                }
                return (String) object;
            }

            public String getCode() {
                Object object = code;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String string = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        code = string;
                    }
                    return string;
                }
                return (String) object;
            }

            public String getInfo() {
                Object object = info;
                if (!(object instanceof String)) {
                    ByteString bytes = (ByteString) object;
                    String string = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        info = string;
                    }
                    return string;
                }
                return (String) object;
            }

            public double getAngle() {
                return angle;
            }

            public int getStatus() {
                return status;
            }

            public int getStatusOnTimer() {
                return statusOnTimer;
            }

            public long getTimer() {
                return timer;
            }

            public boolean getTimerEnable() {
                return timerEnable;
            }

            public long getLayer() {
                return layer;
            }

            public int getLock() {
                return lock;
            }

            public boolean getReadOnly() {
                return readOnly;
            }

            public ObjTargetBuilder setKey(ByteString key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x02000000;
                this.key = key;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setReadOnly(boolean readOnly) {
                bitField0 |= 0x08000000;
                this.readOnly = readOnly;
                onChanged();
                return this;
            }

            public boolean hasGuid() {
                return (bitField0 & 0x04000000) == 0x04000000;
            }

            public ObjTargetBuilder addAllAddress(Iterable<? extends Address2> values) {
                if (addressBuilder == null) {
                    ensureAddressIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, address);
                    onChanged();
                } else {
                    addressBuilder.addAllMessages(values);
                }
                return this;
            }

            public ObjTargetBuilder setCode(String code) {
                if (code == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00010000;
                this.code = code;
                onChanged();
                return this;
            }

            public ObjTargetBuilder setTimer(long timer) {
                bitField0 |= 0x00020000;
                this.timer = timer;
                onChanged();
                return this;
            }

            private ObjTargetBuilder() {
                maybeForceBuilderInitialization();
            }

            private ObjTargetBuilder(BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

        }
    }

}
