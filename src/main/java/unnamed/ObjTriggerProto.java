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

public final class ObjTriggerProto {
   private static Descriptors.FileDescriptor descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
   private static final Descriptors.Descriptor objTriggerDescriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String [] {"\n\u0010ObjTrigger.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\u001a\fPointD.proto\"\u00d2\u0004\n\nObjTrigger\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\u0000\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\u0000\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\u0000\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012$\n\u0003pos\u0018\u000e \u0001(\u000b2\u0017.objects.pbmodel.PointD\u0012\u0010\n\u0005angle\u0018\u000f \u0001(\u0001:\u00010\u0012\u000b\n\u0003alt\u0018\u0010 \u0001(\u0001\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u0016\n\bisActive\u0018K \u0001(\b:\u0004true\u0012\u001a\n\fisRepeatable\u0018L \u0001(\b:\u0004true\u0012\u0017\n\bisGlobal\u0018M \u0001(\b:\u0005false\u0012\u0010\n\u0005delay\u0018N \u0001(\u0005:\u00010\u0012\u0013\n\tcondition\u0018P \u0001(\t:\u0000\u0012\u0014\n\nonActivate\u0018Q \u0001(\t:\u0000\u0012\u0016\n\fonDeactivate\u0018R \u0001(\t:\u0000\u0012\u001d\n\u000ehasAttachments\u0018Y \u0001(\b:\u0005false\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUIDB\u0011B\u000fObjTriggerProto"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            ObjTriggerProto.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor()}, assigner);
      objTriggerDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      String[] fields = new String [] {"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Address", "IsActive", "IsRepeatable", "IsGlobal", "Delay", "Condition", "OnActivate", "OnDeactivate", "HasAttachments", "ModifiedBy", "Guid"};
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objTriggerDescriptor, fields);
      AddressProto.getDescriptor();
      GuidProto.getDescriptor();
      PointDOuterClass.getDescriptor();
   }

   public static final class ObjTrigger2 extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      private long id_;
      private long time_;
      private long owner_;
      private int idSide_;
      private boolean deleted_;
      private boolean vmode_;
      private volatile Object name_;
      private volatile Object capt_;
      private volatile Object info_;
      private int lock_;
      private boolean visible_;
      private long layer_;
      private PointDOuterClass.PointD pos_;
      private double angle_;
      private double alt_;
      private List<AddressProto.Address2> address_;
      private boolean isActive_;
      private boolean isRepeatable_;
      private boolean isGlobal_;
      private int delay_;
      private volatile Object condition_;
      private volatile Object onActivate_;
      private volatile Object onDeactivate_;
      private boolean hasAttachments_;
      private long modifiedBy_;
      private GuidProto.Guid guid_;
      private byte memoizedIsInitialized;
      private static final ObjTrigger2 DEFAULT_INSTANCE = new ObjTrigger2();
      @Deprecated
      public static final Parser<ObjTrigger2> PARSER = new AbstractParser<ObjTrigger2>() {
         public ObjTrigger2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ObjTrigger2(input, extensionRegistry);
         }
      };

      private ObjTrigger2(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private ObjTrigger2() {
         this.memoizedIsInitialized = -1;
         this.id_ = 0L;
         this.time_ = 0L;
         this.owner_ = 0L;
         this.idSide_ = 0;
         this.deleted_ = false;
         this.vmode_ = true;
         this.name_ = "";
         this.capt_ = "";
         this.info_ = "";
         this.lock_ = 0;
         this.visible_ = true;
         this.layer_ = 0L;
         this.angle_ = 0.0D;
         this.alt_ = 0.0D;
         this.address_ = Collections.emptyList();
         this.isActive_ = true;
         this.isRepeatable_ = true;
         this.isGlobal_ = false;
         this.delay_ = 0;
         this.condition_ = "";
         this.onActivate_ = "";
         this.onDeactivate_ = "";
         this.hasAttachments_ = false;
         this.modifiedBy_ = 0L;
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private ObjTrigger2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         try {
            boolean done = false;

            while(!done) {
               int tag;
               ByteString bs;
               PointDOuterClass.PointD.PointDBuilder subBuilder;
               GuidProto.Guid.GuidBuilder subBuilder2;
               switch(tag = input.readTag()) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.bitField0_ |= 1;
                  this.id_ = input.readInt64();
                  break;
               case 16:
                  this.bitField0_ |= 2;
                  this.time_ = input.readInt64();
                  break;
               case 24:
                  this.bitField0_ |= 4;
                  this.owner_ = input.readInt64();
                  break;
               case 32:
                  this.bitField0_ |= 8;
                  this.idSide_ = input.readInt32();
                  break;
               case 40:
                  this.bitField0_ |= 16;
                  this.deleted_ = input.readBool();
                  break;
               case 56:
                  this.bitField0_ |= 32;
                  this.vmode_ = input.readBool();
                  break;
               case 66:
                  bs = input.readBytes();
                  this.bitField0_ |= 64;
                  this.name_ = bs;
                  break;
               case 74:
                  bs = input.readBytes();
                  this.bitField0_ |= 128;
                  this.capt_ = bs;
                  break;
               case 82:
                  bs = input.readBytes();
                  this.bitField0_ |= 256;
                  this.info_ = bs;
                  break;
               case 88:
                  this.bitField0_ |= 512;
                  this.lock_ = input.readInt32();
                  break;
               case 96:
                  this.bitField0_ |= 1024;
                  this.visible_ = input.readBool();
                  break;
               case 104:
                  this.bitField0_ |= 2048;
                  this.layer_ = input.readInt64();
                  break;
               case 114:
                  subBuilder = null;
                  if ((this.bitField0_ & 4096) == 4096) {
                     subBuilder = this.pos_.toBuilder();
                  }

                  this.pos_ = input.readMessage(PointDOuterClass.PointD.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFromPointD(this.pos_);
                     this.pos_ = subBuilder.buildPartial();
                  }

                  this.bitField0_ |= 4096;
                  break;
               case 121:
                  this.bitField0_ |= 8192;
                  this.angle_ = input.readDouble();
                  break;
               case 129:
                  this.bitField0_ |= 16384;
                  this.alt_ = input.readDouble();
                  break;
               case 490:
                  if ((mutable_bitField0_ & 32768) != 32768) {
                     this.address_ = new ArrayList<>();
                     mutable_bitField0_ |= 32768;
                  }

                  this.address_.add(input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
                  break;
               case 600:
                  this.bitField0_ |= 32768;
                  this.isActive_ = input.readBool();
                  break;
               case 608:
                  this.bitField0_ |= 65536;
                  this.isRepeatable_ = input.readBool();
                  break;
               case 616:
                  this.bitField0_ |= 131072;
                  this.isGlobal_ = input.readBool();
                  break;
               case 624:
                  this.bitField0_ |= 262144;
                  this.delay_ = input.readInt32();
                  break;
               case 642:
                  bs = input.readBytes();
                  this.bitField0_ |= 524288;
                  this.condition_ = bs;
                  break;
               case 650:
                  bs = input.readBytes();
                  this.bitField0_ |= 1048576;
                  this.onActivate_ = bs;
                  break;
               case 658:
                  bs = input.readBytes();
                  this.bitField0_ |= 2097152;
                  this.onDeactivate_ = bs;
                  break;
               case 712:
                  this.bitField0_ |= 4194304;
                  this.hasAttachments_ = input.readBool();
                  break;
               case 720:
                  this.bitField0_ |= 8388608;
                  this.modifiedBy_ = input.readInt64();
                  break;
               case 802:
                  subBuilder2 = null;
                  if ((this.bitField0_ & 16777216) == 16777216) {
                     subBuilder2 = this.guid_.toBuilder();
                  }

                  this.guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
                  if (subBuilder2 != null) {
                     subBuilder2.mergeGuid(this.guid_);
                     this.guid_ = subBuilder2.buildPartial();
                  }

                  this.bitField0_ |= 16777216;
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 32768) == 32768) {
               this.address_ = Collections.unmodifiableList(this.address_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ObjTriggerProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjTrigger2.class, Builder.class);
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) == 1;
      }

      public long getId() {
         return this.id_;
      }

      public boolean hasTime() {
         return (this.bitField0_ & 2) == 2;
      }

      public long getTime() {
         return this.time_;
      }

      public boolean hasOwner() {
         return (this.bitField0_ & 4) == 4;
      }

      public long getOwner() {
         return this.owner_;
      }

      public boolean hasIdSide() {
         return (this.bitField0_ & 8) == 8;
      }

      public int getIdSide() {
         return this.idSide_;
      }

      public boolean hasDeleted() {
         return (this.bitField0_ & 16) == 16;
      }

      public boolean getDeleted() {
         return this.deleted_;
      }

      public boolean hasVmode() {
         return (this.bitField0_ & 32) == 32;
      }

      public boolean getVmode() {
         return this.vmode_;
      }

      public boolean hasName() {
         return (this.bitField0_ & 64) == 64;
      }

      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.name_ = s;
            }

            return s;
         }
      }

      public boolean hasCapt() {
         return (this.bitField0_ & 128) == 128;
      }

      public String getCapt() {
         Object ref = this.capt_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.capt_ = s;
            }

            return s;
         }
      }

      public boolean hasInfo() {
         return (this.bitField0_ & 256) == 256;
      }

      public String getInfo() {
         Object ref = this.info_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.info_ = s;
            }

            return s;
         }
      }

      public boolean hasLock() {
         return (this.bitField0_ & 512) == 512;
      }

      public int getLock() {
         return this.lock_;
      }

      public boolean hasVisible() {
         return (this.bitField0_ & 1024) == 1024;
      }

      public boolean getVisible() {
         return this.visible_;
      }

      public boolean hasLayer() {
         return (this.bitField0_ & 2048) == 2048;
      }

      public long getLayer() {
         return this.layer_;
      }

      public boolean hasPos() {
         return (this.bitField0_ & 4096) == 4096;
      }

      public PointDOuterClass.PointD getPos() {
         return this.pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : this.pos_;
      }

      public boolean hasAngle() {
         return (this.bitField0_ & 8192) == 8192;
      }

      public double getAngle() {
         return this.angle_;
      }

      public boolean hasAlt() {
         return (this.bitField0_ & 16384) == 16384;
      }

      public double getAlt() {
         return this.alt_;
      }

      public List<AddressProto.Address2> getAddressList() {
         return this.address_;
      }

      public int getAddressCount() {
         return this.address_.size();
      }

      public AddressProto.Address2 getAddress(int index) {
         return this.address_.get(index);
      }

      public boolean hasIsActive() {
         return (this.bitField0_ & 32768) == 32768;
      }

      public boolean getIsActive() {
         return this.isActive_;
      }

      public boolean hasIsRepeatable() {
         return (this.bitField0_ & 65536) == 65536;
      }

      public boolean getIsRepeatable() {
         return this.isRepeatable_;
      }

      public boolean hasIsGlobal() {
         return (this.bitField0_ & 131072) == 131072;
      }

      public boolean getIsGlobal() {
         return this.isGlobal_;
      }

      public boolean hasDelay() {
         return (this.bitField0_ & 262144) == 262144;
      }

      public int getDelay() {
         return this.delay_;
      }

      public boolean hasCondition() {
         return (this.bitField0_ & 524288) == 524288;
      }

      public String getCondition() {
         Object ref = this.condition_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.condition_ = s;
            }

            return s;
         }
      }

      public boolean hasOnActivate() {
         return (this.bitField0_ & 1048576) == 1048576;
      }

      public String getOnActivate() {
         Object ref = this.onActivate_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.onActivate_ = s;
            }

            return s;
         }
      }

      public boolean hasOnDeactivate() {
         return (this.bitField0_ & 2097152) == 2097152;
      }

      public String getOnDeactivate() {
         Object ref = this.onDeactivate_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.onDeactivate_ = s;
            }

            return s;
         }
      }

      public boolean hasHasAttachments() {
         return (this.bitField0_ & 4194304) == 4194304;
      }

      public boolean getHasAttachments() {
         return this.hasAttachments_;
      }

      public boolean hasModifiedBy() {
         return (this.bitField0_ & 8388608) == 8388608;
      }

      public long getModifiedBy() {
         return this.modifiedBy_;
      }

      public boolean hasGuid() {
         return (this.bitField0_ & 16777216) == 16777216;
      }

      public GuidProto.Guid getGuid() {
         return this.guid_ == null ? GuidProto.Guid.getDefaultInstance() : this.guid_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            for(int i = 0; i < this.getAddressCount(); ++i) {
               if (!this.getAddress(i).isInitialized()) {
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

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.time_);
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeInt64(3, this.owner_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.idSide_);
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeBool(5, this.deleted_);
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBool(7, this.vmode_);
         }

         if ((this.bitField0_ & 64) == 64) {
            GeneratedMessageV3.writeString(output, 8, this.name_);
         }

         if ((this.bitField0_ & 128) == 128) {
            GeneratedMessageV3.writeString(output, 9, this.capt_);
         }

         if ((this.bitField0_ & 256) == 256) {
            GeneratedMessageV3.writeString(output, 10, this.info_);
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeInt32(11, this.lock_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeBool(12, this.visible_);
         }

         if ((this.bitField0_ & 2048) == 2048) {
            output.writeInt64(13, this.layer_);
         }

         if ((this.bitField0_ & 4096) == 4096) {
            output.writeMessage(14, this.getPos());
         }

         if ((this.bitField0_ & 8192) == 8192) {
            output.writeDouble(15, this.angle_);
         }

         if ((this.bitField0_ & 16384) == 16384) {
            output.writeDouble(16, this.alt_);
         }

         for(int i = 0; i < this.address_.size(); ++i) {
            output.writeMessage(61, this.address_.get(i));
         }

         if ((this.bitField0_ & 32768) == 32768) {
            output.writeBool(75, this.isActive_);
         }

         if ((this.bitField0_ & 65536) == 65536) {
            output.writeBool(76, this.isRepeatable_);
         }

         if ((this.bitField0_ & 131072) == 131072) {
            output.writeBool(77, this.isGlobal_);
         }

         if ((this.bitField0_ & 262144) == 262144) {
            output.writeInt32(78, this.delay_);
         }

         if ((this.bitField0_ & 524288) == 524288) {
            GeneratedMessageV3.writeString(output, 80, this.condition_);
         }

         if ((this.bitField0_ & 1048576) == 1048576) {
            GeneratedMessageV3.writeString(output, 81, this.onActivate_);
         }

         if ((this.bitField0_ & 2097152) == 2097152) {
            GeneratedMessageV3.writeString(output, 82, this.onDeactivate_);
         }

         if ((this.bitField0_ & 4194304) == 4194304) {
            output.writeBool(89, this.hasAttachments_);
         }

         if ((this.bitField0_ & 8388608) == 8388608) {
            output.writeInt64(90, this.modifiedBy_);
         }

         if ((this.bitField0_ & 16777216) == 16777216) {
            output.writeMessage(100, this.getGuid());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeInt64Size(2, this.time_);
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeInt64Size(3, this.owner_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeInt32Size(4, this.idSide_);
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeBoolSize(5, this.deleted_);
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeBoolSize(7, this.vmode_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += GeneratedMessageV3.computeStringSize(8, this.name_);
            }

            if ((this.bitField0_ & 128) == 128) {
               size += GeneratedMessageV3.computeStringSize(9, this.capt_);
            }

            if ((this.bitField0_ & 256) == 256) {
               size += GeneratedMessageV3.computeStringSize(10, this.info_);
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.computeInt32Size(11, this.lock_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.computeBoolSize(12, this.visible_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
               size += CodedOutputStream.computeInt64Size(13, this.layer_);
            }

            if ((this.bitField0_ & 4096) == 4096) {
               size += CodedOutputStream.computeMessageSize(14, this.getPos());
            }

            if ((this.bitField0_ & 8192) == 8192) {
               size += CodedOutputStream.computeDoubleSize(15, this.angle_);
            }

            if ((this.bitField0_ & 16384) == 16384) {
               size += CodedOutputStream.computeDoubleSize(16, this.alt_);
            }

            for(int i = 0; i < this.address_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(61, this.address_.get(i));
            }

            if ((this.bitField0_ & 32768) == 32768) {
               size += CodedOutputStream.computeBoolSize(75, this.isActive_);
            }

            if ((this.bitField0_ & 65536) == 65536) {
               size += CodedOutputStream.computeBoolSize(76, this.isRepeatable_);
            }

            if ((this.bitField0_ & 131072) == 131072) {
               size += CodedOutputStream.computeBoolSize(77, this.isGlobal_);
            }

            if ((this.bitField0_ & 262144) == 262144) {
               size += CodedOutputStream.computeInt32Size(78, this.delay_);
            }

            if ((this.bitField0_ & 524288) == 524288) {
               size += GeneratedMessageV3.computeStringSize(80, this.condition_);
            }

            if ((this.bitField0_ & 1048576) == 1048576) {
               size += GeneratedMessageV3.computeStringSize(81, this.onActivate_);
            }

            if ((this.bitField0_ & 2097152) == 2097152) {
               size += GeneratedMessageV3.computeStringSize(82, this.onDeactivate_);
            }

            if ((this.bitField0_ & 4194304) == 4194304) {
               size += CodedOutputStream.computeBoolSize(89, this.hasAttachments_);
            }

            if ((this.bitField0_ & 8388608) == 8388608) {
               size += CodedOutputStream.computeInt64Size(90, this.modifiedBy_);
            }

            if ((this.bitField0_ & 16777216) == 16777216) {
               size += CodedOutputStream.computeMessageSize(100, this.getGuid());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof ObjTrigger2)) {
            return super.equals(obj);
         } else {
            ObjTrigger2 other = (ObjTrigger2)obj;
            boolean result = true;
            result = result && this.hasId() == other.hasId();
            if (this.hasId()) {
               result = result && this.getId() == other.getId();
            }

            result = result && this.hasTime() == other.hasTime();
            if (this.hasTime()) {
               result = result && this.getTime() == other.getTime();
            }

            result = result && this.hasOwner() == other.hasOwner();
            if (this.hasOwner()) {
               result = result && this.getOwner() == other.getOwner();
            }

            result = result && this.hasIdSide() == other.hasIdSide();
            if (this.hasIdSide()) {
               result = result && this.getIdSide() == other.getIdSide();
            }

            result = result && this.hasDeleted() == other.hasDeleted();
            if (this.hasDeleted()) {
               result = result && this.getDeleted() == other.getDeleted();
            }

            result = result && this.hasVmode() == other.hasVmode();
            if (this.hasVmode()) {
               result = result && this.getVmode() == other.getVmode();
            }

            result = result && this.hasName() == other.hasName();
            if (this.hasName()) {
               result = result && this.getName().equals(other.getName());
            }

            result = result && this.hasCapt() == other.hasCapt();
            if (this.hasCapt()) {
               result = result && this.getCapt().equals(other.getCapt());
            }

            result = result && this.hasInfo() == other.hasInfo();
            if (this.hasInfo()) {
               result = result && this.getInfo().equals(other.getInfo());
            }

            result = result && this.hasLock() == other.hasLock();
            if (this.hasLock()) {
               result = result && this.getLock() == other.getLock();
            }

            result = result && this.hasVisible() == other.hasVisible();
            if (this.hasVisible()) {
               result = result && this.getVisible() == other.getVisible();
            }

            result = result && this.hasLayer() == other.hasLayer();
            if (this.hasLayer()) {
               result = result && this.getLayer() == other.getLayer();
            }

            result = result && this.hasPos() == other.hasPos();
            if (this.hasPos()) {
               result = result && this.getPos().equals(other.getPos());
            }

            result = result && this.hasAngle() == other.hasAngle();
            if (this.hasAngle()) {
               result = result && Double.doubleToLongBits(this.getAngle()) == Double.doubleToLongBits(other.getAngle());
            }

            result = result && this.hasAlt() == other.hasAlt();
            if (this.hasAlt()) {
               result = result && Double.doubleToLongBits(this.getAlt()) == Double.doubleToLongBits(other.getAlt());
            }

            result = result && this.getAddressList().equals(other.getAddressList());
            result = result && this.hasIsActive() == other.hasIsActive();
            if (this.hasIsActive()) {
               result = result && this.getIsActive() == other.getIsActive();
            }

            result = result && this.hasIsRepeatable() == other.hasIsRepeatable();
            if (this.hasIsRepeatable()) {
               result = result && this.getIsRepeatable() == other.getIsRepeatable();
            }

            result = result && this.hasIsGlobal() == other.hasIsGlobal();
            if (this.hasIsGlobal()) {
               result = result && this.getIsGlobal() == other.getIsGlobal();
            }

            result = result && this.hasDelay() == other.hasDelay();
            if (this.hasDelay()) {
               result = result && this.getDelay() == other.getDelay();
            }

            result = result && this.hasCondition() == other.hasCondition();
            if (this.hasCondition()) {
               result = result && this.getCondition().equals(other.getCondition());
            }

            result = result && this.hasOnActivate() == other.hasOnActivate();
            if (this.hasOnActivate()) {
               result = result && this.getOnActivate().equals(other.getOnActivate());
            }

            result = result && this.hasOnDeactivate() == other.hasOnDeactivate();
            if (this.hasOnDeactivate()) {
               result = result && this.getOnDeactivate().equals(other.getOnDeactivate());
            }

            result = result && this.hasHasAttachments() == other.hasHasAttachments();
            if (this.hasHasAttachments()) {
               result = result && this.getHasAttachments() == other.getHasAttachments();
            }

            result = result && this.hasModifiedBy() == other.hasModifiedBy();
            if (this.hasModifiedBy()) {
               result = result && this.getModifiedBy() == other.getModifiedBy();
            }

            result = result && this.hasGuid() == other.hasGuid();
            if (this.hasGuid()) {
               result = result && this.getGuid().equals(other.getGuid());
            }

            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            if (this.hasId()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + Internal.hashLong(this.getId());
            }

            if (this.hasTime()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + Internal.hashLong(this.getTime());
            }

            if (this.hasOwner()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + Internal.hashLong(this.getOwner());
            }

            if (this.hasIdSide()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getIdSide();
            }

            if (this.hasDeleted()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + Internal.hashBoolean(this.getDeleted());
            }

            if (this.hasVmode()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + Internal.hashBoolean(this.getVmode());
            }

            if (this.hasName()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getName().hashCode();
            }

            if (this.hasCapt()) {
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getCapt().hashCode();
            }

            if (this.hasInfo()) {
               hash = 37 * hash + 10;
               hash = 53 * hash + this.getInfo().hashCode();
            }

            if (this.hasLock()) {
               hash = 37 * hash + 11;
               hash = 53 * hash + this.getLock();
            }

            if (this.hasVisible()) {
               hash = 37 * hash + 12;
               hash = 53 * hash + Internal.hashBoolean(this.getVisible());
            }

            if (this.hasLayer()) {
               hash = 37 * hash + 13;
               hash = 53 * hash + Internal.hashLong(this.getLayer());
            }

            if (this.hasPos()) {
               hash = 37 * hash + 14;
               hash = 53 * hash + this.getPos().hashCode();
            }

            if (this.hasAngle()) {
               hash = 37 * hash + 15;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAngle()));
            }

            if (this.hasAlt()) {
               hash = 37 * hash + 16;
               hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAlt()));
            }

            if (this.getAddressCount() > 0) {
               hash = 37 * hash + 61;
               hash = 53 * hash + this.getAddressList().hashCode();
            }

            if (this.hasIsActive()) {
               hash = 37 * hash + 75;
               hash = 53 * hash + Internal.hashBoolean(this.getIsActive());
            }

            if (this.hasIsRepeatable()) {
               hash = 37 * hash + 76;
               hash = 53 * hash + Internal.hashBoolean(this.getIsRepeatable());
            }

            if (this.hasIsGlobal()) {
               hash = 37 * hash + 77;
               hash = 53 * hash + Internal.hashBoolean(this.getIsGlobal());
            }

            if (this.hasDelay()) {
               hash = 37 * hash + 78;
               hash = 53 * hash + this.getDelay();
            }

            if (this.hasCondition()) {
               hash = 37 * hash + 80;
               hash = 53 * hash + this.getCondition().hashCode();
            }

            if (this.hasOnActivate()) {
               hash = 37 * hash + 81;
               hash = 53 * hash + this.getOnActivate().hashCode();
            }

            if (this.hasOnDeactivate()) {
               hash = 37 * hash + 82;
               hash = 53 * hash + this.getOnDeactivate().hashCode();
            }

            if (this.hasHasAttachments()) {
               hash = 37 * hash + 89;
               hash = 53 * hash + Internal.hashBoolean(this.getHasAttachments());
            }

            if (this.hasModifiedBy()) {
               hash = 37 * hash + 90;
               hash = 53 * hash + Internal.hashLong(this.getModifiedBy());
            }

            if (this.hasGuid()) {
               hash = 37 * hash + 100;
               hash = 53 * hash + this.getGuid().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(ObjTrigger2 prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFromObjTrigger(prototype);
      }

      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFromObjTrigger(this);
      }

      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static ObjTrigger2 getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
          // Read from the file descriptor: the accessor table needs builder getters these
          // hand-kept classes leave out; callers of this method need only the descriptor.
          return ObjTriggerProto.getDescriptor().getMessageTypes().get(0);
      }

      public Parser<ObjTrigger2> getParserForType() {
         return PARSER;
      }

      public ObjTrigger2 getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
         // from the address list on, each presence bit sits one place above the message's
         private int bitField0_;
         private long id_;
         private long time_;
         private long owner_;
         private int idSide_;
         private boolean deleted_;
         private boolean vmode_ = true;
         private Object name_ = "";
         private Object capt_ = "";
         private Object info_ = "";
         private int lock_;
         private boolean visible_ = true;
         private long layer_;
         private PointDOuterClass.PointD pos_ = null;
         private SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posBuilder_;
         private double angle_;
         private double alt_;
         private List<AddressProto.Address2> address_ = Collections.emptyList();
         private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.Builder, MessageOrBuilder> addressBuilder_;
         private boolean isActive_ = true;
         private boolean isRepeatable_ = true;
         private boolean isGlobal_;
         private int delay_;
         private Object condition_ = "";
         private Object onActivate_ = "";
         private Object onDeactivate_ = "";
         private boolean hasAttachments_;
         private long modifiedBy_;
         private GuidProto.Guid guid_ = null;
         private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ObjTriggerProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjTrigger2.class, Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (ObjTrigger2.alwaysUseFieldBuilders) {
               this.getPosFieldBuilder();
               this.getAddressFieldBuilder();
               this.getGuidFieldBuilder();
            }

         }

         public Builder clear() {
            super.clear();
            this.id_ = 0L;
            this.bitField0_ &= -2;
            this.time_ = 0L;
            this.bitField0_ &= -3;
            this.owner_ = 0L;
            this.bitField0_ &= -5;
            this.idSide_ = 0;
            this.bitField0_ &= -9;
            this.deleted_ = false;
            this.bitField0_ &= -17;
            this.vmode_ = true;
            this.bitField0_ &= -33;
            this.name_ = "";
            this.bitField0_ &= -65;
            this.capt_ = "";
            this.bitField0_ &= -129;
            this.info_ = "";
            this.bitField0_ &= -257;
            this.lock_ = 0;
            this.bitField0_ &= -513;
            this.visible_ = true;
            this.bitField0_ &= -1025;
            this.layer_ = 0L;
            this.bitField0_ &= -2049;
            if (this.posBuilder_ == null) {
               this.pos_ = null;
            } else {
               this.posBuilder_.clear();
            }

            this.bitField0_ &= -4097;
            this.angle_ = 0.0D;
            this.bitField0_ &= -8193;
            this.alt_ = 0.0D;
            this.bitField0_ &= -16385;
            if (this.addressBuilder_ == null) {
               this.address_ = Collections.emptyList();
               this.bitField0_ &= -32769;
            } else {
               this.addressBuilder_.clear();
            }

            this.isActive_ = true;
            this.bitField0_ &= -65537;
            this.isRepeatable_ = true;
            this.bitField0_ &= -131073;
            this.isGlobal_ = false;
            this.bitField0_ &= -262145;
            this.delay_ = 0;
            this.bitField0_ &= -524289;
            this.condition_ = "";
            this.bitField0_ &= -1048577;
            this.onActivate_ = "";
            this.bitField0_ &= -2097153;
            this.onDeactivate_ = "";
            this.bitField0_ &= -4194305;
            this.hasAttachments_ = false;
            this.bitField0_ &= -8388609;
            this.modifiedBy_ = 0L;
            this.bitField0_ &= -16777217;
            if (this.guidBuilder_ == null) {
               this.guid_ = null;
            } else {
               this.guidBuilder_.clear();
            }

            this.bitField0_ &= -33554433;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return ObjTriggerProto.objTriggerDescriptor;
         }

         public ObjTrigger2 getDefaultInstanceForType() {
            return ObjTriggerProto.ObjTrigger2.getDefaultInstance();
         }

         public ObjTrigger2 build() {
            ObjTrigger2 result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public ObjTrigger2 buildPartial() {
            ObjTrigger2 result = new ObjTrigger2(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.id_ = this.id_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.time_ = this.time_;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.owner_ = this.owner_;
            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.idSide_ = this.idSide_;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.deleted_ = this.deleted_;
            if ((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            result.vmode_ = this.vmode_;
            if ((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            result.name_ = this.name_;
            if ((from_bitField0_ & 128) == 128) {
               to_bitField0_ |= 128;
            }

            result.capt_ = this.capt_;
            if ((from_bitField0_ & 256) == 256) {
               to_bitField0_ |= 256;
            }

            result.info_ = this.info_;
            if ((from_bitField0_ & 512) == 512) {
               to_bitField0_ |= 512;
            }

            result.lock_ = this.lock_;
            if ((from_bitField0_ & 1024) == 1024) {
               to_bitField0_ |= 1024;
            }

            result.visible_ = this.visible_;
            if ((from_bitField0_ & 2048) == 2048) {
               to_bitField0_ |= 2048;
            }

            result.layer_ = this.layer_;
            if ((from_bitField0_ & 4096) == 4096) {
               to_bitField0_ |= 4096;
            }

            if (this.posBuilder_ == null) {
               result.pos_ = this.pos_;
            } else {
               result.pos_ = this.posBuilder_.build();
            }

            if ((from_bitField0_ & 8192) == 8192) {
               to_bitField0_ |= 8192;
            }

            result.angle_ = this.angle_;
            if ((from_bitField0_ & 16384) == 16384) {
               to_bitField0_ |= 16384;
            }

            result.alt_ = this.alt_;
            if (this.addressBuilder_ == null) {
               if ((this.bitField0_ & 32768) == 32768) {
                  this.address_ = Collections.unmodifiableList(this.address_);
                  this.bitField0_ &= -32769;
               }

               result.address_ = this.address_;
            } else {
               result.address_ = this.addressBuilder_.build();
            }

            if ((from_bitField0_ & 65536) == 65536) {
               to_bitField0_ |= 32768;
            }

            result.isActive_ = this.isActive_;
            if ((from_bitField0_ & 131072) == 131072) {
               to_bitField0_ |= 65536;
            }

            result.isRepeatable_ = this.isRepeatable_;
            if ((from_bitField0_ & 262144) == 262144) {
               to_bitField0_ |= 131072;
            }

            result.isGlobal_ = this.isGlobal_;
            if ((from_bitField0_ & 524288) == 524288) {
               to_bitField0_ |= 262144;
            }

            result.delay_ = this.delay_;
            if ((from_bitField0_ & 1048576) == 1048576) {
               to_bitField0_ |= 524288;
            }

            result.condition_ = this.condition_;
            if ((from_bitField0_ & 2097152) == 2097152) {
               to_bitField0_ |= 1048576;
            }

            result.onActivate_ = this.onActivate_;
            if ((from_bitField0_ & 4194304) == 4194304) {
               to_bitField0_ |= 2097152;
            }

            result.onDeactivate_ = this.onDeactivate_;
            if ((from_bitField0_ & 8388608) == 8388608) {
               to_bitField0_ |= 4194304;
            }

            result.hasAttachments_ = this.hasAttachments_;
            if ((from_bitField0_ & 16777216) == 16777216) {
               to_bitField0_ |= 8388608;
            }

            result.modifiedBy_ = this.modifiedBy_;
            if ((from_bitField0_ & 33554432) == 33554432) {
               to_bitField0_ |= 16777216;
            }

            if (this.guidBuilder_ == null) {
               result.guid_ = this.guid_;
            } else {
               result.guid_ = this.guidBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public Builder clone() {
            return (Builder)super.clone();
         }

         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
         }

         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         public Builder mergeFrom(Message other) {
            if (other instanceof ObjTrigger2) {
               return this.mergeFromObjTrigger((ObjTrigger2)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFromObjTrigger(ObjTrigger2 other) {
            if (other == ObjTriggerProto.ObjTrigger2.getDefaultInstance()) {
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

               if (other.hasName()) {
                  this.bitField0_ |= 64;
                  this.name_ = other.name_;
                  this.onChanged();
               }

               if (other.hasCapt()) {
                  this.bitField0_ |= 128;
                  this.capt_ = other.capt_;
                  this.onChanged();
               }

               if (other.hasInfo()) {
                  this.bitField0_ |= 256;
                  this.info_ = other.info_;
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

               if (this.addressBuilder_ == null) {
                  if (!other.address_.isEmpty()) {
                     if (this.address_.isEmpty()) {
                        this.address_ = other.address_;
                        this.bitField0_ &= -32769;
                     } else {
                        this.ensureAddressIsMutable();
                        this.address_.addAll(other.address_);
                     }

                     this.onChanged();
                  }
               } else if (!other.address_.isEmpty()) {
                  if (this.addressBuilder_.isEmpty()) {
                     this.addressBuilder_.dispose();
                     this.addressBuilder_ = null;
                     this.address_ = other.address_;
                     this.bitField0_ &= -32769;
                     this.addressBuilder_ = ObjTrigger2.alwaysUseFieldBuilders ? this.getAddressFieldBuilder() : null;
                  } else {
                     this.addressBuilder_.addAllMessages(other.address_);
                  }
               }

               if (other.hasIsActive()) {
                  this.setIsActive(other.getIsActive());
               }

               if (other.hasIsRepeatable()) {
                  this.setIsRepeatable(other.getIsRepeatable());
               }

               if (other.hasIsGlobal()) {
                  this.setIsGlobal(other.getIsGlobal());
               }

               if (other.hasDelay()) {
                  this.setDelay(other.getDelay());
               }

               if (other.hasCondition()) {
                  this.bitField0_ |= 1048576;
                  this.condition_ = other.condition_;
                  this.onChanged();
               }

               if (other.hasOnActivate()) {
                  this.bitField0_ |= 2097152;
                  this.onActivate_ = other.onActivate_;
                  this.onChanged();
               }

               if (other.hasOnDeactivate()) {
                  this.bitField0_ |= 4194304;
                  this.onDeactivate_ = other.onDeactivate_;
                  this.onChanged();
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

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            for(int i = 0; i < this.getAddressCount(); ++i) {
               if (!this.getAddress(i).isInitialized()) {
                  return false;
               }
            }

            if (this.hasGuid() && !this.getGuid().isInitialized()) {
               return false;
            } else {
               return true;
            }
         }

         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ObjTrigger2 parsedMessage = null;

            try {
               parsedMessage = ObjTriggerProto.ObjTrigger2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (ObjTrigger2)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFromObjTrigger(parsedMessage);
               }

            }

            return this;
         }

         public Builder setId(long value) {
            this.bitField0_ |= 1;
            this.id_ = value;
            this.onChanged();
            return this;
         }

         public Builder setTime(long value) {
            this.bitField0_ |= 2;
            this.time_ = value;
            this.onChanged();
            return this;
         }

         public Builder setOwner(long value) {
            this.bitField0_ |= 4;
            this.owner_ = value;
            this.onChanged();
            return this;
         }

         public Builder setIdSide(int value) {
            this.bitField0_ |= 8;
            this.idSide_ = value;
            this.onChanged();
            return this;
         }

         public boolean getDeleted() {
            return this.deleted_;
         }

         public Builder setDeleted(boolean value) {
            this.bitField0_ |= 16;
            this.deleted_ = value;
            this.onChanged();
            return this;
         }

         public boolean getVmode() {
            return this.vmode_;
         }

         public Builder setVmode(boolean value) {
            this.bitField0_ |= 32;
            this.vmode_ = value;
            this.onChanged();
            return this;
         }

         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.name_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getCapt() {
            Object ref = this.capt_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.capt_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setCapt(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 128;
               this.capt_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getInfo() {
            Object ref = this.info_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.info_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setInfo(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 256;
               this.info_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getLock() {
            return this.lock_;
         }

         public Builder setLock(int value) {
            this.bitField0_ |= 512;
            this.lock_ = value;
            this.onChanged();
            return this;
         }

         public boolean getVisible() {
            return this.visible_;
         }

         public Builder setVisible(boolean value) {
            this.bitField0_ |= 1024;
            this.visible_ = value;
            this.onChanged();
            return this;
         }

         public long getLayer() {
            return this.layer_;
         }

         public Builder setLayer(long value) {
            this.bitField0_ |= 2048;
            this.layer_ = value;
            this.onChanged();
            return this;
         }

         public PointDOuterClass.PointD getPos() {
            if (this.posBuilder_ == null) {
               return this.pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : this.pos_;
            } else {
               return this.posBuilder_.getMessage();
            }
         }

         public Builder setPos(PointDOuterClass.PointD value) {
            if (this.posBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.pos_ = value;
               this.onChanged();
            } else {
               this.posBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4096;
            return this;
         }

         public Builder mergePos(PointDOuterClass.PointD value) {
            if (this.posBuilder_ == null) {
               if ((this.bitField0_ & 4096) == 4096 && this.pos_ != null && this.pos_ != PointDOuterClass.PointD.getDefaultInstance()) {
                  this.pos_ = PointDOuterClass.PointD.newBuilder(this.pos_).mergeFromPointD(value).buildPartial();
               } else {
                  this.pos_ = value;
               }

               this.onChanged();
            } else {
               this.posBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4096;
            return this;
         }

         private SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
            if (this.posBuilder_ == null) {
               this.posBuilder_ = new SingleFieldBuilderV3<>(this.getPos(), this.getParentForChildren(), this.isClean());
               this.pos_ = null;
            }

            return this.posBuilder_;
         }

         public double getAngle() {
            return this.angle_;
         }

         public Builder setAngle(double value) {
            this.bitField0_ |= 8192;
            this.angle_ = value;
            this.onChanged();
            return this;
         }

         public Builder setAlt(double value) {
            this.bitField0_ |= 16384;
            this.alt_ = value;
            this.onChanged();
            return this;
         }

         private void ensureAddressIsMutable() {
            if ((this.bitField0_ & 32768) != 32768) {
               this.address_ = new ArrayList<>(this.address_);
               this.bitField0_ |= 32768;
            }

         }

         public int getAddressCount() {
            return this.addressBuilder_ == null ? this.address_.size() : this.addressBuilder_.getCount();
         }

         public AddressProto.Address2 getAddress(int index) {
            return this.addressBuilder_ == null ? this.address_.get(index) : this.addressBuilder_.getMessage(index);
         }

         private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.Builder, MessageOrBuilder> getAddressFieldBuilder() {
            if (this.addressBuilder_ == null) {
               this.addressBuilder_ = new RepeatedFieldBuilderV3<>(this.address_, (this.bitField0_ & 32768) == 32768, this.getParentForChildren(), this.isClean());
               this.address_ = null;
            }

            return this.addressBuilder_;
         }

         public boolean getIsActive() {
            return this.isActive_;
         }

         public Builder setIsActive(boolean value) {
            this.bitField0_ |= 65536;
            this.isActive_ = value;
            this.onChanged();
            return this;
         }

         public boolean getIsRepeatable() {
            return this.isRepeatable_;
         }

         public Builder setIsRepeatable(boolean value) {
            this.bitField0_ |= 131072;
            this.isRepeatable_ = value;
            this.onChanged();
            return this;
         }

         public boolean getIsGlobal() {
            return this.isGlobal_;
         }

         public Builder setIsGlobal(boolean value) {
            this.bitField0_ |= 262144;
            this.isGlobal_ = value;
            this.onChanged();
            return this;
         }

         public int getDelay() {
            return this.delay_;
         }

         public Builder setDelay(int value) {
            this.bitField0_ |= 524288;
            this.delay_ = value;
            this.onChanged();
            return this;
         }

         public String getCondition() {
            Object ref = this.condition_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.condition_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setCondition(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1048576;
               this.condition_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getOnActivate() {
            Object ref = this.onActivate_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.onActivate_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setOnActivate(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2097152;
               this.onActivate_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getOnDeactivate() {
            Object ref = this.onDeactivate_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.onDeactivate_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public Builder setOnDeactivate(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4194304;
               this.onDeactivate_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder setHasAttachments(boolean value) {
            this.bitField0_ |= 8388608;
            this.hasAttachments_ = value;
            this.onChanged();
            return this;
         }

         public Builder setModifiedBy(long value) {
            this.bitField0_ |= 16777216;
            this.modifiedBy_ = value;
            this.onChanged();
            return this;
         }

         public boolean hasGuid() {
            return (this.bitField0_ & 33554432) == 33554432;
         }

         public GuidProto.Guid getGuid() {
            if (this.guidBuilder_ == null) {
               return this.guid_ == null ? GuidProto.Guid.getDefaultInstance() : this.guid_;
            } else {
               return this.guidBuilder_.getMessage();
            }
         }

         public Builder mergeGuid(GuidProto.Guid value) {
            if (this.guidBuilder_ == null) {
               if ((this.bitField0_ & 33554432) == 33554432 && this.guid_ != null && this.guid_ != GuidProto.Guid.getDefaultInstance()) {
                  this.guid_ = GuidProto.Guid.newBuilder(this.guid_).mergeGuid(value).buildPartial();
               } else {
                  this.guid_ = value;
               }

               this.onChanged();
            } else {
               this.guidBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 33554432;
            return this;
         }

         private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
            if (this.guidBuilder_ == null) {
               this.guidBuilder_ = new SingleFieldBuilderV3<>(this.getGuid(), this.getParentForChildren(), this.isClean());
               this.guid_ = null;
            }

            return this.guidBuilder_;
         }
      }
   }
}
