/*
 * Shows the user's briefing as HTML in a WebView. It uses the copy cached in UserSession when that
 * copy still matches the session, and otherwise downloads one with a DownloadTask through
 * Navigator. A second bus handler, registered while started, redraws the page when a download
 * arrives and reports errors. The refresh menu item forces a new download.
 */
package activities.base.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import app.App;
import app.profile.UserSession;

import com.combat.vision.R;

import unnamed.DownloadTask;
import unnamed.MessageBus;
import unnamed.Navigator;

import utils.dialog.MessageDialogFragment;

@SuppressLint("HandlerLeak")
public class BriefingActivity extends BaseActivity
{
	private WebView webView;

	private void requestBriefing()
	{
		Navigator.execute(new DownloadTask(), this);
	}

	/**
	 * A download is needed when briefUpdated differs from sideUpdated, briefSide differs from
	 * idSide, or the stored content is empty; for example, briefSide 2 with idSide 3 triggers one.
	 * A download already running is not started twice, unlike the refresh menu item, which calls
	 * requestBriefing without this check.
	 */
	private void loadBriefingIfNeeded()
	{
		final UserSession userSession = App.getUserSession();

		if (userSession.briefUpdated != userSession.sideUpdated || userSession.briefSide != userSession.idSide || userSession.briefContent.equals(""))
		{
			if (!Navigator.isRunning(DownloadTask.class))
			{
				requestBriefing();
			}
		}
		else
		{
			showBriefing();
			Log.d(BriefingActivity.class.getSimpleName(), "saved briefing loaded: " + App.getUserSession().briefContent);
		}
	}

	private void showBriefing()
	{
		String content = App.getUserSession().briefContent;
		// The cached HTML is loaded as is, as UTF-8 text/html, with no base URL.
		webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}

	@Override
	protected void setupListeners(Bundle savedInstanceState)
	{
	}

	@Override
	protected void prepareData(Bundle savedInstanceState)
	{
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_briefing);
		setTitle(R.string.briefing);
		webView = (WebView)findViewById(R.id.wbBrief);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_briefing, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.menu_briefing_refresh:
			requestBriefing();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	/**
	 * Message 260 redraws from the session, and 190 shows an error dialog for the code in arg1.
	 * Message 150 with an unsuccessful DownloadTask shows the can't-download message only for
	 * result code 101; other failures stay silent here.
	 */
	private Handler handler4 = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 260:
				showBriefing();
				Log.d(BriefingActivity.class.getSimpleName(), "briefing loaded from web: " + App.getUserSession().briefContent);
				break;
			case 190:
				MessageDialogFragment.showErrorDialog(BriefingActivity.this, msg.arg1);
				break;
			case 150:
				if (msg.obj instanceof DownloadTask)
				{
					DownloadTask briefingDownloadTask = (DownloadTask)msg.obj;

					if (!briefingDownloadTask.isSuccessful())
					{
						if (briefingDownloadTask.getResultCode() == 101)
						{
							MessageDialogFragment.showMessage(
								BriefingActivity.this,
								getString(R.string.briefing_can_not_download_briefing_dialog_title),
								getString(R.string.briefing_can_not_download_briefing_dialog_message));
						}
					}
				}
				break;
			}
		}
	};

	@Override
	protected void onResume()
	{
		// super.onResume attaches Navigator first, so any download started by loadBriefingIfNeeded
		// runs with this activity attached.
		super.onResume();

		loadBriefingIfNeeded();
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Registered in addition to BaseActivity's handler, which super.onStart registers.
		MessageBus.register(handler4);
	}

	@Override
	protected void onStop()
	{
		MessageBus.unregister(handler4);

		super.onStop();
	}

}
