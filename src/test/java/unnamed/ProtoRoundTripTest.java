package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import org.junit.Test;

/** One wire round trip per message family. */
public class ProtoRoundTripTest {

	@Test
	public void objectInsideObjInsideCollection() throws Exception {
		ObjBurstProto.ObjBurst2 burst = ObjBurstProto.ObjBurst2.newBuilder().setId(42).setName("B1").setVmode(false)
				.setPos(PointDOuterClass.PointD.newBuilder().setX(30.5).setY(50.25).build()).build();
		ObjCollectionProto.ObjCollection data = ObjCollectionProto.ObjCollection.newBuilder()
				.addObject(ObjProto.Obj.newBuilder().setBurst(burst).build()).build();
		RequestTransferProto.RequestTransfer request = RequestTransferProto.RequestTransfer.newBuilder()
				.setVer(7).setUser(3).setSign("s").setUpd(100).setStatus(MessageStatus.SOFT_LOCK.ordinal())
				.setData(data).build();
		byte[] bytes = request.toByteArray();

		RequestTransferProto.RequestTransfer back = RequestTransferProto.RequestTransfer.PARSER.parseFrom(bytes);
		ObjBurstProto.ObjBurst2 got = back.getData().getObject(0).getBurst();
		assertEquals(42, got.getId());
		assertEquals("B1", got.getName());
		assertEquals(false, got.getVmode());
		assertEquals(50.25, got.getPos().getY(), 0);
		assertEquals(burst, got);
		// The descriptors read the same bytes field for field.
		DynamicMessage dynamic = DynamicMessage.parseFrom(request.getDescriptorForType(), bytes);
		assertTrue(dynamic.getUnknownFields().asMap().isEmpty());
		assertEquals(back.getUpd(), dynamic.getField(field(dynamic.getDescriptorForType(), "upd")));
	}

	@Test
	public void authRequestAndReply() throws Exception {
		RequestAuthProto.RequestAuth request = RequestAuthProto.RequestAuth.newBuilder().setVer(7).setNick("alice")
				.setPassword("pw").setPublicKey(ByteString.copyFromUtf8("KEY")).build();
		DynamicMessage seen = DynamicMessage.parseFrom(request.getDescriptorForType(), request.toByteArray());
		assertEquals("alice", seen.getField(field(seen.getDescriptorForType(), "nick")));
		assertEquals("KEY", RequestAuthProto.RequestAuth.PARSER.parseFrom(request.toByteArray()).getPublicKey().toStringUtf8());

		Descriptors.Descriptor type = ResponseAuthProto.ResponseAuth.getDefaultInstance().getDescriptorForType();
		Descriptors.FieldDescriptor sides = field(type, "side_list");
		DynamicMessage reply = DynamicMessage.newBuilder(type).setField(field(type, "res"), 0)
				.setField(field(type, "id_user"), 3L).setField(field(type, "sign"), "abc")
				.addRepeatedField(sides, DynamicMessage.newBuilder(sides.getMessageType())
						.setField(field(sides.getMessageType(), "id"), 2)
						.setField(field(sides.getMessageType(), "name"), "Blue").build()).build();
		ResponseAuthProto.ResponseAuth auth = ResponseAuthProto.ResponseAuth.PARSER.parseFrom(reply.toByteArray());
		assertEquals(0, auth.getRes());
		assertEquals(3L, auth.getIdUser());
		assertEquals("abc", auth.getSign());
		assertEquals("Blue", auth.getSideList(0).getName());
	}

	@Test
	public void attachmentListReply() throws Exception {
		ResponseProtos.ResponseListAttachments reply = ResponseProtos.ResponseListAttachments.newBuilder().setErrorCode(0)
				.addAttachments(ResponseProtos.AttachmentInfo.newBuilder().setId(9).setTitle("photo").setName("a.jpg")
						.setMimeType("image/jpeg").setSize(1234).setCreationTime(1700000000L).build())
				.build();
		ResponseProtos.ResponseListAttachments back = ResponseProtos.ResponseListAttachments.PARSER
				.parseFrom(reply.toByteString());
		assertTrue(back.hasErrorCode());
		assertEquals(reply, back);
		assertEquals("a.jpg", back.getAttachments(0).getName());
		assertEquals(1234, back.getAttachmentsList().get(0).getSize());
	}

	private static Descriptors.FieldDescriptor field(Descriptors.Descriptor type, String name) {
		return type.findFieldByName(name);
	}
}
