/*
 * Records uncaught exceptions as JSON crash reports on disk, which BugReportScheduler and
 * BugReportUploader send later. init gathers app version and device details into deviceLog and
 * reads the report directory from the profile store. It must run before a crash for a report to
 * carry either. uncaughtException takes the current time, joins the thread description and stack
 * trace into the dump, and saveReport and writeReport store one file per crash.
 */
package app.bugreport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.App;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.FileUtils;

public class BugReporter implements Thread.UncaughtExceptionHandler {

	private String reportDir;
	private StringBuilder deviceLog;
	private final DateFormat displayDateFormat = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
	/**
	 * Year-first fixed-width fields make file names sort in time order, which the scheduler relies
	 * on to pick the oldest report.
	 */
	private final DateFormat fileNameDateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");

	private void loadReportDir() {
		this.reportDir = App.getProfileStore().getBugReportDir();
	}

	private BugReporter() {
		deviceLog = new StringBuilder();
	}

	private void appendDeviceInfo(Context context) {
		// Fallback values used when the package lookup fails, so the version line is still
		// written.
		String versionName = "0";
		int versionCode = 0;

		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(BugReporter.class.getSimpleName(), e.toString());
		}

		deviceLog.append(String.format("ComBat Version: %s (%d)", versionName, versionCode)).append("\n")
				.append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
				.append("Device Model: ").append(Build.MODEL).append("\n")
				.append("Android Version: ").append(Build.VERSION.RELEASE);
	}

	/**
	 * Holder's static field is built on the first getInstance call, giving one lazily created
	 * instance without explicit locking.
	 */
	public static BugReporter getInstance() {
		return Holder.INSTANCE;
	}

	private void saveReport(String date, String deviceInfo, String dump, String fileName) {
		BugReport r = new BugReport();
		r.setDate(date);
		r.setDeviceInfo(deviceInfo);
		r.setDump(dump);
		writeReport(r, fileName);
	}

	private void writeReport(BugReport r, String fileName) {
		File saveFile = new File(FileUtils.joinPaths(reportDir, String.format("%s.bugreport.txt", fileName)));
		File parentDir = saveFile.getParentFile();
		// The report is saved only if the directory already exists or can be created; otherwise
		// this crash is not recorded.
		if (parentDir.isDirectory() || parentDir.mkdirs()) {
			FileUtils.saveJson(r, saveFile.getAbsolutePath());
		}
	}

	public String getReportDir() {
		return reportDir;
	}

	public BugReporter init(Context context) {
		appendDeviceInfo(context);
		loadReportDir();
		return this;
	}

	@Override
    public void uncaughtException(Thread thread, Throwable ex) {
		Date currentTime = new Date(System.currentTimeMillis());
		String displayTime = displayDateFormat.format(currentTime);
		String fileNameTime = fileNameDateFormat.format(currentTime);
		String threadTrace = thread.toString();
		String exTrace = Log.getStackTraceString(ex);

		// The display time becomes the first line of the device info. That is how the time reaches
		// the server, since the uploader does not send the date field.
		String fullDeviceLog = deviceLog.insert(0, displayTime + "\n").toString();
		String fullDump = threadTrace + "\n" + exTrace;
		saveReport(displayTime, fullDeviceLog, fullDump, fileNameTime);
    }

	private static class Holder {
		private static final BugReporter INSTANCE = new BugReporter();
	}
}
