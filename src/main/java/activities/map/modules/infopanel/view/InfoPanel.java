/*
 * Shows the details of one map object in a side panel and keeps its attachment summary up to date.
 * The constructor looks up every view once and wires two buttons. After that, showObject rebuilds
 * the panel: it turns each section on or off by checking the object's type, and falls back to a
 * reusable cursor placeholder or to App.getPlayer().self() when no object can be shown. The fields
 * currentObject, pendingRefresh and debugMessage carry state between calls. setDebugText and
 * markForRefresh only take effect on the next showObject call. An attachment request started by
 * requestAttachmentsUpdate shows a progress bar and disables the update button until
 * onObjectUpdated receives the same object back.
 */
package activities.map.modules.infopanel.view;

import activities.attachments.model.Attachment;
import activities.attachments.view.AttachmentsGalleryActivity;
import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.App;
import app.RoleChecker;
import app.service.AttachmentsService;

import com.combat.vision.R;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import objects.model.ObjBurst;
import objects.model.ObjMedEvac;
import objects.model.ObjMobileUnit;
import objects.model.ObjRFPoint;
import objects.model.ObjShape;
import objects.model.ObjTarget;
import objects.model.ObjTask;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWayPoint;
import objects.model.LocatedObject;
import objects.model.Token;

import unnamed.AttachmentListTask;
import unnamed.AttachmentOperation;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjProto;
import unnamed.OverlayRenderer;
import unnamed.ResourceListAdapter;
import unnamed.TimeFormatter;
import unnamed.StatusRenderer;

/**
 * Holds references to the panel's views plus the shown object. The handlers and refresh methods
 * read currentObject, so showObject must run before any of them.
 */
public class InfoPanel {
    private MapActivity mapActivity;
    /**
     * A single placeholder that is reused for bare map locations; showObject moves it to the
     * requested location each time it falls back to it.
     */
    private Cursor cursor;
    private TextView captionText;
    private LinearLayout unitStatusesLayout, unitSystemStatusesLayout;
    private TextView leaderText;
    private View leaderLayout;
    private LinearLayout leaderStatusesLayout, leaderSystemStatusesLayout;
    private TextView currentOrderText;
    private View currentOrderLayout;
    private TextView actionText;
    private View actionLayout;
    private ListView resourcesList;
    private TextView weaponsText;
    private View resourcesLayout;
    private TextView sizeText;
    private View sizeLayout;
    private TextView wpTypeText;
    private View wpTypeLayout;
    private TextView medPatientsText, medEquipmentText, medAmbulatoriesText, medSafetyText,
            medMarkingText, medAffiliationsText;
    private View medEvacLayout;
    private TextView taskStatusText;
    private View taskStatusLayout;
    private TextView correctionText;
    private View correctionLayout;
    private TextView authorText;
    private View authorLayout;
    private TextView layerText;
    private View layerLayout;
    private TextView sideText;
    private View sideLayout;
    private TextView receiversText;
    private View receiversLayout;
    private TextView modificationText;
    private View modificationLayout;
    private TextView coordinatesText;
    private TextView commentText;
    private View commentLayout;
    private TextView attachmentsText;
    private LinearLayout attachmentsLayout;
    private TextView debugText;
    private View debugLayout;
    private View progressBar;
    private View infopanelButtons;
    private ImageButton updateAttachmentsButton;

    /**
     * The object now on display. It stays null until the first showObject call, and the two button
     * handlers dereference it.
     */
    private LocatedObject currentObject;
    /**
     * Set by markForRefresh and cleared at the start of the next showObject call. It forces the
     * layout and attachment refresh even when the same object is shown again.
     */
    private boolean pendingRefresh;
    /**
     * Text for the debug section; the section is hidden while this is null or empty.
     */
    private String debugMessage;

    public InfoPanel(MapActivity activity, View view) {
        mapActivity = activity;
        // The cursor starts at a default GeoPoint; showObject sets its real location and screen
        // point before it is ever displayed.
        cursor = new Cursor(activity.getCanvasContext(), new GeoPoint());

        captionText = (TextView) view.findViewById(R.id.txtCaption);
        unitStatusesLayout = (LinearLayout) view.findViewById(R.id.llUnitStatuses);
        unitSystemStatusesLayout = (LinearLayout) view.findViewById(R.id.llUnitSystemStatuses);
        leaderText = (TextView) view.findViewById(R.id.txtLeader);
        leaderLayout = view.findViewById(R.id.llLeader);
        leaderStatusesLayout = (LinearLayout) view.findViewById(R.id.llLeaderStatuses);
        leaderSystemStatusesLayout = (LinearLayout) view.findViewById(R.id.llLeaderSystemStatuses);
        currentOrderText = (TextView) view.findViewById(R.id.txtCurrentOrder);
        currentOrderLayout = view.findViewById(R.id.llCurrentOrder);
        actionText = (TextView) view.findViewById(R.id.txtAction);
        actionLayout = view.findViewById(R.id.llAction);
        resourcesList = (ListView) view.findViewById(R.id.lstResources);
        weaponsText = (TextView) view.findViewById(R.id.txtWeapons);
        resourcesLayout = view.findViewById(R.id.llResources);
        sizeText = (TextView) view.findViewById(R.id.txtSize);
        sizeLayout = view.findViewById(R.id.llSize);
        wpTypeText = (TextView) view.findViewById(R.id.txtWPType);
        wpTypeLayout = view.findViewById(R.id.llWPType);
        medPatientsText = (TextView) view.findViewById(R.id.txtMedPatients);
        medEquipmentText = (TextView) view.findViewById(R.id.txtMedEquipment);
        medAmbulatoriesText = (TextView) view.findViewById(R.id.txtMedAmbulatories);
        medSafetyText = (TextView) view.findViewById(R.id.txtMedSafety);
        medMarkingText = (TextView) view.findViewById(R.id.txtMedMarking);
        medAffiliationsText = (TextView) view.findViewById(R.id.txtMedAffiliations);
        medEvacLayout = view.findViewById(R.id.llMedEvac);
        taskStatusText = (TextView) view.findViewById(R.id.txtTaskStatus);
        taskStatusLayout = view.findViewById(R.id.llTaskStatus);
        correctionText = (TextView) view.findViewById(R.id.txtCorrection);
        correctionLayout = view.findViewById(R.id.llCorrection);
        authorText = (TextView) view.findViewById(R.id.txtAuthor);
        authorLayout = view.findViewById(R.id.llAuthor);
        layerText = (TextView) view.findViewById(R.id.txtLayer);
        layerLayout = view.findViewById(R.id.llLayer);
        sideText = (TextView) view.findViewById(R.id.txtSide);
        sideLayout = view.findViewById(R.id.llSide);
        receiversText = (TextView) view.findViewById(R.id.txtReceivers);
        receiversLayout = view.findViewById(R.id.llReceivers);
        modificationText = (TextView) view.findViewById(R.id.txtModification);
        modificationLayout = view.findViewById(R.id.llModification);
        coordinatesText = (TextView) view.findViewById(R.id.txtCoordinates);
        commentText = (TextView) view.findViewById(R.id.txtComment);
        commentLayout = view.findViewById(R.id.llComment);
        attachmentsText = (TextView) view.findViewById(R.id.txtAttachments);
        attachmentsLayout = (LinearLayout) view.findViewById(R.id.llAttachments);
        debugText = (TextView) view.findViewById(R.id.txtDebug);
        debugLayout = view.findViewById(R.id.llDebug);
        progressBar = view.findViewById(R.id.progress_bar);
        infopanelButtons = view.findViewById(R.id.infopanel_buttons);
        updateAttachmentsButton = (ImageButton) view.findViewById(R.id.infopanel_button_update_attachments);
        // A manual tap passes forced = true, so the attachment list is requested even when the
        // sync timeout has not passed.
        updateAttachmentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAttachmentsUpdate(mapActivity, true);
            }
        });
        // Hands the shown object back to the activity to select and centre it.
        view.findViewById(R.id.infopanel_button_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapActivity.selectAndShow(currentObject, true);
            }
        });
    }

    /**
     * Counts the attachments whose isAvailable() is true. For 5 attachments of which 3 are
     * available, this returns 3, which fills the {0} slot of the gallery caption.
     */
    private int countAvailableAttachments(List<Attachment> attachments) {
        return FluentIterable.from(attachments).filter(new Predicate<Attachment>() {
            @Override
            public boolean apply(Attachment attachment) {
                return attachment.isAvailable();
            }
        }).size();
    }

    // Sizes the list to the full height of its items so it does not scroll inside the panel.
    private void fitListViewToContent(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
            return;
        int totalHeight = 0;
        // Each row is built by the adapter with no recycled view and measured with spec 0
        // (unspecified mode), so it reports its natural height.
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, listView);
            child.measure(0, 0);
            totalHeight += child.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the dividers between them. For example, 3 rows of 40 px with a 2 px divider
        // give 120 + 2 × 2 = 124 px. showObject calls this only for a non-empty summary list, so
        // the count is at least 1.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    private void requestAttachmentsUpdate(Context context, boolean forced) {
        // The setting is multiplied by 1000 to compare it with millisecond timestamps.
        int syncTimeoutMs = App.getSettings().syncTimeout * 1000;
        // Without force, only refresh when a sync timeout is set and it has elapsed.
        boolean timeout = forced || syncTimeoutMs > 0 && System.currentTimeMillis() - currentObject.getModifiedTimestamp() > syncTimeoutMs;
        // Worked example: with syncTimeout 30 the limit is 30000 ms. An object last modified 40 s
        // ago gives 40000 > 30000, so a request is sent. A timeout of 0 never triggers a request
        // unless it is forced.
        if (timeout) {
            AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
            // Builds a list-attachments task for the shown object's id and starts the attachments
            // service with the add action.
            builder.setTask(
                    ((AttachmentListTask.AttachmentListTaskFactory) AttachmentOperation.get_attachment_list.getBuilder()).create(currentObject.getId()));
            builder.start(context, AttachmentsService.ServiceAction.add);

            // The spinner and the disabled button stay in this state until onObjectUpdated
            // receives this same object.
            progressBar.setVisibility(View.VISIBLE);
            updateAttachmentsButton.setEnabled(false);
        }
    }

    private void refreshAttachments() {
        // Appends the attachments known to the attachments client after those returned by
        // getAttachments(); all of them are summarised together.
        List<Attachment> attachments = currentObject.getAttachments();
        attachments.addAll(App.getInstance().getAttachmentsClient().listFor(currentObject));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears the previous summary so that repeated refreshes replace it instead of stacking
        // new rows.
        attachmentsLayout.removeAllViews();

        TextView textView = new TextView(mapActivity);
        textView.setTextAppearance(mapActivity, R.style.TextAppearance_AppCompat_Medium);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mapActivity.getResources().getDimension(R.dimen.map_text_size));
        // An empty list shows a hint to press update; the hint has no click handler.
        if (attachments.isEmpty()) {
            textView.setText(R.string.infopanel_no_attachments_found_try_update);
        } else {
            // Fills {0} with the available count and {1} with the total. For example, 3 available
            // out of 5 gives those two numbers in the caption.
            textView.setText(mapActivity.getString(R.string.infopanel_attachments_gallery).replace("{0}", String.valueOf(countAvailableAttachments(attachments))).replace("{1}", String.valueOf(attachments.size())));
            // Opens the gallery for whatever object is current at the moment of the tap.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mapActivity.startActivity(AttachmentsGalleryActivity.createIntent(mapActivity, currentObject));
                }
            });
        }
        attachmentsLayout.addView(textView, params);
    }

    /**
     * Reacts only to an update for the object now shown, and only when it has no pending rejects;
     * updates for other objects are ignored. It then ends the loading state, rebuilds the
     * attachment summary and sets the server version to the current time.
     */
    public void onObjectUpdated(LocatedObject object) {
        if (currentObject != null && currentObject.equals(object) && !currentObject.hasPendingRejects()) {
            progressBar.setVisibility(View.GONE);
            updateAttachmentsButton.setEnabled(true);
            refreshAttachments();
            currentObject.setServerVersion(System.currentTimeMillis());
        }
    }

    /**
     * Same effect as onObjectUpdated.
     */
    public void showItem(LocatedObject object) {
        onObjectUpdated(object);
    }

    /**
     * Same effect as showObject.
     */
    public void update(LocatedObject object, GeoPoint location) {
        showObject(object, location);
    }

    public void showObject(LocatedObject object, GeoPoint location) {
        // Reads the refresh flag and clears it at once, so that one markForRefresh affects exactly
        // one showObject call.
        boolean shouldUpdate = pendingRefresh;
        pendingRefresh = false;

        // A null, deleted or not isVisible3 object is replaced. When a location is given, the
        // cursor is placed there with the screen point taken from the map centre; otherwise the
        // player's own object is shown.
        if (object == null || object.isDeleted() || !object.isVisible3()) {
            if (location != null) {
                cursor.setLocation(location);
                cursor.setScreenPoint(OverlayRenderer.fromPixels(mapActivity.getCenterX(), mapActivity.getCenterY()));
                object = cursor;
            } else {
                object = App.getPlayer().self();
            }
        }

        // The cursor always counts as a change because the same instance is reused with new
        // coordinates. Any other object counts as a change only when it is not equal to the
        // current one. shouldUpdate gates the caption width, the status row visibility and the
        // attachment refresh.
        if (object instanceof Cursor || !object.equals(currentObject)) {
            currentObject = object;
            shouldUpdate = true;
        }

        captionText.setText(currentObject.getDisplayName());
        // Status icons are repopulated on every call, but the caption width and row visibility
        // change only on an update. Teams get icons only, users get icons and stats, and every
        // other type gets a full-width caption with both rows hidden.
        if (currentObject instanceof ObjUnitTeam) {
            StatusRenderer.populateIcons(mapActivity, unitStatusesLayout, (ObjUnitTeam) currentObject);
            if (shouldUpdate) {
                captionText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                unitStatusesLayout.setVisibility(View.VISIBLE);
                unitSystemStatusesLayout.setVisibility(View.GONE);
            }
        } else if (currentObject instanceof ObjUnitUser) {
            StatusRenderer.populateIcons(mapActivity, unitStatusesLayout, (ObjUnitUser) currentObject);
            StatusRenderer.bindStats(mapActivity, unitSystemStatusesLayout, (ObjUnitUser) currentObject);
            if (shouldUpdate) {
                captionText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                unitStatusesLayout.setVisibility(View.VISIBLE);
                unitSystemStatusesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (shouldUpdate) {
                captionText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                unitStatusesLayout.setVisibility(View.GONE);
                unitSystemStatusesLayout.setVisibility(View.GONE);
            }
        }

        // A team without a leader shows a placeholder caption and hides the leader's status rows.
        // A team with a leader shows the leader's name, icons and stats.
        if (currentObject instanceof ObjUnitTeam) {
            ObjUnitUser leader = ((ObjUnitTeam) currentObject).getLeader();
            if (leader == null) {
                leaderText.setText(R.string.caption_team_need_leader);
                leaderStatusesLayout.setVisibility(View.GONE);
                leaderSystemStatusesLayout.setVisibility(View.GONE);
            } else {
                leaderText.setText(leader.getDisplayName());
                StatusRenderer.populateIcons(mapActivity, leaderStatusesLayout, leader);
                StatusRenderer.bindStats(mapActivity, leaderSystemStatusesLayout, leader);
                leaderStatusesLayout.setVisibility(View.VISIBLE);
                leaderSystemStatusesLayout.setVisibility(View.VISIBLE);
            }
            leaderLayout.setVisibility(View.VISIBLE);
        } else {
            leaderLayout.setVisibility(View.GONE);
        }

        if (currentObject instanceof ObjMobileUnit) {
            // Without an active order the text says the order is absent. When describeFull returns
            // null, the order is shown as rejected.
            if (((ObjMobileUnit) currentObject).getActiveOrder() != null) {
                String screenOrder = ((ObjMobileUnit) currentObject).describeFull(mapActivity);
                if (screenOrder != null)
                    currentOrderText.setText(screenOrder);
                else
                    currentOrderText.setText(R.string.order_rejected);
            } else
                currentOrderText.setText(R.string.order_absent);
            currentOrderLayout.setVisibility(View.VISIBLE);

            Set<Token> tokens = ((ObjMobileUnit) currentObject).copyMembers();
            Map summaries = ((ObjMobileUnit) currentObject).copySummaries();
            // The resources block is hidden only when both the member tokens and the summaries are
            // empty; otherwise each part inside it is shown or hidden on its own.
            if (tokens.isEmpty() && summaries.isEmpty()) {
                resourcesLayout.setVisibility(View.GONE);
            } else {
                if (!tokens.isEmpty()) {
                    // Labels are collected in a HashSet, so each label appears once and in no
                    // fixed order. Tokens labelled A, A, B give "A, B" or "B, A".
                    Set<String> labels = new HashSet<>();
                    for (Token token : tokens)
                        labels.add(token.getLabel());
                    StringBuilder text = new StringBuilder();
                    for (String label : labels) {
                        if (text.length() == 0)
                            text.append(label);
                        else {
                            text.append(", ");
                            text.append(label);
                        }
                    }
                    weaponsText.setText(mapActivity.getString(R.string.weapons) + ": " + text);
                    weaponsText.setVisibility(View.VISIBLE);
                } else
                    weaponsText.setVisibility(View.GONE);

                if (!summaries.isEmpty()) {
                    // The summary values are copied and sorted by their natural order, so they
                    // must be mutually comparable. The list is then sized to show every row
                    // without scrolling.
                    List values = new ArrayList<>(summaries.values());
                    Collections.sort(values);
                    resourcesList.setAdapter(new ResourceListAdapter(mapActivity, values));
                    fitListViewToContent(resourcesList);
                    resourcesList.setVisibility(View.VISIBLE);
                } else
                    resourcesList.setVisibility(View.GONE);

                resourcesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            currentOrderLayout.setVisibility(View.GONE);
            resourcesLayout.setVisibility(View.GONE);
        }

        // ObjUnit is tested first, so an object that is also an ObjRFPoint shows the unit status
        // text.
        if (currentObject instanceof ObjUnit) {
            actionText.setText(((ObjUnit) currentObject).getStatusText(mapActivity));
            actionLayout.setVisibility(View.VISIBLE);
        } else if (currentObject instanceof ObjRFPoint) {
            actionText.setText(((ObjRFPoint) currentObject).describe2(mapActivity));
            actionLayout.setVisibility(View.VISIBLE);
        } else {
            actionLayout.setVisibility(View.GONE);
        }

        if (currentObject instanceof ObjShape) {
            sizeText.setText(((ObjShape) currentObject).describe3(mapActivity));
            sizeLayout.setVisibility(View.VISIBLE);
        } else {
            sizeLayout.setVisibility(View.GONE);
        }

        if (currentObject instanceof ObjWayPoint) {
            wpTypeText.setText(((ObjWayPoint) currentObject).getLabel(mapActivity));
            wpTypeLayout.setVisibility(View.VISIBLE);
        } else {
            wpTypeLayout.setVisibility(View.GONE);
        }

        if (currentObject instanceof ObjMedEvac) {
            // Each medevac field is written with its toString() form.
            medPatientsText.setText(((ObjMedEvac) currentObject).grid.toString());
            StringBuilder equipment = null;
            // Equipment types are joined with "\n\r". An empty list leaves the builder null, and
            // the text shows the none string instead.
            for (ObjMedEvac.EquipmentType type : ((ObjMedEvac) currentObject).equipment) {
                if (equipment == null)
                    equipment = new StringBuilder(type.toString());
                else {
                    equipment.append("\n\r");
                    equipment.append(type.toString());
                }
            }
            if (equipment == null)
                medEquipmentText.setText(R.string.medevac_equipment_none);
            else
                medEquipmentText.setText(equipment.toString());
            medAmbulatoriesText.setText(((ObjMedEvac) currentObject).casualties.toString());
            medSafetyText.setText(((ObjMedEvac) currentObject).safety.toString());
            medMarkingText.setText(((ObjMedEvac) currentObject).marking.toString());
            medAffiliationsText.setText(((ObjMedEvac) currentObject).details.toString());
            medEvacLayout.setVisibility(View.VISIBLE);
        } else {
            medEvacLayout.setVisibility(View.GONE);
        }

        if (currentObject instanceof ObjTask) {
            taskStatusText.setText(((ObjTask) currentObject).getTaskStatus());
            taskStatusLayout.setVisibility(View.VISIBLE);
        } else {
            taskStatusLayout.setVisibility(View.GONE);
        }

        // ObjBurst is tested before ObjTarget. A burst shows its offset to the target; a target
        // shows the average position of its bursts, or a no-impacts message when it has none.
        if (currentObject instanceof ObjBurst) {
            correctionText.setText(TimeFormatter.formatCoordinates(mapActivity, ((ObjBurst) currentObject).getOffsetToTarget(), true));
            correctionLayout.setVisibility(View.VISIBLE);
        } else if (currentObject instanceof ObjTarget) {
            if (!((ObjTarget) currentObject).getBursts().isEmpty())
                correctionText.setText(TimeFormatter.formatCoordinates(mapActivity, ((ObjTarget) currentObject).getAveragePosition(), true));
            else
                correctionText.setText(R.string.target_no_impacts);
            correctionLayout.setVisibility(View.VISIBLE);
        } else {
            correctionLayout.setVisibility(View.GONE);
        }

        // The author row is hidden for users and for the cursor.
        if (!(currentObject instanceof ObjUnitUser || currentObject instanceof Cursor)) {
            authorText.setText(currentObject.getOwnerName());
            authorLayout.setVisibility(View.VISIBLE);
        } else {
            authorLayout.setVisibility(View.GONE);
        }

        // The cursor has no owner, layer or modification data, so all four rows are hidden for it.
        // For other objects, the side row appears only when RoleChecker.hasRole3() is true.
        if (!(currentObject instanceof Cursor)) {
            if (RoleChecker.hasRole3()) {
                sideText.setText(App.getUserSession().resolveName(currentObject.getOwnerId()));
                sideLayout.setVisibility(View.VISIBLE);
            } else {
                sideLayout.setVisibility(View.GONE);
            }

            // Objects without a parent are labelled as being in the root layer.
            if (currentObject.getParent() != null)
                layerText.setText(currentObject.getParent().getLabel());
            else
                layerText.setText(R.string.root_layer);
            layerLayout.setVisibility(View.VISIBLE);

            receiversText.setText(currentObject.describeGroupMembers());
            receiversLayout.setVisibility(View.VISIBLE);

            modificationText.setText(currentObject.getUserName() + "\n" + currentObject.getFormattedTime());
            modificationLayout.setVisibility(View.VISIBLE);
        } else {
            sideLayout.setVisibility(View.GONE);
            layerLayout.setVisibility(View.GONE);
            receiversLayout.setVisibility(View.GONE);
            modificationLayout.setVisibility(View.GONE);
        }

        // Coordinates are shown for every object, including the cursor.
        coordinatesText.setText(currentObject.describe(mapActivity));

        if (!Strings.isNullOrEmpty(currentObject.getNote())) {
            commentText.setText(currentObject.getNote());
            commentLayout.setVisibility(View.VISIBLE);
        } else {
            commentLayout.setVisibility(View.GONE);
        }

        if (!Strings.isNullOrEmpty(debugMessage)) {
            debugText.setText(debugMessage);
            debugLayout.setVisibility(View.VISIBLE);
        } else {
            debugLayout.setVisibility(View.GONE);
        }

        // The cursor gets no attachments, progress bar or action buttons.
        if (currentObject instanceof Cursor) {
            progressBar.setVisibility(View.GONE);
            attachmentsText.setVisibility(View.GONE);
            attachmentsLayout.setVisibility(View.GONE);
            infopanelButtons.setVisibility(View.GONE);
        } else {
            // While the object has pending rejects, the spinner shows and manual updates are
            // blocked.
            progressBar.setVisibility(currentObject.hasPendingRejects() ? View.VISIBLE : View.GONE);
            updateAttachmentsButton.setEnabled(!currentObject.hasPendingRejects());
            // Attachments are rebuilt only when the object changed or after markForRefresh. When
            // the app is not online, a timeout-based request is also attempted.
            if (shouldUpdate) {
                refreshAttachments();
                if (!App.getAppConfig().isOnline())
                    requestAttachmentsUpdate(mapActivity, false);
            }

            attachmentsText.setVisibility(View.VISIBLE);
            attachmentsLayout.setVisibility(View.VISIBLE);
            infopanelButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the message; it appears on the next showObject call.
     */
    public void setDebugText(String message) {
        debugMessage = message;
    }

    /**
     * Makes the next showObject call redo the layout and attachment refresh even when the object
     * is unchanged.
     */
    public void markForRefresh() {
        pendingRefresh = true;
    }

    /**
     * A placeholder object that stands for a bare map location. It takes its display name from
     * resources, has no type name, draws nothing, builds no snapshot and rejects every snapshot it
     * is given.
     */
    private class Cursor extends LocatedObject {
        private static final long serialVersionUID = -59789895937622995L;

        Cursor(GameSession session, GeoPoint location) {
            super(session, location);
        }

        @Override
        public String getDisplayName() {
            return mapActivity.getResources().getString(R.string.cursor);
        }

        @Override
        public String getTypeName() {
            return null;
        }

        /**
         * Left empty so that the cursor never renders on the map canvas.
         */
        @Override
        public void draw(AbstractCanvas canvas, MapViewport viewport, int alphaComponent) {

        }

        @Override
        public ObjProto.Obj buildSnapshot(boolean includeChildren, boolean unnamedRoot) {
            return null;
        }

        @Override
        public boolean applySnapshot(ObjProto.Obj snapshot) {
            return false;
        }
    }
}
