/*
 * Builds the diagnostics settings screen for debug logging from the diag_log_dump XML and keeps
 * each switch in step with GeniviLogConfig, native controllers and marker files under the debug
 * log path. initView runs once the preferences are inflated. It loads the current state into the
 * widgets and then attaches change listeners that create or delete the per-module ini files and
 * enable or disable dependent options. Picking the log kinds or the flush type opens a dialog on
 * the parent fragment manager, whose result comes back through fragment result listeners. Copying
 * the logs runs in two steps: the confirm dialog fills three static path fields, then a background
 * thread reads them and runs cp and chmod.
 */
package jp.co.ralmetro.navi.platform;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.ralmetro.navi.R;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class LogDumpDiagFragment extends PreferenceFragmentCompat {
    private static final String TAG = "LogDumpDiagFragment";
    /**
     * These two codes are never sent to the framework; they only tell getSummary which summary
     * text to build.
     */
    private static final int GENIVI_FLUSHTYPE_DIALOG_REQUEST_CODE = 1;
    private static final int GENIVI_LOGOUTKIND_DIALOG_REQUEST_CODE = 2;

    private static final int CLICK_PREF_LOG_COPY = 10;
    /**
     * Passed to requestPermissions as the request code, and also returned by
     * checkStoragePermission to mean a request is still pending rather than granted (0).
     */
    private static final int REQUEST_PERMISSION = 2;
    /**
     * Both storage permissions are requested together, although checkStoragePermission only tests
     * the write permission.
     */
    private static final String[] PERMISSION_ITEMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // デバックログコピー用のスレッドで使用するためのフィールド
    private static String mDebugLogCopyFromPath, mDebugLogCopyToPath, mDebugLogCopyFolderName;


    /**
     * Must run after addPreferencesFromResource, because every findPreference lookup and cast
     * assumes the XML defines that key with that preference type. A missing key would throw a
     * NullPointerException here.
     */
    private void initView() {
        SwitchPreferenceCompat pbmsgSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_pbmsg_key));
        SwitchPreferenceCompat cisiSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_cisi_key));
        SwitchPreferenceCompat presenterSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_presenter_key));
        SwitchPreferenceCompat locationSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_location_key));
        SwitchPreferenceCompat geniviSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_genivi_onoff_key));
        SwitchPreferenceCompat httpClientSwitchSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_http_client_onoff_key));
        SwitchPreferenceCompat httpBodySwitchSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_http_body_onoff_key));
        // With setShouldDisableView(true) a disabled preference is drawn greyed out, so the
        // enabled state set just below is visible to the user.
        httpBodySwitchSpc.setShouldDisableView(true);
        // The HTTP body switch only makes sense while HTTP client logging is on, so its enabled
        // state follows the client switch. The client listener keeps it in step afterwards.
        httpBodySwitchSpc.setEnabled(httpClientSwitchSpc.isChecked());
        SwitchPreferenceCompat appcoreSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_appcore_onoff_key));
        SwitchPreferenceCompat appcoreMapSpc = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.diag_log_appcore_map_onoff_key));
        appcoreMapSpc.setShouldDisableView(true);
        appcoreMapSpc.setEnabled(appcoreSpc.isChecked());

        Preference geniviLogKindPref = getPreferenceScreen().findPreference(getString(R.string.diag_log_genivi_kind_key));
        geniviLogKindPref.setShouldDisableView(true);
        geniviLogKindPref.setSummary(getSummary(GENIVI_LOGOUTKIND_DIALOG_REQUEST_CODE));
        Preference geniviLogTypePref = getPreferenceScreen().findPreference(getString(R.string.diag_log_genivi_type_key));
        geniviLogTypePref.setShouldDisableView(true);
        final GeniviLogConfig geniviLogConfig = GeniviLogConfig.INSTANCE;
        // The flush type summary is built here directly; after a dialog result,
        // getSummary(GENIVI_FLUSHTYPE_DIALOG_REQUEST_CODE) builds the same text.
        geniviLogTypePref.setSummary(getString(geniviLogConfig.getFlushType(getContext()).labelResId));
        EditTextPreference keyPreference = (EditTextPreference) getPreferenceScreen().findPreference(
                getString(R.string.diag_log_genivi_keyword_key));
        keyPreference.setShouldDisableView(true);
        // Syncs the keyword in both directions. An empty stored value is seeded from the config's
        // keyword, and a stored value overwrites the config's keyword, so the config matches what
        // the user saved before any ini file is written.
        if (TextUtils.isEmpty(keyPreference.getText())) {
            keyPreference.setText(geniviLogConfig.keyword);
            keyPreference.setSummary(geniviLogConfig.keyword);
        } else {
            keyPreference.setSummary(keyPreference.getText());
            geniviLogConfig.keyword = keyPreference.getText();
        }
        Preference loutDumpCmdPref = getPreferenceScreen().findPreference(getString(R.string.diag_log_lout_output_key));
        // The listener returns true, so the click counts as handled and onPreferenceTreeClick is
        // not called for this preference.
        loutDumpCmdPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new LoutDump().notifyLoutDump();
                return true;
            }
        });
        // GeniviLogConfig module numbers: 1 pbmsg, 2 cisi, 3 genivi, 4 presenter, 5 appcore, 6
        // appcore map. The appcore listeners pass the same 5 and 6 to writeUtlIni, and the genivi
        // listener passes 3 to hasLogFile.
        pbmsgSpc.setChecked(geniviLogConfig.isModuleEnabled(1));
        cisiSpc.setChecked(geniviLogConfig.isModuleEnabled(2));
        geniviSpc.setChecked(geniviLogConfig.isModuleEnabled(3));
        presenterSpc.setChecked(geniviLogConfig.isModuleEnabled(4));
        appcoreSpc.setChecked(geniviLogConfig.isModuleEnabled(5));
        appcoreMapSpc.setChecked(geniviLogConfig.isModuleEnabled(6));
        geniviLogKindPref.setEnabled(geniviSpc.isChecked());
        geniviLogTypePref.setEnabled(geniviSpc.isChecked());
        // The keyword field needs both the genivi switch and the DiagSharedPreference_Keyword
        // flag, which counts as true when it was never stored.
        keyPreference.setEnabled(
                geniviSpc.isChecked()
                        && PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("DiagSharedPreference_Keyword", true));

        final int mmDiagState = new MMDiagController().getMMDiagState();
        // The native state is an int. Only 1 (SPAL_IF_ON in MMDiagController) shows the switch as
        // checked, so any other value reads as off.
        locationSpc.setChecked(1 == mmDiagState);

        // Turning a module on creates its folder and then an empty ini file in it. Turning it off
        // deletes only the ini file, so the folder and any logs in it stay. Returning true lets
        // the switch store the new value.
        pbmsgSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if ((boolean) newValue) {
                    geniviLogConfig.ensureDirectory(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "pbmsg_log" + File.separator);
                    geniviLogConfig.ensureFileExists(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "pbmsg_log" + File.separator + "pbmsg_log.ini");
                } else {
                    geniviLogConfig.deleteRecursive(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "pbmsg_log" + File.separator + "pbmsg_log.ini");
                }
                // File-based modules show the diag_log_message_interval text. The location switch,
                // which goes through a native call, shows diag_log_message_immediately instead.
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        cisiSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if ((boolean) newValue) {
                    geniviLogConfig.ensureDirectory(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + GeniviLogConfig.cisiLogDir + File.separator);
                    geniviLogConfig.ensureFileExists(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + GeniviLogConfig.cisiLogDir + File.separator + "cisi_log.ini");
                } else {
                    geniviLogConfig.deleteRecursive(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + GeniviLogConfig.cisiLogDir + File.separator + "cisi_log.ini");
                }
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // The location state is not file-based: the new value goes straight to the native setter,
        // and its boolean result is ignored.
        locationSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                new MMDiagController().setMMDiagState((boolean) newValue);
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_immediately), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        presenterSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if ((boolean) newValue) {
                    geniviLogConfig.ensureDirectory(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "presenter" + File.separator);
                    geniviLogConfig.ensureFileExists(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "presenter" + File.separator + "presenter_log.ini");
                } else {
                    geniviLogConfig.deleteRecursive(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + "presenter" + File.separator + "presenter_log.ini");
                }
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        // Unlike the other modules, turning genivi on writes a full ini.txt from the config
        // through writeIniFile. The directory is created first only when hasLogFile(3) reports
        // nothing there yet. Turning it off deletes ini.txt only if that check finds one.
        geniviSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                if ((boolean) newValue) {
                    // ログ出力先がまだ無ければ作成してから設定ファイルを書き出す
                    if (!geniviLogConfig.hasLogFile(3)) {
                        geniviLogConfig.ensureDirectory(StorageManager.getInstance().getDebugLogPath()
                                + File.separator + GeniviLogConfig.geniviLogDir + File.separator);
                    }
                    geniviLogConfig.writeIniFile(getContext(), StorageManager.getInstance().getDebugLogPath()
                            + File.separator + GeniviLogConfig.geniviLogDir + File.separator + "ini.txt");
                } else if (geniviLogConfig.hasLogFile(3)) {
                    geniviLogConfig.deleteRecursive(StorageManager.getInstance().getDebugLogPath()
                            + File.separator + GeniviLogConfig.geniviLogDir + File.separator + "ini.txt");
                }

                // The three genivi sub-options follow the new switch value right away. The keyword
                // option also still needs the shared flag, as in the initial setup.
                geniviLogKindPref.setEnabled((boolean) newValue);
                geniviLogTypePref.setEnabled((boolean) newValue);
                keyPreference.setEnabled((boolean) newValue
                        && sharedPref.getBoolean("DiagSharedPreference_Keyword", true));

                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        keyPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The keyword is stored in the config before writeIniFile runs, so the rewritten
                // ini.txt contains the new keyword. This happens even when the genivi switch is
                // off.
                geniviLogConfig.keyword = newValue.toString();
                geniviLogConfig.writeIniFile(getContext(), StorageManager.getInstance().getDebugLogPath()
                        + File.separator + GeniviLogConfig.geniviLogDir + File.separator + "ini.txt");
                keyPreference.setSummary(newValue.toString());
                return true;
            }
        });
        httpClientSwitchSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Keeps the body switch's enabled state tied to the client switch as it changes.
                // The body switch's own checked value is left as it is.
                httpBodySwitchSpc.setEnabled((boolean) newValue);
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        httpBodySwitchSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        appcoreSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                appcoreMapSpc.setEnabled(((boolean) newValue));
                // Writes the appcore module flag (5) through writeUtlIni and enables or disables
                // the map sub-switch to match.
                GeniviLogConfig.INSTANCE.writeUtlIni(((boolean) newValue), 5);
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        appcoreMapSpc.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                GeniviLogConfig.INSTANCE.writeUtlIni(((boolean) newValue), 6);
                Toast.makeText(getActivity(), getString(R.string.diag_log_message_interval), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Registered on the parent fragment manager with this fragment as lifecycle owner. That is
        // the same manager onPreferenceTreeClick uses to show the dialogs, so results are
        // delivered only while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_GENIVI_FLUSHTYPE_DIALOG", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(String requestKey, Bundle result) {
                        GeniviLogConfig.FlushType flushType =
                                (GeniviLogConfig.FlushType) result.getSerializable("BUNDLE_KEY_FLUSHTYPE");
                        geniviLogConfig.setFlushType(getContext(), flushType);

                        // The result is stored first, so the summary is rebuilt from the saved
                        // flush type rather than from the bundle.
                        findPreference(getString(R.string.diag_log_genivi_type_key)).setSummary(getSummary(GENIVI_FLUSHTYPE_DIALOG_REQUEST_CODE));
                    }
                });
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_GENIVI_LOGOUTKIND_DIALOG",
                this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(String requestKey, Bundle result) {
                        boolean[] checkList =
                                result.getBooleanArray("BUNDLE_KEY_CHECKLIST");
                        // After the checked kinds are saved, the keyword option's enabled state is
                        // read again from the DiagSharedPreference_Keyword flag alone.
                        geniviLogConfig.setEnabledLogKinds(getContext(), checkList);

                        findPreference(getString(R.string.diag_log_genivi_kind_key)).setSummary(getSummary(GENIVI_LOGOUTKIND_DIALOG_REQUEST_CODE));
                        Preference k = findPreference(getString(R.string.diag_log_genivi_keyword_key));
                        k.setEnabled(PreferenceManager.getDefaultSharedPreferences(getContext()).
                                getBoolean("DiagSharedPreference_Keyword", true));
                    }
                });
    }

    /**
     * Chooses what a click does by preference key. The kind and type keys open their dialogs. The
     * copy key shows the confirm dialog only if checkStoragePermission returns 0; otherwise the
     * permission request is issued and the click ends there. Every click returns true, so it is
     * always reported as handled.
     */
    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        DialogFragment dialogFragment = null;
        String tag = null;
        FragmentManager fragmentManager = null;
        if (preference.getKey().equals(getString(R.string.diag_log_genivi_kind_key))) {
            dialogFragment = new LogoutKindDialogFragment();
            fragmentManager = getParentFragmentManager();
            tag = "GENIVI_LOGOUTKIND_DIALOG_TAG";
        } else if (preference.getKey().equals(getString(R.string.diag_log_genivi_type_key))) {
            dialogFragment = new FlushTypeDialogFragment();
            fragmentManager = getParentFragmentManager();
            tag = "GENIVI_FLUSHTYPE_DIALOG_TAG";
        } else if (preference.getKey().equals(getString(R.string.diag_log_copy_key))) {
            if (0 == checkStoragePermission()) {
                showCopyLogConfirmFragment();
            }
        }
        if (dialogFragment != null) {
            dialogFragment.show(fragmentManager, tag);
        }
        return true;
    }

    /**
     * On API 32 (S_V2) and lower, a missing write permission starts a request and returns
     * REQUEST_PERMISSION (2). Newer API levels, or a granted permission, return PERMISSION_GRANTED
     * (0) without asking.
     */
    private int checkStoragePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), PERMISSION_ITEMS, REQUEST_PERMISSION);
            return REQUEST_PERMISSION;
        } else {
            return PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Relies on CopyLogConfirmDialog.onCreateDialog having set the three static path fields first;
     * the thread reads them when it runs, not when it is started. If the source does not exist, or
     * the target folder cannot be created, the copy stops silently.
     */
    static void copyDebugLogToStrage() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File fromFilePath = new File(mDebugLogCopyFromPath);
                    if (!fromFilePath.exists()) {
                        return;
                    }
                    File toFilePath = new File(mDebugLogCopyToPath);

                    if (!toFilePath.exists()) {
                        if (!toFilePath.mkdirs()) {
                            return;
                        }
                    }

                    // Copies the whole source tree into a new folder named after the source plus
                    // the timestamp suffix. For example, a source folder named logs copies to <to
                    // path>/logs_ followed by 14 digits. waitFor blocks this worker thread only.
                    Process p = (new ProcessBuilder(
                            "cp",
                            "-r",
                            mDebugLogCopyFromPath,
                            mDebugLogCopyToPath + "/" + fromFilePath.getName() + mDebugLogCopyFolderName
                    )).start();
                    p.waitFor();
                    p.destroy();
                    // Opens up permissions on the entire target tree, including earlier copies,
                    // and only after cp has finished.
                    p = (new ProcessBuilder("chmod", "-R", "775", mDebugLogCopyToPath)).start();
                    p.waitFor();
                    p.destroy();
                } catch (RuntimeException e) {
                    // Runtime exceptions are rethrown and end the thread. Checked ones, such as
                    // IOException from start or InterruptedException from waitFor, are only
                    // printed.
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * logLevel is really one of the two dialog codes; any other value returns an empty string. For
     * the kinds code, each enabled label is followed by one space, so two kinds give "A B " and no
     * kinds give "".
     */
    private String getSummary(int logLevel) {
        final GeniviLogConfig geniviLogConfig = GeniviLogConfig.INSTANCE;
        String s = "";
        switch (logLevel) {
            case GENIVI_FLUSHTYPE_DIALOG_REQUEST_CODE:
                s = getString(geniviLogConfig.getFlushType(getContext()).labelResId);
                break;
            case GENIVI_LOGOUTKIND_DIALOG_REQUEST_CODE:
                List<GeniviLogConfig.LogKind> enabledList = geniviLogConfig.getEnabledLogKinds(getContext());
                StringBuilder builder = new StringBuilder();
                for (GeniviLogConfig.LogKind logKind : enabledList) {
                    builder.append(getString(logKind.labelResId)).append(" ");
                }
                s = builder.toString();
                break;
            default:
                break;
        }
        return s;
    }

    private void showCopyLogConfirmFragment() {
        CopyLogConfirmDialog copyLogConfirmDialog = new CopyLogConfirmDialog();
        copyLogConfirmDialog.show(
                requireActivity().getSupportFragmentManager(),
                "CopyLogConfirmFragment");
    }

    /**
     * Public, static and with an implicit no-argument constructor, so the fragment manager can
     * recreate it. The timestamp and paths are recomputed whenever onCreateDialog runs again.
     */
    public static class CopyLogConfirmDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            final SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyyMMddHHmmss",
                    Locale.US);
            final Date date = new Date(System.currentTimeMillis());
            // The 14-digit timestamp with a leading underscore becomes the suffix of the copy
            // folder name, so separate copies land in separate folders.
            mDebugLogCopyFolderName = "_".concat(formatter.format(date));
            mDebugLogCopyFromPath = StorageManager.getInstance().getDebugLogCopyFromPath(requireActivity());
            mDebugLogCopyToPath = StorageManager.getInstance().getDebugLogCopyToPath(requireContext());

            // OKダイアログ
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.str_dialog_confirm_title));
            // The message names the destination as the copy path plus navi_debug and the same
            // suffix that the cp target uses.
            builder.setMessage(getString(R.string.str_dialog_logcopy_message) + "\n" + mDebugLogCopyToPath + "/navi_debug" + mDebugLogCopyFolderName);
            builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts the background copy with the static fields just set. The dialog
                    // closes without waiting for the copy to finish.
                    copyDebugLogToStrage();
                }
            });
            builder.setNegativeButton(getString(android.R.string.cancel), null);
            return builder.create();
        }
    }


    public LogDumpDiagFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflation comes before initView, which looks up and casts the preferences the XML
        // defines.
        addPreferencesFromResource(R.xml.diag_log_dump);
        initView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host activity's title each time the view is created.
        requireActivity().setTitle(R.string.log_dump_diag_title);
    }
}
