/*
 * Confirms a new attachment upload. The user edits the caption, timestamp and three options, and
 * OK builds an upload task and passes it to AttachmentsService. All inputs come from the argument
 * bundle and are read in onCreate. The views exist only once the AlertDialog is shown, so they are
 * looked up in an OnShowListener, and each later use is guarded by areViewsReady.
 */
package activities.attachments.view;

import activities.attachments.model.Attachment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.App;
import app.service.AttachmentsService.AttachmentsServiceBuilder;
import app.service.AttachmentsService.ServiceAction;

import com.combat.vision.R;

import objects.model.ObjPlaceable;
import objects.model.TrackedObject;

import unnamed.AttachmentOperation;
import unnamed.Callback;
import unnamed.TimeFormatter;
import unnamed.UploadAttachmentTask.UploadTaskFactory;

import utils.dialog.DateTimePicker;

public class CreateAttachmentDialog extends DialogFragment implements DialogInterface.OnClickListener {
	private EditText captionEditText;
	private EditText timestampEditText;
	private CheckBox autoStartCheckBox;
	private CheckBox uploadOriginalCheckBox;
	private CheckBox deleteAfterCheckBox;

	private Attachment attachment;
	private long parentId;
	private String parentCaption;
	private long timestamp;
	private boolean autoStart;
	private boolean uploadOriginal;
	private boolean deleteAfter;

	/**
	 * True only after onShow has found all five views; until then an OK click does nothing.
	 */
	private boolean areViewsReady() {
		return captionEditText != null
				&& timestampEditText != null
				&& autoStartCheckBox != null
				&& uploadOriginalCheckBox != null
				&& deleteAfterCheckBox != null;
	}

	/**
	 * The parent is stored as an id and a label only. On confirm, it is looked up again in the
	 * object store.
	 */
	public static CreateAttachmentDialog newInstance(Attachment attachment,
	                                                 ObjPlaceable parent,
	                                                 boolean autoStart,
	                                                 boolean uploadOriginal,
	                                                 boolean deleteAfter) {
		CreateAttachmentDialog dialog = new CreateAttachmentDialog();
		Bundle args = new Bundle();
		args.putParcelable("attach", attachment);
		args.putLong("parent_id", parent.getId());
		args.putString("parent_caption", parent.getLabel());
		args.putBoolean("auto_start", autoStart);
		args.putBoolean("upload_original", uploadOriginal);
		args.putBoolean("delete_after", deleteAfter);
		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Keeps the field and the text in step. It needs timestampEditText, so it is only called after
	 * onShow.
	 */
	private void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		this.timestampEditText.setText(TimeFormatter.formatDateTime(timestamp));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		attachment = getArguments().getParcelable("attach");
		parentId = getArguments().getLong("parent_id");
		parentCaption = getArguments().getString("parent_caption");
		autoStart = getArguments().getBoolean("auto_start");
		uploadOriginal = getArguments().getBoolean("upload_original");
		deleteAfter = getArguments().getBoolean("delete_after");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = null;

		if (this.attachment != null) {
			// The layout is given as a resource id, so its views are inflated when the dialog is
			// shown. Because the dialog is not cancelable, only its buttons close it.
			final Dialog d = new AlertDialog.Builder(getActivity())
					.setTitle(R.string.create_attach_title)
					.setView(R.layout.dialog_create_attach)
					.setPositiveButton(android.R.string.ok, this)
					.setNegativeButton(android.R.string.cancel, null)
					.setCancelable(false)
					.create();

			d.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					Window window = d.getWindow();
					captionEditText = (EditText) window.findViewById(R.id.caption);
					timestampEditText = (EditText) window.findViewById(R.id.timestamp);
					autoStartCheckBox = (CheckBox) window.findViewById(R.id.cb_autostart);
					uploadOriginalCheckBox = (CheckBox) window.findViewById(R.id.cb_upload_original);
					deleteAfterCheckBox = (CheckBox) window.findViewById(R.id.cb_delete_after);

					if (areViewsReady()) {
						captionEditText.setText(attachment.getDisplayName());
						captionEditText.selectAll();

						setTimestamp(attachment.getDate());

						timestampEditText.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								new DateTimePicker(v.getContext(), true, new Callback<Long>() {
									@Override
									public void onResult(Long result) {
										CreateAttachmentDialog.this.setTimestamp(result);
									}
								}).showPicker();
							}
						});

						autoStartCheckBox.setChecked(autoStart);
						uploadOriginalCheckBox.setChecked(uploadOriginal);
						deleteAfterCheckBox.setChecked(deleteAfter);
					}
				}
			});

			dialog = d;
		} else {
			// Without an attachment, the fragment dismisses itself and still returns a default
			// Dialog, since onCreateDialog must return one.
			dismiss();
			dialog = super.onCreateDialog(savedInstanceState);
		}

		return dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == Dialog.BUTTON_POSITIVE && areViewsReady()) {
			// The caption and chosen timestamp are written onto the attachment before the parent
			// check, so they stay set even if the upload is dropped.
			attachment.setTitle(captionEditText.getText().toString());
			attachment.setDate(timestamp);

			AttachmentOperation operation = AttachmentOperation.upload_attachment;
			// The factory comes from the upload_attachment operation constant; its parentCreated
			// flag is set on each confirm.
			UploadTaskFactory builder = (UploadTaskFactory) operation.getBuilder();
			TrackedObject parent = App.getObjectStore().findById(parentId);

			// The upload is quietly skipped when the parent no longer exists or is marked deleted.
			if (parent == null || parent.isDeleted()) {
				return;
			}

			builder.setParentCreated(parent.isCreated());

			ServiceAction action;

			// An unticked auto-start box queues the task with add_delayed instead of add.
			if (autoStartCheckBox.isChecked()) {
				action = ServiceAction.add;
			} else {
				action = ServiceAction.add_delayed;
			}

			AttachmentsServiceBuilder serviceBuilder = new AttachmentsServiceBuilder();
			// The options are read from the checkboxes at click time, not from the fields, so the
			// user's changes take effect.
			serviceBuilder.setTask(builder.build(
					attachment,
					parentId,
					parentCaption,
					uploadOriginalCheckBox.isChecked(),
					deleteAfterCheckBox.isChecked(),
					true
			));
			serviceBuilder.start(getActivity(), action);
		}
	}
}
