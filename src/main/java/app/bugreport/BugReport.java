/*
 * Holds one crash report (time, device info and stack dump), which BugReporter saves as JSON and
 * BugReportUploader loads and sends.
 */
package app.bugreport;

import com.google.common.base.Strings;

public class BugReport {

	private String date;
	private String deviceInfo;
	private String dump;

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getDump() {
		return dump;
	}

	/**
	 * Any null or empty field counts as incomplete, and the uploader then deletes the file without
	 * sending it.
	 */
	public boolean isIncomplete() {
		return Strings.isNullOrEmpty(date) ||
		Strings.isNullOrEmpty(deviceInfo) ||
		Strings.isNullOrEmpty(dump);
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setDump(String dump) {
		this.dump = dump;
	}
}
