package unnamed;

import android.util.Log;

import app.App;
import app.profile.SideInfo;
import app.profile.UserSession;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;

/**
 * The login request: POST /api/auth with the stored login, password and public key; the reply
 * fills the user session. Codes 5, 6 and 12 go to the login screen as bus 190 for the user to
 * decide; every other outcome is posted as bus 150 with this task (and 190 for a server error).
 */
public class LoginResult extends DialogTask {
	/** Largest difference between device and server clock before warning (code 103), in s. */
	static final int MAX_CLOCK_SKEW = 300;

	private boolean forced;
	private boolean keyOutdatedIgnored;
	private boolean versionInfoSkipped;
	private ResponseAuthProto.ResponseAuth response;

	private RequestAuthProto.RequestAuth buildRequest() {
		RequestAuthProto.RequestAuth.Builder builder = RequestAuthProto.RequestAuth.newBuilder();
		builder.setVer(App.getVersionCode());
		builder.setNick(App.getAppConfig().getLogin());
		builder.setPassword(App.getAppConfig().getPassword());
		if (App.getUserKeys() != null && App.getUserKeys().getPublicKey() != null) {
			builder.setPublicKey(ByteString.copyFromUtf8(App.getUserKeys().getPublicKey()));
		}
		return builder.build();
	}

	@Override
	public void runInBackground() {
		if (!App.isNetworkAvailable()) {
			resultCode = 101;
			return;
		}
		try {
			controller.send(App.getNetSettings().getAuthUrl(), new ByteArrayEntity(buildRequest().toByteArray()));
			response = ResponseAuthProto.ResponseAuth.PARSER.parseFrom(controller.getValidatedInputStream());
			resultCode = response.getRes();
		} catch (InvalidProtocolBufferException e) {
			Log.e(LoginResult.class.getSimpleName(), e.toString());
			resultCode = 7;
		} catch (IOException e) {
			Log.e(LoginResult.class.getSimpleName(), e.toString());
			resultCode = 101;
		} finally {
			controller.reconnect();
		}
	}

	/** Codes 0, 5 and 12 open a session: the reply goes into the user session. */
	private void applyResponse(UserSession session) {
		session.sign = response.getSign();
		session.idUser = response.getIdUser();
		session.idServer = response.getIdServer();
		session.idScene = response.getIdScene();
		session.idSide = response.getIdSide();
		session.sideUpdated = response.getSideUpd();
		session.mapUpdated = response.getMapUpd();
		session.role = new HashSet<>(response.getPrivilegeList());
		session.sides = toSideInfos(response.getSideListList());
		session.scenes = toSideInfos(response.getSceneListList());
		List<MapLayer> layers = new ArrayList<>();
		for (ResponseAuthProto.TileView view : response.getViewList()) {
			MapLayer layer = new MapLayer();
			layer.setId(view.getId());
			layer.setVersion(view.getUpdated());
			layer.setName(view.getName());
			layer.setOverlay(view.getIsOverlay());
			layer.setZoomMin(view.getMinZoom());
			layer.setZoomMax(view.getMaxZoom());
			layers.add(layer);
		}
		UnitTracker.setLayers(layers, session, false);
		if (response.hasX() && response.hasY()) {
			session.setMapStartPosition(new PointD(response.getX(), response.getY()));
		}
		if (response.hasX1() && response.hasY1() && response.hasX2() && response.hasY2()) {
			session.setBounds(response.getX1(), response.getY1(), response.getX2(), response.getY2());
		}
		if (response.hasZoom()) {
			session.setMapZoom(response.getZoom());
		}
	}

	private static List<SideInfo> toSideInfos(List<ResponseAuthProto.TextItem> items) {
		List<SideInfo> result = new ArrayList<>();
		for (ResponseAuthProto.TextItem item : items) {
			result.add(new SideInfo(item.getId(), item.getName()));
		}
		return result;
	}

	/** Bus 190 with code 103 and the server's time in ms when the device clock is far off. */
	static void checkClock(int serverSeconds) {
		if (serverSeconds > 0 && Math.abs(System.currentTimeMillis() / 1000 - serverSeconds) > MAX_CLOCK_SKEW) {
			HandlerRegistry.broadcast(190, 103, Long.valueOf(serverSeconds * 1000L));
		}
	}

	@Override
	public void processResult() {
		if (response != null && (resultCode == 0 || resultCode == 5 || resultCode == 12) && App.getUserSession() != null) {
			applyResponse(App.getUserSession());
			checkClock(response.getTime());
		}
		switch (resultCode) {
		case 5:
		case 6:
		case 12:
			MessageBus.postWithValue(190, resultCode);
			break;
		default:
			if (resultCode != 0 && resultCode != 101) {
				MessageBus.postWithValue(190, resultCode);
			}
			MessageBus.post(150, this);
			if (resultCode == 0 && forced) {
				// A refresh asked for a sync once signed in again.
				App.getInstance().deferOrApplyLock();
			}
		}
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setForced(boolean forced) {
		this.forced = forced;
	}

	public boolean isKeyOutdatedIgnored() {
		return keyOutdatedIgnored;
	}

	public void setKeyOutdatedIgnored(boolean keyOutdatedIgnored) {
		this.keyOutdatedIgnored = keyOutdatedIgnored;
	}

	public boolean isVersionInfoSkipped() {
		return versionInfoSkipped;
	}

	public void setVersionInfoSkipped(boolean versionInfoSkipped) {
		this.versionInfoSkipped = versionInfoSkipped;
	}
}
