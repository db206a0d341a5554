/*
 * Lets the user edit an AttachmentFilter: three type checkboxes (images, videos, others) plus
 * optional from/to date bounds, each set with a picker. The filter is read from the argument
 * bundle when the content view is built. It is then changed in place as boxes toggle or picker
 * results arrive. Each of the three buttons passes that same filter object to its own callback and
 * closes the dialog. The callbacks are kept only in instance fields, set by the factory methods,
 * and are not in the bundle.
 */
package activities.attachments.view;

import activities.attachments.model.AttachmentFilter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.App;

import com.combat.vision.R;

import unnamed.Callback;
import unnamed.TimeFormatter;

import utils.dialog.DateTimePicker;

public class AttachmentFilterDialog extends DialogFragment
		implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
	protected CheckBox typeImagesCheckBox;
	protected CheckBox typeVideosCheckBox;
	protected CheckBox typeOthersCheckBox;
	protected CheckBox dateFromCheckBox;
	protected CheckBox dateToCheckBox;
	protected TextView dateFromView;
	protected TextView dateToView;

	/**
	 * Refreshes the from-date label from the filter. It runs at bind time and after each picker
	 * result, so the label matches the stored value.
	 */
	private void updateDateFromView() {
		dateFromView.setText(TimeFormatter.formatDate(filter.getDateFrom()));
	}

	private void updateDateToView() {
		dateToView.setText(TimeFormatter.formatDate(filter.getDateTo()));
	}

	/**
	 * Makes one click handler per button. A null callback is allowed; the dialog then just closes.
	 * The filter is read at click time, so it includes every edit made since the dialog opened.
	 */
	private DialogInterface.OnClickListener createButtonListener(final Callback<AttachmentFilter> listener) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					listener.onResult(filter);
				}

				dialog.dismiss();
			}
		};
	}

	/**
	 * Working copy that the checkbox and picker handlers edit directly. It is null until
	 * initFilter runs.
	 */
	private AttachmentFilter filter;
	private Callback<AttachmentFilter> positiveListener;
	private Callback<AttachmentFilter> negativeListener;
	private Callback<AttachmentFilter> neutralListener;

	/**
	 * The order matters. initFilter must set filter before any handler or bind step reads it. The
	 * views are then found and wired with this class as listener, and only then is state copied
	 * in. Because the listeners are attached first, the setChecked calls in bindFilterToViews also
	 * fire onCheckedChanged, which writes the same values back into the filter.
	 */
	private View createContentView(LayoutInflater inflater, ViewGroup container) {
		initFilter();

		final int layoutIndex = R.layout.fragment_attachments_galler_filter;
		final View view = inflater.inflate(layoutIndex, container, false);

		typeImagesCheckBox = (CheckBox) view.findViewById(R.id.type_images_checkbox);
		typeImagesCheckBox.setOnCheckedChangeListener(this);

		typeVideosCheckBox = (CheckBox) view.findViewById(R.id.type_videos_checkbox);
		typeVideosCheckBox.setOnCheckedChangeListener(this);

		typeOthersCheckBox = (CheckBox) view.findViewById(R.id.type_others_checkbox);
		typeOthersCheckBox.setOnCheckedChangeListener(this);

		dateFromCheckBox = (CheckBox) view.findViewById(R.id.date_from_checkbox);
		dateFromCheckBox.setOnCheckedChangeListener(this);

		dateToCheckBox = (CheckBox) view.findViewById(R.id.date_to_checkbox);
		dateToCheckBox.setOnCheckedChangeListener(this);

		dateFromView = (TextView) view.findViewById(R.id.date_from_textview);
		dateFromView.setOnClickListener(this);

		dateToView = (TextView) view.findViewById(R.id.date_to_textview);
		dateToView.setOnClickListener(this);

		bindFilterToViews();

		return view;
	}

	/**
	 * Needs arguments to be set, because getArguments() is dereferenced directly; newInstance
	 * always supplies a bundle. A missing or null entry falls back to a default AttachmentFilter.
	 */
	private void initFilter() {
		filter = getArguments().getParcelable("extra_key_filter");

		if (filter == null) {
			filter = new AttachmentFilter();
		}
	}

	/**
	 * Only horizontal padding is applied. The dimension is truncated to int, so 24.7 becomes 24,
	 * and the top and bottom padding are 0. It returns the same view it was given.
	 */
	private View applyPadding(View view) {
		final float padding = App.getDimension(R.dimen.alert_dialogfragment_padding);
		final int horizontalPadding = (int) padding;
		final int verticalPadding = 0;
		view.setPadding(
				horizontalPadding,
				verticalPadding,
				horizontalPadding,
				verticalPadding);
		return view;
	}

	private void bindFilterToViews() {
		typeImagesCheckBox.setChecked(filter.hasImages());
		typeVideosCheckBox.setChecked(filter.hasVideos());
		typeOthersCheckBox.setChecked(filter.hasOthers());
		dateFromCheckBox.setChecked(filter.isDateFromEnabled());
		dateToCheckBox.setChecked(filter.isDateToEnabled());
		updateDateFromView();
		updateDateToView();
	}

	/**
	 * Wraps the filter under the key that initFilter reads. A null filter is stored as-is and
	 * later replaced by a default one.
	 */
	public static DialogFragment newInstance(
			AttachmentFilter filter,
			Callback<AttachmentFilter> positiveListener,
			Callback<AttachmentFilter> negativeListener,
			Callback<AttachmentFilter> neutralListener
	) {
		Bundle args = new Bundle();
		args.putParcelable("extra_key_filter", filter);
		return newInstanceWithArgs(args, positiveListener, negativeListener, neutralListener);
	}

	/**
	 * For callers that build their own bundle. The filter must be under "extra_key_filter", or the
	 * dialog starts from a default filter.
	 */
	public static DialogFragment newInstanceWithArgs(
			Bundle args,
			Callback<AttachmentFilter> positiveListener,
			Callback<AttachmentFilter> negativeListener,
			Callback<AttachmentFilter> neutralListener
	) {
		AttachmentFilterDialog fragment = new AttachmentFilterDialog();
		fragment.setArguments(args);
		fragment.setPositiveListener(positiveListener);
		fragment.setNegativeListener(negativeListener);
		fragment.setNeutralListener(neutralListener);
		return fragment;
	}

	public void setNegativeListener(Callback<AttachmentFilter> negativeListener) {
		this.negativeListener = negativeListener;
	}

	/**
	 * Maps each checkbox id to exactly one filter flag. Any other id is ignored.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		final int checkboxId = buttonView.getId();

		if (checkboxId == R.id.type_images_checkbox) {
			filter.setImages(isChecked);
		} else if (checkboxId == R.id.type_videos_checkbox) {
			filter.setVideos(isChecked);
		} else if (checkboxId == R.id.type_others_checkbox) {
			filter.setOthers(isChecked);
		} else if (checkboxId == R.id.date_from_checkbox) {
			filter.setDateFromEnabled(isChecked);
		} else if (checkboxId == R.id.date_to_checkbox) {
			filter.setDateToEnabled(isChecked);
		}
	}

	/**
	 * Tapping a date label opens a picker; the result is stored in the filter and the label is
	 * redrawn. Choosing a date does not tick the matching enable checkbox.
	 */
	@Override
	public void onClick(View v) {
		final int dateViewId = v.getId();

		if (dateViewId == R.id.date_from_textview) {
			new DateTimePicker(v.getContext(), false, new Callback<Long>() {
				@Override
				public void onResult(Long date) {
					filter.setDateFrom(date);
					updateDateFromView();
				}
			}).showPicker();
		} else if (dateViewId == R.id.date_to_textview) {
			new DateTimePicker(v.getContext(), false, new Callback<Long>() {
				@Override
				public void onResult(Long date) {
					filter.setDateTo(date);
					updateDateToView();
				}
			}).showPicker();
		}
	}

	/**
	 * The content is inflated with a null container because the dialog has no parent view yet. All
	 * three buttons go through createButtonListener, so each one dismisses the dialog.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View view = createContentView(
				getActivity().getLayoutInflater(),
				null);
		applyPadding(view);
		builder.setView(view);

		builder.setTitle(R.string.attachments_gallery_filter_activity_title);
		builder.setPositiveButton(
				R.string.dialog_ok,
				createButtonListener(positiveListener));
		builder.setNegativeButton(
				R.string.dialog_cancel,
				createButtonListener(negativeListener));
		builder.setNeutralButton(
				R.string.attachments_gallery_filter_button_clear,
				createButtonListener(neutralListener));

		return builder.create();
	}

	/**
	 * When shown as a dialog, the content comes from onCreateDialog, so the super call avoids
	 * building it twice. When embedded as a plain fragment, the content is built here instead.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getShowsDialog()) {
			return super.onCreateView(inflater, container, savedInstanceState);
		}

		final View view = createContentView(inflater, container);
		setHasOptionsMenu(true);
		return view;
	}

	public void setNeutralListener(Callback<AttachmentFilter> neutralListener) {
		this.neutralListener = neutralListener;
	}

	public void setPositiveListener(Callback<AttachmentFilter> positiveListener) {
		this.positiveListener = positiveListener;
	}
}
