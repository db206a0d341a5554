/*
 * Sends one saved crash report in the background and deletes its file once it is handled.
 * doInBackground loads the JSON file named by its first parameter. It deletes unreadable or
 * incomplete files unsent. Otherwise it posts buildRequest's protobuf bytes to the bug-report URL.
 * The file is deleted only when the parsed response has res 0, so any other result or an
 * IOException leaves it for the scheduler's next run.
 */
package app.bugreport;

import android.os.AsyncTask;
import android.util.Log;

import app.App;
import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.entity.ByteArrayEntity;

import unnamed.FileUtils;
import unnamed.RequestAndroidErrorProto.RequestAndroidError;
import unnamed.ResponseProto.Response;

public class BugReportUploader extends AsyncTask<String, Void, Void> {

	private ConnectionRequest httpClient;

	public BugReportUploader() {
		// The connection is taken from the pool when the task is constructed, on the caller's
		// thread, not inside doInBackground.
		httpClient = ConnectionPool.getInstance().obtainConnection();
	}

	private RequestAndroidError buildRequest(BugReport report) {
		RequestAndroidError.Builder builder = RequestAndroidError.newBuilder();
		// A null session sign is sent as an empty string. The report's date is not sent; it only
		// feeds isIncomplete.
		builder.setSign(App.getUserSession().sign == null ? "" : App.getUserSession().sign);
		builder.setUser(App.getUserSession().idUser);
		builder.setVer(App.getVersionCode());
		builder.setDeviceInfo(report.getDeviceInfo());
		builder.setDump(report.getDump());
		return builder.build();
	}

	@Override
	protected Void doInBackground(String... params) {
		if (params == null || params.length == 0) {
			return null;
		}

		BugReport report = (BugReport) FileUtils.loadJson(BugReport.class, params[0]);
		if (report == null || report.isIncomplete()) {
			FileUtils.deletePath(params[0]);
			ConnectionPool.getInstance().release(httpClient);
		} else {

			try {
				ByteArrayEntity binaryContent = new ByteArrayEntity(buildRequest(report).toByteArray());
				httpClient.post(App.getNetSettings().getBugReportUrl(), binaryContent);
				InputStream in = httpClient.getValidatedInputStream();

				Response response = Response.PARSER.parseFrom(in);
				if (response.getRes() == 0) {
					FileUtils.deletePath(params[0]);
				}
			} catch (IOException e) {
				Log.e(getClass().getSimpleName(), e.toString());
			} finally {
				httpClient.reconnect();
			}
		}
		return null;
	}
}
