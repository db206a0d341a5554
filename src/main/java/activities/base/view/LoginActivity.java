/*
 * Login screen that checks the entered credentials against the profile store, then either goes
 * straight to data optimization and MapActivity or asks App for a network session. The session
 * outcome comes back through handler6: a LoginResult completion runs handleLoginResponse, while
 * coded errors open version, key or generic error dialogs. The skip and ignore choices in those
 * dialogs set flags on the sync request and run handleLoginResponse again. onResume picks among
 * several paths: missing storage, an error passed from logout, an already active session, or a
 * one-time automatic login with saved credentials.
 */
package activities.base.view;

import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

import unnamed.BrowserLauncher;
import unnamed.ChainRunner;
import unnamed.DeviceInfo;
import unnamed.LoginResult;
import unnamed.MessageBus;

import utils.datastorage.environment.StorageDetector;
import utils.dialog.CancelAction;
import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;
import utils.dialog.ProgressDialogFragment;

@SuppressLint("HandlerLeak")
public class LoginActivity extends BaseActivity implements View.OnClickListener
{
	private EditText loginField;
	private EditText passwordField;
	private ImageButton loginButton;
	private Button joinButton;
	private Button forgotButton;
	private View websiteView;
	private ImageButton settingsButton;
	private TextView privacyLink;

	private ImageView logoView;

	/**
	 * True on a fresh start and restored across recreation. It becomes false after the first
	 * automatic attempt or after a logout error, so saved credentials are tried automatically only
	 * once, even across recreation.
	 */
	private boolean autoLogin;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The menu repeats the join and forgot buttons, which initViews hides on small screens;
		// larger screens get no menu.
		if (isSmallScreen())
		{
			getMenuInflater().inflate(R.menu.menu_login, menu);
			return true;
		}

		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId())
		{
		case R.id.menu_login_join:
			BrowserLauncher.open(this, App.getNetSettings().API_Server + "/join");
			break;
		case R.id.menu_login_forgot:
			BrowserLauncher.open(this, App.getNetSettings().API_Server + "/forgot");
			break;
		default:
			return super.onOptionsItemSelected(menuItem);
		}

		return true;
	}

	@Override
	protected void prepareData(Bundle savedInstanceState)
	{
		final Intent intent = getIntent();
		// appForceClose makes this screen close every activity in its task; onCreate still goes on
		// to initViews and setupListeners afterwards.
		if (intent.getBooleanExtra("appForceClose", false))
		{
			App.getInstance().resetIfIdle();
			ActivityCompat.finishAffinity(this);
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_auth);

		settingsButton = (ImageButton)findViewById(R.id.login_settings_imageview);
		logoView = (ImageView)findViewById(R.id.imgLogo);

		loginField = (EditText)findViewById(R.id.edtLogin);
		passwordField = (EditText)findViewById(R.id.activity_auth_password_edit_text);
		loginButton = (ImageButton)findViewById(R.id.btnlogin);
		joinButton = (Button)findViewById(R.id.txtjoin);
		forgotButton = (Button)findViewById(R.id.txtforgot);
		websiteView = findViewById(R.id.txtWebSite);
		privacyLink = (TextView)findViewById(R.id.privacy_link);

		// A fresh start fills the fields from the saved config; a recreated screen restores what
		// onSaveInstanceState stored under the same keys.
		if (savedInstanceState == null)
		{
			loginField.setText(App.getAppConfig().getLogin());
			passwordField.setText(App.getAppConfig().getPassword());
			autoLogin = true;
		}
		else
		{
			loginField.setText(savedInstanceState.getString("login"));
			passwordField.setText(savedInstanceState.getString("password"));
			autoLogin = savedInstanceState.getBoolean("autologin");
		}

		if (isSmallScreen())
		{
			joinButton.setVisibility(View.GONE);
			forgotButton.setVisibility(View.GONE);
			findViewById(R.id.llPrivacy).setVisibility(View.GONE);
		}
	}

	@Override
	protected void setupListeners(Bundle savedInstanceState)
	{
		settingsButton.setOnClickListener(this);
		logoView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		forgotButton.setOnClickListener(this);
		websiteView.setOnClickListener(this);
		privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
		passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent)
			{
				// keyEvent can be null for IME actions, hence the check. Enter counts only on
				// ACTION_DOWN, so one key press triggers one attempt.
				if (actionId == EditorInfo.IME_ACTION_DONE ||
					keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				{
					attemptLogin();
					return true;
				}

				return false;
			}
		});
	}

	protected void openMapActivity()
	{
		startActivity(new Intent(this, MapActivity.class));
		// Finishing keeps the login screen off the back stack once the map is open.
		finish();
	}

	private boolean isSmallScreen()
	{
		// Example: portrait at 400 dp tall counts as small, while landscape never does, whatever
		// its height.
		return DeviceInfo.isPortrait(this) && DeviceInfo.getScreenHeightDp(this) < 480;
	}

	private void showErrorDialog(int code)
	{
		MessageDialogFragment.showErrorCodeDialog(this, code, null, null, false);
	}

	/**
	 * Reads the last LoginResult held by App. On success the login is stored, the profile updated
	 * and data optimized before the map opens. On failure, codes 5 and 12 keep the stored login
	 * while every other code clears it, and the session is cleared in all failure cases. Only code
	 * 101 gets its dialog from here.
	 */
	private void handleLoginResponse()
	{
		if (isLoginSuccessful(App.getInstance().getSyncRequest()))
		{
			App.getProfileStore().saveLogin();
			App.getProfileStore().updateProfile();

			optimizeData();
		}
		else
		{
			if (App.getInstance().getSyncRequest().getResultCode() == 101)
			{
				showErrorDialog(App.getInstance().getSyncRequest().getResultCode());
			}

			int[] ignoredErrorCodes = new int[]{5, 12};

			if (!Ints.asList(ignoredErrorCodes).contains(App.getInstance().getSyncRequest().getResultCode()))
			{
				App.getProfileStore().clearLogin();
			}

			App.getInstance().clearSession();
		}
	}

	private boolean isLoginSuccessful(LoginResult loginResult)
	{
		// Code 0 always passes; 5, 12 and 101 pass only when their flag or profile setting allows
		// them. Example: code 12 fails until the key dialog's No sets keyOutdatedIgnored, after
		// which the same result passes.
		return loginResult.getResultCode() == 0 ||
			(loginResult.getResultCode() == 5 && loginResult.isVersionInfoSkipped()) ||
			(loginResult.getResultCode() == 12 && loginResult.isKeyOutdatedIgnored()) ||
			(loginResult.getResultCode() == 101 && App.getProfileStore().allowsLoginWithoutBriefing());
	}

	private void optimizeData()
	{
		// The tag ties this dialog to the dismissDialog call in the runnable below, so both must
		// stay the same.
		ProgressDialogFragment.showProgress(
			getFragmentManager(),
			getString(R.string.please_wait),
			getString(R.string.system_is_optimizing_data),
			"compatProgressDialogTag"
		);

		// Only the third argument is given; its runnable dismisses the progress dialog, starts
		// services and opens the map.
		ChainRunner.getInstance().startWithMiddle(null, null, new Runnable()
		{
			@Override
			public void run()
			{
				ProgressDialogFragment.dismissDialog("compatProgressDialogTag");
				App.getInstance().startServicesIfNeeded();
				openMapActivity();
			}
		});
	}

	private void showKeyOutdatedDialog()
	{
		// Yes replaces the key pair, clears the user session and requests a fresh session. No and
		// cancel mark the outdated key as ignored and re-run handleLoginResponse, which then
		// accepts code 12.
		MessageDialogFragment.showConfirmDialog(
			this,
			getString(R.string.dialog_title_attention),
			getString(R.string.RES_KEY_OUTDATED),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					App.getProfileStore().generateKeyPair();
					MessageDialogFragment.showToastRes(LoginActivity.this, R.string.new_key_pair_generated);
					App.clearUserSession();
					App.getInstance().requestSession(LoginActivity.this, false);
				}
			},
			getString(R.string.dialog_yes),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().getSyncRequest().setKeyOutdatedIgnored(true);

					handleLoginResponse();
				}
			},
			getString(R.string.dialog_no),
			new CancelAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().getSyncRequest().setKeyOutdatedIgnored(true);

					handleLoginResponse();
				}
			});
	}

	private void showVersionErrorDialog()
	{
		// Update opens the update URL, and close has no action. There is no skip, so a code 6
		// result does not lead on to the map from here.
		MessageDialogFragment.showConfirmDialog(
			this,
			getString(R.string.dialog_title_attention),
			getString(R.string.RES_VER_ERROR),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					BrowserLauncher.open(LoginActivity.this, App.getNetSettings().getUpdateUrl());
				}
			},
			getString(R.string.res_code_user_dialog_version_update),
			null,
			getString(R.string.res_code_user_dialog_version_close),
			null
		);
	}

	private void showVersionInfoDialog()
	{
		// Unlike the version error dialog, skip and cancel set versionInfoSkipped and re-run
		// handleLoginResponse, which then accepts code 5.
		MessageDialogFragment.showConfirmDialog(
			this,
			getString(R.string.dialog_title_attention),
			getString(R.string.RES_VER_INFO),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					BrowserLauncher.open(LoginActivity.this, App.getNetSettings().getUpdateUrl());
				}
			},
			getString(R.string.res_code_user_dialog_version_update),
			new ClickAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().getSyncRequest().setVersionInfoSkipped(true);

					handleLoginResponse();
				}
			},
			getString(R.string.res_code_user_dialog_version_skip),
			new CancelAction()
			{
				@Override
				public void execute()
				{
					App.getInstance().getSyncRequest().setVersionInfoSkipped(true);

					handleLoginResponse();
				}
			}
		);
	}

	private void attemptLogin()
	{
		// Hide soft keyboard
		View view = getCurrentFocus();
		// getCurrentFocus is null when no view has focus, and then there is no window token to
		// hide the keyboard from.
		if (view != null)
		{
			((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		final String login = loginField.getText().toString().trim();
		final String password = passwordField.getText().toString().trim();

		// Both trimmed fields must be non-empty; otherwise only a warning is shown.
		if (!login.isEmpty() && !password.isEmpty())
		{
			// True when the typed login equals the login saved in the app config.
			final boolean offline = App.getAppConfig().getLogin().equals(login);

			if (App.getProfileStore().checkCredentials(login, password))
			{
				// When the profile store accepts the credentials and the app is already signed in,
				// no network request is made: the lock is applied or deferred, the login saved and
				// data optimized. Otherwise a session is requested.
				if (App.isSignedIn())
				{
					App.getInstance().deferOrApplyLock();
					App.getProfileStore().saveLogin();
					optimizeData();
				}
				else
				{
					App.getInstance().requestSession(LoginActivity.this, false);
				}
			}
			else if (offline)
			{
				// The profile store rejected the credentials for the saved login, so the user must
				// confirm before a network session is requested; No does nothing.
				MessageDialogFragment.showConfirmDialog(
					this,
					getString(R.string.dialog_title_attention),
					getString(R.string.offline_auth_impossible),
					new ClickAction()
					{
						@Override
						public void execute()
						{
							App.getInstance().requestSession(LoginActivity.this, false);
						}
					},
					getString(R.string.dialog_yes),
					null,
					getString(R.string.dialog_no),
					null
				);
			}
			else
			{
				// A login other than the saved one goes to a session request without asking.
				App.getInstance().requestSession(this, false);
			}
		}
		else
		{
			MessageDialogFragment.showMessage(this, getString(R.string.dialog_title_attention), getString(R.string.warning_empty_pass));
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.btnlogin:
			attemptLogin();
			break;
		case R.id.txtjoin:
			BrowserLauncher.open(this, App.getNetSettings().API_Server + "/join");
			break;
		case R.id.txtforgot:
			BrowserLauncher.open(this, App.getNetSettings().API_Server + "/forgot");
			break;
		case R.id.txtWebSite:
		case R.id.imgLogo:
			BrowserLauncher.open(this, App.getNetSettings().API_Server);
			break;
		case R.id.login_settings_imageview:
			openActivity(LoginSettingsActivity.class);
			break;
		}
	}

	/**
	 * Registered alongside BaseActivity's handler while the screen is started. For what 190, codes
	 * 5, 6 and 12 open their own dialogs and any other code gets the generic error dialog. What
	 * 150 is acted on only when obj is a LoginResult, so other task completions are ignored.
	 */
	private final Handler handler6 = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 190:
				final int code = msg.arg1;
				switch (code)
				{
				case 5:
					showVersionInfoDialog();
					break;
				case 6:
					showVersionErrorDialog();
					break;
				case 12:
					showKeyOutdatedDialog();
					break;
				default:
					showErrorDialog(code);
				}
				break;
			case 150:
				if (msg.obj instanceof LoginResult)
				{
					handleLoginResponse();
				}
				break;
			}
		}
	};

	@Override
	protected void onResume()
	{
		super.onResume();

		// Focus goes to the password field when a login is already filled in, and to the login
		// field otherwise.
		EditText editText = !Strings.isNullOrEmpty(loginField.getText().toString().trim()) ? passwordField : loginField;
		editText.requestFocus();

		// The branches are checked in order and only the first match runs: unavailable storage, an
		// error passed from logout, an active session, then automatic login or the
		// insecure-connection toast. Both refusals in the storage dialog close the screen.
		if (!StorageDetector.getInstance().isExternalPath(this, App.getPreferences().externalStorage))
		{
			MessageDialogFragment.showConfirmDialog(
				this,
				getString(R.string.dialog_title_attention),
				getString(R.string.activity_login_current_storage_is_unavailable),
				new ClickAction()
				{
					@Override
					public void execute()
					{
						openActivity(LoginSettingsActivity.class);
					}
				},
				getString(R.string.activity_login_current_storage_is_unavailable_yes),
				new ClickAction()
				{
					@Override
					public void execute()
					{
						finish();
					}
				},
				getString(R.string.activity_login_current_storage_is_unavailable_no),
				new CancelAction()
				{
					@Override
					public void execute()
					{
						finish();
					}
				}
			);
		}
		else if (getIntent() != null && getIntent().hasExtra("appLogoutErrorCode"))
		{
			final int errorCode = getIntent().getIntExtra("appLogoutErrorCode", 0);

			// Removing the extra stops the same error from showing again on the next resume. Code
			// 0 shows nothing but still turns off automatic login.
			getIntent().removeExtra("appLogoutErrorCode");
			App.getInstance().resetIfIdle();

			switch (errorCode)
			{
			case 6:
				showVersionErrorDialog();
				break;
			case 0:
				break;
			default:
				showErrorDialog(errorCode);
			}

			autoLogin = false;
		}
		else if (App.getInstance().isActiveSession())
		{
			// openMapActivity finishes this screen, so an active session skips login entirely.
			openMapActivity();
		}
		else
		{
			boolean hasCredentials = !loginField.getText().toString().trim().isEmpty() && !passwordField.getText().toString().trim().isEmpty();

			if (autoLogin && hasCredentials)
			{
				// Cleared before the attempt so later resumes don't try again.
				autoLogin = false;
				attemptLogin();
			}
			else if (!App.getNetSettings().isSecureConnection())
			{
				// Shown only when no automatic login ran on this resume.
				MessageDialogFragment.showToastRes(this, R.string.activity_login_insecure_connection);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		// initViews reads these keys back when the screen is recreated.
		savedInstanceState.putString("login", loginField.getText().toString().trim());
		savedInstanceState.putString("password", passwordField.getText().toString().trim());
		savedInstanceState.putBoolean("autologin", autoLogin);

		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		MessageBus.register(handler6);
	}

	@Override
	protected void onStop()
	{
		MessageBus.unregister(handler6);
		super.onStop();
	}
}
