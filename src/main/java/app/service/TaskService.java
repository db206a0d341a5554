/*
 * Runs as a foreground service that keeps a persistent notification, plays sounds and vibrations
 * on request, and runs map-tile downloads on a worker thread. Progress, success and failure are
 * reported as notifications. onCreate sets up notification channels, starts the foreground
 * notification, loads sounds into a SoundPool and registers with MessageBus. startUpdate starts
 * the worker. stopUpdate, skipUpdate and cancelUpdate talk to it through volatile flags and
 * interrupt. The downloader polls these through EventSink, and the progress callbacks check them
 * before posting. onStartCommand handles the notification actions and the retry intent built by
 * showUpdateError.
 */
package app.service;

import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import app.App;

import com.combat.vision.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageBus;
import unnamed.EventSink;
import unnamed.MapTileDownloader;
import unnamed.FileUtils;
import unnamed.MapArea;
import unnamed.IdGenerator;
import unnamed.TimeFormatter;
import unnamed.RequestCodeGenerator;
import unnamed.StateFlags;

public class TaskService extends Service
{
	/**
	 * Request code for the retry PendingIntent built in showUpdateError.
	 */
	private static final int mapUpdateRequestCode = RequestCodeGenerator.nextId();
	/**
	 * Separate ids let the foreground, progress, error and cancelled notifications coexist and be
	 * cancelled one by one.
	 */
	private static final int foregroundNotificationId = IdGenerator.nextId();
	private static final int progressNotificationId = IdGenerator.nextId();
	private static final int errorNotificationId = IdGenerator.nextId();
	private static final int cancelledNotificationId = IdGenerator.nextId();
	
	private final TaskBinder binder = new TaskBinder();
	/**
	 * Maps a sound key to its SoundPool id: "1" to "5" for built-in sounds, or a profile file name
	 * without its extension.
	 */
	private final HashMap<String, Integer> soundIds = new HashMap<>();
	private SoundPool soundPool;
	private NotificationManager notificationManager;
	private NotificationCompat.Builder foregroundBuilder;
	private NotificationCompat.Builder progressBuilder;
	private NotificationCompat.Builder errorBuilder;
	private NotificationCompat.Builder cancelledBuilder;
	private Vibrator vibrator;
	private MapTileDownloader mapUpdater;
	private Thread updateThread;
	/**
	 * These flags are volatile because the worker thread and the main thread each write some of
	 * them and read the others.
	 */
	private volatile boolean updating;
	private volatile boolean updateCancelled;
	/**
	 * Set by stopUpdate. It silences message handling and the worker's final notifications until
	 * the next onStartCommand with an intent clears it.
	 */
	private volatile boolean stopRequested;
	private volatile boolean skipRequested;
	private volatile boolean soundEnabled = true;
	
	@SuppressLint("HandlerLeak")
	private Handler messageHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Messages are ignored while the app is closing or after a stop request.
			if(App.getInstance().isClosing() || stopRequested) return;
			
			switch(msg.what)
            {
                case 100:
                {
                    // Message 100 carrying a local state cancels a running update and shows the
                    // cancelled notification.
                    if(((StateFlags)msg.obj).hasLocalState() && isUpdating())
                    {
                        cancelUpdate(true);
                    }
                    break;
                }
                case 390:
                {
                    soundEnabled = true;
                    break;
                }
                case 400:
                {
                    soundEnabled = false;
                    break;
                }
            }
		}
	};
	
	private void loadSounds(File dir)
	{
		// Recurses into subdirectories and keeps only audio/mpeg files. It runs after the
		// built-ins load, so a profile file named "1.mp3" replaces built-in key "1".
		if(!dir.exists()) return;
		for(File file : dir.listFiles())
		{
			if(file.isDirectory()) loadSounds(file);
			else if(FileUtils.getMimeType(file.getName()).equals("audio/mpeg"))
			{
				soundIds.put(file.getName().substring(0, file.getName().lastIndexOf(".")),
						soundPool.load(file.getAbsolutePath(), 1));
			}
		}
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}
	
	@Override
	public void onCreate()
	{
		notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationChannel channel1 = new NotificationChannel("main",
					getString(R.string.notification_channel_name_main),
					NotificationManager.IMPORTANCE_DEFAULT);
			channel1.enableLights(true);
			channel1.setLightColor(Color.GREEN);
			channel1.setShowBadge(true);
			channel1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			notificationManager.createNotificationChannel(channel1);
			
			NotificationChannel channel2 = new NotificationChannel("network_tasks",
					getString(R.string.notification_channel_name_network_tasks),
					NotificationManager.IMPORTANCE_DEFAULT);
			channel2.setSound(null, null);
			channel2.enableLights(true);
			channel2.setLightColor(Color.YELLOW);
			channel2.setShowBadge(true);
			channel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			notificationManager.createNotificationChannel(channel2);
		}
		
		Intent notificationIntent = new Intent(this, TaskService.class).setAction("show");
		// Both PendingIntents use request code 0 but differ by action, so they stay distinct.
		PendingIntent pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		foregroundBuilder = new NotificationCompat.Builder(this, "main")
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.notice))
				.setSmallIcon(R.drawable.ic_stat_notify_main)
				.setContentIntent(pendingIntent);
		notificationIntent = new Intent(this, TaskService.class).setAction("close");
		pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		foregroundBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel,
				getString(R.string.exit_option_close), pendingIntent);
		foregroundBuilder.setOngoing(true);
		// The ongoing foreground notification keeps the service in the foreground state.
		startForeground(foregroundNotificationId, foregroundBuilder.build());
		
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		// Up to 4 sounds can play at once on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds.put("1", soundPool.load(this, R.raw.sound1, 1));
		soundIds.put("2", soundPool.load(this, R.raw.sound2, 1));
		soundIds.put("3", soundPool.load(this, R.raw.sound3, 1));
		soundIds.put("4", soundPool.load(this, R.raw.sound4, 1));
		soundIds.put("5", soundPool.load(this, R.raw.sound5, 1));
		loadSounds(new File(App.getProfileStore().getSoundsDir()));
		MessageBus.addHandler(messageHandler);
	}
	
	@Override
	public void onDestroy()
	{
		MessageBus.removeHandler(messageHandler);
		// cancelAll also removes any progress, error and cancelled notifications.
		if(notificationManager != null) notificationManager.cancelAll();
		soundPool.release();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if(intent != null)
		{
			if(intent.getAction() != null)
			{
				switch(intent.getAction())
				{
					case "show":
						int requestCode = MapActivity.DEFAULT_REQUEST_CODE;
						startActivity(MapActivity.createIntent(this, requestCode));
						break;
					case "close":
						App.getInstance().forceClose();
						break;
				}
			}
			else if(intent.getBooleanExtra("launchMapUpdate", false))
			{
				notificationManager.cancel(errorNotificationId);
				startUpdate(intent.getBooleanExtra("launchMapUpdate_terrainOnly", false), null);
			}
			// Any start with an intent clears the stop flag, so later updates can post
			// notifications again.
			stopRequested = false;
		}
		return START_NOT_STICKY;
	}
	
	public void vibrate(String key)
	{
		try
		{
			// Unknown keys do nothing. Key "2" blocks the calling thread about one second between
			// its three pulses.
			switch (key)
			{
				case "1":
				{
					vibrator.vibrate(50);
					break;
				}
				case "2":
				{
					vibrator.vibrate(50);
					Thread.sleep(500, 0);
					vibrator.vibrate(50);
					Thread.sleep(500, 0);
					vibrator.vibrate(50);
					break;
				}
				case "3":
				{
					vibrator.vibrate(500);
					break;
				}
			}
		}
		catch(InterruptedException e)
		{
			Log.w(TaskService.class.getSimpleName(), "doVibro failed");
		}
	}
	
	public boolean isUpdating()
	{
		return updating;
	}
	
	public void startUpdate(final boolean terrainOnly, final List<MapArea> areas)
	{
		if(errorBuilder != null)
		{
			notificationManager.cancel(errorNotificationId);
			errorBuilder = null;
		}
		
		int requestCode = MapActivity.REQUEST_PHOTO;
		// Tapping the notification and its skip action open MapActivity with different request
		// codes.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, MapActivity.createIntent(this, requestCode), PendingIntent.FLAG_CANCEL_CURRENT);
		progressBuilder = new NotificationCompat.Builder(this, "network_tasks")
				.setContentTitle(getString(R.string.task_update_map_title))
				.setContentText(getString(R.string.task_update_map_content))
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentIntent(pendingIntent);
		progressBuilder.setOngoing(true);
		requestCode = MapActivity.REQUEST_SYNC;
		pendingIntent = PendingIntent.getActivity(this, requestCode, MapActivity.createIntent(this, requestCode), PendingIntent.FLAG_CANCEL_CURRENT);
		progressBuilder.addAction(android.R.drawable.ic_media_next, getString(R.string.task_update_map_skip), pendingIntent);
		notificationManager.notify(progressNotificationId, progressBuilder.build());
		
		// A fresh downloader is used per run, and the flags are reset before the worker starts.
		mapUpdater = new MapTileDownloader();
		updateCancelled = false;
		skipRequested = false;
		updateThread = new Thread(new Runnable()
		{
			@SuppressLint("RestrictedApi")
			@Override
			public void run()
			{
				// updating becomes true only once the worker runs, so isUpdating can read false
				// right after startUpdate returns.
				updating = true;
				mapUpdater.download(terrainOnly, areas, new EventSink()
				{
					@Override
					public boolean isEnabled()
					{
						return soundEnabled;
					}
					
					@Override
					public boolean isReady()
					{
						// Returns true once the thread is interrupted or a stop or skip is
						// requested.
						return Thread.currentThread().isInterrupted() || stopRequested || skipRequested;
					}
					
					@Override
					public void onTilesProgress(int current,
								  int total,
								  final int groupId,
								  final int numGroups,
								  final int subGroupId,
								  final int numSubGroups,
								  long tilesDone,
								  long tilesToDownload,
								  Pair<Integer,Integer> expectedTimes,
								  Pair<Long,Long> spaceNeeded,
								  boolean indefinite,
								  boolean erase)
					{
						// Skipped after cancel or stop, so a late callback cannot repost the
						// progress notification over the cancelled one.
						if(!Thread.currentThread().isInterrupted() && !stopRequested && !updateCancelled)
						{
							StringBuilder contentText = new StringBuilder();
							// {0} is 1-based, so current 0 of total 3 shows as 1 and 3.
							contentText.append(getString(R.string.task_update_map_downloading_tiles)
									.replace("{0}", String.valueOf(current + 1))
									.replace("{1}", String.valueOf(total))
									.replace("{2}", String.valueOf(subGroupId))
									.replace("{3}", String.valueOf(numSubGroups))
									.replace("{4}", String.valueOf(groupId))
									.replace("{5}", String.valueOf(numGroups)));
							if(expectedTimes != null)
							{
								contentText.append("\n");
								contentText.append(getString(R.string.task_update_map_notification_message_time_left));
								contentText.append(": ");
								contentText.append(TimeFormatter.formatDurationOrLessThanMinute(expectedTimes.second, null));
							}
							// When space figures are present, the insufficient-space line is added
							// and the icon switches to the error icon until a later callback
							// without them.
							if(spaceNeeded != null)
							{
								contentText.append("\n");
								contentText.append(getString(R.string.task_update_map_notification_message_error_insufficient_space)
										.replace("{required}", Formatter.formatShortFileSize(TaskService.this, spaceNeeded.first))
										.replace("{available}", Formatter.formatShortFileSize(TaskService.this, spaceNeeded.second)));
								progressBuilder.setSmallIcon(android.R.drawable.stat_notify_error);
							}
							else progressBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
							progressBuilder.setContentTitle(getString(erase ?
									R.string.task_update_map_title_preparation :
									R.string.task_update_map_title));
							progressBuilder.setContentText(contentText.toString());
							// Long tile counts are cast to int for the progress bar.
							progressBuilder.setProgress((int)tilesToDownload, (int)tilesDone, indefinite);
							new NotificationCompat.BigTextStyle(progressBuilder).bigText(contentText.toString());
							notificationManager.notify(progressNotificationId, progressBuilder.build());
						}
					}
					
					@Override
					public void onTerrainProgress(int current,
								  final int total,
								  final int terrainDone,
								  final int terrainTotal,
								  boolean indefinite)
					{
						if(!Thread.currentThread().isInterrupted() && !stopRequested && !updateCancelled)
						{
							String contentText = getString(R.string.task_update_map_downloading_terrain)
									.replace("{0}", String.valueOf(current + 1))
									.replace("{1}", String.valueOf(total))
									.replace("{2}", String.format("%.2f", terrainDone * 100f / terrainTotal));
							progressBuilder.setContentTitle(getString(R.string.task_update_map_title_terrain));
							progressBuilder.setContentText(contentText);
							progressBuilder.setProgress(terrainTotal, terrainDone, indefinite);
							new NotificationCompat.BigTextStyle(progressBuilder).bigText(contentText);
							notificationManager.notify(progressNotificationId, progressBuilder.build());
						}
					}
					
					@Override
					public void onSkipHandled()
					{
						skipRequested = false;
					}
				});
				// After a stop request nothing more is posted, and progressBuilder is left as is.
				if(!stopRequested)
				{
					// An interrupt or a cancel inside the downloader removes the progress
					// notification and sends message 314.
					if(!Thread.currentThread().isInterrupted() && !mapUpdater.isCancelled())
					{
						if(!mapUpdater.isSuccessful())
						{
							notificationManager.cancel(progressNotificationId);
							showUpdateError(mapUpdater, terrainOnly);
						}
						else
						{
							// On success the progress notification is reused: it becomes
							// dismissable with no tap target, no actions and no bar. Clearing
							// mActions is why the restricted-API lint is suppressed above.
							NotificationCompat.Builder builder = progressBuilder;
							builder.setContentTitle(getString(R.string.task_update_map_title));
							builder.setContentText(getString(R.string.task_update_map_success));
							builder.setSmallIcon(R.drawable.ic_stat_send_p2p_done);
							builder.setContentIntent(null);
							builder.setOngoing(false);
							builder.setAutoCancel(true);
							builder.setProgress(0, 0, false);
							progressBuilder.mActions.clear();
							new NotificationCompat.BigTextStyle(progressBuilder).bigText(getString(R.string.task_update_map_success));
							notificationManager.notify(progressNotificationId, progressBuilder.build());
							// Message 310 carries the downloader's completed tasks.
							MessageBus.sendMessage(310, mapUpdater.getCompletedTasks());
						}
					}
					else
					{
						notificationManager.cancel(progressNotificationId);
						MessageBus.sendEmptyMessage(314);
					}
					progressBuilder = null;
				}
				// Cleared on every path once download returns.
				updating = false;
			}
		});
		updateThread.start();
	}
	
	private void showUpdateError(MapTileDownloader mapUpdater, boolean terrainOnly)
	{
		Intent intent = new Intent(this, TaskService.class);
		intent.putExtra("launchMapUpdate", true);
		intent.putExtra("launchMapUpdate_terrainOnly", terrainOnly);
		// FLAG_ONE_SHOT allows one retry per error notification. Its intent reaches the
		// launchMapUpdate branch of onStartCommand.
		PendingIntent pendingIntent = PendingIntent.getService(this, mapUpdateRequestCode, intent, PendingIntent.FLAG_ONE_SHOT);
		StringBuilder message = new StringBuilder();
		// A connection error takes priority, then an IO error if provideSizes(null) returns true.
		// Otherwise the text is empty.
		if(mapUpdater.hasError()) message.append(getString(R.string.task_update_map_notification_message_error_connection_error));
		else if(mapUpdater.provideSizes(null)) message.append(getString(R.string.task_update_map_notification_message_error_io_error));
		errorBuilder = new NotificationCompat.Builder(this, "network_tasks")
				.setContentTitle(getString(R.string.task_update_map_error_title))
				.setContentText(message.toString())
				.setSmallIcon(android.R.drawable.stat_notify_error)
				.setContentIntent(pendingIntent);
		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.bigText(message.toString());
		errorBuilder.setStyle(style);
		errorBuilder.setOngoing(false);
		notificationManager.notify(errorNotificationId, errorBuilder.build());
	}
	
	public void stopUpdate()
	{
		// The stop flag is set before cancelUpdate, so the callbacks and the post-download branch
		// see it.
		stopRequested = true;
		cancelUpdate(false);
	}
	
	public void skipUpdate()
	{
		// Acts only while the worker is alive. The next tile progress callback posts the progress
		// notification again, because its check ignores skipRequested.
		if(updateThread != null && updateThread.isAlive())
		{
			skipRequested = true;
			notificationManager.cancel(progressNotificationId);
		}
	}
	
	public void cancelUpdate(boolean showNotification)
	{
		if(updateThread != null)
		{
			// updateCancelled is set before the interrupt so the callbacks stop posting. Dropping
			// the reference makes a second call do nothing.
			updateCancelled = true;
			updateThread.interrupt();
			updateThread = null;
			notificationManager.cancel(progressNotificationId);
			notificationManager.cancel(errorNotificationId);
			// Only the message-100 path asks for the cancelled notification. stopUpdate passes
			// false.
			if(showNotification)
			{
				cancelledBuilder = new NotificationCompat.Builder(this, "network_tasks")
						.setContentTitle(getString(R.string.task_update_map_operation_changed_title))
						.setContentText(getString(R.string.task_update_map_operation_changed_message))
						.setSmallIcon(android.R.drawable.stat_notify_error);
				cancelledBuilder.setOngoing(false);
				notificationManager.notify(cancelledNotificationId, cancelledBuilder.build());
			}
		}
	}
	
	public void playSound(String key)
	{
		Integer soundId = soundIds.get(key);
		if(soundId != null)
		{
			AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
			// Scales playback to the current music volume. For example, 5 of 15 gives 0.333 for
			// both channels.
			float volume = (float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) /
					audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Plays at priority 1, with no loop, at normal rate.
			soundPool.play(soundId, volume, volume, 1, 0, 1f);
		}
	}
	
	public class TaskBinder extends Binder
	{
		public TaskService getService()
		{
			return TaskService.this;
		}
	}
}
