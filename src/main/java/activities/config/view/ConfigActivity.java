/*
 * Runs a settings screen that edits a deep copy of the app's Preferences and writes it back only
 * when the user saves. onCreate gives each spinner its adapter, built from enum values, resource
 * arrays or the session's scenes and sides, and then calls loadPreferencesToViews, which selects
 * entries by position. The adapters must therefore exist before loading. Saving reads every widget
 * back into the copy, stores and applies it, updates the wake lock and the scene or side, and then
 * either reopens the map or finishes. Category headers work as an accordion that keeps one panel
 * open, and messageHandler listens on MessageBus only while the activity is started.
 */
package activities.config.view;

import activities.base.view.BaseActivity;
import activities.edit.view.EditActivity;
import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import app.App;
import app.RoleChecker;
import app.devices.heartrate.HeartRateMonitor;
import app.profile.GpsTimeout;
import app.profile.MarchProximity;
import app.profile.Preferences;
import app.profile.SideInfo;
import app.profile.SyncTimeout;
import app.profile.UserSession;

import com.combat.vision.R;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;

import java.util.List;

import unnamed.AngleType;
import unnamed.AngleUnit;
import unnamed.CoordinateFormat;
import unnamed.Distance;
import unnamed.GridType;
import unnamed.HeartRateConfigView;
import unnamed.MeasurementSystem;
import unnamed.MessageBus;
import unnamed.MilitaryBranch;
import unnamed.ObjectCloner;
import unnamed.RangeEditorListener;
import unnamed.RefreshEvent;
import unnamed.SearchExecutor;
import unnamed.ThemeStyle;
import unnamed.UnitCatalog;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

/**
 * The suppression covers the anonymous Handler that messageHandler holds as an instance field.
 */
@SuppressLint("HandlerLeak")
public class ConfigActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Held as a field because loading both forces it unchecked and disables it when the network
     * settings are offline-only.
     */
    private CheckBox onlineMapCheckBox;
    /**
     * Orient, compass and hand positions are stored directly as preference ints. Language and font
     * colour go through UnitCatalog, and the zoom spinner holds the zoom value itself.
     */
    private Spinner orientSpinner, languageSpinner, fontColorSpinner, compassSpinner, handSpinner, localModeZoomSpinner;

    /**
     * Adapter holds SyncTimeout.values(), so a position equals an enum ordinal and the selected
     * item casts to SyncTimeout.
     */
    private Spinner syncTimeoutSpinner;

    private Spinner gpsTimeoutSpinner;

    /**
     * Also preset by the control-interface listener when the user switches to a different branch.
     */
    private Spinner proximitySpinner;

    /**
     * Assigned only when the session has scenes; savePreferencesFromViews reads it only under the
     * same non-empty check.
     */
    private Spinner scenesSpinner;

    private Spinner themeSpinner;

    private Spinner controlInterfaceSpinner;

    private Spinner coordinatesSpinner;
    private Spinner distanceSpinner;
    private Spinner angleSpinner;
    private Spinner angleTypeSpinner;
    private Spinner mapGridSpinner;

    /**
     * Working copy that the widgets edit. Restoring defaults replaces it as a whole, and at save
     * time it is compared against App.getPreferences().
     */
    private Preferences preferences;
    private UserSession session;
    /**
     * Paired index by index with categoryPanelIds: header i opens panel i, so both lists must keep
     * the same order and length.
     */
    private List<Integer> categoryHeaderIds = Lists.newArrayList(R.id.expScene, R.id.expInter, R.id.expCommon,
            R.id.config_units_category_textview, R.id.config_heartrate_textview);
    private List<Integer> categoryPanelIds = Lists.newArrayList(R.id.llexpScene, R.id.llexpInter, R.id.llexpCommon,
            R.id.config_units_category_pad, R.id.config_heartrate_panel);

    /**
     * Heart-rate settings view bound to the working copy; it writes its own fields into the copy
     * during save.
     */
    private HeartRateConfigView profileHelper;

    /**
     * Needs the preferences copy to exist, so onCreate calls it after the copy is made.
     */
    private void initProfileHelper() {
        profileHelper = new HeartRateConfigView(this);
        profileHelper.bindPreferences(preferences);
    }

    /**
     * Appends one label per item in list order, so adapter position i matches list index i, and
     * returns the index of the last item whose id equals selectedId, or -1. Example: ids [3, 7, 9]
     * with selectedId 7 return 1. A null name becomes "-", and showId turns name "Blue" with id 4
     * into "Blue (ID:4)".
     */
    private int fillAdapterAndFindSelection(List<SideInfo> items, ArrayAdapter<String> adapter, int selectedId,
                                            boolean showId) {
        int sceneIdx = -1, i = -1;
        for (SideInfo si : items) {
            i++;
            if (si.getName() != null) {
                adapter.add(si.getName() + (showId ? " (ID:" + si.getId() + ")" : ""));
            } else {
                adapter.add("-");
            }
            if (si.getId() == selectedId) {
                sceneIdx = i;
            }
        }
        return sceneIdx;
    }

    /**
     * Clears UnitCatalog and then starts MapActivity with REQUEST_RECREATE; saving uses this after
     * a language or hand change.
     */
    private void openMap() {
        UnitCatalog.reset();
        startActivity(MapActivity.createIntent(this, MapActivity.REQUEST_RECREATE));
    }

    /**
     * Pushes the working copy into every widget. onCreate calls it after all adapters are set, and
     * the restore-defaults confirmation calls it after replacing the copy.
     */
    private void loadPreferencesToViews() {
        // The box shows checked only when the preference is on and the network is not
        // offline-only, and it stays disabled in offline-only mode.
        onlineMapCheckBox.setChecked(preferences.onlineMap && !App.getNetSettings().isOfflineOnly());
        onlineMapCheckBox.setEnabled(!App.getNetSettings().isOfflineOnly());
        ((CheckBox) findViewById(R.id.chkWakeLock)).setChecked(preferences.wakeLock);
        ((CheckBox) findViewById(R.id.chkAlwaysOn)).setChecked(preferences.screenAlwaysOn);
        ((CheckBox) findViewById(R.id.chkGpsAssisted)).setChecked(preferences.gpsAssisted);
        ((CheckBox) findViewById(R.id.chkContGpsWhenScreenOn)).setChecked(preferences.contGpsWhenScreenOn);
        ((CheckBox) findViewById(R.id.chkKeepHorizon)).setChecked(preferences.keepHorizon);
        ((CheckBox) findViewById(R.id.chkBrightReg)).setChecked(preferences.changeBrightness);
        ((CheckBox) findViewById(R.id.chkShowUnitPath)).setChecked(preferences.showUnitPath);
        ((CheckBox) findViewById(R.id.chkShowNotActive)).setChecked(preferences.showNotActive);
        ((CheckBox) findViewById(R.id.chkZoomWithVolume)).setChecked(preferences.zoomOnVolume);
        ((CheckBox) findViewById(R.id.chkUseTTS)).setChecked(preferences.useTTS);
        ((CheckBox) findViewById(R.id.chkCourse)).setChecked(preferences.checkCourse);
        ((SeekBar) findViewById(R.id.sbNigntLevel)).setProgress(preferences.nightLevel);
        ((EditText) findViewById(R.id.edtCourseDeviation)).setText(String.valueOf((int) preferences.courseDeviation));
        ((EditText) findViewById(R.id.edtPosDeviation)).setText(String.valueOf(preferences.posDeviation));

        // These preference ints are spinner positions, so the order of the resource arrays defines
        // what each stored number means.
        orientSpinner.setSelection(preferences.WindowMode);
        compassSpinner.setSelection(preferences.compassMode);
        handSpinner.setSelection(preferences.forRightHand);
        // The adapter holds zoom levels 6 to 21, and getPosition maps the stored value to its
        // position; for example, 15 maps to position 9.
        localModeZoomSpinner.setSelection(((ArrayAdapter<Integer>)localModeZoomSpinner.getAdapter()).getPosition(preferences.localModeZoom));
        int langIdx = UnitCatalog.indexOfLanguage(preferences.language);
        // A language code the catalog doesn't know falls back to the first entry.
        if (langIdx < 0) {
            langIdx = 0;
        }

        languageSpinner.setSelection(langIdx);
        fontColorSpinner.setSelection(UnitCatalog.indexOfColor(preferences.fontColor));
        // Seconds and meters are mapped back to their enum constant, and the constant's ordinal is
        // the position because each adapter was built from values().
        syncTimeoutSpinner.setSelection(SyncTimeout.fromSeconds(preferences.syncTimeout).ordinal());
        gpsTimeoutSpinner.setSelection(GpsTimeout.fromSeconds(preferences.gpsTimeout).ordinal());
        proximitySpinner.setSelection(MarchProximity.fromMeters(preferences.defaultProximity).ordinal());
        themeSpinner.setSelection(ThemeStyle.fromLabel(preferences.iconsThemeFolder).ordinal());
        controlInterfaceSpinner.setSelection(MilitaryBranch.fromCode(this.preferences.controlInterface).ordinal());

        // The listener is attached after the branch selection is set. It presets coordinates,
        // angle unit, angle type and proximity only when the chosen branch's code differs from the
        // copy's controlInterface. The callback for the initial selection therefore finds the
        // codes equal and changes nothing.
        controlInterfaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item instead of the position argument; the cast holds because
                // the adapter holds MilitaryBranch values.
                MilitaryBranch selectedBranch = (MilitaryBranch) controlInterfaceSpinner.getSelectedItem();
                if (selectedBranch.getCode() != preferences.controlInterface) {
                    switch (selectedBranch) {
                        case Aviation:
                            coordinatesSpinner.setSelection(CoordinateFormat.WGS84_DDMMSSSSS.ordinal());
                            angleSpinner.setSelection(AngleUnit.Degree.ordinal());
                            angleTypeSpinner.setSelection(AngleType.Azimuth.ordinal());
                            proximitySpinner.setSelection(MarchProximity.AVIATION_WP.ordinal());
                            break;
                        case Artillery:
                            coordinatesSpinner.setSelection(CoordinateFormat.SK42_RECTANGULAR.ordinal());
                            angleSpinner.setSelection(AngleUnit.MilSU.ordinal());
                            angleTypeSpinner.setSelection(AngleType.Direction.ordinal());
                            proximitySpinner.setSelection(MarchProximity.INFANTRY_MARCH.ordinal());
                            break;
                        case Infrantry:
                            coordinatesSpinner.setSelection(CoordinateFormat.SK42_RECTANGULAR.ordinal());
                            angleSpinner.setSelection(AngleUnit.Degree.ordinal());
                            angleTypeSpinner.setSelection(AngleType.Azimuth.ordinal());
                            proximitySpinner.setSelection(MarchProximity.INFANTRY_MARCH.ordinal());
                            break;
                        case Armor:
                            coordinatesSpinner.setSelection(CoordinateFormat.SK42_RECTANGULAR.ordinal());
                            angleSpinner.setSelection(AngleUnit.MilSU.ordinal());
                            angleTypeSpinner.setSelection(AngleType.Direction.ordinal());
                            proximitySpinner.setSelection(MarchProximity.ARMOR_MARCH.ordinal());
                            break;
                        case Medevac:
                            coordinatesSpinner.setSelection(CoordinateFormat.SK42_RECTANGULAR.ordinal());
                            angleSpinner.setSelection(AngleUnit.Degree.ordinal());
                            angleTypeSpinner.setSelection(AngleType.Azimuth.ordinal());
                            proximitySpinner.setSelection(MarchProximity.MEDEVAC.ordinal());
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stored ordinals are used directly as positions. Saving writes
        // values()[position].ordinal(), which is the position itself, so both directions agree
        // while the label lists follow enum order.
        coordinatesSpinner.setSelection(preferences.coordinateSystemFormat);

        distanceSpinner.setSelection(preferences.unitsMesurementSystem);
        angleSpinner.setSelection(preferences.unitAngle);
        angleTypeSpinner.setSelection(preferences.unitAngleType);
        // The grid adapter holds only GridType.getAvailable(), so the position comes from
        // getIndex() rather than from an ordinal.
        mapGridSpinner.setSelection(GridType.fromType(preferences.unitsMapGridType).getIndex());
    }

    /**
     * Reads all widgets into the copy, lets the heart-rate helper add its fields, and detects
     * language, hand and wake-lock changes against App.getPreferences() before storing and
     * applying. It then updates the scene or side and finally reopens the map or finishes.
     */
    private void savePreferencesFromViews() {
        preferences.onlineMap = onlineMapCheckBox.isChecked();
        preferences.wakeLock = ((CheckBox) findViewById(R.id.chkWakeLock)).isChecked();
        preferences.screenAlwaysOn = ((CheckBox) findViewById(R.id.chkAlwaysOn)).isChecked();
        preferences.gpsAssisted = ((CheckBox) findViewById(R.id.chkGpsAssisted)).isChecked();
        preferences.contGpsWhenScreenOn = ((CheckBox) findViewById(R.id.chkContGpsWhenScreenOn)).isChecked();
        preferences.keepHorizon = ((CheckBox) findViewById(R.id.chkKeepHorizon)).isChecked();
        preferences.changeBrightness = ((CheckBox) findViewById(R.id.chkBrightReg)).isChecked();
        preferences.showUnitPath = ((CheckBox) findViewById(R.id.chkShowUnitPath)).isChecked();
        preferences.showNotActive = ((CheckBox) findViewById(R.id.chkShowNotActive)).isChecked();
        preferences.zoomOnVolume = ((CheckBox) findViewById(R.id.chkZoomWithVolume)).isChecked();
        preferences.useTTS = ((CheckBox) findViewById(R.id.chkUseTTS)).isChecked();
        preferences.checkCourse = ((CheckBox) findViewById(R.id.chkCourse)).isChecked();
        preferences.nightLevel = ((SeekBar) findViewById(R.id.sbNigntLevel)).getProgress();
        // The fields take digits only; a cleared field keeps the value it showed.
        String courseDeviation = ((EditText) findViewById(R.id.edtCourseDeviation)).getText().toString();
        // Example: the text "12" becomes Distance.fromInt(12).
        if (!courseDeviation.isEmpty()) preferences.courseDeviation = Distance.fromInt(Integer.valueOf(courseDeviation));
        String posDeviation = ((EditText) findViewById(R.id.edtPosDeviation)).getText().toString();
        if (!posDeviation.isEmpty()) preferences.posDeviation = Integer.valueOf(posDeviation);

        preferences.WindowMode = orientSpinner.getSelectedItemPosition();
        preferences.compassMode = compassSpinner.getSelectedItemPosition();
        preferences.forRightHand = handSpinner.getSelectedItemPosition();
        // Stores the zoom value itself, not the spinner position.
        preferences.localModeZoom = (Integer) localModeZoomSpinner.getSelectedItem();

        preferences.language = UnitCatalog.getLanguageCode(languageSpinner.getSelectedItemPosition());
        preferences.fontColor = UnitCatalog.getColorValue(fontColorSpinner.getSelectedItemPosition());
        preferences.syncTimeout = ((SyncTimeout) syncTimeoutSpinner.getSelectedItem()).getSeconds();
        preferences.gpsTimeout = ((GpsTimeout) gpsTimeoutSpinner.getSelectedItem()).getSeconds();
        preferences.defaultProximity = ((MarchProximity) proximitySpinner.getSelectedItem()).getMeters();
        preferences.iconsThemeFolder = ((ThemeStyle) themeSpinner.getSelectedItem()).getLabel();
        preferences.controlInterface = ((MilitaryBranch) controlInterfaceSpinner.getSelectedItem()).getCode();

        // Indexing values() by position and taking ordinal() writes the position itself; for
        // example, position 2 stores 2.
        preferences.coordinateSystemFormat = CoordinateFormat.values()[coordinatesSpinner.getSelectedItemPosition()].ordinal();
        preferences.unitsMesurementSystem = MeasurementSystem.values()[distanceSpinner.getSelectedItemPosition()].ordinal();
        preferences.unitAngle = AngleUnit.values()[angleSpinner.getSelectedItemPosition()].ordinal();
        preferences.unitAngleType = AngleType.values()[angleTypeSpinner.getSelectedItemPosition()].ordinal();
        // Stores the ordinal of the GridType's type, which loading turns back into an adapter
        // index through GridType.fromType.
        preferences.unitsMapGridType = ((GridType) mapGridSpinner.getSelectedItem()).getType().ordinal();

        profileHelper.savePreferences(preferences);

        // The flags are computed before applyAndNotifySettings stores the copy. A language or hand
        // change sends the user through openMap instead of finish.
        boolean openMap = !preferences.language.equals(App.getPreferences().language) || preferences.forRightHand != App.getPreferences().forRightHand;
        boolean asleep = preferences.wakeLock != App.getPreferences().wakeLock;

        applyAndNotifySettings();

        // When the wake-lock setting flipped, the lock is released and acquired again after the
        // new settings are applied.
        if (asleep) {
            App.getInstance().releaseWakeLock();
            App.getInstance().acquireWakeLock();
        }

        // A scene change takes priority; when the scene changes, the side selection is not applied
        // in the same save.
        boolean sceneChanged = false;
        if (session.scenes.size() > 0) {
            // The spinner position indexes session.scenes directly because the adapter was filled
            // in list order.
            int newSceneID = session.scenes.get(scenesSpinner.getSelectedItemPosition()).getId();
            if (newSceneID != session.idScene) {
                sceneChanged = true;
                setSceneId(newSceneID);
            }
        }

        // The side is read only when no scene change happened, the role may select a side, and
        // sides exist.
        if (!sceneChanged
                && RoleChecker.canSelectSide()
                && session.sides.size() > 0) {
            Spinner sidesSpinner = (Spinner) findViewById(R.id.spnSides);
            int newSideID = session.sides.get(sidesSpinner.getSelectedItemPosition()).getId();
            if (newSideID != session.idSide) {
                setSideId(newSideID);
            }
        }

        if (openMap)
            openMap();
        else {
            finish();
        }
    }

    /**
     * Stores the copy through the profile store, then pushes it to the player's timeouts, the
     * location service and the heart-rate monitor.
     */
    private void applyAndNotifySettings() {
        App.getProfileStore().save(preferences);
        App.getPlayer().applyTimeouts(preferences);
        App.getLocationService().reloadSettings();
        HeartRateMonitor.getInstance().applySettings();
    }

    /**
     * Records the new scene id in RefreshEvent, resets SearchExecutor and hands control to
     * deferOrApplyLock. setSideId follows the same steps for the side id.
     */
    public void setSceneId(int n) {
        RefreshEvent.sceneId = n;
        SearchExecutor.reset();
        App.getInstance().deferOrApplyLock();
    }

    public void setSideId(int o) {
        RefreshEvent.sideId = o;
        SearchExecutor.reset();
        App.getInstance().deferOrApplyLock();
    }

    /**
     * Shows only the panel whose header id matches the view and hides every other panel. Example:
     * a click on expCommon (index 2) shows llexpCommon, and a view that is not a header hides them
     * all.
     */
    public void showCategory(View view) {
        for (int i = 0; i < categoryHeaderIds.size(); i++) {
            findViewById(categoryPanelIds.get(i)).setVisibility(view.getId() == categoryHeaderIds.get(i) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Header clicks go to the accordion; any other click is dispatched by view id.
        if (categoryHeaderIds.contains(view.getId())) {
            showCategory(view);
        } else {
            int id = view.getId();
            if (id == R.id.btnSaveConfig) {
                savePreferencesFromViews();
            } else if (id == R.id.config_profile_button) {
                EditActivity.launch(this, App.getPlayer());
            } else if (id == R.id.activity_config_restore_default_button) {
                // Defaults replace the working copy only after the user confirms, and nothing is
                // stored until Save; the null argument gives the "no" choice no action.
                MessageDialogFragment.showYesNoDialog(this,
                        getString(R.string.config_restore_defaults_dialog_title),
                        getString(R.string.config_restore_defaults_dialog_message),
                        new ClickAction() {
                            @Override
                            public void execute() {
                                preferences = App.getProfileStore().createDefaults();
                                loadPreferencesToViews();
                            }
                        }, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        try {
            // The deep copy keeps edits away from App.getPreferences() until saved. If copying
            // throws, the activity is asked to finish.
            preferences = (Preferences) ObjectCloner.deepCopy(App.getPreferences());
        } catch (Exception e) {
            this.finish();
        }
        session = App.getUserSession();

        setContentView(R.layout.activity_config);
        ((Button) findViewById(R.id.btnSaveConfig)).setOnClickListener(this);
        Button profileBt = (Button) findViewById(R.id.config_profile_button);
        // Profile editing is available only when the player reports itself editable.
        profileBt.setEnabled(App.getPlayer().isEditable());
        profileBt.setOnClickListener(this);
        ((Button) findViewById(R.id.activity_config_restore_default_button)).setOnClickListener(this);

        onlineMapCheckBox = (CheckBox) findViewById(R.id.config_online_map_checkbox);

        // Orient options come from a resource array whose positions are stored as preference
        // values.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.orient_list));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orientSpinner = ((Spinner) findViewById(R.id.spnOrient));
        orientSpinner.setAdapter(adapter);
        orientSpinner.setPrompt(getResources().getString(R.string.orien_capt));


        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.languages));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner = ((Spinner) findViewById(R.id.spnLang));
        languageSpinner.setAdapter(adapter);

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.color_list));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fontColorSpinner = ((Spinner) findViewById(R.id.spnconfigFont));
        fontColorSpinner.setAdapter(adapter);
        fontColorSpinner.setPrompt(getResources().getString(R.string.fontcolor));

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.compass_list));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        compassSpinner = ((Spinner) findViewById(R.id.spnCompass));
        compassSpinner.setAdapter(adapter);
        compassSpinner.setPrompt(getResources().getString(R.string.compass_capt));

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.hand_list));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        handSpinner = ((Spinner) findViewById(R.id.spnHand));
        handSpinner.setAdapter(adapter);
        handSpinner.setPrompt(getResources().getString(R.string.hand_capt));

        // Enum-backed adapters show each constant's toString(), and loading selects entries by
        // ordinal.
        ArrayAdapter<ThemeStyle> statesAdapter = new ArrayAdapter<ThemeStyle>(this, android.R.layout.simple_spinner_item, ThemeStyle.values());
        statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        themeSpinner = ((Spinner) findViewById(R.id.spnTheme));
        themeSpinner.setAdapter(statesAdapter);

        ArrayAdapter<MilitaryBranch> controlInterfaceAdapter = new ArrayAdapter<MilitaryBranch>(this, android.R.layout.simple_spinner_item, MilitaryBranch.values());
        controlInterfaceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        controlInterfaceSpinner = ((Spinner) findViewById(R.id.spnControlInterface));
        controlInterfaceSpinner.setAdapter(controlInterfaceAdapter);

        ArrayAdapter<SyncTimeout> syncTimeoutAdapter = new ArrayAdapter<SyncTimeout>(this,
                android.R.layout.simple_spinner_item, SyncTimeout.values());
        syncTimeoutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        syncTimeoutSpinner = (Spinner) findViewById(R.id.config_sync_timeout_spinner);
        syncTimeoutSpinner.setAdapter(syncTimeoutAdapter);
        syncTimeoutSpinner.setPrompt(getResources().getString(R.string.config_sync_timeout_title));

        ArrayAdapter<GpsTimeout> gpsTimeoutAdapter = new ArrayAdapter<GpsTimeout>(this,
                android.R.layout.simple_spinner_item, GpsTimeout.values());
        gpsTimeoutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gpsTimeoutSpinner = (Spinner) findViewById(R.id.config_gps_timeout_spinner);
        gpsTimeoutSpinner.setAdapter(gpsTimeoutAdapter);
        gpsTimeoutSpinner.setPrompt(getResources().getString(R.string.config_gps_timeout_title));

        ArrayAdapter<MarchProximity> proximityAdapter = new ArrayAdapter<MarchProximity>(this,
                android.R.layout.simple_spinner_item, MarchProximity.values());
        proximityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        proximitySpinner = (Spinner) findViewById(R.id.spnProximity);
        proximitySpinner.setAdapter(proximityAdapter);
        proximitySpinner.setPrompt(getResources().getString(R.string.waypoint_proximity));

        // Coordinate labels must follow CoordinateFormat order, because positions are stored as
        // ordinals and the branch listener selects by ordinal.
        ArrayAdapter<String> coordinatesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, CoordinateFormat.getLabels(this));
        coordinatesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        coordinatesSpinner = (Spinner) findViewById(R.id.config_units_coordinates_spinner);
        coordinatesSpinner.setAdapter(coordinatesAdapter);

        ArrayAdapter<String> unitsDistanceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, MeasurementSystem.getLabels(this));
        unitsDistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        distanceSpinner = (Spinner) findViewById(R.id.config_units_distance_spinner);
        distanceSpinner.setAdapter(unitsDistanceAdapter);

        ArrayAdapter<String> angleTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AngleType.getLocalizedNames(this));
        angleTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        angleTypeSpinner = (Spinner) findViewById(R.id.config_unit_angle_type_spinner);
        angleTypeSpinner.setAdapter(angleTypeAdapter);

        ArrayAdapter<String> angleAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AngleUnit.getUnitNames(this));
        angleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        angleSpinner = (Spinner) findViewById(R.id.config_unit_angle_spinner);
        angleSpinner.setAdapter(angleAdapter);

        ArrayAdapter<GridType> mapGridAdapter = new ArrayAdapter<GridType>(this, android.R.layout.simple_spinner_item, GridType.getAvailable());
        mapGridAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mapGridSpinner = (Spinner) findViewById(R.id.config_units_mapgrid_type_spinner);
        mapGridSpinner.setAdapter(mapGridAdapter);

        // Zoom choices are the integers 6 through 21 inclusive, which makes 16 entries.
        ArrayAdapter<Integer> localModeZoomAdapter = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item,
                ContiguousSet.create(Range.closed(6, 21), DiscreteDomain.integers()).asList());
        localModeZoomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        localModeZoomSpinner = (Spinner) findViewById(R.id.spnLocalModeZoom);
        localModeZoomSpinner.setAdapter(localModeZoomAdapter);


        ((EditText) findViewById(R.id.edtCourseDeviation)).setOnEditorActionListener(new RangeEditorListener(1, 45));
        ((EditText) findViewById(R.id.edtPosDeviation)).setOnEditorActionListener(new RangeEditorListener(0, 10000));

        // fill side/scene info
        if (!session.scenes.isEmpty()) {
            // The scene adapter is filled in session.scenes order so that save can index the list
            // by spinner position.
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);

            int sceneIdx = fillAdapterAndFindSelection(session.scenes, adapter, session.idScene, false);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            scenesSpinner = ((Spinner) findViewById(R.id.spnScenes));
            scenesSpinner.setAdapter(adapter);
            scenesSpinner.setPrompt(getResources().getString(R.string.scenes));

            // When the current scene id isn't found (-1), the spinner keeps its default first
            // position.
            if (sceneIdx > -1) {
                scenesSpinner.setSelection(sceneIdx);
            }

            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);

            // Side labels carry the ID suffix; their positions index session.sides in the same
            // way.
            int sideIdx = fillAdapterAndFindSelection(session.sides, adapter, session.idSide, true);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            Spinner sidesSpinner = ((Spinner) findViewById(R.id.spnSides));
            sidesSpinner.setAdapter(adapter);
            sidesSpinner.setPrompt(getResources().getString(R.string.sides));

            if (sideIdx > -1) {
                sidesSpinner.setSelection(sideIdx);
            }

            // The sides row is hidden for roles that can't select a side; save checks the same
            // rule before reading it.
            if (!RoleChecker.canSelectSide()) {
                findViewById(R.id.llSides).setVisibility(View.GONE);
            }
        } else {
            // Without scenes the scene header and panel are hidden and scenesSpinner stays
            // unassigned; save checks the scene list before touching it.
            findViewById(R.id.expScene).setVisibility(View.GONE);
            findViewById(R.id.llexpScene).setVisibility(View.GONE);
        }

        // The screen opens with the common panel expanded and every other panel hidden.
        showCategory(findViewById(R.id.expCommon));

        // Each header, including a hidden scene header, gets this activity as its click listener
        // and a dark background.
        for (Integer hdr : categoryHeaderIds) {
            findViewById(hdr).setOnClickListener(this);
            findViewById(hdr).setBackgroundColor(Color.DKGRAY);
        }

        initProfileHelper();

        // Runs last because it selects positions in the adapters set above and attaches the branch
        // listener.
        loadPreferencesToViews();
    }

    /**
     * Setup happens in onCreate, so this BaseActivity hook and the next two are left empty.
     */
    @Override
    protected void setupListeners(Bundle savedInstanceState) {
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * Handles only messages whose what is 190, passing arg1 to showErrorDialog.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 190:
                    MessageDialogFragment.showErrorDialog(ConfigActivity.this, msg.arg1);
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started; onStop unregisters it before calling super.
        MessageBus.register(messageHandler);
    }

    @Override
    protected void onStop() {
        MessageBus.unregister(messageHandler);
        super.onStop();
    }
}
