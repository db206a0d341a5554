/*
 * Defines the protobuf message PointD, which has two optional double fields, X (field 1) and Y
 * (field 2), along with its builder and its file descriptor. The static block builds the
 * descriptor from embedded serialized data before anything reads it, and the message and builder
 * get their descriptor and accessor table from this class. Whether each field is set is tracked by
 * a bit in bitField0, and that bit drives serialization, equality, hashing and merging; an unset
 * field still reads as 0.0. Messages are made through PointDBuilder, or parsed through PARSER,
 * which calls the stream-reading constructor.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;

public final class PointDOuterClass {
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Descriptor of the file's first message type, set once in the static block and returned by
	 * the builder's getDescriptorForType.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor pointDDescriptor;
	/**
	 * Built from that descriptor and the field names; the message and builder each hand it out
	 * after ensureFieldAccessorsInitialized binds it to the two classes.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accessorTable;
	/**
	 * Not final because it is assigned inside the assigner callback; it stays null until
	 * internalBuildGeneratedFileFrom runs that callback.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized file descriptor kept as string data; it depends on no other files, hence the
		// empty dependency array passed below.
		String[] descriptorData = {
				"\n\fPointD.proto\022\017objects.pbmodel\"\036\n\006PointD\022\t\n\001x\030"
						+ "\001 \001(\001\022\t\n\001y\030\002 \001(\001B\rB\013PointDProto" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor c) {
				descriptor = c;
				return null;
			}
		};
		// This call parses the data and invokes the assigner, which sets descriptor; the next line
		// depends on that having happened.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		pointDDescriptor = getDescriptor().getMessageTypes().get(0);
		// Names are given in field-number order, pairing X with field 1 and Y with field 2 in the
		// accessor table.
		String[] fieldNames = { "X", "Y", };
		accessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(pointDDescriptor, fieldNames);
	}

	public static final class PointD extends com.google.protobuf.GeneratedMessageV3
			implements com.google.protobuf.MessageOrBuilder {
		/**
		 * Shared instance with no fields set; toBuilder and mergeFromPointD compare against it by
		 * identity to skip copying.
		 */
		private static final PointD DEFAULT_INSTANCE = new PointD();
		@Deprecated
		public static final com.google.protobuf.Parser<PointD> PARSER = new com.google.protobuf.AbstractParser<PointD>() {
			@Override
			public PointD parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
							throws com.google.protobuf.InvalidProtocolBufferException {
				return new PointD(input, extensionRegistry);
			}
		};
		private static final long serialVersionUID = 0L;

		public static PointD getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		@Override
		public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
			// Read from the file descriptor: the accessor table needs builder getters these
			// hand-kept classes leave out; callers of this method need only the descriptor.
			return PointDOuterClass.getDescriptor().getMessageTypes().get(0);
		}

		/**
		 * Starts from the default instance, so toBuilder returns a fresh empty builder without
		 * merging anything.
		 */
		public static PointDBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies only the fields the prototype has set, plus its unknown fields.
		 */
		public static PointDBuilder newBuilder(PointD prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFromPointD(prototype);
		}

		/**
		 * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Presence bits: 0x1 means X was set and 0x2 means Y was set; a field whose bit is clear
		 * is not written, hashed or compared by value.
		 */
		private int bitField0;
		private double x_;
		private double y_;

		private PointD(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private PointD() {
			x_ = 0.0D;
			y_ = 0.0D;
		}

		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof PointD)) {
				return super.equals(obj);
			}
			PointD other = (PointD) obj;

			boolean result = true;
			result = result && (hasX() == other.hasX());
			if (hasX()) {
				result = result && (Double.doubleToLongBits(getX()) == Double.doubleToLongBits(other.getX()));
			}
			result = result && (hasY() == other.hasY());
			if (hasY()) {
				result = result && (Double.doubleToLongBits(getY()) == Double.doubleToLongBits(other.getY()));
			}
			// Unknown fields kept from parsing also take part in equality.
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		@Override
		public PointD getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		public double getX() {
			return x_;
		}

		@Override
		public com.google.protobuf.Parser<PointD> getParserForType() {
			return PARSER;
		}

		@Override
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.computeDoubleSize(1, x_);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, y_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public double getY() {
			return y_;
		}

		@Override
		public int hashCode() {
			// A cached value of 0 means not yet computed, so a hash that happens to come out as 0
			// is worked out again on each call.
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 41;
			// The field number is mixed in before each present value, so X=1 with Y unset hashes
			// differently from Y=1 with X unset.
			hash = (19 * hash) + getDescriptorForType().hashCode();
			if (hasX()) {
				hash = (37 * hash) + X_FIELD_NUMBER;
				hash = (53 * hash) + com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(getX()));
			}
			if (hasY()) {
				hash = (37 * hash) + Y_FIELD_NUMBER;
				hash = (53 * hash) + com.google.protobuf.Internal.hashLong(Double.doubleToLongBits(getY()));
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		public boolean hasX() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		@Override
		protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return PointDOuterClass.accessorTable.ensureFieldAccessorsInitialized(PointD.class, PointDBuilder.class);
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public boolean hasY() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		@Override
		public PointDBuilder newBuilderForType() {
			return newBuilder();
		}

		@Override
		protected PointDBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
			PointDBuilder builder = new PointDBuilder(parent);
			return builder;
		}

		@Override
		public PointDBuilder toBuilder() {
			return this == DEFAULT_INSTANCE ? new PointDBuilder() : new PointDBuilder().mergeFromPointD(this);
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeDouble(1, x_);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeDouble(2, y_);
			}
			unknownFields.writeTo(output);
		}

		private PointD(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws com.google.protobuf.InvalidProtocolBufferException {
			// Runs the no-argument constructor first so that unset fields start at 0.0.
			this();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						// readTag returns 0 at end of input, which ends the loop.
						case 0:
							done = true;
							break;
						default: {
							// Unrecognised tags are kept in unknownFields; a false return ends
							// parsing.
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 9 is field 1 with the 64-bit wire type (1 << 3 | 1), so it is read
						// as the X double.
						case 9: {
							bitField0 |= 0x00000001;
							x_ = input.readDouble();
							break;
						}
						// Tag 17 is field 2 with the same wire type (2 << 3 | 1), so it is read as
						// the Y double.
						case 17: {
							bitField0 |= 0x00000002;
							y_ = input.readDouble();
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// The partly read message is attached so that mergeFromStream can still merge what
				// was read.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs even after a failure, so the partial message attached to the exception has
				// its unknown fields in place.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private static final int X_FIELD_NUMBER = 1;
		private static final int Y_FIELD_NUMBER = 2;

		public static final class PointDBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<PointDBuilder>
				implements com.google.protobuf.MessageOrBuilder {
			/**
			 * The builder's own presence bits and values, which buildPartial copies into a new
			 * message.
			 */
			private int bitField0;
			private double x_;
			private double y_;

			private PointDBuilder() {
				maybeForceBuilderInitialization();
			}

			private PointDBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			@Override
			public PointDBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
				return (PointDBuilder) super.addRepeatedField(field, value);
			}

			@Override
			public PointD build() {
				// Because isInitialized always returns true, build never throws here and acts like
				// buildPartial.
				PointD result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PointD buildPartial() {
				PointD result = new PointD(this);
				int from_bitField0_ = bitField0;
				int to_bitField0_ = 0;
				// Values are copied unconditionally but presence bits only when set, so an unset X
				// stays unset in the message with value 0.0.
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.x_ = x_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.y_ = y_;
				result.bitField0 = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Resets both values to 0.0 and clears both presence bits; clear delegates here.
			 */
			public PointDBuilder clearFields() {
				super.clear();
				x_ = 0.0D;
				bitField0 = (bitField0 & ~0x00000001);
				y_ = 0.0D;
				bitField0 = (bitField0 & ~0x00000002);
				return this;
			}

			@Override
			public PointDBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
				return (PointDBuilder) super.clearField(field);
			}

			@Override
			public PointDBuilder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
				return (PointDBuilder) super.clearOneof(oneof);
			}

			@Override
			public PointDBuilder clone() {
				return (PointDBuilder) super.clone();
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return PointDOuterClass.pointDDescriptor;
			}

			@Override
			public PointD getDefaultInstanceForType() {
				return PointD.getDefaultInstance();
			}

			public PointDBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				PointD parsedMessage = null;
				try {
					parsedMessage = PointD.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// On a parse error the partly read message is still merged in the finally
					// block before the IOException is rethrown.
					parsedMessage = (PointD) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFromPointD(parsedMessage);
					}
				}
				return this;
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return PointDOuterClass.accessorTable.ensureFieldAccessorsInitialized(PointD.class,
						PointDBuilder.class);
			}

			@Override
			public final boolean isInitialized() {
				// The builder has no required fields to check, so it always reports itself
				// initialized.
				return true;
			}

			/**
			 * Messages of other types fall back to the superclass's descriptor-based merge.
			 */
			public PointDBuilder mergeFromMessage(com.google.protobuf.Message other) {
				if (other instanceof PointD) {
					return mergeFromPointD((PointD) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public PointDBuilder mergeFromPointD(PointD other) {
				// The default instance has nothing set, so merging it changes nothing.
				if (other == PointD.getDefaultInstance()) {
					return this;
				}
				// Only set fields overwrite the builder's values: merging a point with only Y=2
				// into a builder holding X=1, Y=5 gives X=1, Y=2.
				if (other.hasX()) {
					setX(other.getX());
				}
				if (other.hasY()) {
					setY(other.getY());
				}
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final PointDBuilder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
				return (PointDBuilder) super.mergeUnknownFields(unknownFields);
			}

			@Override
			public PointDBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
				return (PointDBuilder) super.setField(field, value);
			}

			@Override
			public PointDBuilder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public PointDBuilder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index,
					Object value) {
				return (PointDBuilder) super.setRepeatedField(field, index, value);
			}

			@Override
			public final PointDBuilder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
				return (PointDBuilder) super.setUnknownFields(unknownFields);
			}

			/**
			 * Setting a value also sets its presence bit, so setX(0.0) marks X as present even
			 * though the value equals the default, and it is then written and compared.
			 */
			public PointDBuilder setX(double value) {
				bitField0 |= 0x00000001;
				x_ = value;
				onChanged();
				return this;
			}

			public PointDBuilder setY(double value) {
				bitField0 |= 0x00000002;
				y_ = value;
				onChanged();
				return this;
			}

			@Override
			public PointDBuilder clear() {
				return clearFields();
			}

			@Override
			public PointDBuilder mergeFrom(com.google.protobuf.Message other) {
				return mergeFromMessage(other);
			}
		}
	}
}
