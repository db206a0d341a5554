package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

/** Every outer class builds its descriptor, and every message class finds its own message in it. */
public class ProtoDescriptorsTest {
	private static final Class<?>[] OUTER = {
			AddressProto.class, GuidProto.class, PointDOuterClass.class, ResourceProto.class, WeaponProto.class,
			ObjBurstProto.class, ObjLayerProto.class, ObjLineProto.class, ObjLinePointProto.class, ObjMedEvacProto.class,
			ObjMessageProto.class, ObjOrderNavOuterClass.class, ObjShapeProto.class, ObjStorageOuterClass.class,
			ObjTargetProto.class, ObjTaskProto.class, ObjTriggerProto.class, ObjUnitOuterClass.class,
			ObjUnitTeamProto.class, ObjUnitUserOuterClass.class, ObjWayOuter.class, ObjWayPointProto.class,
			ObjProto.class, ObjCollectionProto.class, ObjectFilterProto.class, RequestAuthProto.class,
			ResponseAuthProto.class, RequestTransferProto.class, ResponseTransferProto.class, ResponseProto.class,
			RequestAndroidErrorProto.class, RequestBriefingProto.class, RequestGetAttachmentProto.class,
			RequestListAttachmentsProto.class, ResponseProtos.class, RequestTilesListProto.class, TileList.class,
			TileInfoProto.class, SrtmRequestProtos.class, ResponseSrtmProto.class, RequestProtos.class,
			ProtoMessages.class};

	@Test
	public void everyDescriptorLoadsAndMatchesItsClasses() throws Exception {
		for (Class<?> outer : OUTER) {
			Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
			assertNotNull(outer.getSimpleName(), file);
			for (Class<?> nested : outer.getDeclaredClasses()) {
				if (Message.class.isAssignableFrom(nested)) {
					Message message = (Message) nested.getMethod("getDefaultInstance").invoke(null);
					assertEquals(nested.getName(), file, message.getDescriptorForType().getFile());
				}
			}
		}
		assertEquals("LayerProto", proto.LayerProto.getDescriptor().getName());
	}
}
