/*
 * Runs one network request in the background and turns its text reply into waypoints.
 * runInBackground posts a URL built by DirectionsParser from the two points and stores the reply
 * in taskKey. processResult must run afterwards: it parses that reply with the same parser and
 * creates waypoints only when parsing yields at least one point.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import app.App;

import com.combat.vision.R;

import utils.dialog.ProgressDialogFragment;

import java.io.IOException;
import java.util.List;

public class SrtmDownloadTask extends DialogTask {

	private DirectionsParser srtmManager;
	private PointD startPoint;
	private PointD endPoint;
	private String taskKey;
	
	public SrtmDownloadTask(PointD startPoint, PointD endPoint) {
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.srtmManager = new DirectionsParser();
	}
	@Override
	public void runInBackground() {
		
		if (App.isNetworkAvailable()) {
			try {
				// Each point's y is passed before its x, and the post carries no body.
				controller.post(srtmManager.buildDirectionsUrl(startPoint.y, startPoint.x, endPoint.y, endPoint.x), null);			
				taskKey = controller.readAsString();
				resultCode = 0;
			} catch (IOException e) {
				Log.e(SrtmDownloadTask.class.getSimpleName(), e.toString());
				resultCode = 101;
			} finally {
				controller.reconnect();
			}
		} else {
			Log.e(SrtmDownloadTask.class.getSimpleName(), "No Internet connection");
			// 101 marks both failure paths; 0 marks success.
			resultCode = 101;
		}
	}

	@Override
	public void processResult() {		

		List<GeoPoint> geoPoints = srtmManager.parseRoutes(taskKey);
		if ((geoPoints != null) && (!geoPoints.isEmpty()) )
			srtmManager.createWayPoints(geoPoints);
	}

	@Override
	public void showProgress(Activity activity) {
		
		progressDialog = ProgressDialogFragment.showProgress(
				activity.getFragmentManager(),
				activity.getString(R.string.please_wait),
				activity.getString(R.string.system_is_downloading_data),
				getDialogListener());
	}
}
