package unnamed;

import android.util.Log;

import app.App;
import app.profile.UserSession;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import objects.model.ObjBurst;
import objects.model.ObjLayer;
import objects.model.ObjLine;
import objects.model.ObjLinePoint;
import objects.model.ObjMedEvac;
import objects.model.ObjMessage;
import objects.model.ObjOrderNav;
import objects.model.ObjShape;
import objects.model.ObjStorage;
import objects.model.ObjTarget;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWay;
import objects.model.ObjWayPoint;
import objects.model.TrackedObject;

import org.apache.http.entity.ByteArrayEntity;

/**
 * The sync request: POST /api/transfer with the pending objects and messages, the lock status,
 * the update mark and a scene or side the user chose; the reply's objects are merged into the
 * model, its deleted ids removed, its rejected ids marked, and its mark kept. Posted as bus 150 when done.
 */
public class RefreshEvent extends DialogTask {
	/** A scene or side the user chose, sent with the next sync; -1 when none. */
	public static int sceneId = -1;
	public static int sideId = -1;

	private final List<TrackedObject> pending = new ArrayList<>();
	private final MessageStatus status;
	private final int requestedScene = sceneId;
	private final int requestedSide = sideId;
	private ResponseTransferProto.ResponseTransfer response;
	private boolean silent = true;

	public RefreshEvent(Collection<? extends TrackedObject> objects, Collection<? extends TrackedObject> messages, MessageStatus status) {
		pending.addAll(objects);
		pending.addAll(messages);
		this.status = status;
	}

	private RequestTransferProto.RequestTransfer buildRequest(UserSession session) {
		ObjCollectionProto.ObjCollection.Builder data = ObjCollectionProto.ObjCollection.newBuilder();
		for (TrackedObject object : pending) {
			data.addObject(object.buildSnapshot(true, false));
		}
		RequestTransferProto.RequestTransfer.Builder builder = RequestTransferProto.RequestTransfer.newBuilder();
		builder.setVer(App.getVersionCode());
		builder.setUser(session.idUser);
		builder.setSign(session.sign);
		builder.setUpd(session.lastUpdateTime);
		builder.setStatus(status.ordinal());
		builder.setData(data.build());
		if (requestedScene >= 0) builder.setIdScene(requestedScene);
		if (requestedSide >= 0) builder.setIdSide(requestedSide);
		return builder.build();
	}

	@Override
	public void runInBackground() {
		UserSession session = App.getUserSession();
		if (session == null) {
			resultCode = 11;
			return;
		}
		if (!App.isNetworkAvailable()) {
			resultCode = 101;
			return;
		}
		try {
			controller.send(App.getNetSettings().getTransferUrl(), new ByteArrayEntity(buildRequest(session).toByteArray()));
			response = ResponseTransferProto.ResponseTransfer.PARSER.parseFrom(controller.getValidatedInputStream());
			resultCode = response.getRes();
		} catch (InvalidProtocolBufferException e) {
			Log.e(RefreshEvent.class.getSimpleName(), e.toString());
			resultCode = 7;
		} catch (IOException e) {
			Log.e(RefreshEvent.class.getSimpleName(), e.toString());
			resultCode = 101;
		} finally {
			controller.reconnect();
		}
	}

	/** A new object of the kind the snapshot carries, or null for an unknown kind. */
	private static TrackedObject newObject(ObjProto.Obj snapshot) {
		if (snapshot.hasUnitUser()) return new ObjUnitUser();
		if (snapshot.hasUnitTeam()) return new ObjUnitTeam();
		if (snapshot.hasUnit()) return new ObjUnit();
		if (snapshot.hasMessage()) return new ObjMessage();
		if (snapshot.hasLayer()) return new ObjLayer();
		if (snapshot.hasLine()) return new ObjLine();
		if (snapshot.hasLinePoint()) return new ObjLinePoint();
		if (snapshot.hasShape()) return new ObjShape();
		if (snapshot.hasTask()) return new ObjTask();
		if (snapshot.hasWay()) return new ObjWay();
		if (snapshot.hasWayPoint()) return new ObjWayPoint();
		if (snapshot.hasOrderNav()) return new ObjOrderNav();
		if (snapshot.hasTrigger()) return new ObjTrigger();
		if (snapshot.hasBurst()) return new ObjBurst();
		if (snapshot.hasMedEvac()) return new ObjMedEvac();
		if (snapshot.hasTarget()) return new ObjTarget();
		if (snapshot.hasStorage()) return new ObjStorage();
		return null;
	}

	private void applyResponse(MapModel model, UserSession session) {
		for (TrackedObject object : pending) {
			object.reset();
		}
		for (Long id : response.getRejectedList()) {
			TrackedObject object = model.getActionById(id);
			if (object != null) {
				object.setRejected(true);
				model.notifyRejected(object, false);
			}
		}
		boolean messages = false;
		for (ObjProto.Obj snapshot : response.getData().getObjectList()) {
			TrackedObject object = newObject(snapshot);
			if (object == null) {
				continue;
			}
			object.setSession(model);
			if (!object.applySnapshot(snapshot)) {
				continue;
			}
			TrackedObject stored = model.getActionById(object.getId());
			if (stored != null) {
				// Local changes not yet sent win until the next sync.
				if (stored.isUpdated() || !stored.applySnapshot(snapshot)) {
					continue;
				}
				object = stored;
			}
			model.placeObject(object);
			messages |= object instanceof ObjMessage;
			silent = false;
		}
		if (messages) {
			MessageBus.post(220);
		}
		silent &= response.getDeletedCount() == 0;
		model.applyChanges(new ArrayList<>(response.getDeletedList()), !silent);
		session.lastUpdateTime = response.getUpd();
		session.clientUpdateTime = System.currentTimeMillis();
	}

	@Override
	public void processResult() {
		UserSession session = App.getUserSession();
		if (resultCode == 0 && response != null && session != null) {
			LoginResult.checkClock(response.getTime());
			if (requestedScene >= 0 || requestedSide >= 0) {
				// Another scene or side: the model starts over and the next sync fetches it all.
				if (requestedScene >= 0) session.idScene = requestedScene;
				if (requestedSide >= 0) session.idSide = requestedSide;
				sceneId = sideId = -1;
				session.reset();
				StateFlags flags = new StateFlags();
				flags.setVisible(true);
				MessageBus.post(100, flags);
				silent = false;
			} else {
				applyResponse(App.getModel(), session);
			}
		}
		if (resultCode == 11 && session != null) {
			// The server no longer knows the sign: the stored session must not log in offline again.
			App.clearUserSession();
			App.getProfileStore().saveSession();
		}
		MessageBus.post(150, this);
	}

	public MessageStatus getStatus() {
		return status;
	}

	public int getResultCode() {
		return resultCode;
	}

	/** Nothing came back that the screens must show. */
	public boolean isSilent() {
		return silent;
	}
}
