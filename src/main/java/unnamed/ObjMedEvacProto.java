/*
 * Defines protobuf message classes for a medevac object record and three small count records,
 * together with the static setup that gives them descriptors. When the class loads, the static
 * block builds the file descriptor from the embedded serialized data and the Address, GUID and
 * PointD file descriptors. It then takes message types 0 to 3 and wraps each in a reflection
 * accessor table. Each message class parses wire input in a private constructor, records which
 * fields it saw in presence bit words, and emits only those fields in writeTo and
 * getSerializedSize. Builders hold their own copies of the fields and presence bits, and
 * buildPartial moves them into a new message; ObjMedEvac2's builder lays out part of its bits
 * differently, so that copy remaps them. ObjMedEvac2 keeps its status fields in a third bit word,
 * which parsing, writing, sizing, equality, merging, clearing and building each handle in a
 * separate block at the end.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for static state only: the file descriptor plus one descriptor and one accessor table per
 * message type. The nested message classes read these when they need reflection access or their
 * own descriptor.
 */
public final class ObjMedEvacProto {
  /**
   * The descriptor and accessor-table pairs are final statics, so the static block must assign
   * each one exactly once. The pairs go from index 0 (MedEvacPatients) through index 3
   * (ObjMedEvac), matching the getMessageTypes order.
   */
  private static final Descriptors.Descriptor
    internal_static_objects_pbmodel_MedEvacPatients_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_objects_pbmodel_MedEvacPatients_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_objects_pbmodel_MedEvacAmbulatories_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_objects_pbmodel_MedEvacAmbulatories_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_objects_pbmodel_MedEvacAffiliations_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_objects_pbmodel_MedEvacAffiliations_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_objects_pbmodel_ObjMedEvac_descriptor;
  /**
   * Accessor table for the large record; ObjMedEvac2 and its Builder both reach it through
   * internalGetFieldAccessorTable, which binds it to their classes on first use.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_objects_pbmodel_ObjMedEvac_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner callback stored. Any outside call first runs the
   * static block, so the value is already set when this returns. The nested classes'
   * getDescriptorForType methods pick their message type from it by index.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is not final because the anonymous assigner below writes it, and Java does not
   * allow a static final field to be assigned from an inner class method.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes, split into string literals that are joined at compile time.
    // internalBuildGeneratedFileFrom parses them, so the field numbers and wire types they declare
    // must agree with the tag cases and write calls in the message classes.
    String[] descriptorData = {
      "\012\020ObjMedEvac.proto\022\017objects.pbmodel\032\015Address.proto\032\012GUID"
      + ".proto\032\014PointD.proto\";\012\017MedEvacPatients\022\014\012\001a\030\001 \001"
      + "(\005:\0010\022\014\012\001b\030\002 \001(\005:\0010\022\014\012\001c\030\003 \001"
      + "(\005:\0010\"?\012\023MedEvacAmbulatories\022\014\012\001l\030\001 \001(\005:\001"
      + "0\022\014\012\001a\030\002 \001(\005:\0010\022\014\012\001e\030\003 \001(\005:\001"
      + "0\"i\012\023MedEvacAffiliations\022\014\012\001a\030\001 \001(\005:\0010\022\014"
      + "\012\001b\030\002 \001(\005:\0010\022\014\012\001c\030\003 \001(\005:\0010\022\014"
      + "\012\001d\030\004 \001(\005:\0010\022\014\012\001e\030\005 \001(\005:\0010\022\014"
      + "\012\001f\030\006 \001(\005:\0010\"\224\010\012\012ObjMedEvac\022\012\012\002id\030"
      + "\001 \001(\003\022\017\012\004time\030\002 \001(\003:\0010\022\020\012\005owner\030"
      + "\003 \001(\003:\0010\022\021\012\006idSide\030\004 \001(\005:\0010\022\026\012\007"
      + "deleted\030\005 \001(\010:\005false\022\023\012\005vmode\030\007 \001(\010:\004t"
      + "rue\022\016\012\004name\030\010 \001(\011:\000\022\016\012\004capt\030\011 \001("
      + "\011:\000\022\016\012\004info\030\012 \001(\011:\000\022\017\012\004lock\030\013"
      + " \001(\005:\0010\022\025\012\007visible\030\014 \001(\010:\004true\022\020\012\005"
      + "layer\030\015 \001(\003:\0010\022$\012\003pos\030\016 \001(\0132\027.objects.pbm"
      + "odel.PointD\022\020\012\005angle\030\017 \001(\001:\0010\022\013\012\003alt\030\020"
      + " \001(\001\022\021\012\006status\030\037 \001(\005:\0010\022\016\012\004code\030"
      + "  \001(\011:\000\022\020\012\005timer\030! \001(\003:\0010\022\030\012\015status"
      + "OnTimer\030# \001(\005:\0012\022\032\012\013timerEnable\030$ \001(\010:\005false"
      + "\022\026\012\010showHint\030% \001(\010:\004true\022\026\012\010openStat\030& \001"
      + "(\010:\004true\022)\012\007address\030= \003(\0132\030.objects.pbmodel.Address\022"
      + "\035\012\016hasAttachments\030Y \001(\010:\005false\022\025\012\012modifiedBy\030"
      + "Z \001(\003:\0010\022\013\012\003key\030[ \001(\014\022\020\012\010callsign\030`"
      + " \001(\011\0222\012\010patients\030a \001(\0132 .objects.pbmodel.MedEvacPatients"
      + "\022\024\012\011equipment\030b \001(\005:\0010\022:\012\014ambulatories\030c \001"
      + "(\0132$.objects.pbmodel.MedEvacAmbulatories\022#\012\004guid\030d \001(\0132\025"
      + ".objects.pbmodel.GUID\022\021\012\006safety\030e \001(\005:\0010\022\022\012\007"
      + "marking\030f \001(\005:\0010\022:\012\014affiliations\030g \001(\0132$.objects.p"
      + "bmodel.MedEvacAffiliations\022\027\012\010readOnly\030j \001(\010:\005false\022\016"
      + "\012\006active\030' \001(\010\022\017\012\007targets\030( \001(\011\022\016\012\006"
      + "radius\030) \001(\001\022\022\012\012statusNote\030* \001(\011\022\022\012\012st"
      + "atusTime\030+ \001(\003\022\022\012\012lastStatus\030, \001(\005\022\021\012\011"
      + "confirmed\030- \001(\010\022\020\012\010reported\030. \001(\010\022\024\012\014a"
      + "cknowledged\030/ \001(\010B\021B\017ObjMedEvacProto"
    };
    // Callback that receives the built root descriptor and stores it in descriptor. Returning null
    // hands back no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor and resolves its imports against the three dependency
    // descriptors. Calling their getDescriptor methods initializes those holder classes first.
    // This step must come before the getMessageTypes lookups below, which read the descriptor it
    // sets.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AddressProto.getDescriptor(),
          GuidProto.getDescriptor(),
          PointDOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 is the first message type in the descriptor data. Each index used here must equal
    // the one that the matching class's getDescriptorForType passes to get().
    internal_static_objects_pbmodel_MedEvacPatients_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array pairs with the descriptor's fields in declaration order. When
    // ensureFieldAccessorsInitialized first runs, the table turns each name into accessor method
    // lookups on the message and builder classes.
    internal_static_objects_pbmodel_MedEvacPatients_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_objects_pbmodel_MedEvacPatients_descriptor,
        new String[] { "A", "B", "C", });
    // Index 1, the three-field ambulatories record; its accessor names are L, A, E in field order.
    internal_static_objects_pbmodel_MedEvacAmbulatories_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_objects_pbmodel_MedEvacAmbulatories_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_objects_pbmodel_MedEvacAmbulatories_descriptor,
        new String[] { "L", "A", "E", });
    // Index 2, the six-field affiliations record, named A through F in field order.
    internal_static_objects_pbmodel_MedEvacAffiliations_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_objects_pbmodel_MedEvacAffiliations_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_objects_pbmodel_MedEvacAffiliations_descriptor,
        new String[] { "A", "B", "C", "D", "E", "F", });
    // Index 3, the large record. The 44 names below must stay in the same order and count as its
    // descriptor fields.
    internal_static_objects_pbmodel_ObjMedEvac_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_objects_pbmodel_ObjMedEvac_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_objects_pbmodel_ObjMedEvac_descriptor,
        new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Status", "Code", "Timer", "StatusOnTimer", "TimerEnable", "ShowHint", "OpenStat", "Address", "HasAttachments", "ModifiedBy", "Key", "Callsign", "Patients", "Equipment", "Ambulatories", "Guid", "Safety", "Marking", "Affiliations", "ReadOnly", "Active", "Targets", "Radius", "StatusNote", "StatusTime", "LastStatus", "Confirmed", "Reported", "Acknowledged", });
    // These three calls only touch the dependency classes, which the build step above already
    // initialized; their results are discarded.
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
    PointDOuterClass.getDescriptor();
  }

  /**
   * Immutable message for the medevac object. Scalars sit in primitive fields with presence bits,
   * strings in Object fields holding either String or ByteString, and sub-messages in nullable
   * references. Addresses form one repeated list. Instances come from the parsing constructor,
   * from Builder.buildPartial, or from the shared default instance.
   */
  public static final class ObjMedEvac2 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial, which then assigns every field and bit word of the new
     * instance directly.
     */
    private ObjMedEvac2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets protobuf defaults while leaving every presence bit at zero, so each has* method returns
     * false and each get* method returns these values. vmode, visible, showHint and openStat
     * default to true, and statusOnTimer defaults to 2. Sub-message fields stay null, and their
     * getters substitute default instances. The status fields take their defaults from their own
     * field initializers.
     */
    private ObjMedEvac2() {
      id_ = 0L;
      time_ = 0L;
      owner_ = 0L;
      idSide_ = 0;
      deleted_ = false;
      vmode_ = true;
      name_ = "";
      capt_ = "";
      info_ = "";
      lock_ = 0;
      visible_ = true;
      layer_ = 0L;
      angle_ = 0D;
      alt_ = 0D;
      status_ = 0;
      code_ = "";
      timer_ = 0L;
      statusOnTimer_ = 2;
      timerEnable_ = false;
      showHint_ = true;
      openStat_ = true;
      address_ = java.util.Collections.emptyList();
      hasAttachments_ = false;
      modifiedBy_ = 0L;
      key_ = com.google.protobuf.ByteString.EMPTY;
      callsign_ = "";
      equipment_ = 0;
      safety_ = 0;
      marking_ = 0;
      readOnly_ = false;
    }

    /**
     * Returns the unknown fields kept by the parsing constructor, or those carried over from the
     * builder's state through the builder constructor.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. It starts from the defaults set by this(), then reads
     * tags until readTag returns 0 or an end-group tag stops parseUnknownField. Each known tag
     * sets its presence bit and value. Any other tag is preserved in the unknown-field set and
     * written back out by writeTo.
     */
    private ObjMedEvac2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local flag word, used only during this parse. Its bit 0x00400000 means address_ already
      // points to a fresh ArrayList for this message. It is unrelated to the hasAttachments bit of
      // the same value in bitField0_.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. For example,
          // 8 is field 1 with wire type 0 (varint), and 66 is field 8 with wire type 2
          // (length-delimited).
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Field 1 as a varint. If the field repeats, the later value overwrites the earlier
            // one, and the bit simply stays set.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              owner_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              idSide_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              deleted_ = input.readBool();
              break;
            }
            // 56 = 7 << 3, so this is field 7. Field number 6 has no case, so any field 6 in the
            // input goes to the unknown set.
            case 56: {
              bitField0_ |= 0x00000020;
              vmode_ = input.readBool();
              break;
            }
            // 66 = 8 << 3 | 2. The raw bytes are stored without decoding; getName converts them to
            // a String on first use.
            case 66: {
              com.google.protobuf.            ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              name_ = bs;
              break;
            }
            case 74: {
              com.google.protobuf.            ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              capt_ = bs;
              break;
            }
            case 82: {
              com.google.protobuf.            ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              info_ = bs;
              break;
            }
            case 88: {
              bitField0_ |= 0x00000200;
              lock_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              visible_ = input.readBool();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000800;
              layer_ = input.readInt64();
              break;
            }
            // 114 = 14 << 3 | 2. If pos already appeared earlier in this input, the new occurrence
            // is merged into the previous one through a builder instead of replacing it, so fields
            // missing from the later copy keep their earlier values.
            case 114: {
              PointDOuterClass.PointD.PointDBuilder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = pos_.toBuilder();
              }
              pos_ = input.readMessage(PointDOuterClass.PointD.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPointD(pos_);
                pos_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            // 121 = 15 << 3 | 1. Wire type 1 is a fixed 8-byte value, read here as a double.
            case 121: {
              bitField0_ |= 0x00002000;
              angle_ = input.readDouble();
              break;
            }
            // 129 = 16 << 3 | 1. The tag no longer fits in seven bits, so it takes two bytes on
            // the wire.
            case 129: {
              bitField0_ |= 0x00004000;
              alt_ = input.readDouble();
              break;
            }
            // 248 = 31 << 3. Field numbers jump from 16 to 31, and any field 17 through 30 in the
            // input goes to the unknown set.
            case 248: {
              bitField0_ |= 0x00008000;
              status_ = input.readInt32();
              break;
            }
            case 258: {
              com.google.protobuf.            ByteString bs = input.readBytes();
              bitField0_ |= 0x00010000;
              code_ = bs;
              break;
            }
            case 264: {
              bitField0_ |= 0x00020000;
              timer_ = input.readInt64();
              break;
            }
            // 280 = 35 << 3. Field 34 has no case here.
            case 280: {
              bitField0_ |= 0x00040000;
              statusOnTimer_ = input.readInt32();
              break;
            }
            case 288: {
              bitField0_ |= 0x00080000;
              timerEnable_ = input.readBool();
              break;
            }
            case 296: {
              bitField0_ |= 0x00100000;
              showHint_ = input.readBool();
              break;
            }
            case 304: {
              bitField0_ |= 0x00200000;
              openStat_ = input.readBool();
              break;
            }
            // 490 = 61 << 3 | 2. Each occurrence appends one address. On the first element the
            // list is replaced by a fresh ArrayList, because the list installed by this() is the
            // shared immutable empty list.
            case 490: {
              if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
                address_ = new java.util.ArrayList<AddressProto.Address2>();
                mutable_bitField0_ |= 0x00400000;
              }
              address_.add(
                  input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            // 712 = 89 << 3. In the message word hasAttachments uses bit 0x00400000, the same
            // value the local flag uses for the address list; the two words never mix.
            case 712: {
              bitField0_ |= 0x00400000;
              hasAttachments_ = input.readBool();
              break;
            }
            case 720: {
              bitField0_ |= 0x00800000;
              modifiedBy_ = input.readInt64();
              break;
            }
            // 730 = 91 << 3 | 2. Key is kept as raw bytes with no UTF-8 handling.
            case 730: {
              bitField0_ |= 0x01000000;
              key_ = input.readBytes();
              break;
            }
            // 770 = 96 << 3 | 2. Callsign is stored as bytes and decoded lazily, like name.
            case 770: {
              com.google.protobuf.            ByteString bs = input.readBytes();
              bitField0_ |= 0x02000000;
              callsign_ = bs;
              break;
            }
            // 778 = 97 << 3 | 2. A repeated patients entry merges into the earlier one, the same
            // way pos does.
            case 778: {
              MedEvacPatients.Builder subBuilder = null;
              if (((bitField0_ & 0x04000000) == 0x04000000)) {
                subBuilder = patients_.toBuilder();
              }
              patients_ = input.readMessage(MedEvacPatients.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPatients(patients_);
                patients_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x04000000;
              break;
            }
            // 784 = 98 << 3, a plain int32.
            case 784: {
              bitField0_ |= 0x08000000;
              equipment_ = input.readInt32();
              break;
            }
            // 794 = 99 << 3 | 2. Ambulatories merge if the field repeats.
            case 794: {
              MedEvacAmbulatories.Builder subBuilder = null;
              if (((bitField0_ & 0x10000000) == 0x10000000)) {
                subBuilder = ambulatories_.toBuilder();
              }
              ambulatories_ = input.readMessage(MedEvacAmbulatories.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromAmbulatories(ambulatories_);
                ambulatories_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x10000000;
              break;
            }
            // 802 = 100 << 3 | 2. A repeated guid is combined through mergeGuid on the Guid
            // builder.
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if (((bitField0_ & 0x20000000) == 0x20000000)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeGuid(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x20000000;
              break;
            }
            case 808: {
              bitField0_ |= 0x40000000;
              safety_ = input.readInt32();
              break;
            }
            // 816 = 102 << 3. Marking takes the top bit 0x80000000, which is the sign bit of the
            // int. The mask test still works because both sides of the == are the same int value.
            case 816: {
              bitField0_ |= 0x80000000;
              marking_ = input.readInt32();
              break;
            }
            // 826 = 103 << 3 | 2. The first word is full at this point, so affiliations uses bit
            // 0x1 of bitField1_.
            case 826: {
              MedEvacAffiliations.Builder subBuilder = null;
              if (((bitField1_ & 0x00000001) == 0x00000001)) {
                subBuilder = affiliations_.toBuilder();
              }
              affiliations_ = input.readMessage(MedEvacAffiliations.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromAffiliations(affiliations_);
                affiliations_ = subBuilder.buildPartial();
              }
              bitField1_ |= 0x00000001;
              break;
            }
            // 848 = 106 << 3. Fields 104 and 105 have no case.
            case 848: {
              bitField1_ |= 0x00000002;
              readOnly_ = input.readBool();
              break;
            }
            // 312 = 39 << 3. This is the first of the status fields, numbers 39 through 47, which
            // record presence in bitField2_. Case order in a switch does not matter, so listing
            // them after the higher numbers changes nothing.
            case 312: {
              bitField2_ |= 0x00000001;
              active_ = input.readBool();
              break;
            }
            // 322 = 40 << 3 | 2. Targets is read as a ByteString; getTargets decodes it on every
            // call and never caches the result.
            case 322: {
              bitField2_ |= 0x00000002;
              targets_ = input.readBytes();
              break;
            }
            // 329 = 41 << 3 | 1, an 8-byte double.
            case 329: {
              bitField2_ |= 0x00000004;
              radius_ = input.readDouble();
              break;
            }
            // 338 = 42 << 3 | 2. The status note is stored as bytes, like targets.
            case 338: {
              bitField2_ |= 0x00000008;
              statusNote_ = input.readBytes();
              break;
            }
            // 344 = 43 << 3, an int64 varint.
            case 344: {
              bitField2_ |= 0x00000010;
              statusTime_ = input.readInt64();
              break;
            }
            case 352: {
              bitField2_ |= 0x00000020;
              lastStatus_ = input.readInt32();
              break;
            }
            case 360: {
              bitField2_ |= 0x00000040;
              confirmed_ = input.readBool();
              break;
            }
            case 368: {
              bitField2_ |= 0x00000080;
              reported_ = input.readBool();
              break;
            }
            // 376 = 47 << 3, the last status field. Its presence bit is 0x00000100 in bitField2_.
            case 376: {
              bitField2_ |= 0x00000100;
              acknowledged_ = input.readBool();
              break;
            }
            // parseUnknownField copies the field into the unknown set and returns true. It returns
            // false for an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type, with the partial
        // message attached.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure. It freezes the address list only if
        // this parse created it; otherwise the list is the immutable empty one. The unknown-field
        // set is built in every case, so even a partial message is complete enough to inspect.
        if (((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
          address_ = java.util.Collections.unmodifiableList(address_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Binds the shared accessor table to this class and its Builder the first time reflection
     * needs it; later calls return the already-bound table.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_objects_pbmodel_ObjMedEvac_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ObjMedEvac2.class, Builder.class);
    }

    /**
     * Presence word for the message. Bits 0x1 through 0x00200000 run in field order from id to
     * openStat, and the address list has no bit. hasAttachments starts at 0x00400000 and the bits
     * continue up to marking at 0x80000000.
     */
    private int bitField0_;
/**
 * Second presence word: affiliations is 0x1 and readOnly is 0x2.
 */
private int bitField1_;
    private long id_;
    
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public long getId() {
      return id_;
    }

    private long time_;
    
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getTime() {
      return time_;
    }

    private long owner_;
    
    public boolean hasOwner() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public long getOwner() {
      return owner_;
    }

    private int idSide_;
    
    public boolean hasIdSide() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getIdSide() {
      return idSide_;
    }

    private boolean deleted_;
    
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public boolean getDeleted() {
      return deleted_;
    }

    private boolean vmode_;
    
    public boolean hasVmode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public boolean getVmode() {
      return vmode_;
    }

    /**
     * Holds either a ByteString straight from parsing or a String once decoded. The field is
     * volatile, so a String cached by one thread's getName is visible to other threads.
     */
    private volatile Object name_;
    
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    /**
     * Decodes the bytes on first call. The String replaces the bytes only when they are valid
     * UTF-8, so invalid bytes stay in place and writeString can emit them unchanged. Each later
     * call then decodes them again.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.        ByteString bs = 
            (com.google.protobuf.        ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    private volatile Object capt_;
    
    public boolean hasCapt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public String getCapt() {
      Object ref = capt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.        ByteString bs = 
            (com.google.protobuf.        ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          capt_ = s;
        }
        return s;
      }
    }

    private volatile Object info_;
    
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    public String getInfo() {
      Object ref = info_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.        ByteString bs = 
            (com.google.protobuf.        ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          info_ = s;
        }
        return s;
      }
    }

    private int lock_;
    
    public boolean hasLock() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    public int getLock() {
      return lock_;
    }

    private boolean visible_;
    
    public boolean hasVisible() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    
    public boolean getVisible() {
      return visible_;
    }

    private long layer_;
    
    public boolean hasLayer() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    public long getLayer() {
      return layer_;
    }

    private PointDOuterClass.PointD pos_;
    
    public boolean hasPos() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    /**
     * pos_ is null when the field was never set; callers get the shared PointD default instead of
     * null, and hasPos tells the two cases apart.
     */
    public PointDOuterClass.PointD getPos() {
      return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
    }

    private double angle_;
    
    public boolean hasAngle() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    
    public double getAngle() {
      return angle_;
    }

    private double alt_;
    
    public boolean hasAlt() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    
    public double getAlt() {
      return alt_;
    }

    private int status_;
    
    public boolean hasStatus() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    
    public int getStatus() {
      return status_;
    }

    private volatile Object code_;
    
    public boolean hasCode() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.        ByteString bs = 
            (com.google.protobuf.        ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }

    private long timer_;
    
    public boolean hasTimer() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    
    public long getTimer() {
      return timer_;
    }

    private int statusOnTimer_;
    
    public boolean hasStatusOnTimer() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    
    public int getStatusOnTimer() {
      return statusOnTimer_;
    }

    private boolean timerEnable_;
    
    public boolean hasTimerEnable() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    
    public boolean getTimerEnable() {
      return timerEnable_;
    }

    private boolean showHint_;
    
    public boolean hasShowHint() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    
    public boolean getShowHint() {
      return showHint_;
    }

    private boolean openStat_;
    
    public boolean hasOpenStat() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    
    public boolean getOpenStat() {
      return openStat_;
    }

    /**
     * The address list is the immutable empty list by default and is made unmodifiable after
     * parsing. It has no presence bit: an empty list means absent.
     */
    private java.util.List<AddressProto.Address2> address_;
    
    public java.util.List<AddressProto.Address2> getAddressList() {
      return address_;
    }
    
    /**
     * Count of parsed or built addresses. isInitialized, writeTo and hashCode loop over or test
     * this.
     */
    public int getAddressCount() {
      return address_.size();
    }
    
    public AddressProto.Address2 getAddress(int index) {
      return address_.get(index);
    }

    private boolean hasAttachments_;
    
    public boolean hasHasAttachments() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    
    public boolean getHasAttachments() {
      return hasAttachments_;
    }

    private long modifiedBy_;
    
    public boolean hasModifiedBy() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    
    public long getModifiedBy() {
      return modifiedBy_;
    }

    /**
     * Raw byte payload of field 91. There is no string conversion, and its default is
     * ByteString.EMPTY.
     */
    private com.google.protobuf.    ByteString key_;
    
    public boolean hasKey() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    
    public com.google.protobuf.    ByteString getKey() {
      return key_;
    }

    /**
     * Same lazy String/ByteString scheme as name, for field 96.
     */
    private volatile Object callsign_;
    
    public boolean hasCallsign() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    
    public String getCallsign() {
      Object ref = callsign_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.        ByteString bs = 
            (com.google.protobuf.        ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          callsign_ = s;
        }
        return s;
      }
    }

    private MedEvacPatients patients_;
    
    public boolean hasPatients() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    
    /**
     * Returns the default MedEvacPatients when the field is unset, so code reading counts always
     * gets an object.
     */
    public MedEvacPatients getPatients() {
      return patients_ == null ? MedEvacPatients.getDefaultInstance() : patients_;
    }

    private int equipment_;
    
    public boolean hasEquipment() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    
    public int getEquipment() {
      return equipment_;
    }

    private MedEvacAmbulatories ambulatories_;
    
    public boolean hasAmbulatories() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    
    public MedEvacAmbulatories getAmbulatories() {
      return ambulatories_ == null ? MedEvacAmbulatories.getDefaultInstance() : ambulatories_;
    }

    private GuidProto.Guid guid_;
    
    public boolean hasGuid() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    
    public GuidProto.Guid getGuid() {
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    private int safety_;
    
    public boolean hasSafety() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    
    public int getSafety() {
      return safety_;
    }

    private int marking_;
    
    /**
     * Marking uses the sign bit of bitField0_; the == comparison still holds for it, as noted in
     * the parser.
     */
    public boolean hasMarking() {
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    
    public int getMarking() {
      return marking_;
    }

    private MedEvacAffiliations affiliations_;
    
    public boolean hasAffiliations() {
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    
    public MedEvacAffiliations getAffiliations() {
      return affiliations_ == null ? MedEvacAffiliations.getDefaultInstance() : affiliations_;
    }

    private boolean readOnly_;
    
    public boolean hasReadOnly() {
      return ((bitField1_ & 0x00000002) == 0x00000002);
    }
    
    public boolean getReadOnly() {
      return readOnly_;
    }

    /**
     * Bits of the medevac status fields (active through acknowledged), kept apart from the two
     * words above.
     */
    private int bitField2_;

    /**
     * The status fields use field initializers instead of the no-argument constructor. The
     * initializers run for every instance, before this() or the builder constructor body.
     */
    private boolean active_ = false;

    public boolean hasActive() {
      return (bitField2_ & 0x00000001) != 0;
    }

    public boolean getActive() {
      return active_;
    }

    /**
     * Holds a ByteString after parsing or the String copied from a builder. Unlike name_, it is
     * not volatile and is never replaced by a decoded copy.
     */
    private Object targets_ = "";

    public boolean hasTargets() {
      return (bitField2_ & 0x00000002) != 0;
    }

    /**
     * Decodes on every call when the value is still bytes. toStringUtf8 turns malformed UTF-8 into
     * replacement characters instead of failing.
     */
    public String getTargets() {
      Object ref = targets_;
      return ref instanceof String ? (String) ref : ((com.google.protobuf.ByteString) ref).toStringUtf8();
    }

    private double radius_ = 0D;

    public boolean hasRadius() {
      return (bitField2_ & 0x00000004) != 0;
    }

    public double getRadius() {
      return radius_;
    }

    private Object statusNote_ = "";

    public boolean hasStatusNote() {
      return (bitField2_ & 0x00000008) != 0;
    }

    /**
     * Same decoding as getTargets, for field 42.
     */
    public String getStatusNote() {
      Object ref = statusNote_;
      return ref instanceof String ? (String) ref : ((com.google.protobuf.ByteString) ref).toStringUtf8();
    }

    private long statusTime_ = 0L;

    public boolean hasStatusTime() {
      return (bitField2_ & 0x00000010) != 0;
    }

    public long getStatusTime() {
      return statusTime_;
    }

    private int lastStatus_ = 0;

    public boolean hasLastStatus() {
      return (bitField2_ & 0x00000020) != 0;
    }

    public int getLastStatus() {
      return lastStatus_;
    }

    private boolean confirmed_ = false;

    public boolean hasConfirmed() {
      return (bitField2_ & 0x00000040) != 0;
    }

    public boolean getConfirmed() {
      return confirmed_;
    }

    private boolean reported_ = false;

    public boolean hasReported() {
      return (bitField2_ & 0x00000080) != 0;
    }

    public boolean getReported() {
      return reported_;
    }

    private boolean acknowledged_ = false;

    public boolean hasAcknowledged() {
      return (bitField2_ & 0x00000100) != 0;
    }

    public boolean getAcknowledged() {
      return acknowledged_;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true. The message is
     * immutable, so the first answer stays valid.
     */
    private byte memoizedInitialized = -1;
    /**
     * Only the address elements and a present guid are checked, because they are the only
     * sub-messages whose own isInitialized results are consulted. A false answer is cached too, so
     * a later call skips the loop.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getAddressCount(); i++) {
        if (!getAddress(i).isInitialized()) {
          memoizedInitialized = 0;
          return false;
        }
      }
      if (hasGuid()) {
        if (!getGuid().isInitialized()) {
          memoizedInitialized = 0;
          return false;
        }
      }
      memoizedInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in the order of this method rather than strict field-number order,
     * so status fields 39 to 47 follow field 106. Parsers accept fields in any order, and the
     * layout must match getSerializedSize exactly.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, vmode_);
      }
      // GeneratedMessageV3.writeString accepts the stored String or ByteString as is, so a value
      // never read through getName goes out as its original bytes.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        com.google.protobuf.        GeneratedMessageV3.writeString(output, 8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        com.google.protobuf.        GeneratedMessageV3.writeString(output, 9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        com.google.protobuf.        GeneratedMessageV3.writeString(output, 10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(13, layer_);
      }
      // getPos substitutes the default PointD if pos_ is null, so a set bit never leads to a null
      // write.
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(14, getPos());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(31, status_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        com.google.protobuf.        GeneratedMessageV3.writeString(output, 32, code_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt64(33, timer_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeInt32(35, statusOnTimer_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBool(36, timerEnable_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBool(37, showHint_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeBool(38, openStat_);
      }
      // There is no presence check for addresses. An empty list writes nothing, and each element
      // becomes one field-61 entry in list order.
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeBool(89, hasAttachments_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(91, key_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        com.google.protobuf.        GeneratedMessageV3.writeString(output, 96, callsign_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeMessage(97, getPatients());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeInt32(98, equipment_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeMessage(99, getAmbulatories());
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeMessage(100, getGuid());
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeInt32(101, safety_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        output.writeInt32(102, marking_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(103, getAffiliations());
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeBool(106, readOnly_);
      }
      // The status fields are written through their getters. CodedOutputStream.writeString
      // re-encodes the decoded text, so bytes that were invalid UTF-8 come out as replacement
      // characters.
      if (hasActive()) {
        output.writeBool(39, getActive());
      }
      if (hasTargets()) {
        output.writeString(40, getTargets());
      }
      if (hasRadius()) {
        output.writeDouble(41, getRadius());
      }
      if (hasStatusNote()) {
        output.writeString(42, getStatusNote());
      }
      if (hasStatusTime()) {
        output.writeInt64(43, getStatusTime());
      }
      if (hasLastStatus()) {
        output.writeInt32(44, getLastStatus());
      }
      if (hasConfirmed()) {
        output.writeBool(45, getConfirmed());
      }
      if (hasReported()) {
        output.writeBool(46, getReported());
      }
      if (hasAcknowledged()) {
        output.writeBool(47, getAcknowledged());
      }
      // Unknown fields go last, so fields this class does not know survive a parse-and-write round
      // trip.
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, which stays -1 until the first call. Each present field adds tag
     * bytes plus value bytes. For example, id = 300 is a one-byte tag plus a two-byte varint, so 3
     * bytes. This sum must equal what writeTo emits, because callers use it for buffer sizes and
     * length prefixes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A negative int32 is sign-extended to a 10-byte varint, so idSide = -1 costs 11 bytes
        // with its tag.
        size += CodedOutputStream
          .computeInt32Size(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.        GeneratedMessageV3.computeStringSize(8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.        GeneratedMessageV3.computeStringSize(9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.        GeneratedMessageV3.computeStringSize(10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt64Size(13, layer_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeMessageSize(14, getPos());
      }
      // A double costs its tag plus 8 bytes: angle (field 15, tag 121) totals 9, while alt (field
      // 16, tag 129) totals 10 because its tag needs two bytes.
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeDoubleSize(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeDoubleSize(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeInt32Size(31, status_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.        GeneratedMessageV3.computeStringSize(32, code_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeInt64Size(33, timer_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream
          .computeInt32Size(35, statusOnTimer_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream
          .computeBoolSize(36, timerEnable_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream
          .computeBoolSize(37, showHint_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream
          .computeBoolSize(38, openStat_);
      }
      // Each address adds its tag, a length prefix and the element's own size.
      for (int i = 0; i < address_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream
          .computeBoolSize(89, hasAttachments_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += CodedOutputStream
          .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += CodedOutputStream
          .computeBytesSize(91, key_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.        GeneratedMessageV3.computeStringSize(96, callsign_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += CodedOutputStream
          .computeMessageSize(97, getPatients());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += CodedOutputStream
          .computeInt32Size(98, equipment_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += CodedOutputStream
          .computeMessageSize(99, getAmbulatories());
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += CodedOutputStream
          .computeMessageSize(100, getGuid());
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += CodedOutputStream
          .computeInt32Size(101, safety_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += CodedOutputStream
          .computeInt32Size(102, marking_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(103, getAffiliations());
      }
      // Field 106's tag (848) needs two varint bytes, so a present readOnly adds 3 bytes.
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(106, readOnly_);
      }
      // The status sizes go through the getters, mirroring the writeTo branch. The string sizes
      // therefore count the re-encoded text.
      if (hasActive()) {
        size += CodedOutputStream.computeBoolSize(39, getActive());
      }
      if (hasTargets()) {
        size += CodedOutputStream.computeStringSize(40, getTargets());
      }
      if (hasRadius()) {
        size += CodedOutputStream.computeDoubleSize(41, getRadius());
      }
      if (hasStatusNote()) {
        size += CodedOutputStream.computeStringSize(42, getStatusNote());
      }
      if (hasStatusTime()) {
        size += CodedOutputStream.computeInt64Size(43, getStatusTime());
      }
      if (hasLastStatus()) {
        size += CodedOutputStream.computeInt32Size(44, getLastStatus());
      }
      if (hasConfirmed()) {
        size += CodedOutputStream.computeBoolSize(45, getConfirmed());
      }
      if (hasReported()) {
        size += CodedOutputStream.computeBoolSize(46, getReported());
      }
      if (hasAcknowledged()) {
        size += CodedOutputStream.computeBoolSize(47, getAcknowledged());
      }
      // The result, including unknown fields, is cached so repeated writes do not recompute it.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal when each field has the same presence on both sides and, where
     * present, the same value, plus equal unknown fields. A different type falls back to the base
     * class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ObjMedEvac2)) {
        return super.equals(obj);
      }
      ObjMedEvac2 other = (ObjMedEvac2) obj;

      boolean result = true;
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId()
            == other.getId());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime()
            == other.getTime());
      }
      result = result && (hasOwner() == other.hasOwner());
      if (hasOwner()) {
        result = result && (getOwner()
            == other.getOwner());
      }
      result = result && (hasIdSide() == other.hasIdSide());
      if (hasIdSide()) {
        result = result && (getIdSide()
            == other.getIdSide());
      }
      result = result && (hasDeleted() == other.hasDeleted());
      if (hasDeleted()) {
        result = result && (getDeleted()
            == other.getDeleted());
      }
      result = result && (hasVmode() == other.hasVmode());
      if (hasVmode()) {
        result = result && (getVmode()
            == other.getVmode());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        // getName decodes either side if needed, so a ByteString-backed value and a String-backed
        // value compare by text.
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasCapt() == other.hasCapt());
      if (hasCapt()) {
        result = result && getCapt()
            .equals(other.getCapt());
      }
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo()
            .equals(other.getInfo());
      }
      result = result && (hasLock() == other.hasLock());
      if (hasLock()) {
        result = result && (getLock()
            == other.getLock());
      }
      result = result && (hasVisible() == other.hasVisible());
      if (hasVisible()) {
        result = result && (getVisible()
            == other.getVisible());
      }
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && (getLayer()
            == other.getLayer());
      }
      result = result && (hasPos() == other.hasPos());
      if (hasPos()) {
        result = result && getPos()
            .equals(other.getPos());
      }
      result = result && (hasAngle() == other.hasAngle());
      if (hasAngle()) {
        // Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        result = result && (
            Double.doubleToLongBits(getAngle()) == Double.doubleToLongBits(other.getAngle()));
      }
      result = result && (hasAlt() == other.hasAlt());
      if (hasAlt()) {
        result = result && (
            Double.doubleToLongBits(getAlt()) == Double.doubleToLongBits(other.getAlt()));
      }
      result = result && (hasStatus() == other.hasStatus());
      if (hasStatus()) {
        result = result && (getStatus()
            == other.getStatus());
      }
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && getCode()
            .equals(other.getCode());
      }
      result = result && (hasTimer() == other.hasTimer());
      if (hasTimer()) {
        result = result && (getTimer()
            == other.getTimer());
      }
      result = result && (hasStatusOnTimer() == other.hasStatusOnTimer());
      if (hasStatusOnTimer()) {
        result = result && (getStatusOnTimer()
            == other.getStatusOnTimer());
      }
      result = result && (hasTimerEnable() == other.hasTimerEnable());
      if (hasTimerEnable()) {
        result = result && (getTimerEnable()
            == other.getTimerEnable());
      }
      result = result && (hasShowHint() == other.hasShowHint());
      if (hasShowHint()) {
        result = result && (getShowHint()
            == other.getShowHint());
      }
      result = result && (hasOpenStat() == other.hasOpenStat());
      if (hasOpenStat()) {
        result = result && (getOpenStat()
            == other.getOpenStat());
      }
      // The address lists compare element by element in order, with no presence check: two empty
      // lists are equal.
      result = result && getAddressList()
          .equals(other.getAddressList());
      result = result && (hasHasAttachments() == other.hasHasAttachments());
      if (hasHasAttachments()) {
        result = result && (getHasAttachments()
            == other.getHasAttachments());
      }
      result = result && (hasModifiedBy() == other.hasModifiedBy());
      if (hasModifiedBy()) {
        result = result && (getModifiedBy()
            == other.getModifiedBy());
      }
      result = result && (hasKey() == other.hasKey());
      if (hasKey()) {
        result = result && getKey()
            .equals(other.getKey());
      }
      result = result && (hasCallsign() == other.hasCallsign());
      if (hasCallsign()) {
        result = result && getCallsign()
            .equals(other.getCallsign());
      }
      result = result && (hasPatients() == other.hasPatients());
      if (hasPatients()) {
        result = result && getPatients()
            .equals(other.getPatients());
      }
      result = result && (hasEquipment() == other.hasEquipment());
      if (hasEquipment()) {
        result = result && (getEquipment()
            == other.getEquipment());
      }
      result = result && (hasAmbulatories() == other.hasAmbulatories());
      if (hasAmbulatories()) {
        result = result && getAmbulatories()
            .equals(other.getAmbulatories());
      }
      result = result && (hasGuid() == other.hasGuid());
      if (hasGuid()) {
        result = result && getGuid()
            .equals(other.getGuid());
      }
      result = result && (hasSafety() == other.hasSafety());
      if (hasSafety()) {
        result = result && (getSafety()
            == other.getSafety());
      }
      result = result && (hasMarking() == other.hasMarking());
      if (hasMarking()) {
        result = result && (getMarking()
            == other.getMarking());
      }
      result = result && (hasAffiliations() == other.hasAffiliations());
      if (hasAffiliations()) {
        result = result && getAffiliations()
            .equals(other.getAffiliations());
      }
      result = result && (hasReadOnly() == other.hasReadOnly());
      if (hasReadOnly()) {
        result = result && (getReadOnly()
            == other.getReadOnly());
      }
      // The status fields compare by presence and value, like the fields above.
      result = result && bitField2_ == other.bitField2_
          && java.util.Objects.equals(getTargets(), other.getTargets())
          && java.util.Objects.equals(getStatusNote(), other.getStatusNote())
          && getActive() == other.getActive() && getRadius() == other.getRadius()
          && getStatusTime() == other.getStatusTime() && getLastStatus() == other.getLastStatus()
          && getConfirmed() == other.getConfirmed() && getReported() == other.getReported()
          && getAcknowledged() == other.getAcknowledged();
      // Unknown fields count toward equality, so two messages that differ only in fields this
      // class does not know are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; a hash that really is 0 is
     * recomputed on each call. Each present field mixes in its field number and value. The status
     * fields add nothing, so messages that differ only there share a hash, which equals still
     * allows.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps different message types with the same field values apart.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
            getId());
      }
      if (hasTime()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (hasOwner()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashLong(
            getOwner());
      }
      if (hasIdSide()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getIdSide();
      }
      if (hasDeleted()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(
            getDeleted());
      }
      if (hasVmode()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + Internal.hashBoolean(
            getVmode());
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
        hash = (53 * hash) + Internal.hashBoolean(
            getVisible());
      }
      if (hasLayer()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + Internal.hashLong(
            getLayer());
      }
      if (hasPos()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getPos().hashCode();
      }
      if (hasAngle()) {
        hash = (37 * hash) + 15;
        // The bit pattern is hashed, matching the equals test, so NaN hashes consistently.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAngle()));
      }
      if (hasAlt()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAlt()));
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
        hash = (53 * hash) + Internal.hashLong(
            getTimer());
      }
      if (hasStatusOnTimer()) {
        hash = (37 * hash) + 35;
        hash = (53 * hash) + getStatusOnTimer();
      }
      if (hasTimerEnable()) {
        hash = (37 * hash) + 36;
        hash = (53 * hash) + Internal.hashBoolean(
            getTimerEnable());
      }
      if (hasShowHint()) {
        hash = (37 * hash) + 37;
        hash = (53 * hash) + Internal.hashBoolean(
            getShowHint());
      }
      if (hasOpenStat()) {
        hash = (37 * hash) + 38;
        hash = (53 * hash) + Internal.hashBoolean(
            getOpenStat());
      }
      // Addresses are mixed in only when the list is non-empty, matching writeTo, where an empty
      // list is simply absent.
      if (getAddressCount() > 0) {
        hash = (37 * hash) + 61;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasHasAttachments()) {
        hash = (37 * hash) + 89;
        hash = (53 * hash) + Internal.hashBoolean(
            getHasAttachments());
      }
      if (hasModifiedBy()) {
        hash = (37 * hash) + 90;
        hash = (53 * hash) + Internal.hashLong(
            getModifiedBy());
      }
      if (hasKey()) {
        hash = (37 * hash) + 91;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasCallsign()) {
        hash = (37 * hash) + 96;
        hash = (53 * hash) + getCallsign().hashCode();
      }
      if (hasPatients()) {
        hash = (37 * hash) + 97;
        hash = (53 * hash) + getPatients().hashCode();
      }
      if (hasEquipment()) {
        hash = (37 * hash) + 98;
        hash = (53 * hash) + getEquipment();
      }
      if (hasAmbulatories()) {
        hash = (37 * hash) + 99;
        hash = (53 * hash) + getAmbulatories().hashCode();
      }
      if (hasGuid()) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getGuid().hashCode();
      }
      if (hasSafety()) {
        hash = (37 * hash) + 101;
        hash = (53 * hash) + getSafety();
      }
      if (hasMarking()) {
        hash = (37 * hash) + 102;
        hash = (53 * hash) + getMarking();
      }
      if (hasAffiliations()) {
        hash = (37 * hash) + 103;
        hash = (53 * hash) + getAffiliations().hashCode();
      }
      if (hasReadOnly()) {
        hash = (37 * hash) + 106;
        hash = (53 * hash) + Internal.hashBoolean(
            getReadOnly());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance yields an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges in the prototype, which copies only its present
     * fields.
     */
    public static Builder newBuilder(ObjMedEvac2 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromObjMedEvac2(prototype);
    }
    /**
     * The default instance has nothing to copy, so it skips the merge and returns a plain new
     * Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromObjMedEvac2(this);
    }

    /**
     * Creates a builder nested under a parent builder. Its onChanged calls let the parent learn
     * about edits.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of ObjMedEvac2. Each sub-message field is held either directly or, once
     * its get…FieldBuilder has run, through a field builder. Up to openStat the presence bits
     * match the message. From there on, builder bit 0x00400000 means address_ is this builder's
     * own mutable copy, so hasAttachments through readOnly each sit one bit higher than in the
     * message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      /**
       * When the library flag alwaysUseFieldBuilders is true, all six field builders are created
       * at once instead of on first need.
       */
      private Builder() {
if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getPosFieldBuilder();
          getAddressFieldBuilder();
          getPatientsFieldBuilder();
          getAffiliationsFieldBuilder();
          getGuidFieldBuilder();
          getAmbulatoriesFieldBuilder();
        }
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getPosFieldBuilder();
          getAddressFieldBuilder();
          getPatientsFieldBuilder();
          getAffiliationsFieldBuilder();
          getGuidFieldBuilder();
          getAmbulatoriesFieldBuilder();
        }
      }
      /**
       * Returns each field to its default and clears its presence bit. Where a field builder
       * exists, it is cleared instead of discarded, so it keeps its parent link. The address
       * mutability bit is cleared only on the plain-list path; with a list builder, clearing that
       * builder empties it.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        owner_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        idSide_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        deleted_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        vmode_ = true;
        bitField0_ = (bitField0_ & ~0x00000020);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        capt_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        info_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        lock_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        visible_ = true;
        bitField0_ = (bitField0_ & ~0x00000400);
        layer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        // Clearing to null rather than a default instance lets getPos and mergePos treat the field
        // as unset.
        if (posBuilder_ == null) {
          pos_ = null;
        } else {
          posBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        angle_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        alt_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        timer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00020000);
        statusOnTimer_ = 2;
        bitField0_ = (bitField0_ & ~0x00040000);
        timerEnable_ = false;
        bitField0_ = (bitField0_ & ~0x00080000);
        showHint_ = true;
        bitField0_ = (bitField0_ & ~0x00100000);
        openStat_ = true;
        bitField0_ = (bitField0_ & ~0x00200000);
        if (addressBuilder_ == null) {
          address_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00400000);
        } else {
          addressBuilder_.clear();
        }
        hasAttachments_ = false;
        bitField0_ = (bitField0_ & ~0x00800000);
        modifiedBy_ = 0L;
        bitField0_ = (bitField0_ & ~0x01000000);
        key_ = com.google.protobuf.        ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x02000000);
        callsign_ = "";
        bitField0_ = (bitField0_ & ~0x04000000);
        if (patientsBuilder_ == null) {
          patients_ = null;
        } else {
          patientsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x08000000);
        equipment_ = 0;
        bitField0_ = (bitField0_ & ~0x10000000);
        if (ambulatoriesBuilder_ == null) {
          ambulatories_ = null;
        } else {
          ambulatoriesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x20000000);
        if (guidBuilder_ == null) {
          guid_ = null;
        } else {
          guidBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x40000000);
        safety_ = 0;
        bitField0_ = (bitField0_ & ~0x80000000);
        marking_ = 0;
        bitField1_ = (bitField1_ & ~0x00000001);
        if (affiliationsBuilder_ == null) {
          affiliations_ = null;
        } else {
          affiliationsBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000002);
        readOnly_ = false;
        bitField1_ = (bitField1_ & ~0x00000004);
        // bitField2_ is zeroed in one step because it holds only status bits; the values then go
        // back to their initializer defaults.
        bitField2_ = 0;
        active_ = false;
        targets_ = "";
        radius_ = 0D;
        statusNote_ = "";
        statusTime_ = 0L;
        lastStatus_ = 0;
        confirmed_ = false;
        reported_ = false;
        acknowledged_ = false;
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_objects_pbmodel_ObjMedEvac_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ObjMedEvac2.class, Builder.class);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_objects_pbmodel_ObjMedEvac_descriptor;
      }

      @Override
      public ObjMedEvac2 getDefaultInstanceForType() {
        return ObjMedEvac2.getDefaultInstance();
      }

      /**
       * Throws if an address or a present guid fails its own isInitialized. buildPartial alone
       * skips this check.
       */
      @Override
      public ObjMedEvac2 build() {
        ObjMedEvac2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new message and translates the presence bits into the message
       * layout. For example, builder 0x00800000 (hasAttachments) becomes message 0x00400000.
       * Builder bitField1_ 0x1 (marking) becomes message bitField0_ 0x80000000, and builder 0x2
       * (affiliations) becomes message bitField1_ 0x1.
       */
      @Override
      public ObjMedEvac2 buildPartial() {
        ObjMedEvac2 result = new ObjMedEvac2(this);
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not they are present; the message's has* methods rely only
        // on the translated bits.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.owner_ = owner_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.idSide_ = idSide_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deleted_ = deleted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.vmode_ = vmode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.capt_ = capt_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.info_ = info_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.lock_ = lock_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.visible_ = visible_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.layer_ = layer_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        // With an active field builder, its build result is used. Otherwise the current reference
        // is shared, which works because built sub-messages are immutable.
        if (posBuilder_ == null) {
          result.pos_ = pos_;
        } else {
          result.pos_ = posBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.angle_ = angle_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.alt_ = alt_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.timer_ = timer_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.statusOnTimer_ = statusOnTimer_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.timerEnable_ = timerEnable_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.showHint_ = showHint_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.openStat_ = openStat_;
        // If this builder owns a mutable list, the list is wrapped unmodifiable and the ownership
        // bit cleared before the message takes it. The next edit through ensureAddressIsMutable
        // then copies the list instead of changing the one now held by the new message.
        if (addressBuilder_ == null) {
          if (((bitField0_ & 0x00400000) == 0x00400000)) {
            address_ = java.util.Collections.unmodifiableList(address_);
            bitField0_ = (bitField0_ & ~0x00400000);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressBuilder_.build();
        }
        // Here the builder and message layouts diverge: each test reads the builder bit and sets
        // the message bit one position lower.
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.hasAttachments_ = hasAttachments_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.modifiedBy_ = modifiedBy_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.callsign_ = callsign_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x04000000;
        }
        if (patientsBuilder_ == null) {
          result.patients_ = patients_;
        } else {
          result.patients_ = patientsBuilder_.build();
        }
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.equipment_ = equipment_;
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x10000000;
        }
        if (ambulatoriesBuilder_ == null) {
          result.ambulatories_ = ambulatories_;
        } else {
          result.ambulatories_ = ambulatoriesBuilder_.build();
        }
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
          to_bitField0_ |= 0x20000000;
        }
        if (guidBuilder_ == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidBuilder_.build();
        }
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x40000000;
        }
        result.safety_ = safety_;
        // Marking comes from bitField1_ 0x1 in the builder and lands on the top bit of the
        // message's first word.
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x80000000;
        }
        result.marking_ = marking_;
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
          to_bitField1_ |= 0x00000001;
        }
        if (affiliationsBuilder_ == null) {
          result.affiliations_ = affiliations_;
        } else {
          result.affiliations_ = affiliationsBuilder_.build();
        }
        if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
          to_bitField1_ |= 0x00000002;
        }
        result.readOnly_ = readOnly_;
        // The status fields and bitField2_ share one layout in builder and message, so they copy
        // straight across.
        result.active_ = active_;
        result.targets_ = targets_;
        result.radius_ = radius_;
        result.statusNote_ = statusNote_;
        result.statusTime_ = statusTime_;
        result.lastStatus_ = lastStatus_;
        result.confirmed_ = confirmed_;
        result.reported_ = reported_;
        result.acknowledged_ = acknowledged_;
        result.bitField2_ = bitField2_;
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // Runs the base builder hook after a build, before the new message is returned.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * A message of the same type takes the typed merge below; any other Message goes through the
       * base class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ObjMedEvac2) {
          return mergeFromObjMedEvac2((ObjMedEvac2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges only the fields present in other. Scalars and strings overwrite, sub-messages merge
       * recursively, addresses are appended and unknown fields merged. Passing the default
       * instance returns at once, because it has nothing present.
       */
      public Builder mergeFromObjMedEvac2(ObjMedEvac2 other) {
        if (other == ObjMedEvac2.getDefaultInstance()) {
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
        // The stored String or ByteString is copied without decoding, and the name bit is set
        // directly instead of through setName.
        if (other.hasName()) {
          bitField0_ |= 0x00000040;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasCapt()) {
          bitField0_ |= 0x00000080;
          capt_ = other.capt_;
          onChanged();
        }
        if (other.hasInfo()) {
          bitField0_ |= 0x00000100;
          info_ = other.info_;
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
        // Merging rather than setting keeps the PointD fields already set here that other lacks.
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
          bitField0_ |= 0x00010000;
          code_ = other.code_;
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
        // Plain-list path. If this list is empty, other's immutable list is shared and the
        // ownership bit cleared, so a later add copies it first. Otherwise the list is made
        // mutable and other's elements appended: two addresses here plus three from other give
        // five, in that order.
        if (addressBuilder_ == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00400000);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          // List-builder path. If the builder is empty, it is disposed of and replaced by other's
          // shared list; a new field builder is created only when alwaysUseFieldBuilders is set.
          if (!other.address_.isEmpty()) {
            if (addressBuilder_.isEmpty()) {
              addressBuilder_.dispose();
              addressBuilder_ = null;
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00400000);
              addressBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAddressFieldBuilder() : null;
            } else {
              addressBuilder_.addAllMessages(other.address_);
            }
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
        // Bit 0x04000000 is callsign in the builder layout and becomes message bit 0x02000000 in
        // buildPartial.
        if (other.hasCallsign()) {
          bitField0_ |= 0x04000000;
          callsign_ = other.callsign_;
          onChanged();
        }
        if (other.hasPatients()) {
          mergePatients(other.getPatients());
        }
        if (other.hasEquipment()) {
          setEquipment(other.getEquipment());
        }
        if (other.hasAmbulatories()) {
          mergeAmbulatories(other.getAmbulatories());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        if (other.hasSafety()) {
          setSafety(other.getSafety());
        }
        if (other.hasMarking()) {
          setMarking(other.getMarking());
        }
        if (other.hasAffiliations()) {
          mergeAffiliations(other.getAffiliations());
        }
        if (other.hasReadOnly()) {
          setReadOnly(other.getReadOnly());
        }
        // Each status field goes through its setter, which sets the bitField2_ bit and calls
        // onChanged.
        if (other.hasActive()) {
          setActive(other.getActive());
        }
        if (other.hasTargets()) {
          setTargets(other.getTargets());
        }
        if (other.hasRadius()) {
          setRadius(other.getRadius());
        }
        if (other.hasStatusNote()) {
          setStatusNote(other.getStatusNote());
        }
        if (other.hasStatusTime()) {
          setStatusTime(other.getStatusTime());
        }
        if (other.hasLastStatus()) {
          setLastStatus(other.getLastStatus());
        }
        if (other.hasConfirmed()) {
          setConfirmed(other.getConfirmed());
        }
        if (other.hasReported()) {
          setReported(other.getReported());
        }
        if (other.hasAcknowledged()) {
          setAcknowledged(other.getAcknowledged());
        }
        // Unknown fields are merged last; the closing onChanged notifies the parent even when only
        // unknown fields changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same checks as the message's isInitialized, with no cache, because a builder can change
       * between calls.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getAddressCount(); i++) {
          if (!getAddress(i).isInitialized()) {
            return false;
          }
        }
        if (hasGuid()) {
          if (!getGuid().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message and merges it in. If parsing fails, the finally block still merges
       * the partial message taken from the exception, so the builder keeps everything read before
       * the error. unwrapIOException then rethrows the underlying IOException if one was wrapped.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjMedEvac2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input,   extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ObjMedEvac2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromObjMedEvac2(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence word. It matches the message up to openStat; then 0x00400000 is
       * address-list ownership, and hasAttachments (0x00800000) through safety (0x80000000) are
       * shifted up by one bit.
       */
      private int bitField0_;
/**
 * Builder second word: marking 0x1, affiliations 0x2, readOnly 0x4.
 */
private int bitField1_;

      private long id_ ;
      
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      private long time_ ;
      
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      private long owner_ ;
      
      public Builder setOwner(long value) {
        bitField0_ |= 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      private int idSide_ ;
      
      public Builder setIdSide(int value) {
        bitField0_ |= 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      private boolean deleted_ ;
      
      public boolean getDeleted() {
        return deleted_;
      }
      
      public Builder setDeleted(boolean value) {
        bitField0_ |= 0x00000010;
        deleted_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at true like the message default, so a builder that never sets vmode still reports
       * true.
       */
      private boolean vmode_ = true;
      
      public boolean getVmode() {
        return vmode_;
      }
      
      public Builder setVmode(boolean value) {
        bitField0_ |= 0x00000020;
        vmode_ = value;
        onChanged();
        return this;
      }

      /**
       * Holds a String from setName or the String or ByteString copied in by mergeFromObjMedEvac2.
       */
      private Object name_ = "";
      
      /**
       * Same caching rule as the message getter: bytes are replaced by their String only when they
       * are valid UTF-8.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.          ByteString bs =
              (com.google.protobuf.          ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      /**
       * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        name_ = value;
        onChanged();
        return this;
      }

      private Object capt_ = "";
      
      public String getCapt() {
        Object ref = capt_;
        if (!(ref instanceof String)) {
          com.google.protobuf.          ByteString bs =
              (com.google.protobuf.          ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            capt_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setCapt(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        capt_ = value;
        onChanged();
        return this;
      }

      private Object info_ = "";
      
      public String getInfo() {
        Object ref = info_;
        if (!(ref instanceof String)) {
          com.google.protobuf.          ByteString bs =
              (com.google.protobuf.          ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            info_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setInfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        info_ = value;
        onChanged();
        return this;
      }

      private int lock_ ;
      
      public int getLock() {
        return lock_;
      }
      
      public Builder setLock(int value) {
        bitField0_ |= 0x00000200;
        lock_ = value;
        onChanged();
        return this;
      }

      private boolean visible_ = true;
      
      public boolean getVisible() {
        return visible_;
      }
      
      public Builder setVisible(boolean value) {
        bitField0_ |= 0x00000400;
        visible_ = value;
        onChanged();
        return this;
      }

      private long layer_ ;
      
      public long getLayer() {
        return layer_;
      }
      
      public Builder setLayer(long value) {
        bitField0_ |= 0x00000800;
        layer_ = value;
        onChanged();
        return this;
      }

      /**
       * Only one of pos_ and posBuilder_ holds the value at any time: once getPosFieldBuilder
       * creates the field builder, pos_ is set to null and every access goes through the field
       * builder.
       */
      private PointDOuterClass.PointD pos_ ;
      private com.google.protobuf.      SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posBuilder_;
      
      public PointDOuterClass.PointD getPos() {
        if (posBuilder_ == null) {
          return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance(): pos_;
        } else {
          return posBuilder_.getMessage();
        }
      }
      
      /**
       * The null check applies only on the direct path; on the field-builder path the value is
       * handed to setMessage. The presence bit is set on both paths.
       */
      public Builder setPos(PointDOuterClass.PointD value) {
        if (posBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
          pos_ = value;
          onChanged();
        } else {
          posBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      
      /**
       * If a non-default pos is already present, the incoming value is merged field by field into
       * a new PointD. Otherwise it simply replaces pos_, since merging into an empty value gives
       * the same result.
       */
      public Builder mergePos(PointDOuterClass.PointD value) {
        if (posBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
pos_ != null &&
              pos_ != PointDOuterClass.PointD.getDefaultInstance()) {
            pos_ =
              PointDOuterClass.PointD.newBuilder(pos_).mergeFromPointD(value).buildPartial();
          } else {
            pos_ = value;
          }
          onChanged();
        } else {
          posBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      private double angle_ ;
      
      public double getAngle() {
        return angle_;
      }
      
      public Builder setAngle(double value) {
        bitField0_ |= 0x00002000;
        angle_ = value;
        onChanged();
        return this;
      }

      private double alt_ ;
      
      public Builder setAlt(double value) {
        bitField0_ |= 0x00004000;
        alt_ = value;
        onChanged();
        return this;
      }

      private int status_ ;
      
      public int getStatus() {
        return status_;
      }
      
      public Builder setStatus(int value) {
        bitField0_ |= 0x00008000;
        status_ = value;
        onChanged();
        return this;
      }

      private Object code_ = "";
      
      public String getCode() {
        Object ref = code_;
        if (!(ref instanceof String)) {
          com.google.protobuf.          ByteString bs =
              (com.google.protobuf.          ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            code_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public Builder setCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        code_ = value;
        onChanged();
        return this;
      }

      private long timer_ ;
      
      public long getTimer() {
        return timer_;
      }
      
      public Builder setTimer(long value) {
        bitField0_ |= 0x00020000;
        timer_ = value;
        onChanged();
        return this;
      }

      /**
       * Default 2 matches the message default, so an untouched builder reports the same value as a
       * fresh message.
       */
      private int statusOnTimer_ = 2;
      
      public int getStatusOnTimer() {
        return statusOnTimer_;
      }
      
      public Builder setStatusOnTimer(int value) {
        bitField0_ |= 0x00040000;
        statusOnTimer_ = value;
        onChanged();
        return this;
      }

      private boolean timerEnable_ ;
      
      public boolean getTimerEnable() {
        return timerEnable_;
      }
      
      public Builder setTimerEnable(boolean value) {
        bitField0_ |= 0x00080000;
        timerEnable_ = value;
        onChanged();
        return this;
      }

      private boolean showHint_ = true;
      
      public boolean getShowHint() {
        return showHint_;
      }
      
      public Builder setShowHint(boolean value) {
        bitField0_ |= 0x00100000;
        showHint_ = value;
        onChanged();
        return this;
      }

      private boolean openStat_ = true;
      
      public boolean getOpenStat() {
        return openStat_;
      }
      
      public Builder setOpenStat(boolean value) {
        bitField0_ |= 0x00200000;
        openStat_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. ensureAddressIsMutable replaces it with a
       * private copy before any change.
       */
      private java.util.List<AddressProto.Address2> address_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write. The list may be shared with a built message or another message, so the
       * first change copies it into a new ArrayList and sets the ownership bit. Later changes then
       * reuse that copy.
       */
      private void ensureAddressIsMutable() {
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          address_ = new java.util.ArrayList<AddressProto.Address2>(address_);
          bitField0_ |= 0x00400000;
         }
      }

      /**
       * When present, this replaces address_ as the only store for the list, and the count and
       * element getters read from it.
       */
      private com.google.protobuf.      RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.Builder, MessageOrBuilder> addressBuilder_;
      
      public int getAddressCount() {
        if (addressBuilder_ == null) {
          return address_.size();
        } else {
          return addressBuilder_.getCount();
        }
      }
      
      public AddressProto.Address2 getAddress(int index) {
        if (addressBuilder_ == null) {
          return address_.get(index);
        } else {
          return addressBuilder_.getMessage(index);
        }
      }
      

      /**
       * On the plain-list path, AbstractMessageLite.Builder.addAll appends the values to the
       * now-mutable list and rejects null elements with a NullPointerException.
       */
      public Builder addAllAddress(
          Iterable<? extends AddressProto.Address2> values) {
        if (addressBuilder_ == null) {
          ensureAddressIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, address_);
          onChanged();
        } else {
          addressBuilder_.addAllMessages(values);
        }
        return this;
      }

      private boolean hasAttachments_ ;
      
      public Builder setHasAttachments(boolean value) {
        bitField0_ |= 0x00800000;
        hasAttachments_ = value;
        onChanged();
        return this;
      }

      private long modifiedBy_ ;
      
      public Builder setModifiedBy(long value) {
        bitField0_ |= 0x01000000;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      /**
       * Default ByteString.EMPTY matches the message, so an unset key reads as zero bytes rather
       * than null.
       */
      private com.google.protobuf.      ByteString key_ = com.google.protobuf.      ByteString.EMPTY;
      
      /**
       * Null is rejected before the bit is set, as in the string setters.
       */
      public Builder setKey(com.google.protobuf.      ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x02000000;
        key_ = value;
        onChanged();
        return this;
      }

      /**
       * Holds a String or ByteString copied in by mergeFromObjMedEvac2; buildPartial passes it to
       * the message unchanged.
       */
      private Object callsign_ = "";

      /**
       * Like pos, patients is held either here or in patientsBuilder_, never both at once.
       */
      private MedEvacPatients patients_ ;
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacPatients, MedEvacPatients.Builder, MessageOrBuilder> patientsBuilder_;
      
      public MedEvacPatients getPatients() {
        if (patientsBuilder_ == null) {
          return patients_ == null ? MedEvacPatients.getDefaultInstance(): patients_;
        } else {
          return patientsBuilder_.getMessage();
        }
      }
      
      public Builder setPatients(MedEvacPatients value) {
        if (patientsBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
          patients_ = value;
          onChanged();
        } else {
          patientsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x08000000;
        return this;
      }
      
      /**
       * Merges into an existing non-default value, or replaces an unset or default one, as
       * mergePos does.
       */
      public Builder mergePatients(MedEvacPatients value) {
        if (patientsBuilder_ == null) {
          if (((bitField0_ & 0x08000000) == 0x08000000) &&
patients_ != null &&
              patients_ != MedEvacPatients.getDefaultInstance()) {
            patients_ =
              MedEvacPatients.newBuilder(patients_).mergeFromPatients(value).buildPartial();
          } else {
            patients_ = value;
          }
          onChanged();
        } else {
          patientsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x08000000;
        return this;
      }

      private int equipment_ ;
      
      public Builder setEquipment(int value) {
        bitField0_ |= 0x10000000;
        equipment_ = value;
        onChanged();
        return this;
      }

      private MedEvacAmbulatories ambulatories_ ;
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacAmbulatories, MedEvacAmbulatories.Builder, MessageOrBuilder> ambulatoriesBuilder_;
      
      public MedEvacAmbulatories getAmbulatories() {
        if (ambulatoriesBuilder_ == null) {
          return ambulatories_ == null ? MedEvacAmbulatories.getDefaultInstance(): ambulatories_;
        } else {
          return ambulatoriesBuilder_.getMessage();
        }
      }
      
      public Builder setAmbulatories(MedEvacAmbulatories value) {
        if (ambulatoriesBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
          ambulatories_ = value;
          onChanged();
        } else {
          ambulatoriesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }
      
      /**
       * Same merge-or-replace rule as mergePos, using builder bit 0x20000000 for ambulatories.
       */
      public Builder mergeAmbulatories(MedEvacAmbulatories value) {
        if (ambulatoriesBuilder_ == null) {
          if (((bitField0_ & 0x20000000) == 0x20000000) &&
ambulatories_ != null &&
              ambulatories_ != MedEvacAmbulatories.getDefaultInstance()) {
            ambulatories_ =
              MedEvacAmbulatories.newBuilder(ambulatories_).mergeFromAmbulatories(value).buildPartial();
          } else {
            ambulatories_ = value;
          }
          onChanged();
        } else {
          ambulatoriesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x20000000;
        return this;
      }

      private GuidProto.Guid guid_ ;
      private com.google.protobuf.      SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
      
      /**
       * Reads builder bit 0x40000000; buildPartial moves it to message bit 0x20000000.
       */
      public boolean hasGuid() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      
      public GuidProto.Guid getGuid() {
        if (guidBuilder_ == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance(): guid_;
        } else {
          return guidBuilder_.getMessage();
        }
      }
      
      /**
       * Merges into an existing non-default guid through the Guid builder's mergeGuid, or replaces
       * an unset or default one.
       */
      public Builder mergeGuid(GuidProto.Guid value) {
        if (guidBuilder_ == null) {
          if (((bitField0_ & 0x40000000) == 0x40000000) &&
guid_ != null &&
              guid_ != GuidProto.Guid.getDefaultInstance()) {
            guid_ =
              GuidProto.Guid.newBuilder(guid_).mergeGuid(value).buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x40000000;
        return this;
      }

      private int safety_ ;
      
      /**
       * Safety takes the top bit of the builder's first word.
       */
      public Builder setSafety(int value) {
        bitField0_ |= 0x80000000;
        safety_ = value;
        onChanged();
        return this;
      }

      private int marking_ ;
      
      /**
       * Marking moves into the builder's second word, bit 0x1, because the first word is full.
       */
      public Builder setMarking(int value) {
        bitField1_ |= 0x00000001;
        marking_ = value;
        onChanged();
        return this;
      }

      private MedEvacAffiliations affiliations_ ;
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacAffiliations, MedEvacAffiliations.Builder, MessageOrBuilder> affiliationsBuilder_;
      
      public MedEvacAffiliations getAffiliations() {
        if (affiliationsBuilder_ == null) {
          return affiliations_ == null ? MedEvacAffiliations.getDefaultInstance(): affiliations_;
        } else {
          return affiliationsBuilder_.getMessage();
        }
      }
      
      public Builder setAffiliations(MedEvacAffiliations value) {
        if (affiliationsBuilder_ == null) {
          if (value == null) {
    throw new NullPointerException();
  }
          affiliations_ = value;
          onChanged();
        } else {
          affiliationsBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000002;
        return this;
      }
      
      /**
       * Same merge-or-replace rule as the other sub-messages, using builder bitField1_ 0x2.
       */
      public Builder mergeAffiliations(MedEvacAffiliations value) {
        if (affiliationsBuilder_ == null) {
          if (((bitField1_ & 0x00000002) == 0x00000002) &&
affiliations_ != null &&
              affiliations_ != MedEvacAffiliations.getDefaultInstance()) {
            affiliations_ =
              MedEvacAffiliations.newBuilder(affiliations_).mergeFromAffiliations(value).buildPartial();
          } else {
            affiliations_ = value;
          }
          onChanged();
        } else {
          affiliationsBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000002;
        return this;
      }

      private boolean readOnly_ ;
      
      public boolean getReadOnly() {
        return readOnly_;
      }
      
      public Builder setReadOnly(boolean value) {
        bitField1_ |= 0x00000004;
        readOnly_ = value;
        onChanged();
        return this;
      }

      /**
       * Same bit layout as the message's bitField2_, which is why buildPartial copies it
       * unchanged.
       */
      private int bitField2_;

      private boolean active_ = false;

      public boolean hasActive() {
        return (bitField2_ & 0x00000001) != 0;
      }

      public boolean getActive() {
        return active_;
      }

      /**
       * The value is written first and the bit set after; both happen before onChanged notifies
       * any parent.
       */
      public Builder setActive(boolean value) {
        active_ = value;
        bitField2_ |= 0x00000001;
        onChanged();
        return this;
      }

      /**
       * Restores the default and clears the bit, so hasActive turns false and the field is left
       * out of writeTo and the merge.
       */
      public Builder clearActive() {
        active_ = false;
        bitField2_ &= ~0x00000001;
        onChanged();
        return this;
      }

      /**
       * Always a String in the builder; merging from a parsed message decodes through getTargets
       * first.
       */
      private String targets_ = "";

      public boolean hasTargets() {
        return (bitField2_ & 0x00000002) != 0;
      }

      public String getTargets() {
        return targets_;
      }

      /**
       * requireNonNull throws NullPointerException for null before the bit is set.
       */
      public Builder setTargets(String value) {
        targets_ = java.util.Objects.requireNonNull(value);
        bitField2_ |= 0x00000002;
        onChanged();
        return this;
      }

      /**
       * Clearing returns the value to the empty string and drops presence, so the field is no
       * longer written.
       */
      public Builder clearTargets() {
        targets_ = "";
        bitField2_ &= ~0x00000002;
        onChanged();
        return this;
      }

      private double radius_ = 0D;

      public boolean hasRadius() {
        return (bitField2_ & 0x00000004) != 0;
      }

      public double getRadius() {
        return radius_;
      }

      public Builder setRadius(double value) {
        radius_ = value;
        bitField2_ |= 0x00000004;
        onChanged();
        return this;
      }

      public Builder clearRadius() {
        radius_ = 0D;
        bitField2_ &= ~0x00000004;
        onChanged();
        return this;
      }

      private String statusNote_ = "";

      public boolean hasStatusNote() {
        return (bitField2_ & 0x00000008) != 0;
      }

      public String getStatusNote() {
        return statusNote_;
      }

      /**
       * Same null rule as setTargets.
       */
      public Builder setStatusNote(String value) {
        statusNote_ = java.util.Objects.requireNonNull(value);
        bitField2_ |= 0x00000008;
        onChanged();
        return this;
      }

      public Builder clearStatusNote() {
        statusNote_ = "";
        bitField2_ &= ~0x00000008;
        onChanged();
        return this;
      }

      private long statusTime_ = 0L;

      public boolean hasStatusTime() {
        return (bitField2_ & 0x00000010) != 0;
      }

      public long getStatusTime() {
        return statusTime_;
      }

      /**
       * Any long is accepted; no range check is made.
       */
      public Builder setStatusTime(long value) {
        statusTime_ = value;
        bitField2_ |= 0x00000010;
        onChanged();
        return this;
      }

      public Builder clearStatusTime() {
        statusTime_ = 0L;
        bitField2_ &= ~0x00000010;
        onChanged();
        return this;
      }

      private int lastStatus_ = 0;

      public boolean hasLastStatus() {
        return (bitField2_ & 0x00000020) != 0;
      }

      public int getLastStatus() {
        return lastStatus_;
      }

      public Builder setLastStatus(int value) {
        lastStatus_ = value;
        bitField2_ |= 0x00000020;
        onChanged();
        return this;
      }

      public Builder clearLastStatus() {
        lastStatus_ = 0;
        bitField2_ &= ~0x00000020;
        onChanged();
        return this;
      }

      private boolean confirmed_ = false;

      public boolean hasConfirmed() {
        return (bitField2_ & 0x00000040) != 0;
      }

      public boolean getConfirmed() {
        return confirmed_;
      }

      public Builder setConfirmed(boolean value) {
        confirmed_ = value;
        bitField2_ |= 0x00000040;
        onChanged();
        return this;
      }

      public Builder clearConfirmed() {
        confirmed_ = false;
        bitField2_ &= ~0x00000040;
        onChanged();
        return this;
      }

      private boolean reported_ = false;

      public boolean hasReported() {
        return (bitField2_ & 0x00000080) != 0;
      }

      public boolean getReported() {
        return reported_;
      }

      public Builder setReported(boolean value) {
        reported_ = value;
        bitField2_ |= 0x00000080;
        onChanged();
        return this;
      }

      public Builder clearReported() {
        reported_ = false;
        bitField2_ &= ~0x00000080;
        onChanged();
        return this;
      }

      private boolean acknowledged_ = false;

      public boolean hasAcknowledged() {
        return (bitField2_ & 0x00000100) != 0;
      }

      public boolean getAcknowledged() {
        return acknowledged_;
      }

      public Builder setAcknowledged(boolean value) {
        acknowledged_ = value;
        bitField2_ |= 0x00000100;
        onChanged();
        return this;
      }

      public Builder clearAcknowledged() {
        acknowledged_ = false;
        bitField2_ &= ~0x00000100;
        onChanged();
        return this;
      }

      /**
       * Covariant override, so chained calls keep the Builder type.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      /**
       * Creates the field builder on first call. It is seeded with the current pos, or the default
       * if pos_ is null, linked to this builder as its parent, and given this builder's clean
       * state. pos_ is then set to null, so the field builder is the only copy left.
       */
      private com.google.protobuf.      SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
        if (posBuilder_ == null) {
          posBuilder_ =
          new com.google.protobuf.        SingleFieldBuilderV3<
            PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder>(
                getPos(),
            getParentForChildren(),
                isClean());
          pos_ = null;
        }
        return posBuilder_;
      }

      /**
       * Hands the current list and its ownership flag to a new list builder, then sets address_ to
       * null. After this the count, element getters and merges all use the list builder.
       */
      private com.google.protobuf.      RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.Builder, MessageOrBuilder> getAddressFieldBuilder() {
        if (addressBuilder_ == null) {
          addressBuilder_ = new com.google.protobuf.        RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.Builder, MessageOrBuilder>(
              address_,
              ((bitField0_ & 0x00400000) == 0x00400000),
              getParentForChildren(),
              isClean());
          address_ = null;
        }
        return addressBuilder_;
      }

      /**
       * Same hand-over as getPosFieldBuilder, for patients.
       */
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacPatients, MedEvacPatients.Builder, MessageOrBuilder> getPatientsFieldBuilder() {
        if (patientsBuilder_ == null) {
          patientsBuilder_ =
          new com.google.protobuf.        SingleFieldBuilderV3<
            MedEvacPatients, MedEvacPatients.Builder, MessageOrBuilder>(
                getPatients(),
            getParentForChildren(),
                isClean());
          patients_ = null;
        }
        return patientsBuilder_;
      }

      /**
       * Same hand-over for ambulatories.
       */
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacAmbulatories, MedEvacAmbulatories.Builder, MessageOrBuilder> getAmbulatoriesFieldBuilder() {
        if (ambulatoriesBuilder_ == null) {
          ambulatoriesBuilder_ =
          new com.google.protobuf.        SingleFieldBuilderV3<
            MedEvacAmbulatories, MedEvacAmbulatories.Builder, MessageOrBuilder>(
                getAmbulatories(),
            getParentForChildren(),
                isClean());
          ambulatories_ = null;
        }
        return ambulatoriesBuilder_;
      }

      /**
       * Same hand-over for guid.
       */
      private com.google.protobuf.      SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
        if (guidBuilder_ == null) {
          guidBuilder_ =
          new com.google.protobuf.        SingleFieldBuilderV3<
            GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>(
                getGuid(),
            getParentForChildren(),
                isClean());
          guid_ = null;
        }
        return guidBuilder_;
      }

      /**
       * Same hand-over for affiliations.
       */
      private com.google.protobuf.      SingleFieldBuilderV3<
          MedEvacAffiliations, MedEvacAffiliations.Builder, MessageOrBuilder> getAffiliationsFieldBuilder() {
        if (affiliationsBuilder_ == null) {
          affiliationsBuilder_ =
          new com.google.protobuf.        SingleFieldBuilderV3<
            MedEvacAffiliations, MedEvacAffiliations.Builder, MessageOrBuilder>(
                getAffiliations(),
            getParentForChildren(),
                isClean());
          affiliations_ = null;
        }
        return affiliationsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:objects.pbmodel.ObjMedEvac)
    }

    // @@protoc_insertion_point(class_scope:objects.pbmodel.ObjMedEvac)
    private static final ObjMedEvac2 DEFAULT_INSTANCE =
        new ObjMedEvac2();
    /**
     * Shared empty instance, built with the no-argument constructor: every field holds its default
     * value and no presence bit is set. newBuilder and the merge shortcuts compare against it by
     * identity.
     */
    public static ObjMedEvac2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Index 3 must stay in step with the static block's get(3) for the ObjMedEvac descriptor and
     * table.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjMedEvacProto.getDescriptor().getMessageTypes().get(3);
    }

    /**
     * Each parse builds a new message through the parsing constructor. parsePartialFrom does no
     * isInitialized check; the base parser's parseFrom methods add that check.
     */
    @Deprecated
    public static final Parser<ObjMedEvac2>
        PARSER = new com.google.protobuf.        AbstractParser<ObjMedEvac2>() {
      @Override
      public ObjMedEvac2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new ObjMedEvac2(input, extensionRegistry);
      }
    };

    /**
     * Returns the same shared parser that Builder.mergeFrom uses.
     */
    @Override
    public Parser<ObjMedEvac2> getParserForType() {
      return PARSER;
    }

    @Override
    public ObjMedEvac2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Small message with six int32 fields, numbered 1 to 6 and named A to F. No field needs
   * initialization, so isInitialized always ends true.
   */
  public static final class MedEvacAffiliations extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private MedEvacAffiliations(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Zeroes all six counts, with no presence bit set.
     */
    private MedEvacAffiliations() {
      affiliationA_ = 0;
      affiliationB_ = 0;
      affiliationC_ = 0;
      affiliationD_ = 0;
      affiliationE_ = 0;
      affiliationF_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads varint tags 8, 16, 24, 32, 40 and 48, which are fields 1 to 6 with wire type 0.
     * Anything else is kept as an unknown field.
     */
    private MedEvacAffiliations(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              affiliationA_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              affiliationB_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              affiliationC_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              affiliationD_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              affiliationE_ = input.readInt32();
              break;
            }
            // 48 = 6 << 3, field 6. Repeated occurrences overwrite, so the last value wins.
            case 48: {
              bitField0_ |= 0x00000020;
              affiliationF_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a builder can merge the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_objects_pbmodel_MedEvacAffiliations_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MedEvacAffiliations.class, Builder.class);
    }

    /**
     * Presence bits 0x1 through 0x20, in field order A to F.
     */
    private int bitField0_;
    private int affiliationA_;
    
    public boolean hasAffiliationA() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getAffiliationA() {
      return affiliationA_;
    }

    private int affiliationB_;
    
    public boolean hasAffiliationB() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getAffiliationB() {
      return affiliationB_;
    }

    private int affiliationC_;
    
    public boolean hasAffiliationC() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getAffiliationC() {
      return affiliationC_;
    }

    private int affiliationD_;
    
    public boolean hasAffiliationD() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getAffiliationD() {
      return affiliationD_;
    }

    private int affiliationE_;
    
    public boolean hasAffiliationE() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public int getAffiliationE() {
      return affiliationE_;
    }

    private int affiliationF_;
    
    public boolean hasAffiliationF() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public int getAffiliationF() {
      return affiliationF_;
    }

    /**
     * There is nothing to check, so the first call stores 1 and returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in number order 1 to 6, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, affiliationA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, affiliationB_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, affiliationC_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, affiliationD_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, affiliationE_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, affiliationF_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each present field adds a 1-byte tag plus its varint. For example, A = 3 adds 2 bytes, while
     * A = -1 adds 11, because negative int32 values are sign-extended to 10 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, affiliationA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, affiliationB_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, affiliationC_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, affiliationD_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, affiliationE_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, affiliationF_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and then value for each of the six fields, plus unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MedEvacAffiliations)) {
        return super.equals(obj);
      }
      MedEvacAffiliations other = (MedEvacAffiliations) obj;

      boolean result = true;
      result = result && (hasAffiliationA() == other.hasAffiliationA());
      if (hasAffiliationA()) {
        result = result && (getAffiliationA()
            == other.getAffiliationA());
      }
      result = result && (hasAffiliationB() == other.hasAffiliationB());
      if (hasAffiliationB()) {
        result = result && (getAffiliationB()
            == other.getAffiliationB());
      }
      result = result && (hasAffiliationC() == other.hasAffiliationC());
      if (hasAffiliationC()) {
        result = result && (getAffiliationC()
            == other.getAffiliationC());
      }
      result = result && (hasAffiliationD() == other.hasAffiliationD());
      if (hasAffiliationD()) {
        result = result && (getAffiliationD()
            == other.getAffiliationD());
      }
      result = result && (hasAffiliationE() == other.hasAffiliationE());
      if (hasAffiliationE()) {
        result = result && (getAffiliationE()
            == other.getAffiliationE());
      }
      result = result && (hasAffiliationF() == other.hasAffiliationF());
      if (hasAffiliationF()) {
        result = result && (getAffiliationF()
            == other.getAffiliationF());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes the descriptor hash, then the field number and value of each present field, then the
     * unknown fields. It is cached with 0 meaning not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasAffiliationA()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAffiliationA();
      }
      if (hasAffiliationB()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAffiliationB();
      }
      if (hasAffiliationC()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAffiliationC();
      }
      if (hasAffiliationD()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAffiliationD();
      }
      if (hasAffiliationE()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getAffiliationE();
      }
      if (hasAffiliationF()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getAffiliationF();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MedEvacAffiliations prototype) {
      // Merges the prototype's present fields into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFromAffiliations(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromAffiliations(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder whose bit layout matches the message one for one, so buildPartial copies each bit to
     * the same position.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      private Builder() {
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
      }

      /**
       * Zeroes each count and clears its bit.
       */
      @Override
      public Builder clear() {
        super.clear();
        affiliationA_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        affiliationB_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        affiliationC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        affiliationD_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        affiliationE_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        affiliationF_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_objects_pbmodel_MedEvacAffiliations_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MedEvacAffiliations.class, Builder.class);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_objects_pbmodel_MedEvacAffiliations_descriptor;
      }

      @Override
      public MedEvacAffiliations getDefaultInstanceForType() {
        return MedEvacAffiliations.getDefaultInstance();
      }

      /**
       * Never throws for this type, because isInitialized has nothing to check.
       */
      @Override
      public MedEvacAffiliations build() {
        MedEvacAffiliations result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values, and sets the message bits from the builder bits one for one.
       */
      @Override
      public MedEvacAffiliations buildPartial() {
        MedEvacAffiliations result = new MedEvacAffiliations(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.affiliationA_ = affiliationA_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.affiliationB_ = affiliationB_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.affiliationC_ = affiliationC_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.affiliationD_ = affiliationD_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.affiliationE_ = affiliationE_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.affiliationF_ = affiliationF_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MedEvacAffiliations) {
          return mergeFromAffiliations((MedEvacAffiliations)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values. For example, with A = 1 here and
       * A = 2, B = 3 in other, the result is A = 2, B = 3, while C to F keep their current values.
       */
      public Builder mergeFromAffiliations(MedEvacAffiliations other) {
        if (other == MedEvacAffiliations.getDefaultInstance()) {
return this;
}
        if (other.hasAffiliationA()) {
          setAffiliationA(other.getAffiliationA());
        }
        if (other.hasAffiliationB()) {
          setAffiliationB(other.getAffiliationB());
        }
        if (other.hasAffiliationC()) {
          setAffiliationC(other.getAffiliationC());
        }
        if (other.hasAffiliationD()) {
          setAffiliationD(other.getAffiliationD());
        }
        if (other.hasAffiliationE()) {
          setAffiliationE(other.getAffiliationE());
        }
        if (other.hasAffiliationF()) {
          setAffiliationF(other.getAffiliationF());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a new message and merges it in. On failure the partial message is merged
       * before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MedEvacAffiliations parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input,   extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MedEvacAffiliations) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromAffiliations(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence word, same layout as the message word.
       */
      private int bitField0_;

      private int affiliationA_ ;
      
      public Builder setAffiliationA(int value) {
        bitField0_ |= 0x00000001;
        affiliationA_ = value;
        onChanged();
        return this;
      }

      private int affiliationB_ ;
      
      public Builder setAffiliationB(int value) {
        bitField0_ |= 0x00000002;
        affiliationB_ = value;
        onChanged();
        return this;
      }

      private int affiliationC_ ;
      
      public Builder setAffiliationC(int value) {
        bitField0_ |= 0x00000004;
        affiliationC_ = value;
        onChanged();
        return this;
      }

      private int affiliationD_ ;
      
      public Builder setAffiliationD(int value) {
        bitField0_ |= 0x00000008;
        affiliationD_ = value;
        onChanged();
        return this;
      }

      private int affiliationE_ ;
      
      public Builder setAffiliationE(int value) {
        bitField0_ |= 0x00000010;
        affiliationE_ = value;
        onChanged();
        return this;
      }

      private int affiliationF_ ;
      
      public Builder setAffiliationF(int value) {
        bitField0_ |= 0x00000020;
        affiliationF_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:objects.pbmodel.MedEvacAffiliations)
    }

    // @@protoc_insertion_point(class_scope:objects.pbmodel.MedEvacAffiliations)
    private static final MedEvacAffiliations DEFAULT_INSTANCE =
        new MedEvacAffiliations();
    public static MedEvacAffiliations getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Index 2 must match the static block's get(2) for the affiliations descriptor and table.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjMedEvacProto.getDescriptor().getMessageTypes().get(2);
    }

    /**
     * Each call parses into a new instance through the parsing constructor.
     */
    @Deprecated
    public static final Parser<MedEvacAffiliations>
        PARSER = new com.google.protobuf.        AbstractParser<MedEvacAffiliations>() {
      @Override
      public MedEvacAffiliations parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new MedEvacAffiliations(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MedEvacAffiliations> getParserForType() {
      return PARSER;
    }

    @Override
    public MedEvacAffiliations getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Small message with three int32 fields, L, A and E, at field numbers 1 to 3. It has no
   * initialization requirements.
   */
  public static final class MedEvacAmbulatories extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private MedEvacAmbulatories(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private MedEvacAmbulatories() {
      ambulatoryL_ = 0;
      ambulatoryA_ = 0;
      ambulatoryE_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags 8, 16 and 24 (fields 1 to 3, varint). Other tags go to the unknown set, and a
     * repeated field keeps its last value.
     */
    private MedEvacAmbulatories(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              ambulatoryL_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              ambulatoryA_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              ambulatoryE_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partial message available to Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_objects_pbmodel_MedEvacAmbulatories_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MedEvacAmbulatories.class, Builder.class);
    }

    /**
     * Presence bits 0x1, 0x2 and 0x4 for L, A and E.
     */
    private int bitField0_;
    private int ambulatoryL_;
    
    public boolean hasAmbulatoryL() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getAmbulatoryL() {
      return ambulatoryL_;
    }

    private int ambulatoryA_;
    
    public boolean hasAmbulatoryA() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getAmbulatoryA() {
      return ambulatoryA_;
    }

    private int ambulatoryE_;
    
    public boolean hasAmbulatoryE() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getAmbulatoryE() {
      return ambulatoryE_;
    }

    /**
     * Always settles on 1 at the first call, since no sub-fields need checking.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields 1 to 3 in order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ambulatoryL_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, ambulatoryA_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, ambulatoryE_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For example, L = 1 alone gives 2 bytes: a one-byte tag and a one-byte varint. It is cached
     * after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, ambulatoryL_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, ambulatoryA_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, ambulatoryE_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and then value for L, A and E, plus the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MedEvacAmbulatories)) {
        return super.equals(obj);
      }
      MedEvacAmbulatories other = (MedEvacAmbulatories) obj;

      boolean result = true;
      result = result && (hasAmbulatoryL() == other.hasAmbulatoryL());
      if (hasAmbulatoryL()) {
        result = result && (getAmbulatoryL()
            == other.getAmbulatoryL());
      }
      result = result && (hasAmbulatoryA() == other.hasAmbulatoryA());
      if (hasAmbulatoryA()) {
        result = result && (getAmbulatoryA()
            == other.getAmbulatoryA());
      }
      result = result && (hasAmbulatoryE() == other.hasAmbulatoryE());
      if (hasAmbulatoryE()) {
        result = result && (getAmbulatoryE()
            == other.getAmbulatoryE());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Hash of the descriptor, each present field's number and value, and the unknown fields,
     * cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasAmbulatoryL()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAmbulatoryL();
      }
      if (hasAmbulatoryA()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAmbulatoryA();
      }
      if (hasAmbulatoryE()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAmbulatoryE();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MedEvacAmbulatories prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromAmbulatories(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromAmbulatories(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder with the same bit layout as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      private Builder() {
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
      }

      @Override
      public Builder clear() {
        super.clear();
        ambulatoryL_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        ambulatoryA_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        ambulatoryE_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_objects_pbmodel_MedEvacAmbulatories_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MedEvacAmbulatories.class, Builder.class);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_objects_pbmodel_MedEvacAmbulatories_descriptor;
      }

      @Override
      public MedEvacAmbulatories getDefaultInstanceForType() {
        return MedEvacAmbulatories.getDefaultInstance();
      }

      @Override
      public MedEvacAmbulatories build() {
        MedEvacAmbulatories result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the three values and translates each builder bit to the same message bit.
       */
      @Override
      public MedEvacAmbulatories buildPartial() {
        MedEvacAmbulatories result = new MedEvacAmbulatories(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ambulatoryL_ = ambulatoryL_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ambulatoryA_ = ambulatoryA_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.ambulatoryE_ = ambulatoryE_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MedEvacAmbulatories) {
          return mergeFromAmbulatories((MedEvacAmbulatories)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values; absent ones leave them unchanged.
       */
      public Builder mergeFromAmbulatories(MedEvacAmbulatories other) {
        if (other == MedEvacAmbulatories.getDefaultInstance()) {
return this;
}
        if (other.hasAmbulatoryL()) {
          setAmbulatoryL(other.getAmbulatoryL());
        }
        if (other.hasAmbulatoryA()) {
          setAmbulatoryA(other.getAmbulatoryA());
        }
        if (other.hasAmbulatoryE()) {
          setAmbulatoryE(other.getAmbulatoryE());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * A failed parse still merges what was read before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MedEvacAmbulatories parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input,   extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MedEvacAmbulatories) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromAmbulatories(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int ambulatoryL_ ;
      
      public Builder setAmbulatoryL(int value) {
        bitField0_ |= 0x00000001;
        ambulatoryL_ = value;
        onChanged();
        return this;
      }

      private int ambulatoryA_ ;
      
      public Builder setAmbulatoryA(int value) {
        bitField0_ |= 0x00000002;
        ambulatoryA_ = value;
        onChanged();
        return this;
      }

      private int ambulatoryE_ ;
      
      public Builder setAmbulatoryE(int value) {
        bitField0_ |= 0x00000004;
        ambulatoryE_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:objects.pbmodel.MedEvacAmbulatories)
    }

    // @@protoc_insertion_point(class_scope:objects.pbmodel.MedEvacAmbulatories)
    private static final MedEvacAmbulatories DEFAULT_INSTANCE =
        new MedEvacAmbulatories();
    public static MedEvacAmbulatories getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Index 1 must match the static block's get(1) for the ambulatories descriptor and table.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjMedEvacProto.getDescriptor().getMessageTypes().get(1);
    }

    /**
     * Each call parses into a new instance through the parsing constructor.
     */
    @Deprecated
    public static final Parser<MedEvacAmbulatories>
        PARSER = new com.google.protobuf.        AbstractParser<MedEvacAmbulatories>() {
      @Override
      public MedEvacAmbulatories parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new MedEvacAmbulatories(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MedEvacAmbulatories> getParserForType() {
      return PARSER;
    }

    @Override
    public MedEvacAmbulatories getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Small message with three int32 fields, A, B and C, at numbers 1 to 3. It has no initialization
   * requirements.
   */
  public static final class MedEvacPatients extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private MedEvacPatients(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private MedEvacPatients() {
      patientA_ = 0;
      patientB_ = 0;
      patientC_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags 8, 16 and 24 into the three counts; any other tag is kept as unknown.
     */
    private MedEvacPatients(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              patientA_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              patientB_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              patientC_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partial message available to Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_objects_pbmodel_MedEvacPatients_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MedEvacPatients.class, Builder.class);
    }

    /**
     * Presence bits 0x1, 0x2 and 0x4 for A, B and C.
     */
    private int bitField0_;
    private int patientA_;
    
    public boolean hasPatientA() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getPatientA() {
      return patientA_;
    }

    private int patientB_;
    
    public boolean hasPatientB() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getPatientB() {
      return patientB_;
    }

    private int patientC_;
    
    public boolean hasPatientC() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getPatientC() {
      return patientC_;
    }

    /**
     * Always settles on 1 at the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields 1 to 3 in order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, patientA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, patientB_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, patientC_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For example, A = 200 gives 3 bytes: a one-byte tag plus a two-byte varint, because 200 needs
     * more than seven bits.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, patientA_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, patientB_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, patientC_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and then value for A, B and C, plus the unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MedEvacPatients)) {
        return super.equals(obj);
      }
      MedEvacPatients other = (MedEvacPatients) obj;

      boolean result = true;
      result = result && (hasPatientA() == other.hasPatientA());
      if (hasPatientA()) {
        result = result && (getPatientA()
            == other.getPatientA());
      }
      result = result && (hasPatientB() == other.hasPatientB());
      if (hasPatientB()) {
        result = result && (getPatientB()
            == other.getPatientB());
      }
      result = result && (hasPatientC() == other.hasPatientC());
      if (hasPatientC()) {
        result = result && (getPatientC()
            == other.getPatientC());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Same hashing scheme as the other small messages, cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasPatientA()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getPatientA();
      }
      if (hasPatientB()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getPatientB();
      }
      if (hasPatientC()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getPatientC();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MedEvacPatients prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromPatients(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromPatients(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder with the same bit layout as the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      private Builder() {
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
      }

      @Override
      public Builder clear() {
        super.clear();
        patientA_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        patientB_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        patientC_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_objects_pbmodel_MedEvacPatients_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MedEvacPatients.class, Builder.class);
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_objects_pbmodel_MedEvacPatients_descriptor;
      }

      @Override
      public MedEvacPatients getDefaultInstanceForType() {
        return MedEvacPatients.getDefaultInstance();
      }

      @Override
      public MedEvacPatients build() {
        MedEvacPatients result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the three values and the matching presence bits into a new message.
       */
      @Override
      public MedEvacPatients buildPartial() {
        MedEvacPatients result = new MedEvacPatients(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.patientA_ = patientA_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.patientB_ = patientB_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.patientC_ = patientC_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MedEvacPatients) {
          return mergeFromPatients((MedEvacPatients)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present fields in other overwrite this builder's values, and unknown fields are merged.
       */
      public Builder mergeFromPatients(MedEvacPatients other) {
        if (other == MedEvacPatients.getDefaultInstance()) {
return this;
}
        if (other.hasPatientA()) {
          setPatientA(other.getPatientA());
        }
        if (other.hasPatientB()) {
          setPatientB(other.getPatientB());
        }
        if (other.hasPatientC()) {
          setPatientC(other.getPatientC());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * A failed parse still merges the partial message before rethrowing.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MedEvacPatients parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input,   extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MedEvacPatients) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromPatients(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int patientA_ ;
      
      public Builder setPatientA(int value) {
        bitField0_ |= 0x00000001;
        patientA_ = value;
        onChanged();
        return this;
      }

      private int patientB_ ;
      
      public Builder setPatientB(int value) {
        bitField0_ |= 0x00000002;
        patientB_ = value;
        onChanged();
        return this;
      }

      private int patientC_ ;
      
      public Builder setPatientC(int value) {
        bitField0_ |= 0x00000004;
        patientC_ = value;
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:objects.pbmodel.MedEvacPatients)
    }

    // @@protoc_insertion_point(class_scope:objects.pbmodel.MedEvacPatients)
    private static final MedEvacPatients DEFAULT_INSTANCE =
        new MedEvacPatients();
    public static MedEvacPatients getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Index 0 must match the static block's get(0) for the patients descriptor and table.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjMedEvacProto.getDescriptor().getMessageTypes().get(0);
    }

    /**
     * Each call parses into a new instance through the parsing constructor.
     */
    @Deprecated
    public static final Parser<MedEvacPatients>
        PARSER = new com.google.protobuf.        AbstractParser<MedEvacPatients>() {
      @Override
      public MedEvacPatients parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new MedEvacPatients(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MedEvacPatients> getParserForType() {
      return PARSER;
    }

    @Override
    public MedEvacPatients getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
