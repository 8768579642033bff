/*
 * Backs a debug-settings screen with two location-log switches, a play-log registration button and
 * a log-copy button, and offers static query and update entry points for the same settings. Both
 * switch values live in static fields shared by every instance, the static helpers and the nested
 * confirm dialogs. They are loaded lazily from a JSON file whose path comes from StorageManager,
 * and written back only while bModify is set. The copy and play-log buttons first pass a storage
 * permission check. They then show a confirm dialog, after a file picker in the play-log case, and
 * its OK button starts a background thread that runs an external cp process.
 */
package jp.co.ralmetro.navi.platform;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import jp.co.ralmetro.navi.R;

public class PlatformDebugDiagFragment extends Fragment implements FileSelectDialogFragment.OnFileSelectDialogListener {
    private static final String TAG = "PlatformDebugDiagFragment";
    /**
     * Serves both as the permission request code and as the value checkStoragePermission returns
     * when it has just made a request.
     */
    private static final int REQUEST_PERMISSION = 2;
    private static final int CLICK_PREF_LOG_COPY = 10;
    private static final int CLICK_PREF_PLAYLOG_REGIST = 11;
    private static final int CLICK_PREF_SENSOR_SET = 12;
    private static final String[] PERMISSION_ITEMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, };
    private Context mContext = null;
    /**
     * Set only once a settings file has been read to its end; until then isDebugSettingValue and
     * setDebugSettingSwitch try loading again on each call.
     */
    private static boolean bLoaded = false;
    /**
     * Marks unsaved changes; saveDebugSetting writes nothing while it is false.
     */
    private static boolean bModify = false;
    /**
     * Records which button opened the file picker, so onClickFileSelect knows where to route the
     * chosen file.
     */
    private static int mPrefClick = 0;

    /**
     * Shared between the copy confirm dialog, which fills these three fields when it is built, and
     * the copy thread, which reads them after OK is pressed.
     */
    private static String mDebugLogCopyFolderName;
    private static String mDebugLogCopyFromPath;
    private static String mDebugLogCopyToPath;
    private static boolean bLocLogging = false;
    private static boolean bLocLogPlay = false;
    /**
     * Settings read from a file are applied only when the file's version entry equals this value.
     */
    private static final double curVersion = 1.0;

    /**
     * A static nested dialog, so it reaches the outer state only through the static fields it
     * sets.
     */
    public static class CopyLogConfirmDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Date date = new Date(System.currentTimeMillis());
            // The suffix is an underscore plus a 14-digit local timestamp from the pattern above,
            // so each confirmed copy goes to a new folder.
            mDebugLogCopyFolderName = "_" + df.format(date);
            mDebugLogCopyFromPath = StorageManager.getInstance().getDebugLogCopyFromPath(requireActivity());
            mDebugLogCopyToPath = StorageManager.getInstance().getDebugLogCopyToPath(requireContext());
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.str_dialog_confirm_title));
            builder.setMessage(getString(R.string.str_dialog_logcopy_message) + "\n" + mDebugLogCopyToPath + "/" + "navi_debug" + mDebugLogCopyFolderName);
            builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Runs on a new thread, so the dialog closes at once while the copy goes on.
                    copyDebugLogToStrage(getActivity());
                }
            });
            builder.setNegativeButton(getString(android.R.string.cancel), null);
            return builder.create();
        }
    }

    public static class RegistPlayLogConfirmDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(getString(R.string.str_dialog_confirm_title));
            builder.setMessage(getString(R.string.str_dialog_registplaylog_message));
            builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String Path = StorageManager.getInstance().getDebugLogPath();
                    // An empty destination path cancels the copy and only shows the error toast.
                    if (StringUtils.isEmpty(Path)) {
                        Toast.makeText(getContext(),getString(R.string.str_toast_registplaylog_err_message),Toast.LENGTH_LONG).show();
                    } else {
                        Bundle SaveBundle = getArguments();
                        // The selected file's path was put in the arguments under "path" by
                        // showRegistPlayLogConfirmFragment.
                        copyLocationPlayLog(Objects.requireNonNull(SaveBundle).getString("path"));
                    }
                }
            });
            builder.setNegativeButton(getString(android.R.string.cancel), null);
            return builder.create();
        }
    }

    /**
     *  ファイルパーミッション権限を確認してOSに許可をとる
     *
     * @return 権限がない場合は REQUEST_PERMISSION を返す
     *         権限がある場合は 0 を返す
     */
    private int checkStoragePermission() {
        // Runtime storage permission is checked only up to API 32; on newer releases this always
        // returns 0 without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            int checkPermission = PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // The button handlers act only on 0, so the tap that raises this request does not
                // go on to the dialog; the user must tap again once permission is granted.
                ActivityCompat.requestPermissions(getActivity(), PERMISSION_ITEMS, REQUEST_PERMISSION);
                return REQUEST_PERMISSION;
            }
        }
        return 0;
    }

    /**
     * Copies the Location_*.csv files of one country folder into a timestamped folder under the
     * copy destination, on a background thread.
     */
    private static void copyDebugLogToStrage(Activity activity) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    File fromDir = new File(mDebugLogCopyFromPath);
                    if (fromDir.exists()) {
                        String[] fileList = fromDir.list();
                        if (fileList != null) {
                            String targetCountryName = null;
                            // If both "JP" and "NA" are present, the one listed last wins; if
                            // neither exists, nothing is copied.
                            for (int i = 0; i < fileList.length; i++) {
                                if ((fileList[i].equals("JP")) || (fileList[i].equals("NA"))) {
                                    targetCountryName = fileList[i];
                                }
                            }
                            if (targetCountryName != null) {
                                // For a source directory named D and a found "JP" folder, the
                                // files land in <to>/D_<timestamp>/JP/.
                                String toPath = mDebugLogCopyToPath + "/" + fromDir.getName() + mDebugLogCopyFolderName + "/" + targetCountryName + "/";
                                File file = new File(toPath);
                                if (file.exists() || file.mkdirs()) {
                                    boolean backupFileDelete = InternalPlatformDebugDiagFragment.backupFileDelete;
                                    // The copy goes through a shell so that the Location_*.csv
                                    // wildcard is expanded.
                                    ProcessBuilder pb = new ProcessBuilder(
                                            "sh",
                                            "-c",
                                            "cp " + mDebugLogCopyFromPath + "/" + targetCountryName + "/Location_*.csv " + toPath);
                                    Process process = pb.start();
                                    // Waiting for cp to finish keeps chmod from running before the
                                    // copied files exist.
                                    process.waitFor();
                                    process.destroy();

                                    // Applies to everything under the copy destination root, not
                                    // only the new folder: owner and group get full access, others
                                    // get read and execute.
                                    pb = new ProcessBuilder(
                                            "chmod",
                                            "-R",
                                            "775",
                                            mDebugLogCopyToPath);
                                    process = pb.start();
                                    process.waitFor();
                                    process.destroy();
                                }
                            }
                        }
                    }
                }
                catch (RuntimeException e) {
                    // Runtime exceptions propagate and end the thread; checked ones, such as a
                    // failed process start, are only printed.
                    throw e;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void showCopyLogConfirmFragment() {
        CopyLogConfirmDialogFragment copyLogConfirmDialogFragment = new CopyLogConfirmDialogFragment();
        copyLogConfirmDialogFragment.show(requireActivity().getSupportFragmentManager(), "CopyLogConfirmFragment");
    }

    /**
     * Opens the picker at the app-specific external files directory; only play-log registration
     * limits it to csv files.
     */
    private void showFileSelectDialogFragment(Activity activity) {
        final String path = activity.getExternalFilesDir(null).toString();
        FileSelectDialogFragment fileSelectDialogFragment = new FileSelectDialogFragment();
        fileSelectDialogFragment.setFileExtension(
                (mPrefClick==CLICK_PREF_PLAYLOG_REGIST) ? "csv" : ""
        );
        // This fragment receives the chosen file through onClickFileSelect.
        fileSelectDialogFragment.setOnFileSelectDialogListener(activity, this);
        fileSelectDialogFragment.show(path);
    }

    private void showRegistPlayLogConfirmFragment(File file) {
        RegistPlayLogConfirmDialogFragment registPlayLogConfirmDialogFragment = new RegistPlayLogConfirmDialogFragment();
        Bundle SaveBundle = new Bundle();
        // The path goes into the arguments bundle, which the fragment framework keeps when the
        // dialog is recreated, rather than into a field.
        SaveBundle.putString("path",file.getPath());
        registPlayLogConfirmDialogFragment.setArguments(SaveBundle);
        registPlayLogConfirmDialogFragment.show(requireActivity().getSupportFragmentManager(), "RegistPlayLogConfirmDialogFragment");
    }

    /**
     * Overwrites the debug log path with the chosen file through a cp -f process started without a
     * shell, on a background thread.
     */
    private static void copyLocationPlayLog(String regPath) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    String toPath = StorageManager.getInstance().getDebugLogPath();
                    ProcessBuilder pb = new ProcessBuilder(
                            "cp",
                            "-f",
                            regPath,
                            toPath
                    );
                    Process process = pb.start();
                    try {
                        process.waitFor();
                    } finally {
                        // Destroying the process in finally releases it even when the wait is
                        // interrupted.
                        process.destroy();
                    }
                }
                catch (RuntimeException e) {
                    throw e;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Returns false only when no settings path is known. When the file is missing or unreadable,
     * the error is dropped and true is still returned, but bLoaded stays false so a later call
     * retries.
     */
    private static boolean loadDebugSetting(Context context)
    {
        final String fileName = StorageManager.getInstance().getPlatformDbgSettingPathName();
        if (fileName != null) {
            try (JsonReader reader = new JsonReader(new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8))) {
                reader.beginObject();
                // Entries that come before the version entry are judged against this default of
                // 1.0.
                double fileVersion = 1.0;
                while (reader.hasNext()) {
                    String elemName = reader.nextName();
                    if (elemName.equals(context.getString(R.string.key_debugsetting_file_version))) {
                        fileVersion = reader.nextDouble();
                    }
                    else {
                        // Every entry other than the version must be a boolean; any other type
                        // raises a runtime exception, which is rethrown below. Unknown boolean
                        // keys are read and ignored.
                        boolean value = reader.nextBoolean();
                        // An entry is applied only if the version seen so far equals curVersion;
                        // with a version of 2.0 written first, both switches keep their current
                        // values.
                        if(fileVersion==curVersion) {
                            if (elemName.equals(context.getString(R.string.key_debugsetting_location_logging))) {
                                bLocLogging = value;
                            }
                            else if (elemName.equals(context.getString(R.string.key_debugsetting_location_play_setting))) {
                                bLocLogPlay = value;
                            }
                        }
                    }
                }
                reader.endObject();
                reader.close();
                // The loaded values now match the file, so no change is pending.
                bModify = false;
                bLoaded = true;
            }
            catch (IOException e) {
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Writes the current version and both switch values to the settings file, replacing its
     * content, but only while bModify is set; write errors are dropped.
     */
    private void saveDebugSetting(Context context)
    {
        final String fileName = StorageManager.getInstance().getPlatformDbgSettingPathName();
        if (!bModify) {
            return;
        }
        try (JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8))) {
            writer.setIndent("    ");
            writer.beginObject();
            writer.name(context.getString(R.string.key_debugsetting_file_version)).value(curVersion);
            writer.name(context.getString(R.string.key_debugsetting_location_logging)).value(bLocLogging);
            writer.name(context.getString(R.string.key_debugsetting_location_play_setting)).value(bLocLogPlay);
            writer.endObject();
            writer.close();
        }
        catch (IOException e) {
        }
    }

    /**
     * Synchronized on the class so that concurrent static updates do not interleave. An unknown
     * keyId changes no value but still sets bModify, so the next save rewrites the file.
     */
    private static synchronized void setDebugSettingValue(int keyId, boolean enable) {
        if (keyId == R.string.key_debugsetting_location_logging) {
            bLocLogging = enable;
        }
        else if (keyId == R.string.key_debugsetting_location_play_setting) {
            bLocLogPlay = enable;
        }
        bModify = true;
    }

    /**
     * Returns false for a null context, when no settings path exists, or for any keyId other than
     * the two switch keys.
     */
    public static boolean isDebugSettingValue(Context context, int keyId) {
        if(context==null) {
            return false;
        }
        if(!bLoaded) {
            if (!loadDebugSetting(context)) {
                return false;
            }
        }
        boolean value = false;
        if (keyId == R.string.key_debugsetting_location_logging) {
            value = bLocLogging;
        }
        else if (keyId == R.string.key_debugsetting_location_play_setting) {
            value = bLocLogPlay;
        }
        return value;
    }

    /**
     * Overlays the debug_setting_frame layout on the activity's content view and returns a
     * DebugInfoView bound to the first fragment in the support fragment manager. Returns null when
     * there are no fragments or on any failure, including a context that is not a
     * FragmentActivity.
     */
    public DebugInfoView addDebugInfoView(Context context) {
        DebugInfoView info = null;

        // アプリのContent-viewを取得
        FragmentActivity activity = null;
        try {
            if (context != null) {
                activity = (FragmentActivity) context;
            }
            else {
                activity = getActivity();
            }
            Objects.requireNonNull(activity);
            FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
            // 現在表示中のFragmentを取得
            FragmentManager manager = activity.getSupportFragmentManager();
            List<Fragment> frags = manager.getFragments();
            if (frags.size() > 0) {
                Fragment targetFragment = frags.get(0);
                // The first child of the content view only supplies layout parameters; the
                // inflated view is added to the content frame itself, on top of that child.
                ViewGroup content = (ViewGroup) frameLayout.getChildAt(0);

                // インフォメーション表示用ビューの追加 //
                info  = new DebugInfoView(targetFragment);
                LayoutInflater layoutInflater = targetFragment.getActivity().getLayoutInflater();
                View rootView = layoutInflater.inflate(R.layout.debug_setting_frame, content, false);
                frameLayout.addView(rootView);
            }
        } catch (Exception e) {
        }
        return info;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the load and save calls in the switch listeners and in onDestroyView.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.diag_platform_debug_layout, container, false);

        // Loading before the switches are set makes them show the stored values.
        loadDebugSetting(mContext);

        // 位置情報ログ保存
        CompoundButton SwitchPref = rootView.findViewById(R.id.sw_debugsetting_location_logging);
        SwitchPref.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bLocLogging = isChecked;
                bModify = true;
                saveDebugSetting(mContext);
            }
        });
        // The listener is attached first, so if the stored value differs from the layout's initial
        // state, this call runs the listener and saves the file again.
        SwitchPref.setChecked(bLocLogging);;

        // 指定位置情報再生ログ
        SwitchPref = rootView.findViewById(R.id.sw_debugsetting_location_play_setting);
        SwitchPref.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bLocLogPlay = isChecked;
                bModify = true;
                saveDebugSetting(mContext);
            }
        });
        SwitchPref.setChecked(bLocLogPlay);

        // 再生ログ指定
        rootView.findViewById(R.id.sw_debugsetting_location_playlog_regist).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Set before the permission check so that the later file selection is routed to
                // play-log registration.
                mPrefClick = CLICK_PREF_PLAYLOG_REGIST;
                if (checkStoragePermission() == 0) {
                    showFileSelectDialogFragment(getActivity());
                }
            }
        });

        // ログコピー
        rootView.findViewById(R.id.sw_debugsetting_location_logcopy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (checkStoragePermission() == 0) {
                    showCopyLogConfirmFragment();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(R.string.diag_menu_platform_debug);
    }

    /**
     * Updates one setting and saves it at once; a null context falls back to the hosting activity.
     */
    public void setDebugSettingSwitch(Context context, int keyId, boolean enable) {
        mContext = (context==null) ? getActivity() : context;
        // Loading first keeps the other switch's stored value from being overwritten with its
        // default when the file is rewritten.
        if(!bLoaded) {
            loadDebugSetting(mContext);
        }
        setDebugSettingValue(keyId, enable);
        saveDebugSetting(mContext);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Flushes any change still pending when the view goes away.
        saveDebugSetting(mContext);
    }

    @Override
    public void onClickFileSelect(File selectFile) {
        if (selectFile != null) {
            // Only play-log registration is routed; a file picked under any other mode is ignored.
            switch (mPrefClick) {
                case CLICK_PREF_PLAYLOG_REGIST:
                    showRegistPlayLogConfirmFragment(selectFile);
                    break;
                default:
                    break;
            }
        }
    }

}
