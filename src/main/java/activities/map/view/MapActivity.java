/*
 * Runs the main map screen, acting as host for a MapCanvas and wiring the toolbar buttons, menus,
 * info and changelog panels, command panel and popup messages around it. Clicks, touches, pinches,
 * mouse wheel and volume keys do not move the viewport themselves. They store a pending pan, a net
 * count of zoom steps, a zoom target and a scale under stateLock, and refresh() takes and clears
 * these and hands them to the shared viewport in one apply call. Model and service events arrive
 * as MessageBus messages on messageHandler between onStart and onStop, and as Observer updates
 * between onResume and onPause, which are posted to the UI thread before they touch views. Each
 * onResume also consumes the pending intent, turning shared images with EXIF locations, geo URIs
 * and GPX files into map objects.
 */
package activities.map.view;

import activities.attachments.model.Attachment;
import activities.base.view.BaseActivity;
import activities.chat.view.ChatActivity;
import activities.config.view.ConfigActivity;
import activities.edit.view.EditActivity;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.modules.canvas.core.MapCanvasHost;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.modules.infopanel.view.InfoPanel;
import activities.mapupdate.view.MapUpdateDialogs;
import activities.tasks.view.TasksActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import app.App;
import app.profile.GpsTimeout;
import app.profile.Preferences;
import app.service.AttachmentsService;
import app.service.GPSStatusParcel;
import app.service.LocationService;

import com.combat.vision.R;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.snackbar.Snackbar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import objects.model.LocatedObject;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import objects.model.ObjOrderNav;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjPlayer;
import objects.model.ObjRFPoint;
import objects.model.ObjShape;
import objects.model.ObjTask;
import objects.model.ObjUnit;
import objects.model.ObjWayPoint;

import unnamed.AttachmentOperation;
import unnamed.UploadAttachmentTask;
import unnamed.BooleanPair;
import unnamed.CanvasUtils;
import unnamed.ChangelogController;
import unnamed.CommandPanel;
import unnamed.DebugFlags;
import unnamed.DebugInfoReporter;
import unnamed.DeviceInfo;
import unnamed.Distance;
import unnamed.GpxData;
import unnamed.GpxParser;
import unnamed.RequestCodeGenerator;
import unnamed.ImageUtils;
import unnamed.LayerTreeMenu;
import unnamed.LinePointFlags;
import unnamed.MapLayer;
import unnamed.MapMenu;
import unnamed.MapsMenu;
import unnamed.MapModel;
import unnamed.GeoPoint;
import unnamed.MapPlace;
import unnamed.MenuAdapter;
import unnamed.MenuCommands;
import unnamed.MessageBus;
import unnamed.MessageStatus;
import unnamed.MotionEventHelper;
import unnamed.OrderMenu;
import unnamed.OrientationSensor;
import unnamed.PointD;
import unnamed.Polygon;
import unnamed.PopupMessage;
import unnamed.RefreshEvent;
import unnamed.RepeatTouchListener;
import unnamed.Route;
import unnamed.RouteSegment;
import unnamed.SelectionMenu;
import unnamed.StateFlags;
import unnamed.StringCallback;
import unnamed.SyncState;
import unnamed.SyncStateObservable;
import unnamed.Track;
import unnamed.TrackRecorder;
import unnamed.TrackSegment;
import unnamed.ActiveTrackPath;
import unnamed.UnitCatalog;
import unnamed.UnitFormatter;
import unnamed.UnitImages;
import unnamed.UnitMode;
import unnamed.UnitTracker;
import unnamed.ViewCenterProvider;
import unnamed.Waypoint;

/**
 * One instance receives button clicks and long clicks, model and sync notifications, canvas host
 * callbacks and orientation readings. Much of the view state therefore lives in fields shared by
 * these callbacks. The lint suppression covers the anonymous Handler below, which holds a
 * reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class MapActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, Observer,
        MapCanvasHost, OrientationSensor.Listener {
    /**
     * These values come from RequestCodeGenerator when the class loads, so request codes are compared only
     * against these fields, never against fixed numbers.
     */
    public static final int DEFAULT_REQUEST_CODE = RequestCodeGenerator.nextId();
    /**
     * Each code travels as the "requestCode" extra built by createIntent and is checked at the end
     * of handleIncomingIntent. Photo shows the cancel dialog, sync pauses the task service and
     * recreate rebuilds the activity. The default code matches none of these, so it falls through
     * to the focus-item check.
     */
    public static final int REQUEST_PHOTO = RequestCodeGenerator.nextId();
    public static final int REQUEST_SYNC = RequestCodeGenerator.nextId();
    public static final int REQUEST_RECREATE = RequestCodeGenerator.nextId();

    private ImageButton syncButton;
    private ImageButton gpsButton;
    private ImageButton incButton;
    /**
     * Kept so that message 490 can dismiss the indefinite snackbar that showHeartRateWarning
     * shows. It stays null until the first warning is shown.
     */
    private Snackbar heartRateSnackbar;
    private ImageButton decButton;
    private ImageButton messageButton;
    private ImageButton statusButton;
    private ImageButton missionButton;
    private ImageButton configButton;
    private ImageButton rulerButton;
    private ImageButton compassButton;
    private ImageButton mapsButton;
    private ImageButton infoPanelButton;
    private ImageButton selectImageButton;
    private TextView outObjectsNumberView;
    private TextView inObjectsNumberView;
    private TextView precisionView;
    private TextView zoomView;
    private TextView messagesNumberView;
    private ImageView statusView;
    /**
     * Created in setupListeners. refresh, refreshAll, onClick and hideMenus all read it, so none
     * of them may run before setupListeners.
     */
    private MapTouchListener touchListener;
    private ScaleGestureDetector scaleDetector;
    private ScaleListener scaleListener;
    /**
     * Menu reused by moveToPoint. initViews sets it to the simple add menu, and it is replaced
     * through showMenuOnMap(menu, true) or by createForActivity.
     */
    private MapMenu currentMenu;
    private MenuAdapter menuAdapter;
    private LinearLayout menuLayout;
    /**
     * True when the last showMenu call had at least one item. refresh leaves the map rotation
     * alone while it is set, the dimming runnable checks it, and the long-press handler sets it
     * directly.
     */
    private boolean menuVisible;
    /**
     * Each toggle method calls hidePanels, and through it hideMenus, before setting its own flag.
     * A toggle therefore leaves at most one of these flags set. mapsSelected and layersSelected
     * both highlight the maps button.
     */
    private boolean missionSelected;
    private boolean statusSelected;
    private boolean configSelected;
    private boolean mapsSelected;
    private boolean layersSelected;
    private InfoPanel infoPanel;
    private LinearLayout infoPanelLayout;
    private boolean infoPanelSelected;
    private LinearLayout changelogLayout;
    private boolean changelogShown;
    private TextView orderText;
    private androidx.appcompat.app.AlertDialog orderStatusDialog;
    private PopupMessage popupMessage;
    private ImageButton commandPanelButton;
    private View commandPanelLayout;
    private CommandPanel commandPanel;
    /**
     * Ruler and selection modes exclude each other through their setters. showRuler is reported by
     * isNightMode, showCompass by isLabelVisible and showSelection by isTrackVisible. All three,
     * plus followPlayer, are saved in onSaveInstanceState.
     */
    private boolean showRuler;
    private boolean showCompass;
    private boolean showSelection;
    /**
     * Cleared by every setPanTarget call and set by the GPS button. While it is set,
     * followPlayerIfNeeded pans to the player on resume, on message 270 and on selection changes.
     */
    private boolean followPlayer;
    /**
     * Written from UI events under stateLock, then read and cleared by refresh. A null pan or
     * target means "none requested".
     */
    private PointD pendingPan;
    /**
     * Net count of zoom steps. zoomIn adds one and zoomOut subtracts one, so two zoom-ins and one
     * zoom-out before the next refresh reach apply as 1.
     */
    private int pendingZoomSteps;
    private PointD pendingTarget;
    /**
     * Map heading in degrees. It comes from sensor azimuth plus getRotation2 while compass sensors
     * qualify, and from the player heading otherwise. refresh turns the map by the negative of
     * this value minus rollRotation.
     */
    private float compassRotation;
    private float rollRotation;
    private MapCanvas mapCanvas;
    /**
     * True only when the sensor reports horizon support and the rotateMap and keepHorizon
     * preferences are both on. It decides whether roll feeds into rotation, and isGridVisible
     * reports it.
     */
    private boolean rotateWithDevice;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * MessageBus delivers to it only between onStart and onStop. The touch listener also uses it
     * to post its long-press and dimming runnables.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive before initViews has found the canvas, or without a shared
            // viewport, are dropped rather than touching missing views.
            if (mapCanvas == null || mapCanvasHolder == null) {
                return;
            }
            switch (msg.what) {
                case 30:
                    // The status is stored so that later GPS clicks and long clicks can switch on
                    // it, not only used for the button colour.
                    gpsStatus = (GPSStatusParcel) msg.obj;
                    updateGpsButton();
                    break;
                case 100:
                    // Role-based button states are recomputed first, so onMapStateChanged sees the
                    // current roles when it decides whether to attach or clear map layers.
                    refreshButtons();
                    onMapStateChanged((StateFlags) msg.obj);
                    break;
                case 120: {
                    Snackbar undoPopup;
                    // obj holds the earlier state of an object. Choosing Undo within the
                    // snackbar's long duration puts that state back into the model and redraws.
                    final LocatedObject undoObject = (LocatedObject) msg.obj;

                    // The object is tied to the current model before the snackbar appears, so a
                    // later replaceObject works on an object that already belongs to gameState.
                    undoObject.setSession(gameState);

                    undoPopup = Snackbar.make(mapCanvas, getResources().getString(R.string.undo_last_changes), Snackbar.LENGTH_LONG);
                    undoPopup.setAction(getResources().getString(R.string.undo), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gameState.replaceObject(undoObject);
                            refreshAll();
                        }
                    });

                    undoPopup.setActionTextColor(ContextCompat.getColor(MapActivity.this, R.color.message_in_dark));
                    undoPopup.show();
                    break;
                }
                case 130:
                    refreshAll();
                    break;
                case 140:
                    // Non-LocatedObject payloads are ignored, so a null obj does not reach the
                    // info panel.
                    if (msg.obj instanceof LocatedObject) {
                        infoPanel.showItem((LocatedObject) msg.obj);
                    }
                    break;
                case 150:
                    // Only USUAL-status refresh events that are not silent trigger selection
                    // handling. Every other refresh event is dropped here.
                    if (msg.obj instanceof RefreshEvent && ((RefreshEvent) msg.obj).getStatus() == MessageStatus.USUAL
                            && !((RefreshEvent) msg.obj).isSilent()) {
                        onSelectionChanged();
                    }
                    break;
                case 190: {
                    // arg1 carries the error code. Every code except 103 opens an error dialog;
                    // 103 is passed over without any feedback.
                    int errorType = msg.arg1;

                    if (errorType != 103) {
                        utils.dialog.MessageDialogFragment.showErrorCodeDialog(MapActivity.this, errorType, null, null, false);
                    }

                    break;
                }
                case 220:
                    // Shows the popup only if PopupMessage decides it is in its silent state, then
                    // refreshes the unread badge. onLongClick sends this same message after
                    // requeueing messages.
                    popupMessage.showIfSilent();
                    updateMessageCount();
                    break;
                case 221:
                    updateMessageCount();
                    break;
                case 222:
                    // The field holds the dialog last created from the order label, so only that
                    // one is dismissed. It is null if the label was never clicked.
                    if (orderStatusDialog != null) {
                        orderStatusDialog.dismiss();
                    }
                    break;
                case 230:
                    popupMessage.show((ObjMessage) msg.obj);
                    break;
                case 240:
                    popupMessage.hide();
                    break;
                case 270:
                    // Pans to the player first when following, so the redraw that refreshAll
                    // starts already uses the new pan.
                    followPlayerIfNeeded();
                    refreshAll();
                    break;
                case 310:
                    // Menus close here only while the maps menu is open. Other open menus are left
                    // as they are.
                    if (mapsSelected) {
                        hideMenus();
                    }
                    break;
                case 390:
                    // Only an active layer manager is reloaded. Before attachMapLayers has run, or
                    // after clearCanvasOverlay, the message does nothing.
                    if (mapCanvas.getLayerManager().isActive()) {
                        mapCanvas.getLayerManager().reload();
                    }
                    break;
                case 460: {
                    Address address = (Address) msg.obj;

                    // A null address, or one missing either coordinate, produces the "no result"
                    // toast instead of a pan.
                    if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
                        utils.dialog.MessageDialogFragment.showToastRes(MapActivity.this, R.string.err_no_result_found);
                        break;
                    }

                    // Longitude goes first as x and latitude second as y. panToLocation then
                    // converts the point with toGeo, selects it and opens the current menu there.
                    panToLocation(new PointD(address.getLongitude(), address.getLatitude()));
                    break;
                }
                case 470: {
                    List<Address> addressList = (List<Address>) msg.obj;

                    // A null or empty geocoder result is ignored silently. Otherwise only the
                    // first address line of the first result is shown as a toast.
                    if (addressList == null || addressList.isEmpty()) {
                        break;
                    }

                    String addressString = addressList.get(0).getAddressLine(0);

                    if (addressString != null) {
                        utils.dialog.MessageDialogFragment.showToast(MapActivity.this, addressString);
                    }
                    break;
                }
                case 480:
                    // Message 480 shows the persistent heart-rate snackbar. Message 490 below
                    // dismisses whichever snackbar was last shown, if any.
                    showHeartRateWarning();
                    break;
                case 490:
                    if (heartRateSnackbar != null) {
                        heartRateSnackbar.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Started and stopped only through startSensors and stopSensors. It reports back to
     * onOrientationChanged because this activity passes itself as the listener.
     */
    private final OrientationSensor sensorRotation = new OrientationSensor();
    /**
     * Both come from App rather than from this activity, so the model and the viewport outlive any
     * single instance, for example across recreate().
     */
    private final MapModel gameState = App.getStateManager();
    private final MapViewport mapCanvasHolder = App.getMapCanvas();
    /**
     * Guards pendingPan, pendingZoomSteps, pendingTarget and the scale factor of scaleListener. UI
     * events write these fields and refresh takes them.
     */
    private final Object stateLock = new Object();
    /**
     * Starts as NOT_INITIALIZED, so updateGpsButton shows the neutral background until a status
     * message arrives.
     */
    private GPSStatusParcel gpsStatus = GPSStatusParcel.NOT_INITIALIZED;
    /**
     * A single runnable is reused for every model notification, so update() allocates nothing per
     * change. It only refreshes the outgoing and incoming badges.
     */
    private final Runnable updateUiRunnable = new Runnable() {
        @Override
        public void run() {
            updateMessagesBadge();
        }
    };
    /**
     * Loaded with the profile's map files in attachMapLayers and attached to the layer manager.
     * refreshCanvas narrows it to one layer. It is released only when clearCanvasOverlay is called
     * with keepUnits false.
     */
    private final UnitTracker attachmentsLayer = new UnitTracker();
    private final MapUpdateDialogs mapUpdateDialogs = new MapUpdateDialogs();
    /**
     * Started in onResume only in debug mode. The callback still checks the flag on each delivery
     * and clears the debug text once debug mode is off.
     */
    private final DebugInfoReporter mapInfoRecorder = new DebugInfoReporter(new StringCallback() {
        @Override
        public void deliver(String item) {
            if (DebugFlags.isDebugMode()) {
                infoPanel.setDebugText(item);
            } else {
                infoPanel.setDebugText(null);
            }
        }
    });

    /**
     * Reset rotation to the player's heading.
     */
    private void resetRotation() {
        // Also used when compass sensors do not qualify, so rotation falls back to the player
        // heading. If there is no player, the previous compassRotation is kept; roll is always
        // zeroed.
        rotateWithDevice = false;

        LocatedObject selectedObject = gameState.getPlayer();

        if (selectedObject != null) {
            compassRotation = selectedObject.getHeading();
        }

        rollRotation = 0.0F;
    }

    private void setShowCompass(boolean value) {
        // Setting the same value again returns before any sensor work, so repeated calls cannot
        // restart the sensors or clear the selected point.
        if (showCompass == value) {
            return;
        }

        showCompass = value;
        updateCompassButton();

        if (!showCompass) {
            // stopSensors(false) stops the sensors only if the rotateMap preference is also off.
            // With that preference on, they keep running after the compass is hidden.
            stopSensors(false);
        } else {
            startSensors();
            // Entering compass mode selects the geographic point at the map centre, so the compass
            // has a point even if nothing was selected before.
            LinePointFlags.setSelectedPoint(App.getDeclinationCalculator().toGeo(mapCanvasHolder.getCenter()));
        }

        refreshAll();
    }

    /**
     * @param value {@code true} if new state should be "Ruler", {@code false} otherwise.
     */
    private void setShowRuler(boolean value) {
        // Turning the ruler on always turns selection mode off, so the two modes never overlap. A
        // fresh measurement starts each time the ruler is enabled.
        if (showRuler == value) {
            return;
        }

        showRuler = value;
        showSelection = false;
        updateRulerButton();

        if (showRuler) {
            LinePointFlags.resetMeasurement();
        }

        refreshAll();
    }

    /**
     * Turning selection mode on clears the ruler and resets the measurement. Turning it off with
     * shouldSetSelectedFlags selects the units whose screen positions fall inside the rectangle
     * spanned by the anchor and cursor points.
     */
    private void setShowSelection(boolean value, boolean shouldSetSelectedFlags) {
        if (showSelection == value) {
            return;
        }

        showSelection = value;
        showRuler = false;
        updateRulerButton();

        if (showSelection) {
            LinePointFlags.resetMeasurement();
        } else if (shouldSetSelectedFlags) {
            MapPlace startPoint = LinePointFlags.getAnchorPoint();

            if (startPoint != null) {
                MapPlace endPoint = LinePointFlags.getCursorPoint();

                if (endPoint != null) {
                    // The rectangle is built in screen pixels, not geographic units, so which
                    // units fall inside depends on the current zoom and rotation. A null anchor or
                    // cursor skips the whole selection step.
                    PointF startPointOnScreen = getMap().toScreen(startPoint);
                    PointF endPointOnScreen = getMap().toScreen(endPoint);

                    List<PointD> points = new ArrayList<>();

                    // The corners run anchor, then (cursor.x, anchor.y), then cursor, then
                    // (anchor.x, cursor.y). For anchor (100, 200) and cursor (300, 50) this gives
                    // (100,200), (300,200), (300,50), (100,50).
                    points.add(new PointD(startPointOnScreen.x, startPointOnScreen.y));
                    points.add(new PointD(endPointOnScreen.x, startPointOnScreen.y));
                    points.add(new PointD(endPointOnScreen.x, endPointOnScreen.y));
                    points.add(new PointD(startPointOnScreen.x, endPointOnScreen.y));

                    Polygon polygon = new Polygon(points);

                    // The earlier unit selection is dropped before the new one is collected, so
                    // the rectangle replaces the selection rather than adding to it.
                    LinePointFlags.clearSelectedUnits();

                    for (ObjMobileUnit player : gameState.selectableUnits()) {
                        PointF playerOnScreen = getMap().getPointOnScreen(player);

                        if (polygon.isInside(playerOnScreen.x, playerOnScreen.y)) {
                            LinePointFlags.addSelectedUnit(player);
                        }
                    }
                }
            }
        }

        refreshAll();
    }

    private void showChangelog() {
        // Closes menus and the info panel too (second argument true) before the changelog is laid
        // out in the space above the command panel.
        hidePanels(false, true);

        if (ChangelogController.getInstance().hasEntries()) {
            showChangelogPanel();
            changelogLayout.setVisibility(View.VISIBLE);
            changelogLayout.bringToFront();
            changelogShown = true;
        } else {
            Toast.makeText(this, R.string.changelog_no_items, Toast.LENGTH_SHORT).show();
        }
    }

    private void showInfoPanel() {
        // Passing false keeps the info panel itself from being hidden, so only menus and the
        // changelog close. The content is then refreshed before the panel appears.
        hidePanels(false, false);
        updateMessagesBadge2();
        showInfoPanelLayout();

        infoPanelButton.setBackgroundResource(R.drawable.button_selected);
        infoPanelLayout.setVisibility(View.VISIBLE);
        infoPanelSelected = true;
    }

    private void showNoPermissions() {
        Toast.makeText(this, getString(R.string.you_have_no_permissions), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sensors start only if the compass is shown or the rotateMap preference is on. Otherwise this
     * call does nothing.
     */
    private void startSensors() {
        if (isRotateMapEnabled()) {
            sensorRotation.start(this, this, SensorManager.SENSOR_DELAY_UI, 1.0);
        }
    }

    /**
     * In group mode a short click opens the group status menu. A long click always opens the plain
     * status menu. Clicking again while the menu is selected just closes everything.
     */
    private void toggleStatusMenu(boolean isLongClick)
    {
        if (statusSelected)
        {
            hidePanels(false, true);
        }
        else
        {
            hidePanels(false, true);
            // hidePanels has already cleared every selected flag, so setting statusSelected
            // afterwards leaves it as the only highlighted menu button.
            showMenuAt(MenuCommands.createMenu(this, mapCanvasHolder, (LinePointFlags.isGroupMode() && !isLongClick) ? MenuCommands.group_status : MenuCommands.status), false);
            statusSelected = true;
            collapseCommandPanel();
            updateButtonStates();
        }
    }

    /**
     * onPause passes true so that rotation stops and resets regardless of preference. Other
     * callers stop the sensors only when neither the compass nor the rotateMap preference needs
     * them.
     */
    private void stopSensors(boolean forceDisable) {
        if (forceDisable || !isRotateMapEnabled()) {
            sensorRotation.stop();
            resetRotation();
        }
    }

    /**
     * Refreshes the four menu button backgrounds from the selected flags. Every toggle and
     * hideMenus call it after changing those flags.
     */
    private void updateButtonStates() {
        statusButton.setBackgroundResource(statusSelected ? R.drawable.button_selected : R.drawable.button_selector);
        missionButton.setBackgroundResource(missionSelected ? R.drawable.button_selected : R.drawable.button_selector);
        mapsButton.setBackgroundResource((mapsSelected || layersSelected) ? R.drawable.button_selected : R.drawable.button_selector);
        configButton.setBackgroundResource(configSelected ? R.drawable.button_selected : R.drawable.button_selector);
    }

    /**
     * Each button is enabled by its own role check, and the badges are refreshed. Open menus and
     * the changelog are closed. An object under edit that is no longer editable leaves edit mode.
     */
    private void refreshButtons() {
        syncButton.setEnabled(app.RoleChecker.hasRole15());
        messageButton.setEnabled(app.RoleChecker.hasRole17());
        statusButton.setEnabled(app.RoleChecker.hasRole16());
        mapsButton.setEnabled(app.RoleChecker.hasRole13());

        updateMessagesBadge();
        updateMessageCount();
        updateLayerImage();
        hidePanels(false, false);

        ObjPlaceable editedObject = LinePointFlags.getEditedObject();

        if (editedObject != null && !editedObject.isEditable2()) {
            clearFollowTarget(true);
        }
    }

    private void onMapStateChanged(StateFlags state) {
        // A local state change clears the layer overlay but keeps the loaded units (keepUnits
        // true).
        if (state.hasLocalState()) {
            clearCanvasOverlay(true);
        }

        // Layers are attached when role 13 is granted and not yet active, and cleared when the
        // role is gone but layers are still active. In the other two cases nothing changes.
        if (app.RoleChecker.hasRole13() && !mapCanvas.getLayerManager().isActive()) {
            attachMapLayers();
        } else if (!app.RoleChecker.hasRole13() && mapCanvas.getLayerManager().isActive()) {
            clearCanvasOverlay(true);
        }
    }

    /**
     * Works like the status toggle: a second click closes everything, and opening the system menu
     * collapses the command panel and highlights the config button.
     */
    private void toggleConfigMenu() {
        if (configSelected) {
            hidePanels(false, true);
        } else {
            hidePanels(false, true);
            showMenuAt(MenuCommands.createMenu(this, mapCanvasHolder, MenuCommands.system), false);
            configSelected = true;
            collapseCommandPanel();

            updateButtonStates();
        }
    }

    private void updateMessageCount() {
        // Until the model is loaded the badge is left as it is. After that it is shown only for a
        // positive unread count when role 17 is granted.
        if (gameState.isLoaded()) {
            int count = gameState.getUnreadMessagesCount();

            if ((count > 0) && app.RoleChecker.hasRole17()) {
                messagesNumberView.setVisibility(View.VISIBLE);
                messagesNumberView.setText(String.valueOf(count));
            } else {
                messagesNumberView.setVisibility(View.GONE);
            }
        }
    }

    private void attachMapLayers() {
        // The layer is loaded before it is attached, so the layer manager never receives an empty
        // tracker. The permission and map checks run after the layers are in place.
        attachmentsLayer.load(this, App.getProfileStore().getMapFiles());
        mapCanvas.getLayerManager().attach(attachmentsLayer, mapCanvasHolder);

        if (mapCanvasHolder.isLayersVisible()) {
            mapCanvas.getLayerManager().invalidateLayers();
        }

        checkAttachmentPermissions();
    }

    /**
     * Consumes the activity's current intent once. Shared images become RF points with
     * attachments, geo URIs are selected and shown, GPX files are imported into a new layer, and
     * other intents are dispatched by requestCode. The intent is cleared at the end so the next
     * onResume does not process it again.
     */
    private void handleIncomingIntent() {
        Intent receivedIntent = getIntent();

        if (receivedIntent != null) {
            String action = receivedIntent.getAction();

            if (Intent.ACTION_SEND.equals(action)) {
                String type = receivedIntent.getType();

                if (type != null && type.startsWith("image/")) {
                    Uri imageUri = (Uri) receivedIntent.getParcelableExtra(Intent.EXTRA_STREAM);

                    // From API 29, location EXIF data is withheld unless the URI asks for the
                    // original file with MediaStore.setRequireOriginal, so this call is what makes
                    // getLatLong return coordinates there.
                    if (Build.VERSION.SDK_INT >= 29) {
                        imageUri = MediaStore.setRequireOriginal(imageUri);
                    }

                    InputStream imageStream = null;

                    try {
                        imageStream = getContentResolver().openInputStream(imageUri);
                        ExifInterface exif = new ExifInterface(imageStream);
                        // getLatLong returns latitude then longitude, or null when the image
                        // carries no GPS tags. MapPlace takes longitude first, so the indices are
                        // swapped. A missing altitude becomes NaN.
                        double[] latlong = exif.getLatLong();

                        if (latlong != null) {
                            MapPlace mapPlace = new MapPlace(latlong[1], latlong[0], exif.getAltitude(Double.NaN));
                            // The pan is queued before the point is created, so the next frame
                            // centres on the image location while the confirmation dialog is open.
                            setPanTarget(mapPlace);

                            ObjRFPoint imagePoint = gameState.addRFPoint(mapPlace, true);
                            Attachment scratchAttachment = new Attachment(this, imageUri, true);

                            // Show a dialog to confirm the creation of the attachment point
                            activities.attachments.view.CreateAttachmentDialog.newInstance(scratchAttachment, imagePoint, true, false, false)
                                    .show(getSupportFragmentManager(), "create_attach");
                        } else {
                            utils.dialog.MessageDialogFragment.showToastRes(this, R.string.image_has_no_gps_data);
                        }
                    } catch (FileNotFoundException e) {
                        // FileNotFoundException is caught before IOException because it is a
                        // subclass. Any other read failure is reported as "no GPS data".
                        utils.dialog.MessageDialogFragment.showToastRes(this, R.string.could_not_access_image_file);
                    } catch (IOException e) {
                        utils.dialog.MessageDialogFragment.showToastRes(this, R.string.image_has_no_gps_data);
                    } finally {
                        // The stream is closed on every path, including failed EXIF parsing. Close
                        // errors are swallowed by closeQuietly.
                        closeQuietly(imageStream);
                    }
                } else {
                    utils.dialog.MessageDialogFragment.showToastRes(this, R.string.file_type_not_supported);
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                String type = receivedIntent.getType();

                if (type != null && type.startsWith("image/")) {
                    // With several images nothing is confirmed by dialog. Each image with
                    // coordinates gets its own RF point and upload task, an image without
                    // coordinates or with a read error is skipped, and one toast at the end
                    // reports that some were skipped.
                    boolean noGpsDataForSomeImages = false;
                    List<Uri> imageUris = receivedIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

                    for (Uri imageUri : imageUris) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            imageUri = MediaStore.setRequireOriginal(imageUri);
                        }

                        InputStream imageStream = null;

                        try {
                            imageStream = getContentResolver().openInputStream(imageUri);
                            ExifInterface exif = new ExifInterface(imageStream);
                            double[] latlong = exif.getLatLong();

                            if (latlong != null) {
                                MapPlace mapPlace = new MapPlace(latlong[1], latlong[0], exif.getAltitude(Double.NaN));
                                ObjRFPoint imagePoint = gameState.addRFPoint(mapPlace, true);
                                Attachment scratchAttachment = new Attachment(this, imageUri, true);
                                // The builder comes from the upload_attachment operation and is
                                // cast to the upload factory type. The layer id and the
                                // parent-created flag must be set before build() is called.
                                UploadAttachmentTask.UploadTaskFactory uploadTaskFactory = (UploadAttachmentTask.UploadTaskFactory) AttachmentOperation.upload_attachment.getBuilder();

                                uploadTaskFactory.setLayerId(imagePoint.getTargetId());
                                uploadTaskFactory.setParentCreated(false);

                                AttachmentsService.AttachmentsServiceBuilder attachmentsServiceBuilder = new AttachmentsService.AttachmentsServiceBuilder();

                                // The task is built from the new point's id and display name, so
                                // the upload is linked to the point that was just added.
                                attachmentsServiceBuilder.setTask(uploadTaskFactory.build(scratchAttachment, imagePoint.getId(), imagePoint.getDisplayName(), false, false, true));

                                attachmentsServiceBuilder.start(this, AttachmentsService.ServiceAction.add);
                            } else {
                                noGpsDataForSomeImages = true;
                            }
                        } catch (IOException e) {
                            noGpsDataForSomeImages = true;
                        } finally {
                            closeQuietly(imageStream);
                        }
                    }

                    if (noGpsDataForSomeImages) {
                        utils.dialog.MessageDialogFragment.showToastRes(this, R.string.some_images_had_no_gps_data);
                    }
                }
            } else if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = receivedIntent.getData();
                String type = receivedIntent.getType();

                // A geo URI has the form geo:lat,lon[,alt][;params][?query]. Parameters and query
                // are cut at the first ';' or '?' and the 4-character scheme prefix is skipped.
                // "geo:48.1,11.5;u=30" reaches MapPlace as longitude 11.5, latitude 48.1.
                if (uri != null && uri.getScheme().equals("geo")) {
                    String[] geoParts = uri.toString().split("[;?]")[0].substring(4).split(",");
                    MapPlace mapPlace = new MapPlace(Double.parseDouble(geoParts[1]), Double.parseDouble(geoParts[0]), geoParts.length > 2 ? Double.parseDouble(geoParts[2]) : Double.NaN);

                    // The point is selected before moveToPoint opens the current menu at its
                    // screen position.
                    selectPoint(mapPlace);
                    moveToPoint(mapPlace);
                } else {
                    // A GPX file is recognised by a ".gpx" path or by the application/gpx+xml MIME
                    // type. Other view intents that are not geo URIs are ignored.
                    if ((uri != null && uri.getPath().endsWith(".gpx")) || (type != null && type.equals("application/gpx+xml"))) {
                        // Handle GPX files
                        ObjOwnable previousLayer = gameState.getCurrentLayer();

                        // The player becomes the current layer while the new layer is added. The
                        // layer returned by addLayer then becomes current, so every imported
                        // waypoint, route and track lands in it.
                        gameState.setCurrentLayer(gameState.getPlayer());

                        try {
                            GpxData gpxData = new GpxParser().parseGpx(getContentResolver().openInputStream(uri));
                            String layerName = gpxData.getMetadata().getName();

                            // A file without a metadata name gets "GPX file", followed by the
                            // metadata Date text when a date is present.
                            if (layerName == null) {
                                layerName = "GPX file";

                                Date date = gpxData.getMetadata().getDate();
                                if (date != null) {
                                    layerName = "GPX file " + date;
                                }
                            }

                            gameState.setCurrentLayer(gameState.addLayer(layerName, true));

                            // Standalone waypoints become RF points with false as the second
                            // argument. The interactive share path above passes true. Name and
                            // description are copied only when present.
                            for (Waypoint point : gpxData.getWaypoints()) {
                                MapPlace location = new MapPlace(point.getLongitude(), point.getLatitude(), point.getElevation());
                                ObjPlaceable placeable = gameState.addRFPoint(location, false);
                                if (point.getName() != null) {
                                    placeable.setLabel(point.getName());
                                }

                                if (point.getDescription() != null) {
                                    placeable.setNote(point.getDescription());
                                }
                            }

                            for (Route route : gpxData.getRoutes()) {
                                // lastPoint restarts at null for each route, so each route forms
                                // its own chain of waypoints and is never joined to the previous
                                // route.
                                ObjWayPoint lastPoint = null;

                                for (Waypoint point : route.getPoints()) {
                                    MapPlace location = new MapPlace(point.getLongitude(), point.getLatitude(), point.getElevation());
                                    lastPoint = gameState.addWayPoint(location, lastPoint, UnitCatalog.getDefaultValue(), false);
                                    if (point.getName() != null) {
                                        lastPoint.setLabel(point.getName());
                                    }

                                    if (point.getDescription() != null) {
                                        lastPoint.setNote(point.getDescription());
                                    }
                                }
                            }

                            for (Track track : gpxData.getTracks()) {
                                RouteSegment routeSegment = TrackRecorder.getInstance().createTrack();

                                routeSegment.name = track.getName();

                                ActiveTrackPath trackWriter = new ActiveTrackPath(routeSegment);

                                // All segments of one track are written into a single recorded
                                // path and finished once. point.getTime() is dereferenced for
                                // every point.
                                for (TrackSegment segment : track.getSegments()) {
                                    for (Waypoint point : segment.getPoints()) {
                                        Location location = new Location(point.getName());

                                        location.setLatitude(point.getLatitude());
                                        location.setLongitude(point.getLongitude());
                                        location.setAltitude(point.getElevation());
                                        location.setTime(point.getTime().getTime());
                                        trackWriter.addLocation(location);
                                    }
                                }

                                trackWriter.finish(false);
                            }
                        } catch (Exception exception) {
                            // Do nothing
                        }

                        gameState.setCurrentLayer(previousLayer);
                    }
                }
            } else {
                // Intents from createIntent land here. The value defaults to DEFAULT_REQUEST_CODE,
                // which matches none of the branches below.
                int requestCode = receivedIntent.getIntExtra("requestCode", DEFAULT_REQUEST_CODE);

                if (requestCode == REQUEST_RECREATE) {
                    recreate();
                } else if (requestCode == REQUEST_PHOTO) {
                    mapUpdateDialogs.showCancelDialog(this);
                } else if (requestCode == REQUEST_SYNC) {
                    App.getInstance().pauseTaskService();
                } else if (receivedIntent.hasExtra("focus_on_item_key")) {
                    // The focused item is looked up by id. A mobile unit is swapped for its self()
                    // object, and the result is selected and panned to. An id with no match does
                    // nothing.
                    long id = receivedIntent.getLongExtra("focus_on_item_key", -1L);

                    LocatedObject item = (LocatedObject) gameState.getActionById(id);

                    if (item instanceof ObjMobileUnit) {
                        item = ((ObjMobileUnit) item).self();
                    }

                    if (item != null) {
                        selectObject(item, true);
                    }
                }
            }

            // Both the action and the activity's intent are cleared, so this method does nothing
            // on later resumes until onNewIntent delivers a new intent.
            receivedIntent.setAction(null);
            setIntent(null);
        }
    }

    /**
     * Always detaches every layer from the layer manager. The loaded units are released only when
     * keepUnits is false, as when onPause runs while the app is closing.
     */
    private void clearCanvasOverlay(boolean keepUnits) {
        mapCanvas.getLayerManager().clear();

        if (!keepUnits) {
            attachmentsLayer.release();
        }
    }

    /**
     * Close failures are swallowed because the data has already been read or the read already
     * failed.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more can be done with this stream.
            }
        }
    }

    private void updateZoomLabel() {
        // Posted to the UI thread so that refresh and the layout listener can call it on whatever
        // thread they run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                zoomView.setText(String.valueOf(mapCanvasHolder.getZoomLevel()));
            }
        });
    }

    /**
     * Compass sensors qualify when compassMode is 1, or when it is 0 and either the location is
     * precise or the player moves slower than 20 km/h. Both compass and accelerometer hardware
     * must also be present. At 6 m/s (21.6 km/h) with an imprecise fix, mode 0 yields false and
     * rotation falls back to the heading.
     */
    private boolean hasCompassSensors() {
        Preferences preferences = App.getPreferences();
        LocationService locationService = App.getLocationService();
        ObjUnit self = gameState.getPlayer();

        // 5.555556 m/s is 20 km/h.
        return ((preferences.compassMode == 1)
                || (preferences.compassMode == 0 &&
                ((locationService != null && locationService.isPrecise())
                        || (self != null && self.getSpeed() < 5.555556F)))

        ) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
    }

    /**
     * Follows player if appropriate flag is set.
     *
     * @return {@code true} if player was followed, {@code false} otherwise.
     */
    private boolean followPlayerIfNeeded() {
        if (followPlayer) {
            // setPanTarget clears followPlayer, so the flag is set back to true afterwards to keep
            // following on later calls.
            setPanTarget(gameState.getPlayer().getPosition());
            followPlayer = true;
        }

        return followPlayer;
    }

    /**
     * Opens the maps menu only if the tracker holds maps; otherwise a toast explains that there
     * are none. This toggle does not collapse the command panel.
     */
    private void toggleMapsMenu() {
        if (mapsSelected) {
            hidePanels(false, true);
        } else {
            hidePanels(false, true);

            if (attachmentsLayer.hasMaps()) {
                showMenuAt(new MapsMenu(this, mapCanvasHolder, attachmentsLayer.getMaps()), false);
                mapsSelected = true;

                updateButtonStates();
            } else {
                Toast.makeText(this, R.string.there_are_no_maps_to_show, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Objects that are not editable open no editor, only the no-permissions toast.
     */
    public void openEditor(LocatedObject locatedObject) {
        if (locatedObject.isEditable2()) {
            EditActivity.launch(this, locatedObject);
        } else {
            showNoPermissions();
        }
    }

    /**
     * Show a showcase view around a specific view item.
     *
     * @param view    View item
     * @param title   The showcase title
     * @param message The showcase content
     */
    private void showShowcase(
            final View view,
            int title,
            int message) {
        // The view's centre is the showcase target. singleShot keyed by the view id makes the
        // library show each showcase only once per id, so the calls made on every click and on
        // each onStart show it just the first time.
        ShowcaseView.Builder builder = new ShowcaseView.Builder(this);

        builder.setTarget(new ViewCenterProvider(view));
        builder.setContentTitle(title);
        builder.setContentText(message);

        builder.setStyle(R.style.ShowcaseStyle);
        builder.hideOnTouchOutside();

        builder.singleShot(view.getId());
        builder.withMaterialShowcase();

        ShowcaseView showcaseView = builder.build();

        showcaseView.setButtonText(getResources().getString(R.string.showcase_got_it));
    }

    private void showChangelogPanel() {
        // Both panels share positionPanel, so they sit above the button row and, when it is open,
        // above the command panel.
        positionPanel(changelogLayout);
    }

    /**
     * A null customTarget lets refresh choose the target: the touch centre during a gesture,
     * otherwise the cursor point. The scale is replaced, not multiplied, so the buttons' 1.0
     * discards any pinch remainder.
     */
    private void zoomIn(PointD customTarget, float scale) {
        hidePanels(false, false);

        // Set new zoom value, target point and set "zoom in" mode.
        synchronized (stateLock) {
            scaleListener.setScaleFactor(scale);
            pendingTarget = customTarget;
            ++pendingZoomSteps;
        }

        refreshAll();
    }

    private void showInfoPanelLayout() {
        positionPanel(infoPanelLayout);
    }

    /**
     * Mirror of zoomIn that subtracts one step. Equal numbers of zoom-ins and zoom-outs before a
     * refresh cancel out to zero steps.
     */
    private void zoomOut(PointD customTarget, float scale) {
        hidePanels(false, false);

        // Set new zoom value, target point and set "zoom out" mode.
        synchronized (stateLock) {
            scaleListener.setScaleFactor(scale);

            pendingTarget = customTarget;

            --pendingZoomSteps;
        }

        refreshAll();
    }

    /**
     * The bottom margin is the button size plus the on/off button margin, and when the command
     * panel is visible also the panel height plus anchor_negative. The method is called again
     * whenever the command panel toggles.
     */
    private void positionPanel(LinearLayout panel) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panel.getLayoutParams();

        params.bottomMargin = (int) (getResources().getDimension(R.dimen.image_button_size) + getResources().getDimension(R.dimen.command_panel_onoff_button_margin));
        params.bottomMargin += (commandPanelLayout.getVisibility() == View.VISIBLE ? getResources().getDimensionPixelSize(R.dimen.command_panel_heigth) + getResources().getDimensionPixelSize(R.dimen.anchor_negative) : 0);

        panel.setLayoutParams(params);
        panel.invalidate();
    }

    /**
     * Selects an object to be rendered as selected.
     *
     * @param itemToSelect New object to select.
     * @param shouldMove   True if need move selection to item location.
     */
    private void selectObject(LocatedObject itemToSelect, boolean shouldMove) {
        // With shouldMove false, only the selection changes and the map stays where it is.
        LinePointFlags.selectObject(itemToSelect);

        if (shouldMove) {
            setPanTarget(itemToSelect.getPosition());
        }
    }

    /**
     * Selects specified point.
     *
     * @param point Point to select
     */
    private void selectPoint(MapPlace point) {
        // Selecting a point also queues a pan to it, which stops player following.
        LinePointFlags.setSelectedPoint(point);
        setPanTarget(point);
    }

    /**
     * CLEAR_TOP with NEW_TASK brings an existing map activity to the front, which then receives
     * the intent through onNewIntent rather than a fresh onCreate.
     */
    public static Intent createIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, MapActivity.class);

        intent.putExtra("requestCode", requestCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Currently selected point, defaults to screen center.
     *
     * @return Selected point.
     */
    private PointD currentPoint() {
        // Falls back to the viewport centre when no anchor point is set. getTileProvider uses it
        // in ruler and selection modes.
        PointD result = LinePointFlags.getAnchorPoint();

        return (result == null) ? mapCanvasHolder.getCenter() : result;
    }

    public void hideChangelog() {
        changelogLayout.setVisibility(View.GONE);
        changelogShown = false;
    }

    @SuppressLint("NewApi")
    private void collapseCommandPanel() {
        if (commandPanelLayout.getVisibility() == View.VISIBLE) {
            // Collapsing goes through the button's own listener, so the panel is hidden and the
            // info and changelog panels are repositioned in the same way as a user tap.
            commandPanelButton.callOnClick();
        }
    }

    private void hideInfoPanel() {
        infoPanelLayout.setVisibility(View.GONE);
        infoPanelButton.setBackgroundResource(R.drawable.button_selector);
        infoPanelSelected = false;
    }

    /**
     * Sensors are needed if either the compass is shown or the rotateMap preference is on.
     */
    private boolean isRotateMapEnabled() {
        return showCompass || App.getPreferences().rotateMap;
    }

    /**
     * Opens the layer tree menu. It sets layersSelected, which also highlights the maps button. A
     * long click on the maps button reaches it.
     */
    private void toggleMissionsMenu() {
        if (layersSelected) {
            hidePanels(false, true);
        } else {
            hidePanels(false, true);
            showMenuAt(new LayerTreeMenu(this, mapCanvasHolder), false);
            layersSelected = true;
            collapseCommandPanel();

            updateButtonStates();
        }
    }

    private void toggleMissionMenu() {
        if (missionSelected) {
            hidePanels(false, true);
        } else {
            hidePanels(false, true);
            showMenuAt(MenuCommands.createMenu(this, mapCanvasHolder, MenuCommands.mission), false);
            missionSelected = true;
            collapseCommandPanel();

            updateButtonStates();
        }
    }

    private void showHeartRateWarning() {
        // Nothing is shown without a heart-rate status. Injured, Killed and Normal each map to a
        // status string. The snackbar stays until its cancel action or message 490, and cancel
        // clears the player's status.
        if (App.getPlayer().getHeartRateSensor() == null
        ) {
            return;
        }

        String status = null;
        switch (App.getPlayer().getHeartRateSensor()) {
            case Injured:
                status = getResources().getString(R.string.injured);
                break;
            case Killed:
                status = getResources().getString(R.string.iamout);
                break;
            case Normal:
                status = getResources().getString(R.string.ready);
                break;
            default:
                break;
        }


        heartRateSnackbar = Snackbar.make(mapCanvas,
                String.format(getResources().getString(R.string.heartrate_warning), status),
                Snackbar.LENGTH_INDEFINITE);

        heartRateSnackbar.setAction(getResources().getString(R.string.dialog_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getPlayer().setHeartRateSensor(null);

            }
        });

        heartRateSnackbar.setActionTextColor(ContextCompat.getColor(this, R.color.message_in_dark));
        heartRateSnackbar.show();
    }

    private void updateMessagesBadge2() {
        // Feeds the info panel the current selected object and selected point. It runs whenever
        // the panel is selected and the selection or view changes.
        infoPanel.update(LinePointFlags.getSelectedObject(), LinePointFlags.getSelectedPoint());
    }

    private void onSelectionChanged() {
        updateMessagesBadge();
        updateLayerImage();

        LocatedObject selectedObject = LinePointFlags.getSelectedObject();

        // When not following the player, the map pans to the selected object only in compass mode.
        // While following, the player pan takes precedence.
        if (!followPlayerIfNeeded()) {
            if (isLabelVisible() && selectedObject != null) {
                setPanTarget(selectedObject.getPosition());
            }
        }

        refreshAll();
    }

    /**
     * Rebuilds the overlay for one layer: detach all, narrow the tracker to the given layer,
     * reattach, invalidate. The open menu adapter is then notified so its rows reflect the change.
     */
    public void refreshCanvas(MapLayer mapLayer, boolean showAttachmentsOnly) {
        mapCanvas.getLayerManager().clear();
        attachmentsLayer.selectLayer(App.getUserSession(), mapLayer, showAttachmentsOnly);
        mapCanvas.getLayerManager().attach(attachmentsLayer, mapCanvasHolder);
        mapCanvas.getLayerManager().invalidateLayers();

        refreshAdapter();
        refreshAll();
    }

    /**
     * Positions and fills the menu, then returns whether it has any items. CURSOR mode needs a
     * non-null anchorPoint. The fixed corner modes ignore it and dock beside the button column,
     * which is why showMenuAt may pass null.
     */
    public boolean showMenu(MapMenu menu, PointF anchorPoint) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) menuLayout.getLayoutParams();
        float padding = getResources().getDimension(R.dimen.menu_margin);

        // Padding is at least 1 px, even if the dimension resolves smaller.
        if (padding < 1) {
            padding = 1;
        }

        switch (menu.getMode()) {
            case CURSOR: {
                double menuX;
                // menuHeight is (items + static views) x item height + caption height + 5 x
                // padding. The vertical placement below uses it.
                double menuHeight = ((menu.getItems().size() + menu.getViews().size()) *
                        getResources().getDimension(R.dimen.menu_item_height) +
                        getResources().getDimension(R.dimen.menu_caption_height) + 5.0F * padding);
                // forRightHand 0 puts the menu left of the anchor when it fits, checking anchor.x
                // minus width minus 25 against 0, and to the right otherwise. The other setting
                // prefers the right side and checks against the viewport width.
                final boolean layoutRight = App.getPreferences().forRightHand == 0;

                if (layoutRight) {
                    float margin = 25;

                    if (anchorPoint.x - menuLayout.getWidth() - margin > 0) {
                        menuX = anchorPoint.x - menuLayout.getWidth() - 20;
                    } else {
                        menuX = anchorPoint.x + 20;
                    }
                } else {
                    if (anchorPoint.x + menuLayout.getWidth() + 25 <= mapCanvasHolder.getWidth()) {
                        menuX = anchorPoint.x + 20;
                    } else {
                        menuX = anchorPoint.x - menuLayout.getWidth() - 20;
                    }
                }

                // The menu keeps the anchor's relative height. With a 1000 px viewport, a 400 px
                // menu and an anchor at y 500, menuY is 600 x 0.5 = 300.
                double menuY = mapCanvasHolder.getHeight() - menuHeight;

                menuY *= (anchorPoint.y / mapCanvasHolder.getHeight());

                // If menu if too tall, just position it at top.
                if (menuY < 0) {
                    menuY = 0;
                }

                params.setMargins((int) (menuX + padding), (int) (menuY + padding), (int) padding, (int) padding);

                // Just reset everything
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                break;
            }
            case LEFT_TOP: {
                params.setMargins((int) (getResources().getDimension(R.dimen.image_button_size)), (int) padding, (int) padding, (int) padding);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                break;
            }
            case LEFT_BOTTOM: {
                params.setMargins((int) (getResources().getDimension(R.dimen.image_button_size)), (int) padding, (int) padding, (int) padding);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                break;
            }
            case RIGHT_TOP: {
                params.setMargins((int) padding, (int) padding, (int) (getResources().getDimension(R.dimen.image_button_size)), (int) padding);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                break;
            }
            case RIGHT_BOTTOM: {
                params.setMargins((int) padding, (int) padding, (int) (getResources().getDimension(R.dimen.image_button_size)), (int) padding);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                break;
            }
            default:
                break;
        }

        // The static panel is emptied before the menu's views are added, so no views remain from
        // the previous menu.
        TextView caption = (TextView) findViewById(R.id.txtMenuCaption);
        String noDetailedText = menu.title;
        ListView listView = (ListView) findViewById(R.id.lstMenu);
        menuAdapter = new MenuAdapter(this, menu);

        caption.setText(noDetailedText);

        listView.setAdapter(menuAdapter);

        LinearLayout staticPanelLayout = (LinearLayout) findViewById(R.id.map_menu_static_panel_layout);

        staticPanelLayout.removeAllViews();

        for (TextView textView : menu.getViews()) {
            staticPanelLayout.addView(textView);
        }

        // Only list items count. A menu with static views but no items stays hidden and returns
        // false, which callers treat as a permission failure.
        menuVisible = !menu.getItems().isEmpty();
        menuLayout.setVisibility(menuVisible ? View.VISIBLE : View.GONE);

        return menuVisible;
    }

    public boolean showMenuAt(MapMenu menu, final boolean useCursorPosition) {
        // The anchor is the cursor point converted to screen coordinates, so a null cursor point
        // must not reach a CURSOR-mode menu.
        return showMenu(menu, useCursorPosition ? mapCanvasHolder.toScreen(getSettings()) : null);
    }

    public void showMenuOnMap(MapMenu menu, boolean isCurrentMenu) {
        // Only a menu passed with true becomes the menu that later moveToPoint calls reuse.
        if (isCurrentMenu) {
            currentMenu = menu;
        }

        showMenuAt(menu, true);
    }

    public void recenterMap() {
        // Sensors follow the rotateMap preference here, not compass mode, before the viewport
        // rotation is reset and the map redrawn.
        if (App.getPreferences().rotateMap) {
            startSensors();
        } else {
            stopSensors(false);
        }

        mapCanvasHolder.resetRotation();
        refreshAll();
    }

    public void setPanTarget(PointD location) {
        // Any explicit pan stops following the player. Only the last target set before the next
        // refresh is applied.
        followPlayer = false;

        synchronized (stateLock) {
            pendingPan = location;
        }
    }

    public void checkAttachmentPermissions() {
        // Nothing is checked while syncing, while the scene flag is set or while network settings
        // update. The first failing check opens its dialog; when all pass, the scene flag is set
        // so later calls return early.
        if (App.getInstance().isSyncing() ||
                App.getInstance().isCurrentSceneFlagged() || App.getNetSettings().isUpdating()) {
            return;
        }

        if (!attachmentsLayer.isAvailable(App.getUserSession())) {
            mapUpdateDialogs.showMapNotAvailableDialog(this);
        } else if (attachmentsLayer.isSectorEmpty(App.getUserSession().getSector())) {
            mapUpdateDialogs.showSectorEmptyDialog(this);
        } else if (!App.getUserSession().hasMap()) {
            mapUpdateDialogs.showMapNotExistsDialog(this);
        } else {
            App.getInstance().setSceneFlag(true);
        }
    }

    public void updateCompassButton() {
        compassButton.setBackgroundResource(showCompass ? R.drawable.button_selected : R.drawable.button_selector);
    }

    public void updateGpsButton() {
        // The button is enabled only when the GPS timeout is above the DISABLED value. Each status
        // then maps to warning, selected, error or neutral background.
        if (App.getPreferences().gpsTimeout > GpsTimeout.DISABLED.getSeconds()) {
            gpsButton.setEnabled(true);

            switch (gpsStatus) {
                case CONTINUE_BAD_ACC:
                case DISCRETE_SEARCHING:
                    gpsButton.setBackgroundResource(R.drawable.button_warning);
                    break;
                case CONTINUE_GOOD_ACC:
                case DISCRETE_OK:
                    gpsButton.setBackgroundResource(R.drawable.button_selected);
                    break;
                case DISCRETE_FAIL:
                case DISABLED_IN_DEVICE:
                    gpsButton.setBackgroundResource(R.drawable.button_error);
                    break;
                default:
                    gpsButton.setBackgroundResource(R.drawable.button_selector);
                    break;
            }
        } else {
            gpsButton.setBackgroundResource(R.drawable.button_selector);
            gpsButton.setEnabled(false);
        }

        LocationService locationService = App.getLocationService();

        // The accuracy label appears only with a running service that has a fix and a last
        // location whose accuracy is known and under 1000 m. For example, 12 m gives a label with
        // green or yellow background, depending on isAccurate.
        if (locationService != null
                && locationService.getLastLocation() != null
                && locationService.isRunning()
                && locationService.hasFix()
                && locationService.getLastLocation().hasAccuracy()
                && locationService.getLastLocation().getAccuracy() < 1000.0F) {
            int precisionViewDrawable;

            if (locationService.isAccurate()) {
                precisionViewDrawable = R.drawable.map_precision_green_background;
            } else {
                precisionViewDrawable = R.drawable.map_precision_yellow_background;
            }

            precisionView.setBackgroundResource(precisionViewDrawable);
            precisionView.setText(UnitFormatter.formatDistance(this, locationService.getLastLocation().getAccuracy(), UnitMode.SingleUnit));
            precisionView.setVisibility(View.VISIBLE);
        } else {
            precisionView.setVisibility(View.GONE);
        }
    }

    public void updateMessagesBadge() {
        if (gameState.isLoaded()) {
            // The outgoing badge counts unsent messages plus unsent objects. Any failed message or
            // object switches it to the messages-number background.
            int count = gameState.getUnsentMessagesCount() + gameState.getUnsentObjectsCount();
            boolean outMessagesVisible = false;

            if ((count > 0) && app.RoleChecker.hasRole15()) {
                int backgroundResource;

                outMessagesVisible = true;

                outObjectsNumberView.setVisibility(View.VISIBLE);

                if (gameState.hasFailedMessages() || gameState.hasFailedObjects()) {
                    backgroundResource = R.drawable.map_messages_number_background;
                } else {
                    backgroundResource = R.drawable.map_precision_green_background;
                }

                outObjectsNumberView.setBackgroundResource(backgroundResource);
                outObjectsNumberView.setText(String.valueOf(count));
            } else {
                outObjectsNumberView.setVisibility(View.GONE);
            }

            // On narrow screens only one of the two counters is shown.
            if (outMessagesVisible && (DeviceInfo.getSmallestScreenWidthDp(this) < 480)) {
                inObjectsNumberView.setVisibility(View.GONE);
            } else {
                count = gameState.getIncomingCount();

                if ((count > 0) && app.RoleChecker.hasRole15()) {
                    inObjectsNumberView.setVisibility(View.VISIBLE);
                    inObjectsNumberView.setText(String.valueOf(count));
                } else {
                    inObjectsNumberView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void updateOrderLabel() {
        // Requires a player. The label shows only when the player has an active order and a full
        // description; its background follows the order status.
        ObjOrderNav order = gameState.getPlayer().getActiveOrder();
        String orderText = gameState.getPlayer().describeFull(this);

        if (order != null && orderText != null) {
            MapActivity.this.orderText.setText(orderText);
            MapActivity.this.orderText.setVisibility(View.VISIBLE);

            switch (order.getStatus()) {
                case PAUSED:
                    MapActivity.this.orderText.setBackgroundResource(R.drawable.order_background_paused);
                    break;
                case RECEIVED:
                    MapActivity.this.orderText.setBackgroundResource(R.drawable.order_background_received);
                    break;
                default:
                    MapActivity.this.orderText.setBackgroundResource(R.drawable.order_background);
                    break;
            }
        } else {
            MapActivity.this.orderText.setVisibility(View.GONE);
        }
    }

    protected void panToLocation(PointD location) {
        // The point passes through toGeo before it is selected and the menu opens, so callers pass
        // the coordinates in the form toGeo expects.
        MapPlace worldCoordinates = App.getDeclinationCalculator().toGeo(location);

        selectPoint(worldCoordinates);
        moveToPoint(worldCoordinates);
    }

    public void updateRulerButton() {
        rulerButton.setBackgroundResource(showRuler ? R.drawable.button_selected : R.drawable.button_selector);
        // A background resource of 0 removes the highlight. The image switches between a done icon
        // in selection mode and a select-all icon.
        selectImageButton.setBackgroundResource(showSelection ? R.drawable.button_warning : 0);
        selectImageButton.setImageResource(showSelection ? R.drawable.ic_action_done : R.drawable.ic_action_content_select_all);
    }

    public void moveToPoint(MapPlace location) {
        // The point is selected first so that the menu rebuilt by createForActivity sees it. A
        // menu with no items gives the no-permissions toast and resets currentMenu to the simple
        // add menu.
        LinePointFlags.setSelectedPoint(location);
        currentMenu = currentMenu.createForActivity(this);

        if (!showMenu(currentMenu, mapCanvasHolder.toScreen(location))) {
            showNoPermissions();

            currentMenu = MenuCommands.createSimpleMenu(this, MenuCommands.add);
        }

        refreshAll();
    }

    /** Geographic point at the centre of the map view. */
    public MapPlace getMapCenter() {
        return App.getDeclinationCalculator().toGeo(mapCanvasHolder.getCenter());
    }

    /** Offers the "add" menu at the point of an object, to make another object of it there. */
    public void transformObject(GeoPoint point) {
        // The point's x, y and altitude pass to MapPlace in the same order, so the menu opens at
        // the object's own coordinates.
        moveToPoint(new MapPlace(point.x, point.y, point.altitude));
    }

    public void updateSyncButton(SyncState state) {
        // Each sync state picks a matching button background; states without a case leave the
        // background unchanged.
        switch (state) {
            case Error:
                syncButton.setBackgroundResource(R.drawable.button_error);
                break;
            case Initial:
                syncButton.setBackgroundResource(R.drawable.button_selector);
                break;
            case Success:
                syncButton.setBackgroundResource(R.drawable.button_selected);
                break;
            case Syncing:
                syncButton.setBackgroundResource(R.drawable.button_warning);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        syncButton.setOnClickListener(this);
        syncButton.setOnLongClickListener(this);
        gpsButton.setOnClickListener(this);
        gpsButton.setOnLongClickListener(this);
        // The zoom buttons take a RepeatTouchListener that is given this activity. Their clicks
        // are handled in onClick under btnInc and btnDec as single zoom steps.
        incButton.setOnTouchListener(new RepeatTouchListener(500, 200, this));
        decButton.setOnTouchListener(new RepeatTouchListener(500, 200, this));
        messageButton.setOnClickListener(this);
        messageButton.setOnLongClickListener(this);
        statusButton.setOnClickListener(this);
        statusButton.setOnLongClickListener(this);
        infoPanelButton.setOnClickListener(this);
        infoPanelButton.setOnLongClickListener(this);
        mapsButton.setOnClickListener(this);
        mapsButton.setOnLongClickListener(this);
        rulerButton.setOnClickListener(this);
        rulerButton.setOnLongClickListener(this);
        compassButton.setOnClickListener(this);
        compassButton.setOnLongClickListener(this);
        missionButton.setOnClickListener(this);
        missionButton.setOnLongClickListener(this);
        configButton.setOnClickListener(this);
        configButton.setOnLongClickListener(this);
        orderText.setOnClickListener(this);
        orderText.setOnLongClickListener(this);
        selectImageButton.setOnClickListener(this);
        selectImageButton.setOnLongClickListener(this);

        popupMessage.bindListeners(this);

        commandPanelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the command panel first closes menus and the changelog. In either
                // direction the info and changelog panels are then repositioned, because their
                // bottom margin depends on whether the panel is visible.
                if (commandPanelLayout.getVisibility() == View.VISIBLE) {
                    commandPanelLayout.setVisibility(View.GONE);
                } else {
                    hidePanels(false, false);
                    commandPanelLayout.setVisibility(View.VISIBLE);
                }

                showInfoPanelLayout();

                showChangelogPanel();

                showShowcase(commandPanelButton,
                        R.string.showcase_command_panel_title,
                        R.string.showcase_command_panel_text);
            }
        });

        // The scale listener is stored while the detector is built, so zoomIn, zoomOut and refresh
        // can read and set its factor. Both listeners must exist before the first refresh.
        scaleDetector = new ScaleGestureDetector(this, scaleListener = new ScaleListener());

        mapCanvas.setOnTouchListener(touchListener = new MapTouchListener(this));
        mapCanvas.setOnGenericMotionListener(new GenericMotionListener());
    }

    public void selectAndShow(LocatedObject objectToShow, boolean shouldMove) {
        // Passing true stops any edit in progress before the new object is selected.
        hidePanels(true, false);
        selectObject(objectToShow, shouldMove);
        refreshAll();
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {
        // Flags are restored straight into fields without their setters. Sensors and buttons catch
        // up in onResume through startSensors and the update calls.
        if (savedInstanceState != null) {
            showCompass = savedInstanceState.getBoolean("showCompass");
            showSelection = savedInstanceState.getBoolean("showSelection");
            showRuler = savedInstanceState.getBoolean("showRuler");
            followPlayer = savedInstanceState.getBoolean("followPlayer");
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // forRightHand picks between two layouts. Every view id looked up below must exist in both
        // layouts.
        if (App.getPreferences().forRightHand == 0) {
            setContentView(R.layout.activity_map);
        } else {
            setContentView(R.layout.activity_map_right_hand);
        }

        // From API 19 the status and navigation bars are made translucent so the map draws behind
        // them.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();

            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        mapCanvas = ((MapCanvas) findViewById(R.id.mapSurfaceView));
        mapCanvas.setHost(this);
        mapCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // The canvas is attached on every layout pass until the viewport reports it
                // attached; only then is the listener removed. The zoom keeps the viewport's
                // current level and uses the session default only when that level is 0.
                MapViewport canvasHolder = mapCanvasHolder;
                int zoom = mapCanvasHolder.getZoomLevel() != 0 ?
                        mapCanvasHolder.getZoomLevel() : App.getUserSession().getDefaultZoom();
                canvasHolder.attachCanvas(mapCanvas, zoom);

                updateZoomLabel();

                if (mapCanvasHolder.isAttached()) {
                    if (Build.VERSION.SDK_INT < 16) {
                        //noinspection deprecation
                        mapCanvas.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        mapCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });

        syncButton = (ImageButton) findViewById(R.id.btnSynhro);
        gpsButton = (ImageButton) findViewById(R.id.btnGps);
        incButton = (ImageButton) findViewById(R.id.btnInc);
        decButton = (ImageButton) findViewById(R.id.btnDec);
        messageButton = (ImageButton) findViewById(R.id.btnMessage);
        statusButton = (ImageButton) findViewById(R.id.btnStatus);
        missionButton = (ImageButton) findViewById(R.id.btnMission);
        configButton = (ImageButton) findViewById(R.id.btnConfig);
        rulerButton = (ImageButton) findViewById(R.id.btnRuler);
        compassButton = (ImageButton) findViewById(R.id.btnCompass);
        mapsButton = (ImageButton) findViewById(R.id.btnMaps);

        infoPanelLayout = (LinearLayout) findViewById(R.id.map_infopanel_layout);
        infoPanelButton = (ImageButton) findViewById(R.id.btnInfoPanel);
        infoPanel = new InfoPanel(this, infoPanelLayout);

        changelogLayout = (LinearLayout) findViewById(R.id.map_changelog_layout);

        menuLayout = (LinearLayout) findViewById(R.id.llMenuBorders);
        // Starts with the simple add menu, so moveToPoint has a menu to rebuild before any other
        // menu has been shown.
        currentMenu = MenuCommands.createSimpleMenu(this, MenuCommands.add);
        orderText = (TextView) findViewById(R.id.txtOrder);
        outObjectsNumberView = (TextView) findViewById(R.id.map_left_button_panel_out_objects_number_view);
        inObjectsNumberView = (TextView) findViewById(R.id.map_left_button_panel_in_objects_number_view);
        precisionView = (TextView) findViewById(R.id.map_left_button_panel_precision_view);
        zoomView = (TextView) findViewById(R.id.map_zoom_view);
        messagesNumberView = (TextView) findViewById(R.id.map_left_button_panel_messages_number_view);
        statusView = (ImageView) findViewById(R.id.map_left_button_panel_status_view);

        popupMessage = new PopupMessage(this);

        commandPanelButton = (ImageButton) findViewById(R.id.map_command_panel_button);
        commandPanelLayout = findViewById(R.id.command_panel_layout_include);
        commandPanel = new CommandPanel(commandPanelLayout);
        commandPanel.init(this, App.getPreferences().showNotActive);

        // The select button is inside the included command panel layout, not the activity root, so
        // it is looked up there.
        selectImageButton = (ImageButton) commandPanelLayout.findViewById(R.id.cp_map_select_image_button);

        SelectionMenu.getInstance().attach(this);
    }

    @Override
    public MapViewport getMap() {
        return mapCanvasHolder;
    }

    public void updateDrawState(LocatedObject item) {
        // Objects owned by the current user enter edit mode after a pan. Other objects are only
        // selected and panned to, with the no-permissions toast.
        if (item.isOwnedByCurrentUser()) {
            setPanTarget(item.getPosition());
            LinePointFlags.startEditing(item, false);
        } else {
            selectObject(item, true);
            showNoPermissions();
        }

        refreshAll();
    }

    @Override
    public MapPlace getSettings() {
        // Returns the cursor point. showMenuAt and refresh use it as the anchor and as the default
        // zoom target.
        return LinePointFlags.getCursorPoint();
    }

    @Override
    public boolean isReady() {
        LocatedObject playerPosition = LinePointFlags.getSelectedObject();

        // Not ready without a cursor point, or while the selected object is an unlocked ObjShape.
        return !(playerPosition != null &&
                (!playerPosition.isLocked() && playerPosition instanceof ObjShape)
        ) && getSettings() != null;
    }

    public String getSyncStatusText() {
        return App.getUserSession().getStatusText();
    }

    @Override
    public float getScale() {
        // Both values come from the declination calculator at the player's position, so both need
        // a player. getScale returns the direction and getRotation2 the declination.
        return App.getDeclinationCalculator().getDirection(gameState.getPlayer().getPosition());
    }

    @Override
    public float getRotation2() {
        return App.getDeclinationCalculator().getDeclination(gameState.getPlayer().getPosition());
    }

    public MapModel getCanvasContext() {
        return gameState;
    }

    /**
     * orientation[0] is azimuth in radians; it is converted to degrees, the declination is added
     * and the result normalised. An azimuth of 1.0 rad with declination 5 gives about 62.3
     * degrees. Roll from orientation[2] counts only while rotateWithDevice is true.
     */
    @Override
    public void onOrientationChanged(float[] orientation, boolean horizonSupported) {
        Preferences preferences = App.getPreferences();
        rotateWithDevice = horizonSupported && preferences.rotateMap && preferences.keepHorizon;

        if (hasCompassSensors()) {
            compassRotation = Distance.normalizeAngle((float) Math.toDegrees(orientation[0]) + getRotation2());
        }

        rollRotation = rotateWithDevice ? (float) Math.toDegrees(orientation[2]) : 0.0F;

        mapCanvas.redraw();
    }

    public UnitTracker getAttachmentsLayer() {
        return attachmentsLayer;
    }

    @Override
    public void refresh() {
        // Runs the pending view changes. Values are taken and cleared under the lock, rotation is
        // chosen, and everything is passed to the viewport in one apply call. Its two result flags
        // drive the zoom label and the selected-point update.
        PointD newPan;
        int zoomSteps;
        PointD newTarget;
        float scale;

        // Grab variables for local processing.
        synchronized (stateLock) {
            newPan = pendingPan;
            pendingPan = null;

            zoomSteps = pendingZoomSteps;
            pendingZoomSteps = 0;

            newTarget = pendingTarget;

            // Target order: a requested target, then the touch centre while a touch is active
            // outside compass mode, then the cursor point. The scale factor is read but not reset
            // here.
            if (newTarget == null) {
                if (touchListener.isTouching() && !isLabelVisible()) {
                    newTarget = mapCanvasHolder.fromScreen(touchListener.getTouchCenter());
                } else {
                    newTarget = getSettings();
                }
            }

            pendingTarget = null;

            scale = scaleListener.getScaleFactor();
        }

        // Without qualifying compass sensors, rotation falls back to the player heading on each
        // refresh.
        if (!hasCompassSensors()) {
            resetRotation();
        }

        float rotation = 0.0F;

        if (App.getPreferences().rotateMap) {
            // Compass rotation applies only when nothing is edited, no menu is open and no finger
            // is down. Otherwise the current viewport rotation is kept, so the map does not turn
            // under a gesture. Without the rotateMap preference, rotation is 0.
            if ((LinePointFlags.getEditedObject() == null) && !menuVisible && !touchListener.isTouching()) {
                rotation = -compassRotation - rollRotation;
            } else {
                rotation = mapCanvasHolder.getRotation();
            }
        }

        BooleanPair result = mapCanvasHolder.apply(newPan, zoomSteps, newTarget, scale, rotation);

        if ((Boolean) result.first) {
            updateZoomLabel();
        }

        // Storing the centre after apply makes the next move's pan delta relative to this frame
        // instead of to the touch-down point.
        if (touchListener.isTouching()) {
            touchListener.storeTouchCenter();
        }

        // In compass mode with no selected object, a true second result from apply re-selects the
        // geographic point now at the centre. The info panel is refreshed on the UI thread when it
        // is open.
        if ((Boolean) result.second && isLabelVisible() && LinePointFlags.getSelectedObject() == null) {
            LinePointFlags.setSelectedPoint(App.getDeclinationCalculator().toGeo(mapCanvasHolder.getCenter()));

            if (infoPanelSelected) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateMessagesBadge2();
                    }
                });
            }
        }
    }

    public void updateLayerImage() {
        // Shows the status bitmap of the player's self object only when the model is loaded, a
        // bitmap exists and role 16 is granted.
        if (gameState.isLoaded()) {
            Bitmap bitmap = UnitImages.getStatusBitmap(gameState.getPlayer().self());

            if ((bitmap != null) && app.RoleChecker.hasRole16()) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public PointD getTileProvider() {
        // Returns the player's position unless ruler or selection mode is on. In those modes it
        // returns the anchor point, or the viewport centre when there is no anchor.
        if (!isNightMode() && !isTrackVisible()) {
            return gameState.getPlayer().getPosition();
        }

        return currentPoint();
    }

    @Override
    public boolean isNightMode() {
        return showRuler;
    }

    @Override
    public boolean isGridVisible() {
        return rotateWithDevice;
    }

    @Override
    public void onBackPressed() {
        // Back first closes panels and stops editing, then leaves ruler mode, then compass mode.
        // Only when neither is on does it show the exit dialog. The ruler is left here without
        // resetting selection mode.
        hidePanels(true, false);

        if (showRuler) {
            showRuler = false;
            updateRulerButton();
            refreshAll();
        } else if (showCompass) {
            updateCompassButton();
            setShowCompass(false);
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // Any button press restores full brightness and restarts the dimming timer before the
        // button's own action.
        touchListener.wakeScreen();
        int id = view.getId();

        if (id == R.id.btnSynhro) {
            hidePanels(true, true);
            App.getInstance().deferOrApplyLock();

            showShowcase(view,
                    R.string.showcase_sync_title,
                    R.string.showcase_sync_text);
        } else if (id == R.id.btnGps) {
            hidePanels(true, true);

            // NOT_STARTED asks for location permission and DISABLED_IN_DEVICE offers the GPS
            // settings dialog. In every case a fix is then requested, following is turned on and
            // the object selection is cleared.
            switch (gpsStatus) {
                case NOT_STARTED:
                    requestLocationPermissions();
                    break;
                case DISABLED_IN_DEVICE:
                    activities.map.view.GpsSettingsDialog.showEnableGpsDialog(this);
                    updateGpsButton();
                    break;
                default:
                    break;
            }

            LocationService locationService = App.getLocationService();

            if (locationService != null) {
                locationService.requestFix();
            }

            // followPlayer is set before followPlayerIfNeeded, because that call pans only while
            // the flag is true.
            followPlayer = true;
            LinePointFlags.selectObject(null);
            followPlayerIfNeeded();
            refreshAll();

            showShowcase(view,
                    R.string.showcase_gps_title,
                    R.string.showcase_gps_text);
        } else if (id == R.id.btnInc)
            zoomIn(null, 1.0F);
        else if (id == R.id.btnDec)
            zoomOut(null, 1.0F);
        else if (id == R.id.btnMessage) {
            popupMessage.hide();
            openActivity(ChatActivity.class);
        } else if (id == R.id.btnStatus) {
            toggleStatusMenu(false);
            hideInfoPanel();
        } else if (id == R.id.btnConfig) {
            toggleConfigMenu();
            hideInfoPanel();
        } else if (id == R.id.btnMission) {
            toggleMissionMenu();
            hideInfoPanel();
        } else if (id == R.id.btnMaps) {
            toggleMapsMenu();
            hideInfoPanel();
        } else if (id == R.id.btnCompass) {
            hidePanels(true, false);

            setShowCompass(!showCompass);

            showShowcase(view,
                    R.string.showcase_compass_title,
                    R.string.showcase_compass_text);
        } else if (id == R.id.btnRuler) {
            hidePanels(true, false);

            setShowRuler(!showRuler);

            showShowcase(view,
                    R.string.showcase_ruler_title,
                    R.string.showcase_ruler_text);
        } else if (id == R.id.btnInfoPanel) {
            if (infoPanelSelected) {
                hideInfoPanel();
            } else {
                showInfoPanel();
                hideChangelog();
            }
        } else if (id == R.id.cp_map_select_image_button) {
            hidePanels(true, false);
            setShowSelection(!showSelection, true);
        } else if (id == R.id.txtOrder) {
            orderStatusDialog = OrderStatusDialog.createOrderStatusDialog(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys become zoom steps and are consumed only with the zoomOnVolume preference.
        // Otherwise they keep their default behaviour.
        if (App.getPreferences().zoomOnVolume) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                zoomIn(null, 1.0F);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                zoomOut(null, 1.0F);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View view) {
        touchListener.wakeScreen();
        int id = view.getId();
        // Returns false only for views without a long-click action, leaving the event to default
        // handling.
        boolean result = true;

        if (id == R.id.btnSynhro) {
            if (changelogShown) {
                hideChangelog();
            } else {
                showChangelog();
            }
        } else if (id == R.id.btnGps) {
            switch (gpsStatus) {
                case NOT_STARTED:
                    requestLocationPermissions();
                    break;
                case DISABLED_IN_DEVICE:
                    GpsSettingsDialog.showEnableGpsDialog(this);
                    break;
                // DISABLED_IN_APP re-enables location. Any other status not listed disables it, so
                // a long click toggles location between these states.
                case DISABLED_IN_APP:
                    App.getLocationService().setEnabled(true);
                    break;
                default:
                    if (App.getLocationService() != null) {
                        App.getLocationService().setEnabled(false);
                    }
                    break;
            }

            updateGpsButton();
        } else if (id == R.id.btnMessage) {
            // Failed messages are requeued, then message 220 is sent so the popup and unread count
            // update through messageHandler when it is registered.
            gameState.requeueMessages();
            MessageBus.send(220);
        } else if (id == R.id.btnStatus) {
            toggleStatusMenu(true);
            hideInfoPanel();
        } else if (id == R.id.btnCompass) {
            FindPositionDialog.showFindPositionDialog(this);
        } else if (id == R.id.btnRuler) {
            ShiftMapDialog.showShiftDialog(this);
        } else if (id == R.id.btnConfig) {
            openActivity(ConfigActivity.class);
        } else if (id == R.id.btnMission) {
            if (gameState.tasksList().size() != 0) {
                openActivity(TasksActivity.class);
            } else {
                Toast.makeText(this, R.string.you_still_have_no_active_tasks, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btnMaps) {
            toggleMissionsMenu();
            hideInfoPanel();
        } else if (id == R.id.btnInfoPanel) {
            // Leave a marker at the player's location.
            ObjPlayer player = gameState.getPlayer();

            // The marker is created at the player's position and then given the player's heading
            // and speed before the editor opens for it.
            ObjRFPoint marker = gameState.addRFPoint(player.getPosition(), true);

            gameState.setPosition(marker, player.getHeading(), player.getSpeed());

            openEditor(marker);
        } else if (id == R.id.cp_map_select_image_button) {
            // Unlike the short click, this leaves selection mode without selecting units from the
            // rectangle.
            hidePanels(true, false);
            setShowSelection(false, false);
        } else if (id == R.id.txtOrder) {
            // Selects and pans to the player's target object. Without a target the long click does
            // nothing, but it is still reported as handled.
            LocatedObject object = App.getPlayer().getTargetObject();

            if (object != null) {
                selectObject(object, true);
                refreshAll();
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // onResume follows onNewIntent, so the stored intent is processed there by
        // handleIncomingIntent.
        super.onNewIntent(intent);

        // Assign new intent to be used in handleIncomingIntent().
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        // Teardown runs roughly in reverse of onResume: observers removed, rendering and debug
        // reporting stopped, sensors forced off, discrete GPS stopped, then the overlay cleared.
        App.getInstance().removeStateObserver(this);

        mapCanvas.stopRendering();
        mapInfoRecorder.stop();

        boolean keepInfoPanel = true;

        stopSensors(true);
        popupMessage.dismiss();

        LocationService locationService = App.getLocationService();

        if (locationService != null && locationService.isRunning()) {
            locationService.stopDiscrete();
        }

        // Loaded units are kept unless the app is closing, so resuming only needs to reattach
        // them.
        clearCanvasOverlay(!App.getInstance().isClosing());
        LinePointFlags.removeListener(commandPanel);

        gameState.deleteObserver(commandPanel);
        gameState.deleteObserver(ChangelogController.getInstance());
        gameState.deleteObserver(this);

        // When the app was marked as in background, the flag is reset and the info panel is hidden
        // as well. Otherwise it stays open across the pause.
        if (App.getInstance().isInBackground()) {
            App.getInstance().setInBackground(false);

            keepInfoPanel = false;
        }

        hidePanels(keepInfoPanel, false);

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Observer registration precedes notifyStateChanged so that this activity receives the
        // notification it triggers. The intent is handled after the layers and observers are in
        // place, and follow and redraw come last.
        super.onResume();

        App.getInstance().addStateObserver(this);
        App.getInstance().notifyStateChanged();
        refreshButtons();
        updateCompassButton();
        updateRulerButton();

        if (app.RoleChecker.hasRole13()) {
            attachMapLayers();
        }

        LocationService locationService = App.getLocationService();

        if (locationService != null && locationService.isRunning()) {
            Preferences preferences = App.getPreferences();

            // With contGpsWhenScreenOn the service runs continuously while the screen is on.
            // Otherwise a single fix is requested; updates resume in both cases.
            if (preferences.contGpsWhenScreenOn) {
                locationService.startContinuous(false);
            } else {
                locationService.requestFix();
            }

            locationService.resumeUpdates();
        }

        startSensors();
        showHeartRateWarning();
        popupMessage.showIfSilent();

        // The command panel, the changelog controller and this activity observe the model only
        // between here and onPause, matching the deleteObserver calls there.
        infoPanel.markForRefresh();
        mapCanvas.startRendering();
        mapCanvas.updateGrid();

        LinePointFlags.addListener(commandPanel);
        gameState.addObserver(commandPanel);
        ChangelogController changelogController = ChangelogController.getInstance();
        changelogController.attach(this);
        gameState.addObserver(changelogController);
        gameState.addObserver(this);
        commandPanel.updateSelectable(App.getPreferences().showNotActive);

        if (DebugFlags.isDebugMode()) {
            mapInfoRecorder.start(mapCanvas.getLayerManager(), mapCanvasHolder);
        }

        handleIncomingIntent();
        followPlayerIfNeeded();
        refreshAll();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in prepareData. Menu and panel state are not saved.
        outState.putBoolean("showCompass", showCompass);
        outState.putBoolean("showSelection", showSelection);
        outState.putBoolean("showRuler", showRuler);
        outState.putBoolean("followPlayer", followPlayer);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Messages are received only while the activity is started; onStop unregisters the
        // handler. Runnables already posted on it are not affected.
        MessageBus.register(messageHandler);

        menuLayout.setVisibility(menuVisible ? View.VISIBLE : View.GONE);

        // An object still under edit is handed back to the selection menu so that its buttons
        // appear again.
        LocatedObject selectedPlayer = LinePointFlags.getEditedObject();

        if (selectedPlayer != null) {
            SelectionMenu.getInstance().selectObject(selectedPlayer);
        }

        DeviceInfo.setScreenBrightness(this, App.getPreferences().useNightMode ? 0.1f : 0.0f);
        showShowcase(mapsButton,
                R.string.showcase_layers_title,
                R.string.showcase_layers_text);
    }

    @Override
    protected void onStop() {
        // Messages sent while stopped do not reach this handler.
        MessageBus.unregister(messageHandler);
        super.onStop();
    }

    @Override
    public boolean isLabelVisible() {
        return showCompass;
    }

    public void hideMenus() {
        // Clears every menu flag and menuVisible, updates the button highlights and restarts the
        // dimming timer, since an open menu blocks dimming.
        menuLayout.setVisibility(View.GONE);

        layersSelected = false;
        mapsSelected = false;
        missionSelected = false;
        configSelected = false;
        statusSelected = false;
        menuVisible = false;

        updateButtonStates();
        touchListener.scheduleDimming();
    }

    @Override
    public boolean isTrackVisible() {
        return showSelection;
    }

    /**
     * Menus and the changelog always close. shouldPushPin also stops editing and redraws, and the
     * second argument also hides the info panel.
     */
    public void hidePanels(boolean shouldPushPin, boolean infoPanel) {
        // Hide any opened menus
        hideMenus();
        hideChangelog();

        if (shouldPushPin) {
            clearFollowTarget(true);
        }

        // Hide info panel if asked to.
        if (infoPanel) {
            hideInfoPanel();
        }
    }

    @Override
    public float getCenterX() {
        // Returns the declination at the player's position, the same value as getRotation2.
        // getCenterY returns compassRotation and getZoom returns rollRotation.
        return App.getDeclinationCalculator().getDeclination(gameState.getPlayer().getPosition());
    }

    /**
     * Always ends edit mode. shouldRefresh false lets callers in the middle of a gesture avoid an
     * extra redraw.
     */
    public void clearFollowTarget(boolean shouldRefresh) {
        LinePointFlags.stopEditing();

        if (shouldRefresh) {
            refreshAll();
        }
    }

    @Override
    public float getCenterY() {
        return compassRotation;
    }

    @Override
    public float getZoom() {
        return rollRotation;
    }

    @Override
    public void update(Observable observable, final Object data) {
        if (observable instanceof SyncStateObservable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateSyncButton((SyncState) data);
                }
            });
        } else if (observable instanceof MapModel) {
            runOnUiThread(updateUiRunnable);
        }
    }

    /**
     * The canvas always redraws. While the map is being dragged outside compass mode, the info
     * panel and order label updates are skipped.
     */
    public void refreshAll() {
        // Redraw everything
        mapCanvas.redraw();

        if (!touchListener.isDragged() || !touchListener.getDragMode().equals(DragMode.DRAG_MAP) || isLabelVisible()) {
            if (infoPanelSelected) {
                updateMessagesBadge2();
            }

            updateOrderLabel();
        }
    }

    public void refreshAdapter() {
        // Does nothing until a menu has been shown, since the adapter is created in showMenu.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chosen on touch-down: DRAG_MENU for a selection-menu button, DRAG_OBJECT for a movable
     * edited object, DRAG_MAP otherwise. A second finger forces DRAG_MAP for the pinch.
     */
    private enum DragMode {
        DRAG_MAP,
        DRAG_OBJECT,
        DRAG_MENU
    }

    /**
     * Wheel scrolls from pointer devices zoom one step around the pointer's map position. Scrolls
     * under about one notch in size are consumed without zooming.
     */
    private class GenericMotionListener implements View.OnGenericMotionListener {
        @Override
        public boolean onGenericMotion(View view, MotionEvent event) {
            // SCROLL
            if (((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) && event.getAction() == MotionEvent.ACTION_SCROLL) {
                float scrollDelta = event.getAxisValue(MotionEvent.AXIS_VSCROLL);

                if (scrollDelta < -0.99f) {
                    zoomOut(mapCanvasHolder.fromScreen(new PointF(event.getX(), event.getY())), 1.0F);
                } else if (scrollDelta > 0.99f) {
                    zoomIn(mapCanvasHolder.fromScreen(new PointF(event.getX(), event.getY())), 1.0F);
                }

                return true;
            }

            return false;
        }
    }

    /**
     * Pinch factors multiply into scale. Once the product leaves 0.5..2, one zoom step is queued
     * with the remainder as the new scale: 2.4 gives zoomIn with 1.2, and 0.4 gives zoomOut with
     * 0.8. Between those bounds it only redraws, and refresh passes the partial scale to apply.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float scale = 1.0F;

        public float getScaleFactor() {
            return scale;
        }

        public void setScaleFactor(float toScale) {
            scale = toScale;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();

            if (scale > 2.0F) {
                zoomIn(null, scale / 2.0F);
            } else if (scale < 0.5f) {
                zoomOut(null, scale / 0.5f);
            } else {
                // Just draw
                refreshAll();
            }

            return true;
        }
    }

    /**
     * Turns raw touches into taps, double taps, long presses, drags and pinches. It shares
     * touching, dragged and the touch centre with refresh and refreshAll, and posts its delayed
     * runnables on messageHandler.
     */
    private class MapTouchListener implements View.OnTouchListener {
        private final int doubleTapTimeout;
        private final int longPressTimeout;
        private final Runnable brightnessRunnable = new Runnable() {
            @Override
            public void run() {
                // Dims only when brightness changes are allowed, night mode is off, nothing is
                // edited, and either no menu is open or the info panel or changelog is shown.
                if (App.getPreferences().changeBrightness && !App.getPreferences().useNightMode
                        && LinePointFlags.getEditedObject() == null
                        && (!menuVisible || infoPanelSelected || changelogShown)) {
                    DeviceInfo.setScreenBrightness(MapActivity.this, 0.0f);
                }
            }
        };
        private final Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs after the long-press timeout unless a move, a second finger or lifting the
                // finger has cleared longPressPending. It leaves compass mode first, then acts on
                // selection mode, an empty spot, an owned object or a foreign object.
                if (longPressPending) {
                    clearFollowTarget(false);
                    exitCompassMode();

                    LocatedObject highlighted = LinePointFlags.getTouchedObject();

                    if (isTrackVisible()) {
                        setShowSelection(false, true);
                        // Setting menuVisible keeps the map from rotating and the screen from
                        // dimming, even though no menu was opened here.
                        menuVisible = true;
                    } else if (highlighted == null) {
                        moveToPoint(LinePointFlags.getTouchedPoint());
                    } else if (highlighted.isOwnedByCurrentUser()) {
                        hidePanels(false, false);

                        LinePointFlags.startEditing(highlighted, false);

                        // Only movable objects switch the ongoing gesture to object dragging.
                        // Others stay in edit mode while the finger pans the map.
                        if (highlighted.isMovable()) {
                            dragMode = DragMode.DRAG_OBJECT;
                        }

                        refreshAll();
                    } else {
                        menuVisible = true;
                        showNoPermissions();
                    }

                    // Clearing the flag here makes the following finger-up treat the touch as a
                    // long press (shouldSelect true).
                    longPressPending = false;
                }
            }
        };
        private final int touchSlop;
        private boolean touching;
        private boolean dragged;
        private boolean longPressPending;
        private boolean tapPending;
        private DragMode previousDragMode;
        private DragMode dragMode;
        private long lastTapTime;
        private long lastTouchTime;
        private PointF previousTouch;
        private PointF touchCenter;

        public MapTouchListener(Context context) {
            ViewConfiguration viewConfig = ViewConfiguration.get(context);

            // Both timeouts are the platform defaults. The touch slop is scaled for this context's
            // screen density.
            doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
            longPressTimeout = ViewConfiguration.getLongPressTimeout();
            touchSlop = viewConfig.getScaledTouchSlop();
        }

        private void exitCompassMode() {
            // Leaving compass mode marks the selected point as touched first, so it survives the
            // mode change.
            if (isLabelVisible()) {
                LinePointFlags.touchSelectedPoint();
                setShowCompass(false);
            }
        }

        public DragMode getDragMode() {
            return dragMode;
        }

        public PointF getTouchCenter() {
            return touchCenter;
        }

        public boolean isTouching() {
            return touching;
        }

        public boolean isDragged() {
            return dragged;
        }

        public void wakeScreen() {
            if (App.getPreferences().changeBrightness && !App.getPreferences().useNightMode) {
                DeviceInfo.setScreenBrightness(MapActivity.this, 1.0f);

                scheduleDimming();
            }
        }

        public void scheduleDimming() {
            // Each call restarts the 10-second countdown, so dimming follows only after that much
            // time without a wake-up.
            messageHandler.removeCallbacks(brightnessRunnable);
            messageHandler.postDelayed(brightnessRunnable, 10000L);
        }

        public void storeTouchCenter() {
            previousTouch = touchCenter;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The scale detector sees every event before the gesture logic, so pinches keep
            // working in any drag mode.
            scaleDetector.onTouchEvent(event);

            int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
            boolean pointerUp = actionMasked == MotionEvent.ACTION_POINTER_UP;
            int skipIndex = pointerUp ? MotionEventHelper.getActionIndex(event) : -1;
            int pointerCount = MotionEventHelper.getPointerCount(event);

            float sumX = 0.0F;
            float sumY = 0.0F;

            // Find center of all fingers, leaving out the one going up.
            for (int i = 0; i < pointerCount; ++i) {
                if (skipIndex != i) {
                    sumX += MotionEventHelper.getX(event, i);
                    sumY += MotionEventHelper.getY(event, i);
                }
            }

            // A lifting finger is left out of the average. With fingers at (100,100) and
            // (300,200), the centre is (200,150); if the second lifts, it is (100,100).
            float div = pointerUp ? pointerCount - 1 : pointerCount;

            touchCenter = new PointF(sumX / div, sumY / div);
            lastTouchTime = System.currentTimeMillis();

            LocatedObject selectedObject = LinePointFlags.getEditedObject();
            LocatedObject highlightedObject = LinePointFlags.getSelectedObject();

            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN: {
                    // The touch-down point becomes previousTouch, so the first move measures its
                    // distance from it.
                    storeTouchCenter();

                    touching = true;
                    dragged = false;
                    longPressPending = true;
                    messageHandler.postDelayed(longPressRunnable, longPressTimeout);
                    followPlayer = false;

                    wakeScreen();
                    hidePanels(false, false);

                    if (selectedObject != null) {
                        int buttonId = SelectionMenu.getInstance().hitTest(touchCenter, mapCanvasHolder);

                        // A hit on a selection-menu button starts menu dragging. -1 on a movable
                        // edited object starts object dragging. Other negative values fall through
                        // to map handling.
                        if (buttonId > -1) {
                            SelectionMenu.getInstance().selectMenuItem(buttonId);
                            dragMode = DragMode.DRAG_MENU;

                            return true;
                        }

                        if (buttonId == -1 && selectedObject.isMovable()) {
                            dragMode = DragMode.DRAG_OBJECT;
                            tapPending = true;

                            return true;
                        }
                    }

                    dragMode = DragMode.DRAG_MAP;
                    tapPending = false;

                    // Selection mode outside compass mode only moves the selected point to the
                    // touch, without hit-testing objects.
                    if (isTrackVisible() && !isLabelVisible()) {
                        LinePointFlags.setSelectedPoint(App.getDeclinationCalculator().toGeo(mapCanvasHolder.fromScreen(touchCenter)));
                        refreshAll();
                    } else {
                        // Hit radius = 2x item radius
                        float hitDistance = CanvasUtils.getTouchRadius() * 2.0F;
                        float maxDistance;

                        // Expand hit area on a double tap.
                        if (lastTouchTime - lastTapTime < doubleTapTimeout) {
                            maxDistance = 2.0F * hitDistance;
                        } else {
                            maxDistance = hitDistance;
                        }

                        // Distances are compared squared, so no square root is needed. A touch
                        // exactly on the radius still counts as a hit. The double-tap check
                        // compares this touch with the time of the last tap.
                        if (highlightedObject != null &&
                                !(ImageUtils.distanceSquared(mapCanvasHolder.getPointOnScreen(highlightedObject), touchCenter) > maxDistance * maxDistance)) {
                            LinePointFlags.touchSelectedObject();
                            tapPending = true;
                        } else {
                            // When the selected object is not hit, the nearest object within the
                            // normal radius becomes the touched object, or null if none is close
                            // enough.
                            LinePointFlags.setTouchedObject(gameState.findNearestPoint(touchCenter, hitDistance));
                        }

                        if (LinePointFlags.getTouchedObject() == null) {
                            // With no object touched, a touch near the selected point marks it
                            // touched. Otherwise the geographic point under the finger becomes the
                            // touched point.
                            if (LinePointFlags.getSelectedPoint() != null &&
                                    !(ImageUtils.distanceSquared(mapCanvasHolder.toScreen(LinePointFlags.getSelectedPoint()), touchCenter) > maxDistance * maxDistance)) {
                                LinePointFlags.touchSelectedPoint();
                                tapPending = true;
                            } else {
                                LinePointFlags.setTouchedPoint(App.getDeclinationCalculator().toGeo(mapCanvasHolder.fromScreen(touchCenter)));
                            }
                        }
                    }

                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    // A drag starts once the centre moves more than the touch slop from
                    // previousTouch. From then on every move pans, since dragged stays true until
                    // the finger lifts.
                    if ((dragged ||
                            Math.abs(previousTouch.x - touchCenter.x) > touchSlop ||
                            Math.abs(previousTouch.y - touchCenter.y) > touchSlop) && touching) {
                        longPressPending = false;
                        dragged = true;

                        switch (dragMode) {
                            case DRAG_MAP:
                                // Dragging the map in compass mode drops the selected object.
                                if (isLabelVisible() &&
                                        highlightedObject != null) {
                                    LinePointFlags.selectObject(null);
                                }

                                // Pan map
                                setPanTarget(mapCanvasHolder.panBy(previousTouch, touchCenter));

                                break;
                            case DRAG_OBJECT:
                                if (selectedObject != null) {
                                    // Tasks snap to the nearest object within one touch radius.
                                    // Other objects follow the finger exactly.
                                    PointF snappedPoint = touchCenter;

                                    // Tasks snap to a nearby object.
                                    if (selectedObject instanceof ObjTask) {
                                        LocatedObject nearestPoint = gameState.findNearestPoint(snappedPoint,
                                                CanvasUtils.getTouchRadius());

                                        if (nearestPoint != null) {
                                            snappedPoint = mapCanvasHolder.getPointOnScreen(nearestPoint);
                                        }
                                    }

                                    LinePointFlags.moveEditedObject(App.getDeclinationCalculator().toGeo(mapCanvasHolder.fromScreen(snappedPoint)));
                                }

                                break;
                            case DRAG_MENU:
                                SelectionMenu.getInstance().dragSelected(touchCenter, mapCanvasHolder);

                                break;
                            default:
                                break;
                        }

                        refreshAll();
                    }

                    break;
                case MotionEvent.ACTION_UP: {
                    // shouldSelect is true only if the long press already ran or was cancelled; a
                    // quick tap passes false to applyTouch.
                    boolean shouldSelect = !longPressPending;

                    longPressPending = false;
                    messageHandler.removeCallbacks(longPressRunnable);

                    switch (dragMode) {
                        case DRAG_MAP:
                        case DRAG_OBJECT:
                            // Only touches without a drag count as taps. A pending tap within the
                            // double-tap timeout of the previous tap opens the order menu;
                            // otherwise applyTouch settles the selection.
                            if (!dragged) {
                                if (tapPending) {
                                    if (lastTouchTime - lastTapTime < doubleTapTimeout) {
                                        clearFollowTarget(false);
                                        exitCompassMode();

                                        // Double tap opens the order menu.
                                        if (app.RoleChecker.hasRole12()) {
                                            // The menu is anchored at the cursor point. Without
                                            // role 12, or with an empty menu, the no-permissions
                                            // toast appears instead.
                                            if (showMenuAt(new OrderMenu(MapActivity.this, highlightedObject), true)) {
                                                if (!LinePointFlags.hasSelectedUnits()) {
                                                    Toast.makeText(MapActivity.this, getString(R.string.select_teammates_for_order), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                showNoPermissions();
                                            }
                                        } else {
                                            showNoPermissions();
                                        }
                                    }
                                } else {
                                    LinePointFlags.applyTouch(shouldSelect);
                                }

                                // Only non-drag taps update lastTapTime, so a drag between two
                                // taps does not break the double-tap window.
                                lastTapTime = lastTouchTime;
                                LocatedObject newSelection = LinePointFlags.getSelectedObject();

                                // In compass mode a new selection is panned to, and with no
                                // selection the centre point is selected. Outside compass mode, an
                                // empty selection also clears the selected point.
                                if (newSelection != null) {
                                    if (isLabelVisible()) {
                                        setPanTarget(newSelection.getPosition());
                                    }
                                } else if (!isLabelVisible()) {
                                    LinePointFlags.clearSelectedPoint();
                                } else if (LinePointFlags.getSelectedPoint() == null) {
                                    LinePointFlags.setSelectedPoint(App.getDeclinationCalculator().toGeo(mapCanvasHolder.getCenter()));
                                }

                                // Editing ends when the tap moved the selection away from the
                                // object that was being edited.
                                if (selectedObject != null && !selectedObject.equals(newSelection)) {
                                    clearFollowTarget(false);
                                }
                            }

                            break;
                        case DRAG_MENU:
                            // A dragged menu button is unlinked on release. A button that was only
                            // tapped loses its highlight.
                            if (dragged) {
                                SelectionMenu.getInstance().unlink();
                            } else {
                                SelectionMenu.getInstance().clearSelectedMenuItem();
                            }

                            break;
                        default:
                            break;
                    }

                    dragged = false;
                    touching = false;

                    refreshAll();

                    break;
                }
                // A second finger cancels any long press and marks the gesture as a drag, so no
                // tap fires. On exactly two pointers the drag mode is saved and replaced with map
                // dragging.
                case MotionEvent.ACTION_POINTER_DOWN:
                    storeTouchCenter();

                    longPressPending = false;
                    dragged = true;

                    // A second finger turns the gesture into a map pinch.
                    if (event.getPointerCount() == 2) {
                        previousDragMode = dragMode;
                        dragMode = DragMode.DRAG_MAP;
                    }

                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    storeTouchCenter();

                    // getPointerCount still includes the lifting finger, so 2 means one finger
                    // remains, and the drag mode from before the pinch is restored.
                    if (event.getPointerCount() == 2) {
                        dragMode = previousDragMode;
                        previousDragMode = null;
                    }

                    break;
                default:
                    break;
            }

            return true;
        }
    }
}
