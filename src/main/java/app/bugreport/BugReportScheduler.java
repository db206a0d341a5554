/*
 * Uploads saved crash reports one file per job run. schedule posts a job to the poller with a
 * delay of 5 * 60 * 1000 = 300000 ms (five minutes), and stop cancels it through the same poller.
 * The job lists BugReporter's report directory and hands one file path to a new BugReportUploader.
 */
package app.bugreport;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AnimatedRunnableHelper;
import unnamed.FileUtils;

public class BugReportScheduler {

	private AnimatedRunnableHelper poller;

	private BugReportScheduler() {
		poller = new AnimatedRunnableHelper();
	}

	private static BugReportScheduler instance;

	public static BugReportScheduler getInstance() {
		if (instance == null) {
			instance = new BugReportScheduler();
		}
		return instance;
	}

	public void schedule() {
		Runnable job = new Runnable() {

			@Override
			public void run() {
				File reportDir = new File(BugReporter.getInstance().getReportDir());
				if (reportDir.exists()) {
					String[] fileNames = reportDir.list();
					List<String> list = Arrays.asList(fileNames);
					if (list.size() > 0) {
						// upload the oldest report first
						Collections.sort(list);
						// BugReporter starts each file name with a year-first timestamp, so
						// list.get(0) after sorting is the earliest crash.
						String filePath = FileUtils.joinPaths(BugReporter.getInstance().getReportDir(), list.get(0));

						// A new uploader is made for each run because an AsyncTask instance can
						// execute only once.
						BugReportUploader reportUploader = new BugReportUploader();
						reportUploader.execute(filePath);
					}
				}
			}
		};

		poller.postWithDelay(job, 5 * 60 * 1000, true);
	}

	public void stop() {
		poller.cancel();
	}
}
