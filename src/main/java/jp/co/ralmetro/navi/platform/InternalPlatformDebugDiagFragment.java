/*
 * Holds process-wide debug switches as static flags, shows them as toggle switches in a fragment,
 * and keeps them in a JSON file at navi_data/InternalPlatformDebugSettings.json under the app's
 * files directory. onCreateView first loads the file into the static fields, then sets each switch
 * from its field. Each switch's listener stores the new value through its setter, sets
 * settingsModified and saves the full set. saveSettings writes only while settingsModified is
 * true, and a load that parses the whole object clears it. Other classes read the fields directly;
 * InitParam, for one, reads backupFileDelete.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import jp.co.ralmetro.navi.R;

public class InternalPlatformDebugDiagFragment extends Fragment {

    /**
     * Gate for saveSettings: every switch listener sets it to true, and only a loadSettings call
     * that reaches the end of the JSON object sets it to false. A missing file or a read error
     * leaves it as it was.
     */
    public static boolean settingsModified;
    /**
     * Captured in onCreate and used as the Context for every load and save; it is null until
     * onCreate runs.
     */
    public FragmentActivity activity = null;
    // Debug ﾀﾞｲｱﾛｸﾞ設定
    public static boolean backupFileDelete;
    public static boolean analyticsEventSuppress;
    public static boolean debugLogDisp;
    public static boolean debugLog;
    public static boolean memDebugLog;
    public static boolean motionHistoryMode;
    public static boolean displayInfoLocation;
    public static boolean displayInfoMemory;
    public static boolean displayInfoBattery;
    public static boolean displayInfoPosDebugInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getActivity() returns null here, loadSettings below returns false without touching
        // any field.
        this.activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.diag_back_platform_debug_layout, container, false);

        // Loading before wiring the switches makes the setChecked calls below show the persisted
        // values rather than the fields' current in-memory values.
        InternalPlatformDebugDiagFragment.loadSettings(activity);

        CompoundButton analyticsEventSuppress = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_analytics_event_suppress);
        // Every listener in this method does the same three steps. Without setting
        // settingsModified, saveSettings would return early and the change would stay in memory
        // only.
        CompoundButton.OnCheckedChangeListener onCheckedAnalyticsEventSuppress = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setAnalyticsEventSuppress(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        analyticsEventSuppress.setOnCheckedChangeListener(onCheckedAnalyticsEventSuppress);
        File settingFile = new File(StorageManager.getInstance().getPlatformDbgSettingPathName());
        final boolean analyticsEventSuppressChecked = settingFile.exists();
        // The listener is attached before setChecked, so if the layout's initial state differs
        // from the loaded value, the listener fires, stores the same value and rewrites the file.
        analyticsEventSuppress.setChecked(InternalPlatformDebugDiagFragment.analyticsEventSuppress);

        // DebugLogﾀﾞｲｱﾛｸﾞ表示
        CompoundButton debuglogDisp = (CompoundButton) rootView.findViewById(R.id.sw_str_debugsetting_debuglog_disp);
        CompoundButton.OnCheckedChangeListener onCheckedActioDebuglogDisp = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDebugLogDisp(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        debuglogDisp.setOnCheckedChangeListener(onCheckedActioDebuglogDisp);
        debuglogDisp.setChecked(InternalPlatformDebugDiagFragment.debugLogDisp);

        // ｺﾝｿｰﾙ出力:DebugLog
        CompoundButton debuglog = (CompoundButton) rootView.findViewById(R.id.sw_str_debugsetting_debuglog);
        CompoundButton.OnCheckedChangeListener onCheckedDebuglog = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDebugLog(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        debuglog.setOnCheckedChangeListener(onCheckedDebuglog);
        debuglog.setChecked(InternalPlatformDebugDiagFragment.debugLog);

        // ｺﾝｿｰﾙ出力:Memory DebugLog
        CompoundButton memDebugLog = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_mem_debuglog);
        CompoundButton.OnCheckedChangeListener onCheckedMemDebuglog = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setMemDebugLog(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        memDebugLog.setOnCheckedChangeListener(onCheckedMemDebuglog);
        memDebugLog.setChecked(InternalPlatformDebugDiagFragment.memDebugLog);

        // 走行履歴のﾓｰﾄﾞ
        CompoundButton motionHistoryMode = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_motion_history_mode);
        CompoundButton.OnCheckedChangeListener onCheckedMotionHistoryMode = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setMotionHistoryMode(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        motionHistoryMode.setOnCheckedChangeListener(onCheckedMotionHistoryMode);
        motionHistoryMode.setChecked(InternalPlatformDebugDiagFragment.motionHistoryMode);

        // MAP_現在地表示
        CompoundButton sw = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_displayinfo_location);
        CompoundButton.OnCheckedChangeListener onCheckedLocationDisp = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDisplayInfoLocation(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        sw.setOnCheckedChangeListener(onCheckedLocationDisp);
        sw.setChecked(InternalPlatformDebugDiagFragment.displayInfoLocation);

        // MAP_ﾒﾓﾘ表示
        sw = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_displayinfo_memory);
        CompoundButton.OnCheckedChangeListener onCheckedMemoryDisp = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDisplayInfoMemory(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        sw.setOnCheckedChangeListener(onCheckedMemoryDisp);
        sw.setChecked(InternalPlatformDebugDiagFragment.displayInfoMemory);

        // MAP_ﾊﾞｯﾃﾘ表示
        sw = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_displayinfo_battery);
        CompoundButton.OnCheckedChangeListener onCheckedBatteryDisp = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDisplayInfoBattery(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        sw.setOnCheckedChangeListener(onCheckedBatteryDisp);
        sw.setChecked(InternalPlatformDebugDiagFragment.displayInfoBattery);

        // MAP_測位ﾃﾞﾊﾞｯｸﾞ情報表示
        sw = (CompoundButton) rootView.findViewById(R.id.sw_debugsetting_displayinfo_pos_debuginfo);
        CompoundButton.OnCheckedChangeListener onCheckedPosDspl = (compoundButton, isOn) -> {
            InternalPlatformDebugDiagFragment.setDisplayInfoPosDebugInfo(isOn);
            settingsModified = true;
            saveSettings(activity);
        };
        sw.setOnCheckedChangeListener(onCheckedPosDspl);
        sw.setChecked(InternalPlatformDebugDiagFragment.displayInfoPosDebugInfo);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Saves again when the view is torn down; this writes only if settingsModified is still
        // true.
        InternalPlatformDebugDiagFragment.saveSettings(activity);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the diagnostic menu's string as the activity title while this fragment is shown.
        requireActivity().setTitle(R.string.diag_menu_internal_platform_debug);
    }


    // 計測ﾃﾞｰﾀ設定:onOff
    public static boolean setAnalyticsEventSuppress(boolean isOn) {
        // Each of these setters stores its argument in the matching static field and returns it
        // unchanged, so a caller can use the new value in an expression.
        InternalPlatformDebugDiagFragment.analyticsEventSuppress = isOn;
        return isOn;
    }

    // DebugLog表示:onOff
    public static boolean setDebugLogDisp(boolean onOff) {
        InternalPlatformDebugDiagFragment.debugLogDisp = onOff;
        return onOff;
    }  // end of setDebugLogDisp()

    // ｺﾝｿｰﾙ出力:DebugLog
    public static boolean setDebugLog(boolean onOff) {
        debugLog = onOff;
        return onOff;
    }  // end of setDebugLog()

    // ｺﾝｿｰﾙ出力:Memory DebugLog
    public static boolean setMemDebugLog(boolean onOff) {
        memDebugLog = onOff;
        return onOff;
    }  // end of setMemDebugLog()

    // 走行履歴のﾓｰﾄﾞ
    public static boolean setMotionHistoryMode(boolean onOff) {
        motionHistoryMode = onOff;
        return onOff;
    }  // end of setMotionHistoryMode()

    // MAP_現在地表示
    public static boolean setDisplayInfoLocation(boolean onOff) {
        displayInfoLocation = onOff;
        return onOff;
    }  // end of setDisplayInfoLocation()

    // MAP_ﾒﾓﾘ表示
    public static boolean setDisplayInfoMemory(boolean onOff) {
        displayInfoMemory = onOff;
        return onOff;
    }  // end of setDisplayInfoMemory()

    // MAP_ﾊﾞｯﾃﾘ表示
    public static boolean setDisplayInfoBattery(boolean onOff) {
        displayInfoBattery = onOff;
        return onOff;
    }  // end of setDisplayInfoBattery()

    // MAP_測位ﾃﾞﾊﾞｯｸﾞ情報表示
    public static boolean setDisplayInfoPosDebugInfo(boolean onOff) {
        displayInfoPosDebugInfo = onOff;
        return onOff;
    }  // end of setDisplayInfoPosDebugInfo()

    // Preference取得
    public static boolean loadSettings(Context context) {

        // With no context there is no files directory to read, so the method returns false and
        // leaves all flags and settingsModified unchanged.
        if (context == null) {
            return false;
        }

        // Same path that saveSettings builds; this method does not create the navi_data directory,
        // and a missing file ends the load through the IOException branch.
        String filePath = context.getFilesDir().getPath() + "/navi_data";
        String fullPathFilePath = filePath + "/InternalPlatformDebugSettings.json";

        try (JsonReader reader = new JsonReader(new InputStreamReader(new FileInputStream(fullPathFilePath), StandardCharsets.UTF_8))) {
            // Starts at 1.0 so boolean keys that come before the version key are still applied.
            // After a version key with another value, say 2.0, later boolean keys are consumed but
            // not applied, so their flags keep their previous values.
            double fileVersion = 1.0;
            reader.beginObject();
            while (reader.hasNext()) {
                String currentLabel = reader.nextName();

                // Keys are compared with resource strings, so the file's key text must match them
                // exactly. The sensor_debuglog key is consumed with nextInt only so the reader
                // moves past its numeric value; nothing keeps it.
                if (currentLabel.equals( context.getString(R.string.key_debugsetting_file_version))) {
                    // バージョン番号の取得
                    fileVersion = reader.nextDouble();
                } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_sensor_debuglog))) {
                    // sensor_debuglogは読み捨てる
                    reader.nextInt();
                } else {
                    // Any other key must hold a boolean. JsonReader throws IllegalStateException
                    // for another type, and that is rethrown below. Boolean keys that match no
                    // label are read and dropped.
                    boolean currentSetting = reader.nextBoolean();
                    // バージョン番号1の読み込み処理
                    if (fileVersion == 1.0) {
                        // Only the ten listed labels change a field. The file has no fixed key
                        // order, so each value is placed by its name, not its position.
                        if (currentLabel.equals( context.getString(R.string.key_debugsetting_backupfile_delete))) {
                            InternalPlatformDebugDiagFragment.backupFileDelete = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_debuglog_disp))) {
                            InternalPlatformDebugDiagFragment.debugLogDisp = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_debuglog))) {
                            InternalPlatformDebugDiagFragment.debugLog = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_mem_debuglog))) {
                            InternalPlatformDebugDiagFragment.memDebugLog = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_motion_history_mode))) {
                            InternalPlatformDebugDiagFragment.motionHistoryMode = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_displayinfo_location))) {
                            InternalPlatformDebugDiagFragment.displayInfoLocation = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_displayinfo_memory))) {
                            InternalPlatformDebugDiagFragment.displayInfoMemory = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_displayinfo_battery))) {
                            InternalPlatformDebugDiagFragment.displayInfoBattery = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_displayinfo_pos_debuginfo))) {
                            InternalPlatformDebugDiagFragment.displayInfoPosDebugInfo = currentSetting;
                        } else if (currentLabel.equals( context.getString(R.string.key_debugsetting_analytics_event_suppress))) {
                            InternalPlatformDebugDiagFragment.analyticsEventSuppress = currentSetting;
                        }
                    }
                }
            }
            // Fails if the object is not properly closed, and then settingsModified is not
            // cleared.
            reader.endObject();
            reader.close();

            // Reached only after the whole object parsed, so the values in memory now match the
            // file and nothing needs writing.
            settingsModified = false;

        } catch (IOException ex) {

        } catch (RuntimeException ex) {
            // Runtime errors, such as a value of the wrong type, propagate to the caller
            // (onCreateView for this fragment). Malformed JSON is reported as an IOException and
            // ends the load quietly.
            throw ex;
        } catch (Exception ex) {
        }

        // Returns true whenever a context was given, even if the file was missing or unreadable,
        // so the result tells only whether a context was passed.
        return true;
    }  // end of loadSettings()

    // Preference書き込み
    public static synchronized void saveSettings(Context context) {

        // The context must be non-null, since getFilesDir is called on it before any check.
        String filePath = context.getFilesDir().getPath() + "/navi_data";
        String fullPathFilePath = filePath + "/InternalPlatformDebugSettings.json";


        // Returning here avoids rewriting the file when no switch has changed a value since the
        // last full load.
        if (!settingsModified) {
            return;
        }

        // FileOutputStream truncates any existing file before writing. If navi_data does not
        // exist, opening fails with an IOException that is caught, and nothing is written. The
        // class-level lock keeps two saves from interleaving their writes.
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(fullPathFilePath), StandardCharsets.UTF_8))) {
            //auto formatting json
            writer.setIndent("    ");

            writer.beginObject();
            // Writes version 1.0, the only version whose boolean keys loadSettings applies.
            // Writing another number here would make later loads keep the flags' previous values.
            writer.name( context.getString(R.string.key_debugsetting_file_version)).value(1.0);
            // All ten flags are written on each save, whichever one changed, so the file always
            // holds a full snapshot of the static fields.
            writer.name(context.getString(R.string.key_debugsetting_backupfile_delete)).value(backupFileDelete);
            writer.name(context.getString(R.string.key_debugsetting_analytics_event_suppress)).value(analyticsEventSuppress);
            writer.name(context.getString(R.string.key_debugsetting_debuglog_disp)).value(debugLogDisp);
            writer.name(context.getString(R.string.key_debugsetting_debuglog)).value(debugLog);
            writer.name(context.getString(R.string.key_debugsetting_mem_debuglog)).value(memDebugLog);
            writer.name(context.getString(R.string.key_debugsetting_motion_history_mode)).value(motionHistoryMode);
            writer.name(context.getString(R.string.key_debugsetting_displayinfo_location)).value(displayInfoLocation);
            writer.name(context.getString(R.string.key_debugsetting_displayinfo_memory)).value(displayInfoMemory);
            writer.name(context.getString(R.string.key_debugsetting_displayinfo_battery)).value(displayInfoBattery);
            writer.name(context.getString(R.string.key_debugsetting_displayinfo_pos_debuginfo)).value(displayInfoPosDebugInfo);

            // Closes the top-level object. The writer is closed both here and by
            // try-with-resources; the file's content is complete either way.
            writer.endObject();
            writer.close();
        } catch (IOException e) {
        }
    }  // end of saveSettings()

}
