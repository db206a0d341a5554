/*
 * Console that sends typed commands to ScriptInterpreter and shows a running log in a WebView. The
 * log lives in static fields, so it outlives each screen, and any code can append to it through
 * appendOutput. While the screen is resumed, a task on the main thread re-renders the log once per
 * second if its length changed.
 */
package activities.base.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import com.combat.vision.R;

import unnamed.ScriptInterpreter;

public class ConsoleActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Shared by every console instance and by all callers of appendOutput; outputLength is the
	 * length last rendered into the WebView.
	 */
	private static String output = "";
	private static int outputLength;

	private WebView webOutput;
	private EditText inputField;
	private ImageButton executeButton;
	private ImageButton clearButton;

	private final Handler handler5 = new Handler();
	private final Runnable refreshTask = new Runnable()
	{
		@Override
		public void run()
		{
			refreshOutput();
			handler5.postDelayed(refreshTask, 1000);
		}
	};

	/**
	 * Appends text and a newline. Once the log exceeds 512,000 characters, a prefix as long as
	 * text, not counting the newline, is dropped. Example: at 511,998 chars, appending "abcd"
	 * gives 512,003, so the first 4 chars are removed, leaving 511,999.
	 */
	public synchronized static void appendOutput(String text)
	{
		output += text + "\n";

		if (output.length() > 500 * 1024)
		{
			output = output.substring(text.length());
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void refreshOutput()
	{
		// Comparing lengths avoids reloading the WebView on every tick. JavaScript is enabled so
		// the onload script can scroll to the last line.
		if (output.length() != outputLength)
		{
			outputLength = output.length();

			String text = output
				.replace("\n", "</br>");

			WebSettings webSettings = webOutput.getSettings();
			webSettings.setJavaScriptEnabled(true);

			text = "<html><head><style>body{font-size: 8pt}</style>" +
				"   <script language=\"javascript\" type=\"text/javascript\">" +
				"       function toBottom(){" +
				"           window.scrollTo(0, document.body.scrollHeight);" +
				"       }" +
				"   </script></head><body onload='toBottom()'>" + text + "</body></html>";

			webOutput.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
		}
	}

	@Override
	protected void prepareData(Bundle savedInstanceState)
	{
	}

	@Override
	protected void setupListeners(Bundle savedInstanceState)
	{
		executeButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_console);
		setTitle(R.string.console);
		webOutput = (WebView)findViewById(R.id.webOutput);
		// The new WebView is empty, so the next refresh must load it whatever the length is.
		outputLength = -1;
		inputField = (EditText)findViewById(R.id.edtInput);
		executeButton = (ImageButton)findViewById(R.id.btnExecute);
		clearButton = (ImageButton)findViewById(R.id.btnClear);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.btnExecute:
			final String command = inputField.getText().toString().trim();

			if (!command.isEmpty())
			{
				inputField.setText("");

				appendOutput("#" + command);
				refreshOutput();

				// The command gets a trailing semicolon. The result comes back through the
				// listener and is posted to the UI thread before the log and WebView are touched.
				new ScriptInterpreter(command + ";", new ScriptInterpreter.ResultListener()
				{
					@Override
					public void onResult(final String result)
					{
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								appendOutput(result);
								refreshOutput();
							}
						});
					}
				}).start2();
			}

			break;
		case R.id.btnClear:
			// No redraw happens here; the next tick of refreshTask sees the changed length and
			// reloads.
			output = "";
			break;
		}
	}

	@Override
	protected void onPause()
	{
		// Stops the self-rescheduling loop while paused. onResume restarts it by running it once
		// directly, which renders at once and schedules the next tick.
		handler5.removeCallbacks(refreshTask);

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		refreshTask.run();
	}
}
