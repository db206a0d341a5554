/*
 * Shows and edits the connection and data-storage settings held by App. onPostCreate first copies
 * the current App values into the default shared preferences, then inflates the preference XML and
 * wires up four preferences. Each preference gets its stored value as default and the shared
 * change listener. The bandwidth and storage lists also get entries built at runtime. The listener
 * writes each change back into App's settings objects, persists them through the settings manager,
 * and refreshes the summary.
 */
package activities.base.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import app.App;
import app.profile.BandwidthType;

import com.combat.vision.R;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import utils.datastorage.environment.StorageDetector;
import utils.datastorage.environment.StorageVolume;

public class LoginSettingsActivity extends PreferenceActivity {

    /**
     * Dispatches on the preference key to pick which setting to update. It always returns true, so
     * the framework also stores the new value in shared preferences.
     */
    private Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            // The value must be non-null. getStoredValue yields null only for keys outside the
            // four handled ones, and only those four are bound here.
            String value_string = value.toString();
            if (preference.getKey().equals(serverUrlKey)) {
                App
                        .getConnectionSettings()
                        .API_Server = value_string;
                preference
                        .setSummary(App
                                .getConnectionSettings().API_Server);
                App
                        .getSettingsManager().saveConnectionSettings();
            } else if (preference.getKey().equals(urlUpdateKey)) {
                App
                        .getConnectionSettings().URL_Update = value_string;
                App
                        .getSettingsManager().saveConnectionSettings();
                preference
                        .setSummary(value_string);
            } else if (preference.getKey().equals(bandwidthKey)) {
                // Bandwidth values must parse as integers. The list's entry values come from
                // getBandwidth, so a selection like "512" parses directly.
                App
                        .getConnectionSettings().BANDWIDTH = Integer.valueOf(value_string);
                App
                        .getSettingsManager().saveConnectionSettings();
                preference
                        .setSummary(BandwidthType
                                .fromBandwidth(App
                                        .getConnectionSettings().BANDWIDTH).toString());
            } else if (preference.getKey().equals(dataStorageKey)) {
                App
                        .getStorageSettings().externalStorage = value_string;
                App
                        .getSettingsManager().saveStorageSettings();
                // Storage settings are saved and applied before the summary is read, so
                // getDataStoragePath reflects the newly chosen volume.
                App
                        .getSettingsManager().applyStorageSettings();
                preference
                        .setSummary(App
                                .getSettingsManager().getDataStoragePath());
            }
            return true;
        }
    };
    /**
     * The keys are resolved once per instance. The listener above reads them only when it is
     * invoked, so declaring them after it is fine.
     */
    private final String serverUrlKey = App
            .getResourceString(R.string.pref_key_server_url);
    private final String urlUpdateKey = App
            .getResourceString(R.string.pref_key_update_app_url);
    private final String bandwidthKey = App
            .getResourceString(R.string.pref_key_bandwidth);
    private final String dataStorageKey = App
            .getResourceString(R.string.pref_key_data_storage);

    private void bindPreferenceSummary(Preference preference) {
        preference
                .setOnPreferenceChangeListener(changeListener);
        // Calling the listener directly with the stored value fills in the initial summary. As a
        // side effect, it also writes that same value back into App's settings and saves them.
        changeListener.onPreferenceChange(
                preference,
                getStoredValue(preference));
    }


    private void addGeneralPreferences() {
        addPreferencesFromResource(R.xml.pref_loginsettings_general);
    }

    private void setupPreferences() {
        applyDefaultValue(findPreference(serverUrlKey));
        bindPreferenceSummary(findPreference(serverUrlKey));

        applyDefaultValue(findPreference(urlUpdateKey));
        bindPreferenceSummary(findPreference(urlUpdateKey));
        applyDefaultValue(findPreference(bandwidthKey));

        // The cast assumes the XML defines the bandwidth key as a ListPreference. The same holds
        // for the data-storage key below.
        ListPreference lp = (ListPreference) findPreference(bandwidthKey);

        String[] entries, entryValues;
        int i = 0;

        // Arrays are one shorter than the enum so that UNKNOWN can be skipped. With four constants
        // including UNKNOWN, both arrays get length 3 and i ends at 3.
        entries = new String[BandwidthType
                .values().length - 1];
        entryValues = new String[BandwidthType
                .values().length - 1];

        for (BandwidthType b : BandwidthType
                .values()) {
            if (!b
                    .equals(BandwidthType.UNKNOWN)) {
                // The stored value is the numeric bandwidth as a string, and the visible label is
                // the enum's toString. Both are written at the same index so they stay paired.
                entryValues[i] = String
                        .valueOf(b
                                .getBandwidth());
                entries[i] = b
                        .toString();
                i++;
            }
        }

        lp.setEntries(entries);
        lp.setEntryValues(entryValues);

        bindPreferenceSummary(findPreference(bandwidthKey));

        applyDefaultValue(findPreference(dataStorageKey));

        lp = (ListPreference) findPreference(dataStorageKey);
        // The index is reset because it is reused to fill the storage arrays from 0.
        i = 0;

        Set<StorageVolume> volumes = StorageDetector
                .getInstance()
                .getAllVolumes(this);
        entries = new String[volumes
                .size()];
        entryValues = new String[volumes
                .size()];

        // The list order follows the set's iteration order. The description and path are filled in
        // one pass so each label matches its path.
        for (StorageVolume vol : volumes) {
            entries[i] = vol
                    .getDescription();
            entryValues[i] = vol
                    .getPath();
            i++;
        }

        lp.setEntries(entries);
        lp.setEntryValues(entryValues);

        bindPreferenceSummary(findPreference(dataStorageKey));
    }

    /**
     * Reads the value from the default shared preferences, falling back to "" when the key is
     * absent. Keys other than the four handled ones give null.
     */
    private Object getStoredValue(Preference p) {
        List<String> prefs = Lists
                .newArrayList(
                        serverUrlKey,
                        urlUpdateKey,
                        bandwidthKey,
                        dataStorageKey);

        return (prefs
                .contains(p
                        .getKey())) ? PreferenceManager
                .getDefaultSharedPreferences(
                        this)
                .getString(
                        p
                                .getKey(),
                        "")
                : null;
    }

    /**
     * Puts the App's live settings into shared preferences under the same keys the preferences
     * use. apply updates the in-memory preferences at once, so the getStoredValue calls that
     * follow already see these values.
     */
    private void saveSettings() {
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(
                        this)
                .edit();

        preferences
                .putString(
                        this.serverUrlKey,
                        App
                                .getConnectionSettings().API_Server);
        preferences
                .putString(
                        this.urlUpdateKey,
                        App
                                .getConnectionSettings().URL_Update);
        preferences
                .putString(
                        this.bandwidthKey,
                        String
                                .valueOf(App
                                        .getConnectionSettings().BANDWIDTH));
        preferences
                .putString(
                        this.dataStorageKey,
                        App
                                .getStorageSettings().externalStorage);

        preferences
                .apply();
    }

    private void applyDefaultValue(Preference p) {
        p
                .setDefaultValue(getStoredValue(p));
    }

    /**
     * The locale and requested orientation are set here, before any preferences are inflated in
     * onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super
                .onCreate(savedInstanceState);

        App
                .applyLocale(this);
        this.setRequestedOrientation(App
                .getSettingsManager().getScreenOrientation());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super
                .onPostCreate(savedInstanceState);

        // Seed the shared preferences with the current settings before the screen is built
        saveSettings();
        // The XML must be inflated before setupPreferences, because findPreference there looks up
        // preferences by key in this hierarchy.
        addGeneralPreferences();
        setupPreferences();

    }

}
