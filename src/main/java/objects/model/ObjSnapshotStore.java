package objects.model;

import app.App;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ObjProto;

/**
 * Holds opaque payloads keyed by id and writes them into the object proto.
 */
public abstract class ObjSnapshotStore {

	/**
	 * One payload per id; putting an id again replaces it.
	 */
	private Map<Long, Payload> entries = new HashMap<>();

	private void putEntry(long id, byte[] data) {
		entries.put(id, new Payload(id, data));
	}

	private void removeEntry(long id) {
		entries.remove(id);
	}

	protected ObjProto.Obj buildProto(
			boolean deep, boolean all, ProtoSerializer serializer) {
		ObjProto.Obj.ObjectBuilder proto = ObjProto.Obj.newBuilder();
		// Entries are written only for deep builds.
		if (deep) {
			// With all set, the player's own encrypted object is added just for this build and
			// removed again after copying.
			if (all) {
				saveSelf(serializer.toProto().toByteArray());
			}
			for (Payload entry : entries.values()) {
				ObjProto.Sign.Builder entryProto = ObjProto.Sign.newBuilder();
				entryProto.setId(entry.getId());
				entryProto.setDigest(ByteString.copyFrom(entry.getData()));
				proto.addSign(entryProto.build());
			}
			if (all) {
				removeEntry(App.getPlayer().getId());
			}
		}
		serializer.fillBuilder(proto);
		return proto.build();
	}

	protected void saveSelf(byte[] data) {
		data = App.getProfileStore().getCipher().encrypt(data);
		putEntry(App.getPlayer().getId(), data);
	}

	public abstract ObjProto.Obj buildSnapshot(boolean deep, boolean skipCrypto);

	public abstract boolean applySnapshot(final ObjProto.Obj proto);

	public Set<TrackedObject> getSelectables() {
		return new HashSet<>();
	}

	protected void loadProto(ObjProto.Obj proto) {
		// Replaces all entries with those in the proto.
		entries.clear();
		for (ObjProto.Sign entry : proto.getSignList()) {
			putEntry(entry.getId(), entry.getDigest().toByteArray());
		}
	}

	interface ProtoSerializer {

		void fillBuilder(ObjProto.Obj.ObjectBuilder builder);

		GeneratedMessageV3 toProto();

	}

}
