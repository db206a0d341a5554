/*
 * Speaks messages one at a time through Android TextToSpeech. When an utterance ends, it takes the
 * next message from the state manager's speech queue, or sends bus event 240 when the queue is
 * empty. Each message it tries to speak is also sent as bus event 230. A message that arrives
 * before the engine is ready is held until onInit. After a failed speak or utterance, a separate
 * thread waits five seconds before moving on to the next message.
 */
package app;

import android.annotation.TargetApi;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;

import objects.model.ObjMessage;

import unnamed.MessageBus;

public class SpeechPlayer implements TextToSpeech.OnInitListener {
	
	private static SpeechPlayer instance;
	
	public static SpeechPlayer getInstance() {
		if (instance == null)
			instance = new SpeechPlayer();
		
		return instance;
	}
	
	private final HashMap<String, String> utteranceParams = new HashMap<String, String>();
	private final TextToSpeech tts;
	private ObjMessage pendingMessage;
	private boolean ready;
	private Thread retryThread;

	public SpeechPlayer() {
		tts = new TextToSpeech(App.getInstance(), this);
		// The engine reports progress only for utterances that carry an id, and those reports
		// drive the queue.
		utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId");
	}

	@TargetApi(15)
	private void registerListener() {
		// API 15 and up also reports errors; older versions report only completion. If no listener
		// can be set, the retry delay moves the queue on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			if (tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
				@Override
				public void onDone(String utteranceId) {
					onUtteranceDone();
				}

				@Override
				public void onError(String utteranceId) {
					scheduleRetry();
				}

				@Override
				public void onStart(String utteranceId) {
				}
			}) != TextToSpeech.SUCCESS) {
				scheduleRetry();
			}
		} else {
			if (tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
				@Override
				public void onUtteranceCompleted(String utteranceId) {
					onUtteranceDone();
				}
			}) != TextToSpeech.SUCCESS) {
				scheduleRetry();
			}
		}
	}

	private void onUtteranceDone() {
		if (App.getStateManager().getSpeechQueueSize() > 0) {
			speak(App.getStateManager().pollSpeechMessage());
		} else {
			MessageBus.send(240);			
		}
	}
	
	private void scheduleRetry() {
		retryThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Pause before moving on to the next queued message
					Thread.sleep(5 * 1000L);
				} catch (InterruptedException ex) {
					// Interrupting the pause, as stop does, ends it early, but the next message is
					// still taken.
					Thread.interrupted();
				}
				
				onUtteranceDone();
			}
		});

		retryThread.start();
	}

	public boolean isSpeaking() {
		return tts.isSpeaking() || (retryThread != null && retryThread.isAlive());
	}

	public void stop() {
		if (retryThread != null && retryThread.isAlive()) {
			retryThread.interrupt();
			retryThread = null;
		} else {
			if (tts.isSpeaking())
				tts.stop();			
		}
	}

	public void speak(ObjMessage msg) {
		// A negative setLanguage result means the language is missing or unsupported. Before init
		// only the latest failed message is kept; after init a failure is reported and retried.
		if (tts.setLanguage(msg.getLocale()) < 0 || tts.speak(msg.getBody(), TextToSpeech.QUEUE_FLUSH, utteranceParams) != TextToSpeech.SUCCESS) {
			if (!ready)
				pendingMessage = msg;
			else {
				MessageBus.send(230, msg);
				scheduleRetry();
			}
		} else
			// We're fine!
			MessageBus.send(230, msg);
	}

	@Override
	public void onInit(int status) {
		// Set even when init fails, so later failures are reported and retried instead of held.
		ready = true;

		if (status == TextToSpeech.SUCCESS) {
			registerListener();
			
			// If we have a pending message, send it off to the TTS
			if (pendingMessage != null) {
				speak(pendingMessage);
				pendingMessage = null;
			}
		} else {
			if (pendingMessage != null) {
				MessageBus.send(230, pendingMessage);
				pendingMessage = null;
				scheduleRetry();
			}
		}
	}
}
