package app;

import activities.base.view.BaseActivity;
import activities.chat.view.ChatActivity;
import activities.map.modules.canvas.core.MapViewport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDexApplication;

import app.bugreport.BugReportScheduler;
import app.bugreport.BugReporter;
import app.devices.heartrate.HeartRateError;
import app.devices.heartrate.HeartRateListener;
import app.devices.heartrate.HeartRateMonitor;
import app.devices.heartrate.HeartRateState;
import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionStateBroadcastReceiver;
import app.profile.NetSettings;
import app.profile.Preferences;
import app.profile.ServiceSettings;
import app.profile.UserKeys;
import app.profile.UserSession;
import app.service.AttachmentsService;
import app.service.GPSStatusParcel;
import app.service.LocationService;
import app.service.TaskService;

import com.combat.vision.R;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Observer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import objects.model.ObjMessage;
import objects.model.ObjPlayer;
import objects.model.UnitState;

import unnamed.AppConfig;
import unnamed.AuthStateMachine;
import unnamed.AttachmentManager;
import unnamed.ChainRunner;
import unnamed.ConnectionState;
import unnamed.DialogTask;
import unnamed.IdGenerator;
import unnamed.LocalBroadcasts;
import unnamed.LoginResult;
import unnamed.MapArea;
import unnamed.MapModel;
import unnamed.MessageBus;
import unnamed.MessageStatus;
import unnamed.RefreshEvent;
import unnamed.RequestManager;
import unnamed.SearchExecutor;
import unnamed.StateFlags;
import unnamed.SyncStateObservable;
import unnamed.TrackRecorder;

import utils.bluetooth.BluetoothBroadcastReceiver;
import utils.datastorage.environment.MediaStateBroadcastReceiver;
import utils.datastorage.environment.StorageDetector;

/**
 * Static accessors below read the instance set in onCreate, which is set only when external
 * storage is present, so they must not be used before that.
 */
public class App extends MultiDexApplication {
	/** Тип закрытия приложения */
	private enum CloseReason {
		// ошибка сервера при котором требуется рестарт приложения
		SERVER_ERROR,
		// Стандартное закрытие с обновлением
		LOGOUT_WITH_UPDATE,
		// Стандартное закрытие без обновления
		LOGOUT_WITHOUT_UPDATE,
		// принудительное закрытие
		FORCE_CLOSE
	}

	/**
	 * Holds the attachments service and its two clients while bound; stateManager observes both
	 * clients.
	 */
	private class AttachmentsServiceConnection implements ServiceConnection {
		/**
		 * unbindService does not call onServiceDisconnected, so this is the only cleanup on a
		 * normal stop; observers are removed before the references are dropped.
		 */
		public void release() {
			attachmentsService = null;
			if (attachmentsClient != null) {
				attachmentsClient.clearObservers();
				attachmentsClient.clearMatching(null);
				attachmentsClient = null;
			}
			if (attachmentsListClient != null) {
				attachmentsListClient.clearObservers();
				attachmentsListClient.clearMatching(null);
				attachmentsListClient = null;
			}
		}

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			attachmentsService = ((AttachmentsService.AttachmentsBinder)service).getService();
			attachmentsClient = (AttachmentManager) attachmentsService.getClient(RequestManager.AttachmentOperation.attachments);
			// The session is loaded before stateManager starts observing the client.
			attachmentsClient.loadSession(profileStore.getSession());
			attachmentsClient.addObserver(stateManager);
			attachmentsListClient = attachmentsService.getClient(RequestManager.AttachmentOperation.attachments_list);
			attachmentsListClient.addObserver(stateManager);
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			attachmentsService = null;
			attachmentsClient = null;
			attachmentsListClient = null;
		}
	}

	/**
	 * The location receiver is registered only while this service is bound and unregistered in
	 * release().
	 */
	private class LocationServiceConnection implements ServiceConnection {
		public void release() {
			locationService = null;
			LocalBroadcasts.getInstance(App.this).unregister(locationReceiver);
		}

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			/* Установка соединения с сервисом */
			LocationService.LocationBinder binder = (LocationService.LocationBinder)service;
			locationService = binder.getService();
			LocalBroadcasts.getInstance(App.this).register(locationReceiver, new IntentFilter("broadcast"));
		}
	
		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			/* Разрыв соединения с сервисом при ошибке */
			locationService = null;
		}

	}

	private class TaskServiceConnection implements ServiceConnection {
		/**
		 * Shuts the service down before dropping the reference; a second call does nothing.
		 */
		public void release() {
			if (taskService != null) {
				taskService.stopUpdate();
				taskService = null;
			}
		}

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			taskService = ((TaskService.TaskBinder)service).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			taskService = null;
		}
	}

	/**
	 * Handles MessageBus codes; registered at the end of startServices and unregistered first
	 * thing in resetSession. As a non-static inner class it keeps App alive, which lives as long
	 * as the process anyway.
	 */
	@SuppressLint("HandlerLeak")
	private class MessageHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				// User info is persisted before the session flags are applied.
				profileStore.persistUserInfo();
				handleSessionUpdate((StateFlags)msg.obj);
				break;
			case 150:
				notifyStateChanged();
				// Any finished task code other than 101 leaves serverOk false until resetSession.
				if (((DialogTask)msg.obj).getCode() != 101) {
					serverOk = false;
				}
				// A failed RefreshEvent with LOGOUT status does not restart the app here; the
				// logout branch below handles it.
				if (((DialogTask)msg.obj).isFailed() && !(msg.obj instanceof RefreshEvent && ((RefreshEvent)msg.obj).getStatus().equals(MessageStatus.LOGOUT))) {
					errorCode = ((DialogTask)msg.obj).getCode();
					restartApp(CloseReason.SERVER_ERROR, null);
				}
				if (msg.obj instanceof RefreshEvent) {
					// Code 0 returns the lock state to USUAL.
					if (((RefreshEvent)msg.obj).getCode() == 0) {
						lockState = MessageStatus.USUAL;
					}
					// Clearing logoutPending first lets resetIfNotLoggingOut actually reset.
					if (((RefreshEvent)msg.obj).getStatus().equals(MessageStatus.LOGOUT)) {
						errorCode = ((RefreshEvent)msg.obj).getCode();
						logoutPending = false;
						resetIfNotLoggingOut();
					} else {
						// A non-logout RefreshEvent ends the lock sync; a lock deferred by
						// deferOrApplyLock meanwhile is applied now.
						synchronized (stateLock) {
							syncInProgress = false;
							if (pendingUpdate) {
									pendingUpdate = false;
									sessionController.handleEvent(null, lockState);
							}
						}
					}
				}
				break;
			case 220:
				// isCurrentActivity(null) is true only when no activity is set, so the
				// notification is posted only while none is visible.
				if (isCurrentActivity(null) && stateManager.messageCount() > 0) {
					/* Отправление уведвемления, если текущая активность не видима */
					Intent i = new Intent(App.this, ChatActivity.class);
					PendingIntent intent = PendingIntent.getActivity(App.this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					NotificationCompat.Builder builder = new NotificationCompat.Builder(App.this, "messages");
					builder.setSmallIcon(android.R.drawable.stat_notify_chat);
					builder.setContentTitle(String.format(getString(R.string.you_have_new_messages), stateManager.messageCount()));
					builder.setContentText(getString(R.string.click_here_to_view_them));
					builder.setTicker(stateManager.peekMessage().getBody());
					builder.setNumber(stateManager.messageCount());
					builder.setContentIntent(intent);
					builder.setAutoCancel(true);
					builder.setPriority(1);
					NotificationCompat.InboxStyle builderStyle = new NotificationCompat.InboxStyle(builder);
					builderStyle.setSummaryText(getString(R.string.click_here_to_view_them));

					for (String str : stateManager.messageTexts()) {
						builderStyle.addLine(str);
					}
					notificationManager.notify(notificationId, builderStyle.build());
				}
				// Speech needs both TTS and sounds on, and waits until nothing is being spoken.
				if (profileStore.getPreferences().useTTS  && profileStore.getPreferences().useSounds && stateManager.messageCount() > 0 && !SpeechPlayer.getInstance().isSpeaking()) {
					SpeechPlayer.getInstance().speak(stateManager.pollMessage());
				}
				break;
			case 310:
				profileStore.getSession().mergeMapAreas((List) msg.obj);
				break;
			case 400:
				ConnectionPool.getInstance().cancelAll();
				break;
			}
		}
	}
	
	/**
	 * Runs on the scheduler thread, not the main thread, every CHECK_STATE_INTERVAL ms from
	 * startServices.
	 */
	private class PeriodicCheck implements Runnable {
		/**
		 * syncTimeout is in seconds; 0 or less disables it. Example: 60 locks once more than 60000
		 * ms have passed since lastSyncTime. After resetSession lastSyncTime is 0, so a positive
		 * timeout reports true until a sync starts.
		 */
		private boolean isSyncTimedOut() {
	 		return profileStore.getPreferences().syncTimeout > 0 &&
	 				System.currentTimeMillis() - lastSyncTime > profileStore.getPreferences().syncTimeout * 1000;
	 	}

		@Override
		public void run() {
			tickCount++;
			// While timed out and no search runs, this calls deferOrApplyLock on every tick.
			if (isSyncTimedOut() && !SearchExecutor.isBusy()) {
				deferOrApplyLock();
			}
			// Non-short-circuit | so all three calls run on every 10th tick even when an earlier
			// one returns true. With a 1000 ms interval that is every 10 s.
			if (tickCount % 10 == 0 && (stateManager.advanceTasks() | stateManager.getPlayer().refreshIfStale() | stateManager.hasActiveTrigger())) {
				MessageBus.post(130);
			}
			// Every 300th tick, 5 minutes at a 1000 ms interval, replays the alert while unread
			// messages wait and no activity is visible.
			if (tickCount % 300 == 0 && isCurrentActivity(null) && stateManager.messageCount() > 0) {
				sendNotifyCommand("3");
			}
		}
	}

	private static App instance;
	/** Идентификатор нотификации */
	private static final int notificationId = IdGenerator.nextId();

	private boolean closing;
	private boolean servicesStarted;
	/** true, если интерфейс в фоновом режиме */
	private boolean inBackground;
	private boolean logoutPending;
	/** true, если синхронизация в процессе */
	private boolean syncInProgress;
	/** Время последней синхронизации */
	private long lastSyncTime;
	private long tickCount;

	
	/** Currently visible activity */
	private BaseActivity currentActivity;
	private PowerManager.WakeLock wakeLock;

	/** Периодическая проверка состояния */
	private ScheduledExecutorService scheduler;
	/** Блокировка, отложенная до окончания синхронизации */
	private boolean pendingUpdate;
	/** Запрос на логофф или разблокировку */
	private RefreshEvent logoutRequest;
	/** Запрос на синхронизацию в обычном режиме */
	private LoginResult syncRequest;
	/** Ошибка подключения*/
	private int errorCode = 0;

	private final ConnectionStateBroadcastReceiver connectionStateReceiver = new ConnectionStateBroadcastReceiver();
	/** Приемник для контроля состояния соединения Bluetooth */
	private final BroadcastReceiver bluetoothReceiver = new BluetoothBroadcastReceiver();

	/** Приемник для контроля носителя данных */
	private final MediaStateBroadcastReceiver mediaStateReceiver = new MediaStateBroadcastReceiver();

	/**
	 * Keyed by the session scene id; a missing entry reads as false; cleared in resetSession.
	 */
	private final SparseArray<Boolean> sceneFlags = new SparseArray<>();
	/** Обработчик сообщений */
	private final MessageHandler messageHandler = new MessageHandler();

	/** Хранилище профиля и настроек */
	private final SessionManager profileStore = new SessionManager(this);

	/** Сервис фоновой синхронизации с сервером */
	private TaskService taskService;
	private final TaskServiceConnection taskConnection = new TaskServiceConnection();
	
	/** Сервис фоновой синхронизации файлов */
	private AttachmentsService attachmentsService;
	private final AttachmentsServiceConnection attachmentsConnection = new AttachmentsServiceConnection();
	
	/** Сервис геолокации */
	private LocationService locationService;
	private final LocationServiceConnection locationConnection = new LocationServiceConnection();

	/** Состояние сессии */
	private final AuthStateMachine sessionController = new AuthStateMachine();
	private final SyncStateObservable eventNotifier = new SyncStateObservable();

	/**
	 * Lock level passed to sessionController when a lock is applied; reset to USUAL by
	 * resetSession or a RefreshEvent with code 0.
	 */
	private MessageStatus lockState = MessageStatus.USUAL;

	/**
	 * Guards syncInProgress and pendingUpdate, which the scheduler thread and the main-thread
	 * handler both touch.
	 */
	private final Object stateLock = new Object();
	/** Список дислокации объектов */
	private final MapModel stateManager = new MapModel();
	/** Калькулятор склонений */
	private final DeclinationCalculator declinationCalculator = new DeclinationCalculator();
	/** Карта */
	private final MapViewport mapCanvas = new MapViewport();

	private NotificationManager notificationManager;
	/** Диспетчер закачек вложений */
	private AttachmentManager attachmentsClient;
	/** Сихронизатор перечня вложений */
	private RequestManager attachmentsListClient;

	/**
	 * False once a finished server request reports a code other than 101.
	 */
	private boolean serverOk = true;

	/* Монитор пульса */
	private final HeartRateMonitor heartRateMonitor = new HeartRateMonitor(10);
	private final HeartRateListener heartRateListener = new HeartRateListener() {

		@Override
		public boolean acceptState(HeartRateState state) {
			// Acts only when the state matches the one onStateChanged stored on the player;
			// anything else is refused.
			if (state != stateManager.getPlayer().getHeartRateSensor()) {
				return false;
			}
			switch (state) {
			case Injured:
				stateManager.getPlayer().addStatus(UnitState.INJURED);
				stateManager.getPlayer().removeStatus(UnitState.DEAD);
				break;
			case Killed:
				stateManager.getPlayer().addStatus(UnitState.DEAD);
				stateManager.getPlayer().removeStatus(UnitState.INJURED);
				// If export fails the statuses are already changed; the error is only logged.
				try {
					stateManager.addObject(stateManager.getPlayer().exportAsUnit());
				} catch (IOException e) {
					Log.e(getClass().getSimpleName(), e.toString());
				}
				break;
			case Normal:
				stateManager.getPlayer().removeStatus(UnitState.DEAD);
				stateManager.getPlayer().removeStatus(UnitState.INJURED);
				break;
			default:
			}
			stateManager.getPlayer().createStatusMessage();
			// Clearing the pending state makes each reported state apply once.
			stateManager.getPlayer().setHeartRateSensor(null);
			// May be deferred until a running lock sync finishes.
			deferOrApplyLock();
			MessageBus.post(490);
			return true;
		}

		@Override
		public void onHeartRate(int value) {
			stateManager.getPlayer().setLevel(value);
		}

		@Override
		public void onError(HeartRateError err) {}

		@Override
		public void onDisconnected() {
			stateManager.getPlayer().setLevel(0);
		}

		@Override
		public void dismiss() {
			stateManager.getPlayer().setHeartRateSensor(null);
			MessageBus.post(490);
		}

		@Override
		public void onConnected() {
			stateManager.getPlayer().setLevel(0);
		}

		// Stores the state as pending until acceptState or dismiss clears it.
		@Override
		public void onStateChanged(HeartRateState state, long timeStamp) {
			stateManager.getPlayer().setHeartRateSensor(state);
			sendNotifyCommand("3");
			MessageBus.post(480);
		}

	};

	/** broadcast receiver для получения геолокационных данных */
	private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Location and status extras are independent; either may be absent.
			Location loc = intent.getParcelableExtra("location");
			if (loc != null) {
				stateManager.getPlayer().onLocationUpdate(App.this, loc);
				TrackRecorder.getInstance().recordLocation(loc);
			}
			GPSStatusParcel gpsStatus = intent.getParcelableExtra("status");
			if (gpsStatus != null) {
				MessageBus.post(30, gpsStatus);
			}
		}
		
	};

	/**
	 * Codes outside this list count as reportable; 0, the value startServices resets to, is not.
	 */
	private boolean isReportableError(int err) {
		return !Arrays.asList(0, 1, 5, 6, 7, 10, 11, 12, 101).contains(err);
	}

	/**
	 * Returns fields to the defaults startServices expects; errorCode is kept so applyLogoutState
	 * can use it.
	 */
	private void resetSession() {
		// Unregistered first so bus messages cannot act on state being cleared.
		MessageBus.unregister(messageHandler);
		applyLogoutState();
		stateManager.resetState();
		sessionController.onStart();
		syncInProgress = false;
		lastSyncTime = 0;
		syncRequest = null;
		logoutRequest = null;
		lockState = MessageStatus.USUAL;
		pendingUpdate = false;
		tickCount = 0;
		serverOk = true;
		sceneFlags.clear();
		// Releases the wake lock taken in startServices.
		releaseWakeLock();
	}

	/**
	 * Order matters: state is loaded before the map is centred on the player, and the handler is
	 * registered only after the services and scheduler are set up.
	 */
	private void startServices() {
		closing = false;
		servicesStarted = true;
		errorCode = 0;
		acquireWakeLock();
		sessionController.addObserver(eventNotifier);
		stateManager.loadState();
		mapCanvas.setZoom(profileStore.getSession().getMapZoom());
		mapCanvas.setCenter(stateManager.getPlayer().getLocation());
		// Started as well as bound so TaskService keeps running when unbound; saveAndStopServices
		// therefore also stops it.
		startService(new Intent(this, TaskService.class));
		bindService(new Intent(this, TaskService.class), taskConnection, Context.BIND_AUTO_CREATE);
		bindService(new Intent(this, AttachmentsService.class), attachmentsConnection, Context.BIND_AUTO_CREATE);
		bindService(new Intent(this, LocationService.class), locationConnection, Context.BIND_AUTO_CREATE);
		TrackRecorder.getInstance().setTracking(profileStore.getPreferences().writeTrack);
		TrackRecorder.getInstance().setEnabled(profileStore.getPreferences().showTrack);
		if (!profileStore.getNetSettings().isLowBandwidth()) {
			BugReportScheduler.getInstance().schedule();
		}
		// The listener is attached only if connecting succeeds.
		if (HeartRateMonitor.getInstance().connect(this)) {
			HeartRateMonitor.getInstance().setListener(heartRateListener);
		}
		scheduler = Executors.newSingleThreadScheduledExecutor();
		// Initial delay 0, so the first check runs immediately.
		scheduler.scheduleAtFixedRate(new PeriodicCheck(), 0, profileStore.getServiceSettings().CHECK_STATE_INTERVAL, TimeUnit.MILLISECONDS);
		ChainRunner.getInstance().startWithTail(null, null, null);
		MessageBus.register(messageHandler);
		stopSession();
	}

	private void handleSessionUpdate(StateFlags result) {
		if (result.hasAnyState()) {
			stateManager.restart();
		}
		if (result.hasLocalState()) {
			mapCanvas.setZoom(profileStore.getSession().getMapZoom());
			mapCanvas.setCenter(stateManager.getPlayer().getLocation());
			// Needs the attachments service to be connected, since attachmentsClient is
			// dereferenced.
			attachmentsClient.loadSession(profileStore.getSession());
		}
		stopSession();
	}

	private void restartApp(CloseReason reason, Activity startingActivity) {
		// Set first so the crash handler and isActiveSession treat the session as ending while
		// services stop.
		closing = true;
		if (servicesStarted) {
			servicesStarted = false;
			saveAndStopServices();
		}
		// The launch intent already carries FLAG_ACTIVITY_NEW_TASK, needed to start it from the
		// application context; CLEAR_TASK then drops the existing task.
		Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
		if (mStartActivity != null) {
			mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			mStartActivity.putExtra("appLogoutErrorCode", errorCode);
			switch (reason) {
			case LOGOUT_WITHOUT_UPDATE:
			case SERVER_ERROR:
				break;
			case LOGOUT_WITH_UPDATE:
				// The reset waits for the LOGOUT reply, which clears this flag in the handler.
				logoutPending = true;
				sessionController.handleEvent(startingActivity, MessageStatus.LOGOUT);
				break;
			case FORCE_CLOSE:
				mStartActivity.putExtra("appForceClose", true);
				break;
			}
			startActivity(mStartActivity);
		}
	}

	/**
	 * unbindService throws if the connection is not bound, so this must not run twice; the crash
	 * handler checks isTaskServiceBound and isClosing first.
	 */
	private void saveAndStopServices() {
		if (profileStore.getPreferences() != null) {
			// Tracking flags are read before TrackRecorder.destroy.
			profileStore.getPreferences().writeTrack = TrackRecorder.getInstance().isTracking();
			profileStore.getPreferences().showTrack = TrackRecorder.getInstance().isEnabled();
			profileStore.savePreferences();
		}
		// The session is saved only once stateManager is ready.
		if (profileStore.getSession() != null && stateManager.isReady()) {
			profileStore.saveSession();
		}
		if (scheduler != null) {
			scheduler.shutdownNow();
			scheduler = null;
		}
		SearchExecutor.stop();
		BugReportScheduler.getInstance().stop();
		HeartRateMonitor.getInstance().disconnectService(this);
		TrackRecorder.destroy();
		// For each service: release, unbind, then stop.
		locationConnection.release();
		unbindService(locationConnection);
		stopService(new Intent(this, LocationService.class));
		attachmentsConnection.release();
		unbindService(attachmentsConnection);
		stopService(new Intent(this, AttachmentsService.class));
		taskConnection.release();
		unbindService(taskConnection);
		stopService(new Intent(this, TaskService.class));
		cancelNotification();
	}

	private void applyLogoutState() {
		// Reportable errors discard stored session data; code 13 clears the whole sessions
		// directory.
		if (isReportableError(errorCode)) {
			if (errorCode == 13) {
				profileStore.clearSessionsDir();
			} else {
				profileStore.releaseSessionStore();
			}
		} else {
			// Without a reportable error the session is saved only if it has unread items.
			if (profileStore.getSession() != null && profileStore.getSession().hasUnread()) {
				profileStore.saveSession();
			}
		}
		// The session is cleared in every case.
		profileStore.clearSession();
	}

	/**
	 * No reset while a logout with update waits for its reply.
	 */
	private synchronized void resetIfNotLoggingOut() {
		if (!logoutPending) {
			resetSession();
		}
	}

	/**
	 * Вспомогательная статическая функция для извлечения ресурсов приложения
	 * @param id - идентификатор ресурса
	 * @return строку из ресурсов приложения
	 */
	public static String getResourceString(int id) { 
		return getInstance().getString(id);
	}

	public static App getInstance() {
		return instance;
	}

	public static DeclinationCalculator getDeclinationCalculator() {
		return getInstance().declinationCalculator;
	}

	public static LocationService getLocationService() {
		return getInstance().locationService;
	}

	public static MapModel getStateManager() {
		return getInstance().stateManager;
	}

	public static NetSettings getNetSettings() {
		return getProfileStore().getNetSettings();
	}

	public static ObjPlayer getPlayer() {
		return getStateManager().getPlayer();
	}

	public static Preferences getPreferences() {
		return getProfileStore().getPreferences();
	}

	public static SessionManager getProfileStore() {
		return getInstance().profileStore;
	}

	public static float getDimensionSize(int id) {
		return getInstance().getResources().getDimension(id);
	}

	public static ServiceSettings getServiceSettings() {
		return getProfileStore().getServiceSettings();
	}

	public static AppConfig getAppConfig() {
		return getProfileStore().getSessionInfo();
	}

	public static UserKeys getUserKeys() {
		return getProfileStore().getUserKeys();
	}

	public static UserSession getUserSession() {
		return getProfileStore().getSession();
	}

	public static UserSession getSession() {
		return getUserSession();
	}

	public static UserSession getAccount() {
		return getUserSession();
	}

	public static UserSession getProfile() {
		return getUserSession();
	}

	public static MapModel getModel() {
		return getStateManager();
	}

	public static MapModel getDataManager() {
		return getStateManager();
	}

	public static MapModel getObjectStore() {
		return getStateManager();
	}

	public static Preferences getSettings() {
		return getPreferences();
	}

	/** The display colours follow the preferences (night mode). */
	public static Preferences getColorScheme() {
		return getPreferences();
	}

	public static NetSettings getConfig() {
		return getNetSettings();
	}

	public static SessionManager getStorage() {
		return getProfileStore();
	}

	public static SessionManager getSettingsManager() {
		return getProfileStore();
	}

	public static NetSettings getConnectionSettings() {
		return getNetSettings();
	}

	public static Preferences getStorageSettings() {
		return getPreferences();
	}

	public static DeclinationCalculator getGeoUtils() {
		return getDeclinationCalculator();
	}

	public static App getContext() {
		return getInstance();
	}

	public static App getConnection() {
		return getInstance();
	}

	public static App getService() {
		return getInstance();
	}

	public static App getController() {
		return getInstance();
	}

	public static int getVersion() {
		return getVersionCode();
	}

	public static float getDimension(int id) {
		return getDimensionSize(id);
	}

	/**
	 * Returns 0 if the package info cannot be read.
	 */
	public static int getVersionCode() {
		int version = 0;
		try {
			PackageManager manager = getInstance().getPackageManager();
			PackageInfo info = manager.getPackageInfo(getInstance().getPackageName(), 0);
			version = info.versionCode;
		} catch (PackageManager.NameNotFoundException ex) {
			Log.w(App.class.getSimpleName(), "version code not defined");
		}
		return version;
	}

	public static MapViewport getMapCanvas() {
		return getInstance().mapCanvas;
	}

	public static boolean isNeverUpdated() {
		return getUserSession().lastUpdateTime == 0;
	}

	/**
	 * With CHECK_CONNECTION off the network always counts as available.
	 */
	public static boolean isNetworkAvailable() {
		return !getNetSettings().CHECK_CONNECTION || getInstance().connectionStateReceiver.isNetworkConnected(getInstance());
	}

	public static boolean isSignedIn() {
		return !Strings.isNullOrEmpty(getUserSession().sign);
	}

	/**
	 * Sets the JVM default locale and updates both the application and the activity base-context
	 * resources, which hold separate configurations.
	 */
	public static void applyLocale(Activity activity) {
		Locale locale = new Locale(getPreferences().language);
		Locale.setDefault(locale);
	
		Configuration config = getInstance().getResources().getConfiguration();
		config.locale = locale;
		getInstance().getResources().updateConfiguration(config, getInstance().getResources().getDisplayMetrics());
		config = activity.getBaseContext().getResources().getConfiguration();
		config.locale = locale;
		activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
	}

	/**
	 * Empty sign makes isSignedIn false; zero update time makes isNeverUpdated true.
	 */
	public static void clearUserSession() {
		getUserSession().sign = "";
		getUserSession().lastUpdateTime = 0;
		getUserSession().clientUpdateTime = 0;
	}

	public boolean isTaskServiceBound() {
		return taskService != null;
	}

	public boolean isServerOk() {
		return serverOk;
	}

	/** Установка флага для текущей сцены */
	public void setSceneFlag(boolean instant) {
		sceneFlags.put(profileStore.getSession().idScene, instant);
	}

	public boolean isCurrentSceneFlagged() {
		Boolean v = sceneFlags.get(profileStore.getSession().idScene);
		return v != null && v;
	}

	/**
	 * Lets lookups by HeartRateMonitor.SERVICE_NAME return this app's monitor; other names go to
	 * the platform.
	 */
	@Override
	public Object getSystemService(String name) {
		if (HeartRateMonitor.SERVICE_NAME.equals(name)) {
			return heartRateMonitor;
		} else {
			return super.getSystemService(name);
		}
	}

	@Override
    public void onCreate() {
		super.onCreate();
		// Without external storage none of this runs: instance stays null and no receivers or
		// channel are set up.
		if (instance == null && StorageDetector.getInstance().hasExternalStorage(this)) {
			instance = this;
			ChainRunner.getInstance().startWithLead(null, null, null);
			profileStore.initialize();
			declinationCalculator.initialize(profileStore);
			notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			// Notification channels exist only from API 26; the "messages" id must match the
			// builder used for chat notifications.
			if (Build.VERSION.SDK_INT >= 26) {
				NotificationChannel channel = new NotificationChannel("messages", getString(R.string.notification_channel_name_messages), NotificationManager.IMPORTANCE_HIGH);
				channel.enableLights(true);
				channel.setLightColor(Color.RED);
				channel.setShowBadge(true);
				channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
				notificationManager.createNotificationChannel(channel);
			}

			sessionController.onStart();
			sessionController.addObserver(eventNotifier);
			registerReceiver(connectionStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
			registerReceiver(bluetoothReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
			// A media state change force-closes the app.
			mediaStateReceiver.register(this, new Runnable() {
				@Override
				public void run() {
					forceClose();
				}
			});
			CrashHandler.getInstance().install(true);
			CrashHandler crashHandler = CrashHandler.getInstance();
			BugReporter bugReporter = BugReporter.getInstance();
			bugReporter.init(this);
			crashHandler.addHandler(bugReporter);
			// On an uncaught exception an active session is saved and reset before the process
			// dies.
			CrashHandler.getInstance().addHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread thread, Throwable ex) {
					if (isTaskServiceBound() && !isClosing()) {
						saveAndStopServices();
						resetSession();
					}
				}
			});
		}
	}

	public void setInBackground(boolean value) {
		inBackground = value;
	}

	public RequestManager getAttachmentsListClient() {
		return attachmentsListClient;
	}

	public AttachmentManager getAttachmentsClient() {
		return attachmentsClient;
	}

	public void startSync(Activity activity, boolean onSync) {
		// Restarts the sync timeout; unlike startLockSync this does not set syncInProgress, so
		// locks are not deferred during it.
		lastSyncTime = System.currentTimeMillis();
		syncRequest = new LoginResult();
		syncRequest.setForced(onSync);
		SearchExecutor.start(syncRequest, activity);
		notifyStateChanged();
	}

	/**
	 * Запуск синхронизации с передачей статуса
	 * @param activity Вызывающая активность.
	 * @param status статус который будет передан на сервер.
	 */
	public void startLockSync(Activity activity, MessageStatus status) {
		lastSyncTime = System.currentTimeMillis();
		// Set before the request starts so a lock arriving meanwhile is deferred until the reply.
		synchronized (stateLock) {
			syncInProgress = true;
		}
		stateManager.getPlayer().activate(this, status);
		logoutRequest = new RefreshEvent(stateManager.pendingObjectSet(), stateManager.pendingMessageList(), status);
		SearchExecutor.start(logoutRequest, activity);
		notifyStateChanged();
	}

	public void startSession() {
		sessionController.onStart();
	}

	public boolean sendMessages(boolean background, List<MapArea> pendingAreas) {
		if (taskService != null) {
			taskService.startUpdate(background, pendingAreas);
			return true;
		}
		return false;
	}

	public void forceClose() {
		restartApp(CloseReason.FORCE_CLOSE, null);
	}

	public boolean cancelPendingSync() {
		if (taskService != null) {
			taskService.cancelUpdate(false);
			return true;
		}
		return false;
	}

	public void stopSession() {
		sessionController.onStop();
	}

	/**
	 * Logout with update only when not authenticating and the network is available; otherwise a
	 * local logout.
	 */
	public void logout(Activity activity) {
		if (!sessionController.isInState(ConnectionState.Authing) && isNetworkAvailable()) {
			restartApp(CloseReason.LOGOUT_WITH_UPDATE, activity);
		} else {
			restartApp(CloseReason.LOGOUT_WITHOUT_UPDATE, activity);
		}
	}

	public void addStateObserver(Observer observer) {
		eventNotifier.addObserver(observer);
	}

	public void notifyStateChanged() {
		eventNotifier.notifyChanged();
	}

	public void removeStateObserver(Observer observer) {
		eventNotifier.deleteObserver(observer);
	}

	public void setCurrentActivity(BaseActivity activity) {
		currentActivity = activity;
	}

	public boolean isCurrentActivity(Class<?> activityClass) {
		return (currentActivity == null && activityClass == null) || (currentActivity != null && currentActivity.getClass().equals(activityClass));
	}

	public boolean isInBackground() {
		return inBackground;
	}

	public boolean isClosing() {
		return closing;
	}

	public boolean isSyncing() {
		return taskService != null && taskService.isUpdating();
	}

	public void acquireWakeLock() {
		// Takes the lock only once; it has no timeout and is held until releaseWakeLock.
		if (profileStore.getPreferences().wakeLock && wakeLock == null) {
			PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + ".WakeLock");
			wakeLock.acquire();
		}
	}

	public void releaseWakeLock() {
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}

	public void requestRefresh() {
		requestSession(null, true);
	}

	/** Sends what is pending now (chat message written, refresh asked). */
	public void requestUpdate() {
		deferOrApplyLock();
	}

	public void syncStatuses() {
		deferOrApplyLock();
	}

	public void requestOlderMessages(ObjMessage before) {
		updateMessagesBefore(before);
	}

	/** The chat is visible: the new-messages notification goes. */
	public void onChatOpened() {
		cancelNotification();
	}

	/** Drops the user session (failed login); the next login opens a new one. */
	public void clearSession() {
		profileStore.clearSession();
	}

	/**
	 * Without a message the bound falls back to clientUpdateTime.
	 */
	public void updateMessagesBefore(ObjMessage before) {
		if (before != null) {
			profileStore.getSession().messagesBefore = before.getModifiedTimestamp();
		} else {
			profileStore.getSession().messagesBefore = profileStore.getSession().clientUpdateTime;
		}
	}

	public RefreshEvent getLogoutRequest() {
		return logoutRequest;
	}

	public LoginResult getSyncRequest() {
		return syncRequest;
	}

	public void resetIfIdle() {
		resetIfNotLoggingOut();
	}

	public void cancelNotification() {
		notificationManager.cancel(notificationId);
	}

	public boolean pauseTaskService() {
		if (taskService != null) {
			taskService.skipUpdate();
			return true;
		}
		return false;
	}

	/**
	 * Does nothing while the task service is unbound; without sounds it vibrates and plays "5".
	 */
	public void sendNotifyCommand(String name) {
		if (taskService != null) {
			if (profileStore.getPreferences().useSounds) {
				taskService.playSound(name);
			} else {
				taskService.vibrate(name);
				taskService.playSound("5");
			}
		}
	}

    public boolean isActiveSession() {
        return isTaskServiceBound() && !isClosing();
    }

	/**
	 * Bound means onServiceConnected has run; binding completes asynchronously.
	 */
	public void startServicesIfNeeded() {
		if (!isTaskServiceBound()) {
			startServices();
		}
	}

	public void requestSession(Activity activity, boolean startUpdate) {
		sessionController.onActivityEvent(activity, startUpdate);
	}

	/** Блокировка откладывается, если идёт синхронизация */
	public void deferOrApplyLock() {
		// The check and the handler's clear-and-apply run under one lock so a lock is neither lost
		// nor applied twice.
		synchronized (stateLock) {
			if (syncInProgress) {
				pendingUpdate = true;
			} else {
				sessionController.handleEvent(null, lockState);
			}
		}
	}

	public void lockApp(boolean hard) {
		profileStore.getSession().reset();
		profileStore.releaseSessionStore();
		stateManager.restart();
		// Applied directly, not deferred; the level stays until resetSession or a RefreshEvent
		// with code 0.
		lockState = hard ? MessageStatus.HARD_LOCK : MessageStatus.SOFT_LOCK;
		sessionController.handleEvent(null, lockState);
	}
}
