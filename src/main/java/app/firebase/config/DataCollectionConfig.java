/*
 * Decides whether data collection starts enabled for one app id. It checks a stored preference
 * first, then the manifest meta-data, and falls back to true. The lookup runs once in the
 * constructor; after that, dataCollectionEnabled is a plain mutable field and settingsSource is
 * kept as given.
 */
package app.firebase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.callback2.ResultTag;
import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    public final ResultTag settingsSource;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String appId, ResultTag settingsSource) {
        // Device-protected storage can be read before the user first unlocks the device, so this
        // setting is available early.
        Context applicationContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name includes appId, so each app id keeps its own setting; appId X reads the
        // file com.google.firebase.common.prefs:X.
        SharedPreferences prefs = applicationContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);

        this.settingsSource = settingsSource;

        boolean defaultEnabled = true;
        // A saved value takes priority over the manifest: if the preference holds false, a
        // manifest entry of true is never read.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            defaultEnabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = applicationContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
                    // If the key is missing from the meta-data, or the meta-data is absent,
                    // defaultEnabled keeps its initial true.
                    if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        defaultEnabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // package not found: keep the default
            }
        }
        this.dataCollectionEnabled = defaultEnabled;
    }
}
