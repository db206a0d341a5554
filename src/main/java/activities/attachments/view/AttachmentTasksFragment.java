/*
 * Lists the network tasks of one RequestManager in an expandable list with three groups. It binds
 * to AttachmentsService in onStart and unbinds in onStop. On connect it gets the manager for
 * managerType, registers as an observer, and fills the groups from the pending, completed and
 * waiting lists, shown under the running, stopped and finished titles in that order. Observer
 * events either redraw the rows or rebuild every group. Row buttons call retry, completeOne or
 * remove on the manager. A row click opens the file or toggles the open-on-done flag.
 */
package activities.attachments.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.service.AttachmentsService;

import com.combat.vision.R;

import unnamed.AttachmentDownloadTask;
import unnamed.AttachmentTransferTask;
import unnamed.LifecycleState;
import unnamed.NetworkTask;
import unnamed.RequestManager;

import utils.dialog.MessageDialogFragment;

public class AttachmentTasksFragment
		extends Fragment
		implements ServiceConnection, RequestManager.RequestObserver {
	/**
	 * The manager type is stored as its enum ordinal; onCreate turns it back into the enum with
	 * fromOrdinal.
	 */
	private static String KEY_MANAGER_TYPE = "manager_type";

	private ExpandableListView listView;
	private GroupedListAdapter<NetworkTask> adapter;
	private RequestManager manager;
	private RequestManager.AttachmentOperation managerType;

	/**
	 * managerType must be non-null, since ordinal() is called on it.
	 */
	public static AttachmentTasksFragment newInstance(RequestManager.AttachmentOperation managerType) {
		AttachmentTasksFragment f = new AttachmentTasksFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_MANAGER_TYPE, managerType.ordinal());
		f.setArguments(args);
		return f;
	}

	public static AttachmentTasksFragment newAttachmentsInstance() {
		return newInstance(RequestManager.AttachmentOperation.attachments);
	}

	/**
	 * Expands every group currently in the adapter. It is called right after the first fill on
	 * service connect.
	 */
	private void expandAllGroups() {
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}

	/**
	 * Does nothing until the service has connected. clearGroups must run first: the adapter allows
	 * only as many groups as it has titles (three here), so adding without clearing would throw.
	 */
	private void refreshGroups() {
		if (manager != null) {
			adapter.clearGroups();
			adapter.addGroup(manager.getPending());
			adapter.addGroup(manager.getCompleted());
			adapter.addGroup(manager.getWaiting());
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * This and clearTaskListener pass null to the manager, and do nothing before the service
	 * connects.
	 */
	public void clearUpdateListener() {
		if (manager != null) {
			manager.retryCompleted(null);
		}
	}

	public void clearTaskListener() {
		if (manager != null) {
			manager.completePending(null);
		}
	}

	/**
	 * A started event for one task only changes that row, so a redraw is enough. Any other state,
	 * or a null task, may move tasks between the lists, so all groups are rebuilt.
	 */
	@Override
	public void onStateChanged(RequestManager sender, NetworkTask task, LifecycleState state) {
		if (task != null && state.equals(LifecycleState.started)) {
			adapter.notifyDataSetChanged();
		} else {
			refreshGroups();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		int ordinal = args.getInt(KEY_MANAGER_TYPE);
		managerType = RequestManager.AttachmentOperation.fromOrdinal(ordinal);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_network_task_list, null);

		listView = (ExpandableListView) view.findViewById(R.id.exp_list);
		// The titles line up with refreshGroups by position: pending under running, completed
		// under stopped, waiting under finished.
		adapter = new GroupedListAdapter<NetworkTask>(
				getActivity(),
				new int[]{
						R.string.running,
						R.string.stopped,
						R.string.finished
				}
		) {
			// Cached per recycled row. task is replaced on every bind, so the click listeners,
			// created once per row, always act on the task the row currently shows.
			class TaskViewHolder {
				public TextView titleView;
				public TextView messageView;
				public TextView deferredMessageView;
				public TextView openOnDoneView;
				public ProgressBar progressBar;
				public View startButton;
				public View stopButton;
				public View removeButton;

				public NetworkTask task;
			}

			// Only transfer tasks react to a row click. For a download that is starting or
			// started, the click toggles the dropped flag and the open-on-done label. A finished
			// download opens the file; other states show a toast. Other transfer tasks open right
			// away.
			private void handleRowClick(TaskViewHolder viewHolder) {
				NetworkTask task = viewHolder.task;

				if (task instanceof AttachmentTransferTask) {
					if (task instanceof AttachmentDownloadTask) {
						switch (task.getState()) {
							case starting:
							case started:
								// toggles whether the file is opened once the download finishes
								boolean dropped = !viewHolder.task.isDropped();
								viewHolder.task.setDropped(dropped);
								viewHolder.openOnDoneView.setVisibility(dropped ? View.VISIBLE : View.GONE);
								break;
							case finished:
								((AttachmentTransferTask) viewHolder.task).open(getActivity());
								break;
							default:
								MessageDialogFragment.showToastRes(
										getContext(),
										R.string.attachments_task_not_finished_yet);
						}
					} else {
						((AttachmentTransferTask) task).open(getActivity());
					}
				}
			}

			@Override
			public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
				View itemView;
				TaskViewHolder viewHolder;

				// For a new row, the listeners are made once and read viewHolder.task at click
				// time. Rows only exist after groups are filled on connect, so manager is set by
				// then.
				if (convertView == null) {
					itemView = inflater.inflate(R.layout.network_task_list_item, null);
					viewHolder = new TaskViewHolder();
					viewHolder.titleView = itemView.findViewById(R.id.title);
					viewHolder.messageView = itemView.findViewById(R.id.message);
					viewHolder.deferredMessageView = itemView.findViewById(R.id.deferred_message);
					viewHolder.openOnDoneView = itemView.findViewById(R.id.open_on_done);
					viewHolder.progressBar = itemView.findViewById(R.id.progress_bar);
					viewHolder.startButton = itemView.findViewById(R.id.btn_start);
					viewHolder.stopButton = itemView.findViewById(R.id.btn_stop);
					viewHolder.removeButton = itemView.findViewById(R.id.btn_remove);

					viewHolder.startButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							manager.retry(viewHolder.task);
						}
					});

					viewHolder.stopButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							manager.completeOne(viewHolder.task);
						}
					});

					viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							manager.remove(viewHolder.task);
						}
					});

					itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							handleRowClick(viewHolder);
						}
					});

					itemView.setTag(viewHolder);
				} else {
					itemView = convertView;
					viewHolder = (TaskViewHolder) itemView.getTag();
				}

				viewHolder.task = getChild(groupPosition, childPosition);
				viewHolder.titleView.setText(viewHolder.task.getTitle(getActivity()));

				// The deferred-message label shows whenever a resume has been requested, whatever
				// the state.
				viewHolder.deferredMessageView.setVisibility(viewHolder.task.isResumeRequested()
						? View.VISIBLE
						: View.GONE);

				if (viewHolder.task.getState().equals(LifecycleState.failed)) {
					viewHolder.messageView.setVisibility(View.VISIBLE);
					viewHolder.messageView.setText(
							viewHolder.task.getErrorMessage(getActivity()));
				} else {
					viewHolder.messageView.setVisibility(View.GONE);
				}

				// Chooses the buttons by state. For example, a created task with a resume
				// requested shows only remove, and a stopped or failed task hides start when it is
				// not ready or a resume is pending. The progress bar shows only while the task is
				// started.
				switch (viewHolder.task.getState()) {
					case created:
						viewHolder.startButton.setVisibility(viewHolder.task.isResumeRequested()
								? View.GONE
								: View.VISIBLE);
						viewHolder.stopButton.setVisibility(View.GONE);
						viewHolder.removeButton.setVisibility(View.VISIBLE);
						viewHolder.progressBar.setVisibility(View.GONE);
						viewHolder.openOnDoneView.setVisibility(View.GONE);
						break;
					case starting:
					case stopping:
						viewHolder.startButton.setVisibility(View.GONE);
						viewHolder.stopButton.setVisibility(View.VISIBLE);
						viewHolder.removeButton.setVisibility(View.GONE);
						viewHolder.progressBar.setVisibility(View.GONE);
						viewHolder.openOnDoneView.setVisibility(viewHolder.task.isDropped()
								? View.VISIBLE
								: View.GONE);
						break;
					case started:
						viewHolder.startButton.setVisibility(View.GONE);
						viewHolder.stopButton.setVisibility(View.VISIBLE);
						viewHolder.removeButton.setVisibility(View.GONE);
						viewHolder.progressBar.setVisibility(View.VISIBLE);
						viewHolder.progressBar.setProgress(viewHolder.task.getProgress());
						viewHolder.openOnDoneView.setVisibility(viewHolder.task.isDropped()
								? View.VISIBLE
								: View.GONE);
						break;
					case stopped:
					case failed:
						viewHolder.startButton.setVisibility(
								viewHolder.task.isResumeRequested() || !viewHolder.task.isReady()
										? View.GONE
										: View.VISIBLE);
						viewHolder.stopButton.setVisibility(View.GONE);
						viewHolder.removeButton.setVisibility(View.VISIBLE);
						viewHolder.progressBar.setVisibility(View.GONE);
						viewHolder.openOnDoneView.setVisibility(View.GONE);
						break;
					case finished:
						viewHolder.startButton.setVisibility(View.GONE);
						viewHolder.stopButton.setVisibility(View.GONE);
						viewHolder.removeButton.setVisibility(View.VISIBLE);
						viewHolder.progressBar.setVisibility(View.GONE);
						viewHolder.openOnDoneView.setVisibility(View.GONE);
						break;
				}

				return itemView;
			}
		};

		listView.setAdapter(adapter);

		return view;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// The cast assumes the binder comes from AttachmentsService, which onStart binds to.
		AttachmentsService.AttachmentsBinder serviceBinder = (AttachmentsService.AttachmentsBinder) binder;
		AttachmentsService service = serviceBinder.getService();
		manager = service.getClient(managerType);
		manager.addObserver(this);
		refreshGroups();
		expandAllGroups();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Empties the adapter's lists; the manager reference is not cleared.
		adapter.clearGroups();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Binds through the application context, and onStop unbinds through the same context, as
		// Android requires for a matching pair.
		Intent intent = new Intent(getActivity(), AttachmentsService.class);
		getActivity()
				.getApplicationContext()
				.bindService(intent, this, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onStop() {
		super.onStop();
		// The observer is removed before unbinding, so no manager events reach a stopped fragment.
		if (manager != null) {
			manager.removeObserver(this);
		}
		getActivity().getApplicationContext().unbindService(this);
	}
}
