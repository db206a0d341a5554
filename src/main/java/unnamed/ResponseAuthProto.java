package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseAuthProto {

    public static final class ResponseAuth extends GeneratedMessage
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        public static Parser<ResponseAuth> PARSER
                = new AbstractParser<ResponseAuth>() {

            @Override
            public ResponseAuthProto.ResponseAuth parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResponseAuthProto.ResponseAuth(input, extensionRegistry);
            }

        };
        private static final ResponseAuthProto.ResponseAuth defaultInstance;

        static {
            defaultInstance = new ResponseAuthProto.ResponseAuth(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private int res;
        private long idUser;
        private int idScene;
        private int idSide;
        private int sideUpd;
        private List<TextItem> sideList;
        private List<TextItem> sceneList;
        private Object sign;
        private List<TileView> view;
        private double x;
        private double y;
        private List<Integer> privilege;
        private double x1;
        private double y1;
        private double x2;
        private double y2;
        private int zoom;
        private int idServer;
        private int time;
        private int mapUpd;
        private final UnknownFieldSet unknownFields;

        public static ResponseAuthProto.ResponseAuth getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ResponseAuthProto.getDescriptor().getMessageTypes().get(2);
        }

        @Override
        public ResponseAuthProto.ResponseAuth getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getIdScene() {
            return idScene;
        }

        public int getIdServer() {
            return idServer;
        }

        public int getIdSide() {
            return idSide;
        }

        public long getIdUser() {
            return idUser;
        }

        public int getMapUpd() {
            return mapUpd;
        }

        @Override
        public Parser<ResponseAuth> getParserForType() {
            return PARSER;
        }

        public List<Integer> getPrivilegeList() {
            return privilege;
        }

        public int getRes() {
            return res;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, res);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(4, idUser);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(5, idScene);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(6, idSide);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(7, sideUpd);
            }
            for (int i = 0; i < sideList.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(17, sideList.get(i));
            }
            for (int i = 0; i < sceneList.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(18, sceneList.get(i));
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(19, getSignBytes());
            }
            for (int i = 0; i < view.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(23, view.get(i));
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeDoubleSize(25, x);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeDoubleSize(26, y);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < privilege.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(privilege.get(i));
                }
                size += dataSize;
                // field 30 takes a two-byte tag per element
                size += 2 * getPrivilegeList().size();
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeDoubleSize(31, x1);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeDoubleSize(32, y1);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeDoubleSize(33, x2);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeDoubleSize(34, y2);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt32Size(35, zoom);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(48, idServer);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt32Size(50, time);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt32Size(56, mapUpd);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public ByteString getSignBytes() {
            java.lang.Object ref = sign;
            if (ref instanceof java.lang.String) {
                ByteString b
                        = ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sign = b;

                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public TextItem getSceneList(int index) {
            return sceneList.get(index);
        }

        public int getSceneListCount() {
            return sceneList.size();
        }

        public List<TextItem> getSceneListList() {
            return sceneList;
        }

        public TextItem getSideList(int index) {
            return sideList.get(index);
        }

        public int getSideListCount() {
            return sideList.size();
        }

        public List<TextItem> getSideListList() {
            return sideList;
        }

        public int getSideUpd() {
            return sideUpd;
        }

        public String getSign() {
            java.lang.Object ref = sign;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sign = s;
                }
                return s;
            }
        }

        public int getTime() {
            return time;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public TileView getView(int index) {
            return view.get(index);
        }

        public int getViewCount() {
            return view.size();
        }

        public List<TileView> getViewList() {
            return view;
        }

        public double getX() {
            return x;
        }

        public double getX1() {
            return x1;
        }

        public double getX2() {
            return x2;
        }

        public double getY() {
            return y;
        }

        public double getY1() {
            return y1;
        }

        public double getY2() {
            return y2;
        }

        public int getZoom() {
            return zoom;
        }

        public boolean hasIdScene() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public boolean hasIdServer() {
            return ((bitField0 & 0x00002000) == 0x00002000);
        }

        public boolean hasIdSide() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public boolean hasIdUser() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public boolean hasMapUpd() {
            return ((bitField0 & 0x00008000) == 0x00008000);
        }

        public boolean hasRes() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public boolean hasSideUpd() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public boolean hasSign() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public boolean hasTime() {
            return ((bitField0 & 0x00004000) == 0x00004000);
        }

        public boolean hasX() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public boolean hasX1() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public boolean hasX2() {
            return ((bitField0 & 0x00000400) == 0x00000400);
        }

        public boolean hasY() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public boolean hasY1() {
            return ((bitField0 & 0x00000200) == 0x00000200);
        }

        public boolean hasY2() {
            return ((bitField0 & 0x00000800) == 0x00000800);
        }

        public boolean hasZoom() {
            return ((bitField0 & 0x00001000) == 0x00001000);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResponseAuthProto.responseAuthFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ResponseAuthProto.ResponseAuth.class, ResponseAuthProto.ResponseAuth.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasRes()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getSideListCount(); i++) {
                if (!getSideList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSceneListCount(); i++) {
                if (!getSceneList(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getViewCount(); i++) {
                if (!getView(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            ResponseAuthProto.ResponseAuth.Builder builder = new ResponseAuthProto.ResponseAuth.Builder(parent);
            return builder;
        }

        @Override
        public ResponseAuthProto.ResponseAuth.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return ResponseAuthProto.ResponseAuth.Builder.create();
        }

        public static Builder newBuilderFrom(ResponseAuthProto.ResponseAuth res) {
            ResponseAuthProto.ResponseAuth.Builder builder = newBuilder();
            builder.mergeResponse(res);
            return builder;
        }

        @Override
        public ResponseAuthProto.ResponseAuth.Builder toBuilder() {
            return newBuilderFrom(this);
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, res);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(4, idUser);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt32(5, idScene);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt32(6, idSide);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(7, sideUpd);
            }
            for (int i = 0; i < sideList.size(); i++) {
                output.writeMessage(17, sideList.get(i));
            }
            for (int i = 0; i < sceneList.size(); i++) {
                output.writeMessage(18, sceneList.get(i));
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeBytes(19, getSignBytes());
            }
            for (int i = 0; i < view.size(); i++) {
                output.writeMessage(23, view.get(i));
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeDouble(25, x);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeDouble(26, y);
            }
            for (int i = 0; i < privilege.size(); i++) {
                output.writeInt32(30, privilege.get(i));
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeDouble(31, x1);
            }
            if (((bitField0 & 0x00000200) == 0x00000200)) {
                output.writeDouble(32, y1);
            }
            if (((bitField0 & 0x00000400) == 0x00000400)) {
                output.writeDouble(33, x2);
            }
            if (((bitField0 & 0x00000800) == 0x00000800)) {
                output.writeDouble(34, y2);
            }
            if (((bitField0 & 0x00001000) == 0x00001000)) {
                output.writeInt32(35, zoom);
            }
            if (((bitField0 & 0x00002000) == 0x00002000)) {
                output.writeInt32(48, idServer);
            }
            if (((bitField0 & 0x00004000) == 0x00004000)) {
                output.writeInt32(50, time);
            }
            if (((bitField0 & 0x00008000) == 0x00008000)) {
                output.writeInt32(56, mapUpd);
            }
            getUnknownFields().writeTo(output);
        }

        private ResponseAuth(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseAuth(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private ResponseAuth(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields
                    = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            res = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000002;
                            idUser = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000004;
                            idScene = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000008;
                            idSide = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000010;
                            sideUpd = input.readInt32();
                            break;
                        }
                        case 138: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                sideList
                                        = new ArrayList<TextItem>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            sideList.add(
                                    input.readMessage(TextItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 146: {
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                sceneList
                                        = new ArrayList<TextItem>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            sceneList.add(
                                    input.readMessage(TextItem.PARSER, extensionRegistry));
                            break;
                        }
                        case 154: {
                            ByteString bytes = input.readBytes();
                            bitField0 |= 0x00000020;
                            sign = bytes;
                            break;
                        }
                        case 186: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                view
                                        = new ArrayList<TileView>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            view.add(
                                    input.readMessage(TileView.PARSER, extensionRegistry));
                            break;
                        }
                        case 201: {
                            bitField0 |= 0x00000040;
                            x = input.readDouble();
                            break;
                        }
                        case 209: {
                            bitField0 |= 0x00000080;
                            y = input.readDouble();
                            break;
                        }
                        case 240: {
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                                privilege
                                        = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            privilege.add(input.readInt32());
                            break;
                        }
                        case 242: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800
                                    && input.getBytesUntilLimit() > 0) {
                                privilege
                                        = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                privilege.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 249: {
                            bitField0 |= 0x00000100;
                            x1 = input.readDouble();
                            break;
                        }
                        case 257: {
                            bitField0 |= 0x00000200;
                            y1 = input.readDouble();
                            break;
                        }
                        case 265: {
                            bitField0 |= 0x00000400;
                            x2 = input.readDouble();
                            break;
                        }
                        case 273: {
                            bitField0 |= 0x00000800;
                            y2 = input.readDouble();
                            break;
                        }
                        case 280: {
                            bitField0 |= 0x00001000;
                            zoom = input.readInt32();
                            break;
                        }
                        case 384: {
                            bitField0 |= 0x00002000;
                            idServer = input.readInt32();
                            break;
                        }
                        case 400: {
                            bitField0 |= 0x00004000;
                            time = input.readInt32();
                            break;
                        }
                        case 448: {
                            bitField0 |= 0x00008000;
                            mapUpd = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    sideList = Collections.unmodifiableList(sideList);
                }
                if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                    sceneList = Collections.unmodifiableList(sceneList);
                }
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    view = Collections.unmodifiableList(view);
                }
                if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                    privilege = Collections.unmodifiableList(privilege);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private void initFields() {
            res = 0;
            idUser = 0L;
            idScene = 0;
            idSide = 0;
            sideUpd = 0;
            sideList = Collections.emptyList();
            sceneList = Collections.emptyList();
            sign = "";
            view = Collections.emptyList();
            x = 0.0;
            y = 0.0;
            privilege = Collections.emptyList();
            x1 = 0.0;
            y1 = 0.0;
            x2 = 0.0;
            y2 = 0.0;
            zoom = 0;
            idServer = 0;
            time = 0;
            mapUpd = 0;
        }

        public static final class Builder extends GeneratedMessage.Builder<ResponseAuthProto.ResponseAuth.Builder>
                implements MessageOrBuilder {

            private int bitField0;
            private int res;
            private long idUser;
            private int idScene;
            private int idSide;
            private int sideUpd;
            private List<TextItem> sideList = Collections.emptyList();
            private RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder> sideListFieldBuilder;
            private List<TextItem> sceneList = Collections.emptyList();
            private RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder> sceneListFieldBuilder;
            private Object sign = "";
            private List<TileView> view = Collections.emptyList();
            private RepeatedFieldBuilder<TileView, TileView.Builder, MessageOrBuilder> viewFieldBuilder;
            private double x;
            private double y;
            private List<Integer> privilege = Collections.emptyList();
            private double x1;
            private double y1;
            private double x2;
            private double y2;
            private int zoom;
            private int idServer;
            private int time;
            private int mapUpd;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseAuthProto.ResponseAuth buildPartial() {
                ResponseAuthProto.ResponseAuth result = new ResponseAuthProto.ResponseAuth(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.res = res;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.idUser = idUser;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.idScene = idScene;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.idSide = idSide;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.sideUpd = sideUpd;
                if (sideListFieldBuilder == null) {
                    if (((bitField0 & 0x00000020) == 0x00000020)) {
                        sideList = Collections.unmodifiableList(sideList);
                        bitField0 = (bitField0 & ~0x00000020);
                    }
                    result.sideList = sideList;
                } else {
                    result.sideList = sideListFieldBuilder.build();
                }
                if (sceneListFieldBuilder == null) {
                    if (((bitField0 & 0x00000040) == 0x00000040)) {
                        sceneList = Collections.unmodifiableList(sceneList);
                        bitField0 = (bitField0 & ~0x00000040);
                    }
                    result.sceneList = sceneList;
                } else {
                    result.sceneList = sceneListFieldBuilder.build();
                }
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.sign = sign;
                if (viewFieldBuilder == null) {
                    if (((bitField0 & 0x00000100) == 0x00000100)) {
                        view = Collections.unmodifiableList(view);
                        bitField0 = (bitField0 & ~0x00000100);
                    }
                    result.view = view;
                } else {
                    result.view = viewFieldBuilder.build();
                }
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.x = x;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.y = y;
                if (((bitField0 & 0x00000800) == 0x00000800)) {
                    privilege = Collections.unmodifiableList(privilege);
                    bitField0 = (bitField0 & ~0x00000800);
                }
                result.privilege = privilege;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.x1 = x1;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.y1 = y1;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.x2 = x2;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.y2 = y2;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.zoom = zoom;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.idServer = idServer;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.time = time;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.mapUpd = mapUpd;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ResponseAuthProto.ResponseAuth.Builder clone() {
                return create().mergeResponse(buildPartial());
            }

            @Override
            public ResponseAuthProto.ResponseAuth getDefaultInstanceForType() {
                return ResponseAuthProto.ResponseAuth.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ResponseAuthProto.responseAuthDescriptor;
            }

            public TextItem getSceneList(int index) {
                if (sceneListFieldBuilder == null) {
                    return sceneList.get(index);
                } else {
                    return sceneListFieldBuilder.getMessage(index);
                }
            }

            public int getSceneListCount() {
                if (sceneListFieldBuilder == null) {
                    return sceneList.size();
                } else {
                    return sceneListFieldBuilder.getCount();
                }
            }

            public TextItem getSideList(int index) {
                if (sideListFieldBuilder == null) {
                    return sideList.get(index);
                } else {
                    return sideListFieldBuilder.getMessage(index);
                }
            }

            public int getSideListCount() {
                if (sideListFieldBuilder == null) {
                    return sideList.size();
                } else {
                    return sideListFieldBuilder.getCount();
                }
            }

            public TileView getView(int index) {
                if (viewFieldBuilder == null) {
                    return view.get(index);
                } else {
                    return viewFieldBuilder.getMessage(index);
                }
            }

            public int getViewCount() {
                if (viewFieldBuilder == null) {
                    return view.size();
                } else {
                    return viewFieldBuilder.getCount();
                }
            }

            public boolean hasRes() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ResponseAuthProto.responseAuthFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ResponseAuthProto.ResponseAuth.class, ResponseAuthProto.ResponseAuth.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRes()) {
                    return false;
                }
                for (int i = 0; i < getSideListCount(); i++) {
                    if (!getSideList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSceneListCount(); i++) {
                    if (!getSceneList(i).isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getViewCount(); i++) {
                    if (!getView(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ResponseAuthProto.ResponseAuth) {
                    return mergeResponse((ResponseAuthProto.ResponseAuth) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ResponseAuthProto.ResponseAuth parsedResponse = null;
                try {
                    parsedResponse
                            = ResponseAuthProto.ResponseAuth.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedResponse
                            = (ResponseAuthProto.ResponseAuth) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedResponse != null) {
                        mergeResponse(parsedResponse);
                    }
                }
                return this;
            }

            public Builder mergeResponse(ResponseAuthProto.ResponseAuth other) {
                if (other == ResponseAuthProto.ResponseAuth.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRes()) {
                    setRes(other.getRes());
                }
                if (other.hasIdUser()) {
                    setIdUser(other.getIdUser());
                }
                if (other.hasIdScene()) {
                    setIdScene(other.getIdScene());
                }
                if (other.hasIdSide()) {
                    setIdSide(other.getIdSide());
                }
                if (other.hasSideUpd()) {
                    setSideUpd(other.getSideUpd());
                }
                if (sideListFieldBuilder == null) {
                    if (!other.sideList.isEmpty()) {
                        if (sideList.isEmpty()) {
                            sideList = other.sideList;
                            bitField0 = (bitField0 & ~0x00000020);
                        } else {
                            ensureSideListIsMutable();
                            sideList.addAll(other.sideList);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sideList.isEmpty()) {
                        if (sideListFieldBuilder.isEmpty()) {
                            sideListFieldBuilder.dispose();
                            sideListFieldBuilder = null;
                            sideList = other.sideList;
                            bitField0 = (bitField0 & ~0x00000020);
                            sideListFieldBuilder
                                    = GeneratedMessage.alwaysUseFieldBuilders
                                    ? getSideListFieldBuilder() : null;
                        } else {
                            sideListFieldBuilder.addAllMessages(other.sideList);
                        }
                    }
                }
                if (sceneListFieldBuilder == null) {
                    if (!other.sceneList.isEmpty()) {
                        if (sceneList.isEmpty()) {
                            sceneList = other.sceneList;
                            bitField0 = (bitField0 & ~0x00000040);
                        } else {
                            ensureSceneListIsMutable();
                            sceneList.addAll(other.sceneList);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.sceneList.isEmpty()) {
                        if (sceneListFieldBuilder.isEmpty()) {
                            sceneListFieldBuilder.dispose();
                            sceneListFieldBuilder = null;
                            sceneList = other.sceneList;
                            bitField0 = (bitField0 & ~0x00000040);
                            sceneListFieldBuilder
                                    = GeneratedMessage.alwaysUseFieldBuilders
                                    ? getSceneListFieldBuilder() : null;
                        } else {
                            sceneListFieldBuilder.addAllMessages(other.sceneList);
                        }
                    }
                }
                if (other.hasSign()) {
                    bitField0 |= 0x00000080;
                    sign = other.sign;
                    onChanged();
                }
                if (viewFieldBuilder == null) {
                    if (!other.view.isEmpty()) {
                        if (view.isEmpty()) {
                            view = other.view;
                            bitField0 = (bitField0 & ~0x00000100);
                        } else {
                            ensureViewIsMutable();
                            view.addAll(other.view);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.view.isEmpty()) {
                        if (viewFieldBuilder.isEmpty()) {
                            viewFieldBuilder.dispose();
                            viewFieldBuilder = null;
                            view = other.view;
                            bitField0 = (bitField0 & ~0x00000100);
                            viewFieldBuilder
                                    = GeneratedMessage.alwaysUseFieldBuilders
                                    ? getViewFieldBuilder() : null;
                        } else {
                            viewFieldBuilder.addAllMessages(other.view);
                        }
                    }
                }
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                if (!other.privilege.isEmpty()) {
                    if (privilege.isEmpty()) {
                        privilege = other.privilege;
                        bitField0 = (bitField0 & ~0x00000800);
                    } else {
                        ensurePrivilegeIsMutable();
                        privilege.addAll(other.privilege);
                    }
                    onChanged();
                }
                if (other.hasX1()) {
                    setX1(other.getX1());
                }
                if (other.hasY2()) {
                    setY2(other.getY2());
                }
                if (other.hasY1()) {
                    setY1(other.getY1());
                }
                if (other.hasX2()) {
                    setX2(other.getX2());
                }
                if (other.hasZoom()) {
                    setZoom(other.getZoom());
                }
                if (other.hasIdServer()) {
                    setIdServer(other.getIdServer());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasMapUpd()) {
                    setMapUpd(other.getMapUpd());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder setIdScene(int value) {
                bitField0 |= 0x00000004;
                idScene = value;
                onChanged();
                return this;
            }

            public Builder setIdServer(int value) {
                bitField0 |= 0x00020000;
                idServer = value;
                onChanged();
                return this;
            }

            public Builder setIdSide(int value) {
                bitField0 |= 0x00000008;
                idSide = value;
                onChanged();
                return this;
            }

            public Builder setIdUser(long value) {
                bitField0 |= 0x00000002;
                idUser = value;
                onChanged();
                return this;
            }

            public Builder setMapUpd(int value) {
                bitField0 |= 0x00080000;
                mapUpd = value;
                onChanged();
                return this;
            }

            public Builder setRes(int value) {
                bitField0 |= 0x00000001;
                res = value;
                onChanged();
                return this;
            }

            public Builder setSideUpd(int value) {
                bitField0 |= 0x00000010;
                sideUpd = value;
                onChanged();
                return this;
            }

            public Builder setTime(int value) {
                bitField0 |= 0x00040000;
                time = value;
                onChanged();
                return this;
            }

            public Builder setX(double value) {
                bitField0 |= 0x00000200;
                x = value;
                onChanged();
                return this;
            }

            public Builder setX1(double value) {
                bitField0 |= 0x00001000;
                x1 = value;
                onChanged();
                return this;
            }

            public Builder setX2(double value) {
                bitField0 |= 0x00004000;
                x2 = value;
                onChanged();
                return this;
            }

            public Builder setY(double value) {
                bitField0 |= 0x00000400;
                y = value;
                onChanged();
                return this;
            }

            public Builder setY1(double value) {
                bitField0 |= 0x00002000;
                y1 = value;
                onChanged();
                return this;
            }

            public Builder setY2(double value) {
                bitField0 |= 0x00008000;
                y2 = value;
                onChanged();
                return this;
            }

            public Builder setZoom(int value) {
                bitField0 |= 0x00010000;
                zoom = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public ResponseAuthProto.ResponseAuth build() {
                ResponseAuthProto.ResponseAuth result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                res = 0;
                bitField0 = (bitField0 & ~0x00000001);
                idUser = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                idScene = 0;
                bitField0 = (bitField0 & ~0x00000004);
                idSide = 0;
                bitField0 = (bitField0 & ~0x00000008);
                sideUpd = 0;
                bitField0 = (bitField0 & ~0x00000010);
                if (sideListFieldBuilder == null) {
                    sideList = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000020);
                } else {
                    sideListFieldBuilder.clear();
                }
                if (sceneListFieldBuilder == null) {
                    sceneList = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000040);
                } else {
                    sceneListFieldBuilder.clear();
                }
                sign = "";
                bitField0 = (bitField0 & ~0x00000080);
                if (viewFieldBuilder == null) {
                    view = Collections.emptyList();
                    bitField0 = (bitField0 & ~0x00000100);
                } else {
                    viewFieldBuilder.clear();
                }
                x = 0.0;
                bitField0 = (bitField0 & ~0x00000200);
                y = 0.0;
                bitField0 = (bitField0 & ~0x00000400);
                privilege = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000800);
                x1 = 0.0;
                bitField0 = (bitField0 & ~0x00001000);
                y1 = 0.0;
                bitField0 = (bitField0 & ~0x00002000);
                x2 = 0.0;
                bitField0 = (bitField0 & ~0x00004000);
                y2 = 0.0;
                bitField0 = (bitField0 & ~0x00008000);
                zoom = 0;
                bitField0 = (bitField0 & ~0x00010000);
                idServer = 0;
                bitField0 = (bitField0 & ~0x00020000);
                time = 0;
                bitField0 = (bitField0 & ~0x00040000);
                mapUpd = 0;
                bitField0 = (bitField0 & ~0x00080000);
                return this;
            }

            private void ensurePrivilegeIsMutable() {
                if ((bitField0 & 0x00000800) != 0x00000800) {
                    privilege = new ArrayList<Integer>(privilege);
                    bitField0 |= 0x00000800;
                }
            }

            private void ensureSceneListIsMutable() {
                if ((bitField0 & 0x00000040) != 0x00000040) {
                    sceneList = new ArrayList<TextItem>(sceneList);
                    bitField0 |= 0x00000040;
                }
            }

            private void ensureSideListIsMutable() {
                if ((bitField0 & 0x00000020) != 0x00000020) {
                    sideList = new ArrayList<TextItem>(sideList);
                    bitField0 |= 0x00000020;
                }
            }

            private void ensureViewIsMutable() {
                if ((bitField0 & 0x00000100) != 0x00000100) {
                    view = new ArrayList<TileView>(view);
                    bitField0 |= 0x00000100;
                }
            }

            private RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder> getSceneListFieldBuilder() {
                if (sceneListFieldBuilder == null) {
                    sceneListFieldBuilder
                            = new RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder>(
                                    sceneList,
                                    ((bitField0 & 0x00000040) == 0x00000040),
                                    getParentForChildren(),
                                    isClean());
                    sceneList = null;
                }
                return sceneListFieldBuilder;
            }

            private RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder> getSideListFieldBuilder() {
                if (sideListFieldBuilder == null) {
                    sideListFieldBuilder
                            = new RepeatedFieldBuilder<TextItem, TextItem.Builder, MessageOrBuilder>(
                                    sideList,
                                    ((bitField0 & 0x00000020) == 0x00000020),
                                    getParentForChildren(),
                                    isClean());
                    sideList = null;
                }
                return sideListFieldBuilder;
            }

            private RepeatedFieldBuilder<TileView, TileView.Builder, MessageOrBuilder> getViewFieldBuilder() {
                if (viewFieldBuilder == null) {
                    viewFieldBuilder
                            = new RepeatedFieldBuilder<TileView, TileView.Builder, MessageOrBuilder>(
                                    view,
                                    ((bitField0 & 0x00000100) == 0x00000100),
                                    getParentForChildren(),
                                    isClean());
                    view = null;
                }
                return viewFieldBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getSideListFieldBuilder();
                    getSceneListFieldBuilder();
                    getViewFieldBuilder();
                }
            }
        }
    }

    public static final class TextItem extends GeneratedMessage
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        public static Parser<TextItem> PARSER
                = new AbstractParser<TextItem>() {

            @Override
            public ResponseAuthProto.TextItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResponseAuthProto.TextItem(input, extensionRegistry);
            }

        };
        private static final ResponseAuthProto.TextItem defaultInstance;

        static {
            defaultInstance = new ResponseAuthProto.TextItem(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private int id;
        private Object name;
        private final UnknownFieldSet unknownFields;

        public static ResponseAuthProto.TextItem getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ResponseAuthProto.getDescriptor().getMessageTypes().get(0);
        }

        @Override
        public ResponseAuthProto.TextItem getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            java.lang.Object ref = name;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        public ByteString getNameBytes() {
            java.lang.Object ref = name;
            if (ref instanceof java.lang.String) {
                ByteString b
                        = ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                name = b;

                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<TextItem> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResponseAuthProto.textItemFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ResponseAuthProto.TextItem.class, ResponseAuthProto.TextItem.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ResponseAuthProto.TextItem.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ResponseAuthProto.TextItem.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            ResponseAuthProto.TextItem.Builder builder = new ResponseAuthProto.TextItem.Builder(parent);
            return builder;
        }

        @Override
        public ResponseAuthProto.TextItem.Builder toBuilder() {
            return newBuilderFrom(this);
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return ResponseAuthProto.TextItem.Builder.create();
        }

        public static Builder newBuilderFrom(ResponseAuthProto.TextItem prototype) {
            return newBuilder().mergeFromTextItem(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private TextItem(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TextItem(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TextItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields
                    = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            id = input.readInt32();
                            break;
                        }
                        case 18: {
                            ByteString bytes = input.readBytes();
                            bitField0 |= 0x00000002;
                            name = bytes;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private void initFields() {
            id = 0;
            name = "";
        }

        public static final class Builder extends GeneratedMessage.Builder<ResponseAuthProto.TextItem.Builder>
                implements MessageOrBuilder {

            private int bitField0;
            private int id;
            private Object name = "";

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseAuthProto.TextItem build() {
                ResponseAuthProto.TextItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseAuthProto.TextItem buildPartial() {
                ResponseAuthProto.TextItem result = new ResponseAuthProto.TextItem(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id = id;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.name = name;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ResponseAuthProto.TextItem.Builder clone() {
                return create().mergeFromTextItem(buildPartial());
            }

            @Override
            public ResponseAuthProto.TextItem getDefaultInstanceForType() {
                return ResponseAuthProto.TextItem.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ResponseAuthProto.textItemDescriptor;
            }

            public boolean hasId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            public boolean hasName() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ResponseAuthProto.textItemFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ResponseAuthProto.TextItem.class, ResponseAuthProto.TextItem.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasName()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ResponseAuthProto.TextItem) {
                    return mergeFromTextItem((ResponseAuthProto.TextItem) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ResponseAuthProto.TextItem parsedTextItem = null;
                try {
                    parsedTextItem
                            = ResponseAuthProto.TextItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedTextItem
                            = (ResponseAuthProto.TextItem) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedTextItem != null) {
                        mergeFromTextItem(parsedTextItem);
                    }
                }
                return this;
            }

            public Builder mergeFromTextItem(ResponseAuthProto.TextItem other) {
                if (other == ResponseAuthProto.TextItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000002;
                    name = other.name;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder setId(int value) {
                bitField0 |= 0x00000001;
                id = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                id = 0;
                bitField0 = (bitField0 & ~0x00000001);
                name = "";
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
        }
    }

    public static final class TileView extends GeneratedMessage
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;
        public static Parser<TileView> PARSER
                = new AbstractParser<TileView>() {

            @Override
            public ResponseAuthProto.TileView parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResponseAuthProto.TileView(input, extensionRegistry);
            }

        };
        private static final ResponseAuthProto.TileView defaultInstance;

        static {
            defaultInstance = new ResponseAuthProto.TileView(true);
            defaultInstance.initFields();
        }
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0;
        private long id;
        private int updated;
        private Object name;
        private boolean isOverlay;
        private int minZoom;
        private int maxZoom;
        private final UnknownFieldSet unknownFields;

        public static ResponseAuthProto.TileView getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ResponseAuthProto.getDescriptor().getMessageTypes().get(1);
        }

        @Override
        public ResponseAuthProto.TileView getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getId() {
            return id;
        }

        public boolean getIsOverlay() {
            return isOverlay;
        }

        public int getMaxZoom() {
            return maxZoom;
        }

        public int getMinZoom() {
            return minZoom;
        }

        public String getName() {
            java.lang.Object ref = name;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        public ByteString getNameBytes() {
            java.lang.Object ref = name;
            if (ref instanceof java.lang.String) {
                ByteString b
                        = ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                name = b;

                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<TileView> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, updated);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getNameBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isOverlay);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(6, minZoom);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(7, maxZoom);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public int getUpdated() {
            return updated;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public boolean hasIsOverlay() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public boolean hasMaxZoom() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public boolean hasMinZoom() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public boolean hasName() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public boolean hasUpdated() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ResponseAuthProto.tileViewFieldAccessorTable.ensureFieldAccessorsInitialized(
                    ResponseAuthProto.TileView.class, ResponseAuthProto.TileView.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUpdated()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ResponseAuthProto.TileView.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ResponseAuthProto.TileView.Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            ResponseAuthProto.TileView.Builder builder = new ResponseAuthProto.TileView.Builder(parent);
            return builder;
        }

        @Override
        public ResponseAuthProto.TileView.Builder toBuilder() {
            return newBuilderFrom(this);
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return ResponseAuthProto.TileView.Builder.create();
        }

        public static Builder newBuilderFrom(ResponseAuthProto.TileView prototype) {
            return newBuilder().mergeFromTileView(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, updated);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNameBytes());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBool(5, isOverlay);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(6, minZoom);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.writeInt32(7, maxZoom);
            }
            getUnknownFields().writeTo(output);
        }

        private TileView(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TileView(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private TileView(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields
                    = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            id = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            updated = input.readInt32();
                            break;
                        }
                        case 26: {
                            ByteString bytes = input.readBytes();
                            bitField0 |= 0x00000004;
                            name = bytes;
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000008;
                            isOverlay = input.readBool();
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000010;
                            minZoom = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000020;
                            maxZoom = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        private void initFields() {
            id = 0L;
            updated = 0;
            name = "";
            isOverlay = false;
            minZoom = 0;
            maxZoom = 0;
        }

        public static final class Builder extends GeneratedMessage.Builder<ResponseAuthProto.TileView.Builder>
                implements MessageOrBuilder {

            private int bitField0;
            private long id;
            private int updated;
            private Object name = "";
            private boolean isOverlay;
            private int minZoom;
            private int maxZoom;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseAuthProto.TileView build() {
                ResponseAuthProto.TileView result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseAuthProto.TileView buildPartial() {
                ResponseAuthProto.TileView result = new ResponseAuthProto.TileView(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id = id;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.updated = updated;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.name = name;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.isOverlay = isOverlay;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.minZoom = minZoom;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.maxZoom = maxZoom;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ResponseAuthProto.TileView.Builder clone() {
                return create().mergeFromTileView(buildPartial());
            }

            @Override
            public ResponseAuthProto.TileView getDefaultInstanceForType() {
                return ResponseAuthProto.TileView.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ResponseAuthProto.tileViewDescriptor;
            }

            public boolean hasId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }

            public boolean hasUpdated() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ResponseAuthProto.tileViewFieldAccessorTable.ensureFieldAccessorsInitialized(
                        ResponseAuthProto.TileView.class, ResponseAuthProto.TileView.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if (!hasId()) {
                    return false;
                }
                if (!hasUpdated()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ResponseAuthProto.TileView) {
                    return mergeFromTileView((ResponseAuthProto.TileView) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                ResponseAuthProto.TileView parsedTileView = null;
                try {
                    parsedTileView
                            = ResponseAuthProto.TileView.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedTileView
                            = (ResponseAuthProto.TileView) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedTileView != null) {
                        mergeFromTileView(parsedTileView);
                    }
                }
                return this;
            }

            public Builder mergeFromTileView(ResponseAuthProto.TileView other) {
                if (other == ResponseAuthProto.TileView.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasUpdated()) {
                    setUpdated(other.getUpdated());
                }
                if (other.hasName()) {
                    bitField0 |= 0x00000004;
                    name = other.name;
                    onChanged();
                }
                if (other.hasIsOverlay()) {
                    setIsOverlay(other.getIsOverlay());
                }
                if (other.hasMinZoom()) {
                    setMinZoom(other.getMinZoom());
                }
                if (other.hasMaxZoom()) {
                    setMaxZoom(other.getMaxZoom());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder setId(long value) {
                bitField0 |= 0x00000001;
                id = value;
                onChanged();
                return this;
            }

            public Builder setIsOverlay(boolean value) {
                bitField0 |= 0x00000008;
                isOverlay = value;
                onChanged();
                return this;
            }

            public Builder setMaxZoom(int value) {
                bitField0 |= 0x00000020;
                maxZoom = value;
                onChanged();
                return this;
            }

            public Builder setMinZoom(int value) {
                bitField0 |= 0x00000010;
                minZoom = value;
                onChanged();
                return this;
            }

            public Builder setUpdated(int value) {
                bitField0 |= 0x00000002;
                updated = value;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                id = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                updated = 0;
                bitField0 = (bitField0 & ~0x00000002);
                name = "";
                bitField0 = (bitField0 & ~0x00000004);
                isOverlay = false;
                bitField0 = (bitField0 & ~0x00000008);
                minZoom = 0;
                bitField0 = (bitField0 & ~0x00000010);
                maxZoom = 0;
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
        }
    }
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor textItemDescriptor;
    private static GeneratedMessage.FieldAccessorTable textItemFieldAccessorTable;
    private static final Descriptors.Descriptor tileViewDescriptor;
    private static GeneratedMessage.FieldAccessorTable tileViewFieldAccessorTable;
    private static final Descriptors.Descriptor responseAuthDescriptor;
    private static GeneratedMessage.FieldAccessorTable responseAuthFieldAccessorTable;

    static {
        String[] descriptorData = {
            "\n\u0012ResponseAuth.proto\u0012\u000fapp.net.pbmodel\"$\n\bTextItem"
            + "\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0002(\t\"m\n"
            + "\bTileView\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0003\u0012\u000f\n\u0007updated\u0018"
            + "\u0002 \u0002(\u0005\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\u0012\n\nis_overlay\u0018"
            + "\u0005 \u0001(\b\u0012\u0010\n\bmin_zoom\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bmax_zoom\u0018"
            + "\u0007 \u0001(\u0005\"\u008e\u0003\n\fResponseAuth\u0012\u000b\n\u0003res\u0018\u0001 \u0002(\u0005\u0012"
            + "\u000f\n\u0007id_user\u0018\u0004 \u0001(\u0003\u0012\u0010\n\bid_scene\u0018\u0005 \u0001(\u0005\u0012\u000f\n\u0007"
            + "id_side\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bside_upd\u0018\u0007 \u0001(\u0005\u0012,\n\tside_list\u0018\u0011"
            + " \u0003(\u000b2\u0019.app.net.pbmodel.TextItem\u0012-\n\nscene_list\u0018\u0012 \u0003(\u000b2\u0019.app.net.pbmo"
            + "del.TextItem\u0012\f\n\u0004sign\u0018\u0013 \u0001(\t\u0012'\n\u0004view\u0018\u0017 \u0003(\u000b2\u0019.app.net."
            + "pbmodel.TileView\u0012\t\n\u0001x\u0018\u0019 \u0001(\u0001\u0012\t\n\u0001y\u0018\u001a \u0001(\u0001\u0012\u0011\n\tprivi"
            + "lege\u0018\u001e \u0003(\u0005\u0012\n\n\u0002x1\u0018\u001f \u0001(\u0001\u0012\n\n\u0002y1\u0018  \u0001(\u0001\u0012\n\n\u0002x2\u0018! \u0001(\u0001"
            + "\u0012\n\n\u0002y2\u0018\" \u0001(\u0001\u0012\f\n\u0004zoom\u0018# \u0001(\u0005\u0012\u0011\n\tid_server\u00180 \u0001(\u0005\u0012\f\n\u0004time"
            + "\u00182 \u0001(\u0005\u0012\u000f\n\u0007map_upd\u00188 \u0001(\u0005B\u0013B\u0011ResponseAuthProto"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner
                = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        textItemDescriptor
                = getDescriptor().getMessageTypes().get(0);
        textItemFieldAccessorTable
                = new GeneratedMessage.FieldAccessorTable(
                        textItemDescriptor,
                        new String[] { "Id", "Name", });
        tileViewDescriptor
                = getDescriptor().getMessageTypes().get(1);
        tileViewFieldAccessorTable
                = new GeneratedMessage.FieldAccessorTable(
                        tileViewDescriptor,
                        new String[] { "Id", "Updated", "Name", "IsOverlay", "MinZoom", "MaxZoom", });
        responseAuthDescriptor
                = getDescriptor().getMessageTypes().get(2);
        responseAuthFieldAccessorTable
                = new GeneratedMessage.FieldAccessorTable(
                        responseAuthDescriptor,
                        new String[] { "Res", "IdUser", "IdScene", "IdSide", "SideUpd", "SideList", "SceneList", "Sign", "View", "X", "Y", "Privilege", "X1", "Y1", "X2", "Y2", "Zoom", "IdServer", "Time", "MapUpd", });
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
