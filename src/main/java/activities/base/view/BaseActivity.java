/*
 * Shared base for the app's screens. onCreate does one of three things: it relaunches the app's
 * launcher entry, it finishes when no external storage is found, or it runs the subclass hooks
 * prepareData, initViews and setupListeners in that order and then asks for missing permissions.
 * While resumed, the activity is registered as the app's current activity and attached to
 * Navigator. While started, its handler is registered with MessageBus, and subclasses register
 * their own handlers alongside it. That handler turns bus messages into an invalid-time dialog or
 * a toast.
 */
package activities.base.view;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_MEDIA_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Build.VERSION.SDK_INT;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import java.security.Security;
import java.text.DateFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import unnamed.MessageBus;
import unnamed.Navigator;
import unnamed.UnitCatalog;

import utils.datastorage.environment.StorageDetector;
import utils.dialog.CancelAction;
import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public abstract class BaseActivity extends AppCompatActivity
{
	/**
	 * Runs once when the class is loaded, before any screen is created. Position 1 puts the Bouncy
	 * Castle provider ahead of every installed provider, so JCA lookups that name no provider
	 * resolve to it first.
	 */
	static
	{
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
	}

	/**
	 * The invalid-time dialog now on screen, or null. Each button and cancel path of that dialog
	 * sets it back to null, which lets the next warning appear.
	 */
	private MessageDialogFragment activeDialog;

	/**
	 * onCreate calls these hooks only on its normal start path and in the order prepareData,
	 * initViews, setupListeners, so setupListeners can rely on views found in initViews.
	 */
	protected abstract void setupListeners(Bundle savedInstanceState);

	protected abstract void prepareData(Bundle savedInstanceState);

	protected abstract void initViews(Bundle savedInstanceState);

	@TargetApi(14)
	private void setTransparentActionBar()
	{
		// getSupportActionBar returns null when the theme has no action bar, and then nothing is
		// changed.
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null)
		{
			Drawable drawable = new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent));

			actionBar.setBackgroundDrawable(drawable);
			// The Up arrow enabled here is handled by onSupportNavigateUp as a back press.
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onSupportNavigateUp()
	{
		// Up behaves exactly like Back; returning true tells the framework the navigation was
		// handled.
		onBackPressed();
		return true;
	}

	/**
	 * Builds the permission list for this SDK level, drops those already granted, and shows an
	 * explanation dialog only if any remain. Confirming and cancelling both go on to the system
	 * request with request code 0, so the dialog only delays the prompt. Example: on SDK 29 with
	 * only fine location granted, four permissions are requested.
	 */
	protected void requestLocationPermissions()
	{
		final List<String> permissions = new LinkedList<>();

		permissions.add(ACCESS_FINE_LOCATION);

		if (SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			permissions.add(READ_EXTERNAL_STORAGE);
			permissions.add(WRITE_EXTERNAL_STORAGE);
		}

		if (SDK_INT >= Build.VERSION_CODES.Q)
		{
			permissions.add(ACCESS_BACKGROUND_LOCATION);
			permissions.add(ACCESS_MEDIA_LOCATION);
		}

		// Removing through the iterator keeps the loop valid while the list shrinks; calling
		// list.remove inside a for-each would throw ConcurrentModificationException.
		final Iterator<String> iterator = permissions.iterator();
		while (iterator.hasNext())
		{
			final int checkResult = ContextCompat.checkSelfPermission(this, iterator.next());
			if (checkResult == PackageManager.PERMISSION_GRANTED)
			{
				iterator.remove();
			}
		}

		if (!permissions.isEmpty())
		{
			MessageDialogFragment.showMessageDialog(
				this,
				getString(R.string.location_permission_title),
				getString(R.string.location_permission_text),
				new ClickAction()
				{
					@Override
					public void execute()
					{
						ActivityCompat.requestPermissions(BaseActivity.this, permissions.toArray(new String[0]), 0);
					}
				},
				new CancelAction()
				{
					@Override
					public void execute()
					{
						ActivityCompat.requestPermissions(BaseActivity.this, permissions.toArray(new String[0]), 0);
					}
				},
				false
			);
		}
	}

	protected void showExitDialog()
	{
		// When hasRole14 is false the third text is used; otherwise the traffic warning setting
		// chooses between the first two.
		final int messageId = RoleChecker.hasRole14()
		                      ? App.getNetSettings().isTrafficWarningEnabled()
		                        ? R.string.exit_message_traffic_warning
		                        : R.string.exit_message
		                      : R.string.exit_message_role_can_cache_false;

		// Three buttons: log out, close the app through forceClose, and stay, which has no action.
		MessageDialogFragment.showDialog(
			this,
			getString(R.string.exit_title),
			getString(messageId),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().logout(BaseActivity.this);
				}
			},
			getString(R.string.exit_option_logout),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().forceClose();
				}
			},
			getString(R.string.exit_option_close),
			null,
			getString(R.string.exit_option_stay),
			null
		);
	}

	/**
	 * Only one warning is open at a time: while activeDialog is set, further calls are ignored.
	 * The #time# placeholder is replaced with time, read as epoch milliseconds, formatted as date
	 * and time in the default locale.
	 */
	protected void showInvalidTimeDialog(long time)
	{
		if (activeDialog == null)
		{
			activeDialog = MessageDialogFragment.showConfirmDialog(
				this,
				getString(R.string.dialog_title_attention),
				getString(R.string.invalid_time_warning).replace("#time#", DateFormat.getDateTimeInstance().format(time)),
				new ClickAction()
				{
					@Override
					public void execute()
					{
						activeDialog = null;
						// The flag starts the date settings screen as a new task rather than on
						// top of this activity's stack.
						startActivity(new Intent(Settings.ACTION_DATE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					}
				},
				getString(R.string.dialog_yes),
				new ClickAction()
				{
					@Override
					public void execute()
					{
						activeDialog = null;
					}
				},
				getString(R.string.dialog_no),
				new CancelAction()
				{
					@Override
					public void execute()
					{
						activeDialog = null;
					}
				}
			);
		}
	}

	/**
	 * Receives bus messages only between onStart and onStop. For what 190, arg1 holds a code, and
	 * for code 103 obj is the timestamp passed on. What 314 shows a toast, and other messages are
	 * ignored.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 190:
				final int code = msg.arg1;

				// 103: the device time was reported as invalid
				if (code == 103)
				{
					// obj must be a non-null Long for this code; any other value makes the cast or
					// unboxing throw.
					showInvalidTimeDialog((Long)msg.obj);
				}
				break;
			case 314:
				MessageDialogFragment.showToastRes(
					BaseActivity.this,
					R.string.task_update_map_cancelled
				);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// When the intent lacks the launcher category and the task service is not bound, this
		// screen is replaced by the app's launch intent and finished, so its hooks never run in
		// that state.
		if (!getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && !App.getInstance().isTaskServiceBound())
		{
			startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
			finish();
		}
		else if (StorageDetector.getInstance().hasExternalStorage(this))
		{
			App.applyLocale(this);
			UnitCatalog.load(this);
			setTransparentActionBar();
			prepareData(savedInstanceState);
			initViews(savedInstanceState);
			setupListeners(savedInstanceState);
			requestLocationPermissions();
		}
		else
		{
			MessageDialogFragment.showToastRes(
				this,
				R.string.activity_login_no_available_storages_detected
			);

			finish();
		}
	}

	@Override
	protected void onPause()
	{
		// Detaching and clearing the current activity happen before super.onPause, mirroring
		// onResume, which sets them before super.onResume. State is saved each time the screen
		// leaves the foreground.
		Navigator.detach();
		App.getInstance().setCurrentActivity(null);
		App.getStateManager().saveState();

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		// Orientation and keep-screen-on are re-read on every resume, so settings changed
		// elsewhere take effect on return.
		setRequestedOrientation(App.getProfileStore().getScreenOrientation());

		if (App.getPreferences().screenAlwaysOn)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else
		{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		App.getInstance().setCurrentActivity(this);
		Navigator.attach(this);
		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Paired with onStop, so the handler only gets messages while the screen is started.
		MessageBus.register(handler);
	}

	@Override
	protected void onStop()
	{
		MessageBus.unregister(handler);

		super.onStop();
	}

	public void openActivity(Class<?> activityClass)
	{
		startActivity(new Intent(this, activityClass));
	}
}
