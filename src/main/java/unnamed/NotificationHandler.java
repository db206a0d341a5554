/*
 * A background job that posts and updates one notification under the job id, with a channel on
 * Android 8+, configurable action buttons and a broadcast receiver for those buttons. onRun sets
 * up the manager, channel, builder, NotificationConfig and receiver, then posts the ongoing notice
 * from showFailedNotification and lets the subclass refresh its data. It then picks the completed
 * or started variant, and the finally block unregisters the receiver. All show methods share one
 * NotificationCompat.Builder, so each overwrites what the previous one set. Subclasses supply the
 * notification id used for the map intent and the data refresh.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import app.App;

import com.birbit.android.jobqueue.RetryConstraint;
import com.combat.vision.R;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.Iterator;
import java.util.List;

public abstract class NotificationHandler extends BaseTask implements NotificationHost
{
	/**
	 * Set in setUp; every show method assumes setUp has already run.
	 */
	private NotificationManager notificationManager;

    /**
     * A field that one show method does not reset keeps the value an earlier call gave it. For
     * example, buttons added during progress stay until a method clears mActions.
     */
    private androidx.core.app.NotificationCompat.Builder notificationBuilder;

    private NotificationConfig spec;

    /** Request code of this handler's broadcast action intents. */
    private final int broadcastRequestCode = IdGenerator.nextId();
	/**
	 * Passes every broadcast to onBroadcastReceived, which does nothing unless a subclass
	 * overrides it.
	 */
	protected BroadcastReceiver receiver = new BroadcastReceiver()
	{
		@Override public void onReceive(Context context, Intent intent)
		{
			onBroadcastReceived(context, intent);
		}
	};

    private void setUp()
    {
        notificationManager = (NotificationManager) getContext().getSystemService(
                Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "other";
        // On API 26+ the channel must exist before notify, or nothing is shown. Creating a channel
        // id that already exists does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID, App.getInstance().getString(R.string.notification_channel_name_other),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound makes the channel silent.
            channel.setSound(null, null);

            channel.enableLights(true);
            channel.setLightColor(Color.WHITE);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(channel);
        }

        notificationBuilder = new androidx.core.app.NotificationCompat.Builder(getContext(), CHANNEL_ID);

        spec = new NotificationConfig(getContext());
        spec.setPriority(android.R.drawable.stat_notify_error);
        IntentFilter intentFilter = new IntentFilter();
        registerReceiver2(spec, intentFilter);
        // Labels are added only when getActions is non-null. Each label is also the broadcast
        // action of its button (see createAction), and the filter is registered only after the
        // labels are added, so the receiver hears every one.
        if (spec.getActions() != null)
            for (String label : spec.getLabels())
                intentFilter.addAction(label);
        getContext().registerReceiver(receiver, intentFilter);
    }

    private void tearDown()
    {
        // Must pair with the registration in setUp, because Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        getContext().unregisterReceiver(receiver);
    }

    protected Intent createMapIntent()
    {
        return MapActivity.createIntent(getContext(), getNotificationId());
    }

	/**
	 * Removes only buttons made by createAction whose key is not in labels; actions of other types
	 * stay. The iterator's own remove lets the list shrink while it is walked.
	 */
	protected void removeActionsNotIn(androidx.core.app.NotificationCompat.Builder builder, List<String> labels)
	{
		Iterator<androidx.core.app.NotificationCompat.Action> it = builder.mActions.iterator();
		while (it.hasNext())
		{
			androidx.core.app.NotificationCompat.Action action = it.next();
			if (action instanceof NotificationActionItem && !labels.contains(((NotificationActionItem) action).getActionKey()))
				it.remove();
		}
	}

    public void showStartedNotification()
    {
        if (spec.isClearable())
        {
            // Clears buttons so none remain from a progress update. setProgress(0, 0, false) hides
            // the bar, and setOngoing(false) lets the user swipe the notice away.
            notificationBuilder.mActions.clear();
            androidx.core.app.NotificationCompat.Builder builder = notificationBuilder;
            builder.setContentTitle(spec.getTicker());
            builder.setContentText(spec.getContentText());
            builder.setSmallIcon(spec.getPriority());
            builder.setContentIntent(createDeleteIntent());
            builder.setProgress(0, 0, false);
            builder.setOngoing(false);
            androidx.core.app.NotificationCompat.BigTextStyle bigStyle = new androidx.core.app.NotificationCompat.BigTextStyle(notificationBuilder);
            bigStyle.bigText(spec.getContentText());
            // BigTextStyle builds through the builder it was bound to, so the expanded view shows
            // the full content text.
            notificationManager.notify(getJobId(), bigStyle.build());
        }
    }

	public void showCompletedNotification()
	{
		if (spec.isOngoing())
		{
			notificationBuilder.mActions.clear();
			// When isActive is true the notice is removed instead of being replaced with the final
			// text.
			if (isActive()) notificationManager.cancel(getJobId());
			else
			{
				androidx.core.app.NotificationCompat.Builder retBuilder = notificationBuilder;
				retBuilder.setContentTitle(spec.getHeader());
				retBuilder.setContentText(spec.getFooter());
				retBuilder.setSmallIcon(spec.getColor());
				// A null content intent means tapping the notice does nothing.
				retBuilder.setContentIntent((PendingIntent) null);
				retBuilder.setProgress(0, 0, false);
				retBuilder.setOngoing(false);

				androidx.core.app.NotificationCompat.BigTextStyle expandedTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle(notificationBuilder);
				expandedTextStyle.bigText(spec.getFooter());
				notificationManager.notify(getJobId(), expandedTextStyle.build());
			}
		}
	}

	public void showFailedNotification()
    {
        if (spec.isShowIcon())
        {
            notificationBuilder.mActions.clear();
            androidx.core.app.NotificationCompat.Builder builder = notificationBuilder;
            final androidx.core.app.NotificationCompat.Builder gettedBuilder = builder;
            builder.setContentTitle(spec.getTitle());
            gettedBuilder.setContentText(spec.getMessage());
            gettedBuilder.setSmallIcon(spec.getCount());
            gettedBuilder.setContentIntent(createContentIntent());
            gettedBuilder.setOngoing(true);
            // Posted under the job id, so later show calls replace this notice instead of adding
            // another.
            notificationManager.notify(getJobId(), notificationBuilder.build());
        }
    }

	public void showProgressNotification(int progress, int max, boolean indeterminate)
	{
		if (spec.isVibrate())
		{
			androidx.core.app.NotificationCompat.Builder retBuilder = notificationBuilder;
			retBuilder.setContentTitle(spec.getSubtitle());
			retBuilder.setContentText(spec.getActionText());
			retBuilder.setContentIntent(createContentIntent());
			// setProgress takes max first. For example, progress 30 with max 100 draws a bar at 30
			// percent, and indeterminate true ignores both numbers.
			retBuilder.setProgress(max, progress, indeterminate);
			retBuilder.setOngoing(true);

			// Buttons are synced rather than rebuilt: stale ones are removed and missing ones
			// added, so repeated progress updates do not duplicate buttons.
			if (spec.hasActions())
			{
				removeActionsNotIn(notificationBuilder, spec.getLabels());
				for (NotificationAction action1 : spec.getActions())
					addActionIfAbsent(notificationBuilder, action1);
			}

			notificationManager.notify(getJobId(), notificationBuilder.build());
		}
	}

	@Override public void onRun()
	{
        setUp();
        try
        {
            showFailedNotification();
            updateNotificationData();

            // The completed variant is shown only when both checks are false; any other
            // combination shows the started variant.
            if (!isConnected() && !isSupported()) showCompletedNotification();
            else showStartedNotification();
        }
        finally
        {
            tearDown();
        }
	}

	@Override protected RetryConstraint shouldReRunOnThrowable(Throwable t, int retryCount, int maxRetryCount)
	{
		// Any throwable posts the started variant, is logged, and cancels the job instead of
		// retrying it.
		showStartedNotification();
		Log.wtf("[#37]: " + getClass().getSimpleName(), t.toString());
		return RetryConstraint.CANCEL;
	}

	protected void addActionIfAbsent(androidx.core.app.NotificationCompat.Builder builder, final NotificationAction action)
	{
		// Matches by label against existing action keys. The cast requires every action in the
		// builder to come from createAction, or it throws ClassCastException.
		boolean shouldAdd = !FluentIterable.from(builder.mActions).firstMatch(new Predicate<androidx.core.app.NotificationCompat.Action>()
		{
			@Override public boolean apply(androidx.core.app.NotificationCompat.Action input)
			{
				return ((NotificationActionItem) input).getActionKey().equals(action.label);
			}
		}).isPresent();

		if (shouldAdd) builder.addAction(createAction(action));
	}

	protected NotificationActionItem createAction(NotificationAction action)
	{
		// A preset PendingIntent wins. Otherwise the button sends a broadcast whose action is the
		// label, which the receiver from setUp picks up. All such buttons share
		// broadcastRequestCode but stay distinct PendingIntents, because the action is part of
		// Intent.filterEquals.
		PendingIntent intent = action.pendingIntent != null ? action.pendingIntent :
				PendingIntent.getBroadcast(getContext(), broadcastRequestCode, new Intent()
						.setAction(action.label), PendingIntent.FLAG_UPDATE_CURRENT);

		// requestCode is passed to getString, so it must hold a string resource id.
		return new NotificationActionItem(
                action.label, action.iconRes, getContext().getString(action.requestCode), intent);
	}

	protected PendingIntent createContentIntent()
	{
		// The request code comes from getNotificationId, so handlers with different ids get
		// separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
		return PendingIntent.getActivity(getContext(), getNotificationId(), createMapIntent(),
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	protected PendingIntent createDeleteIntent()
	{
		// Returning null leaves the started notice with no tap action unless a subclass overrides
		// this.
		return null;
	}

	protected void onBroadcastReceived(Context context, Intent intent)
	{
	}

	protected abstract int getNotificationId();
	protected abstract void updateNotificationData();

	/**
	 * An action that remembers the label it was created for, so buttons can be matched against the
	 * spec labels.
	 */
	protected class NotificationActionItem extends androidx.core.app.NotificationCompat.Action
	{
        private String actionKey;

		public NotificationActionItem(String actionKey, int iconResId, CharSequence title, PendingIntent pendingIntent)
		{
			super(iconResId, title, pendingIntent);
			this.actionKey = actionKey;
		}

		public String getActionKey()
		{
			return actionKey;
		}
	}
}
