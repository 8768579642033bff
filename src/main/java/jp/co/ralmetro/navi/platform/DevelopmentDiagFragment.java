/*
 * Development diagnostics preference screen. A tap on a preference either passes a map-info switch
 * state to MapInfoViewSwitcher, opens the internal platform debug or log dump screen in place of
 * this one, or sends one of ten option switches, numbered 1 to 10, as ON (1) or OFF (0) to
 * ExperimentalFunctionManager. initView fills the summaries with the framework version, the
 * Android ID, the connected server URL and the option names. getCurrentConnectServer gets the URL
 * table from the shared ConfigData, growing its buffer over up to three attempts. The int_array
 * and byte_array fields are the buffers that method shares with ConfigData.getConfigDataURLString.
 */
package jp.co.ralmetro.navi.platform;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import java.nio.charset.StandardCharsets;

import jp.co.ralmetro.navi.R;

/** 開発用画面Fragment
 *
 */
public class DevelopmentDiagFragment extends PreferenceFragmentCompat {
    private static final String TAG = "DevelopmentDiagFragment";

    /**
     * URL再シャッフルを試みる回数
     */
    private static final int URL_RETRY = 3;

    /* SpalIf 関数の正常終了 */
    private static final int SPAL_IF_RESULT_SUCCESS = 0;

    /**
     * 実験的機能OFF
     */
    private static final int EXPERIMENTAL_FUNCTION_STATE_OFF = 0;

    /**
     * 実験的機能ON
     */
    private static final int EXPERIMENTAL_FUNCTION_STATE_ON = 1;

    /**
     * サーバ情報ダイアログのrequest code
     */
    private static final int SERVER_INFO_DIALOG_REQUEST_CODE = 1;

    /**
     * 接続中のサーバ取得
     */
    private ConfigData configData = ConfigData.getInstance();
    /**
     * Single-element array used as an in/out value: it holds the buffer capacity before the call
     * and the copied byte count after a successful one. byte_array is replaced on each attempt.
     */
    private int[] int_array = new int[1];
    private byte[] byte_array;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the activity title while this screen is shown.
        requireActivity().setTitle("");
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Every preference routed here needs a key, because the key is compared through equals
        // against each key string resource in turn.
        if (preference.getKey().equals(getString(R.string.diag_menu_map_info_key))) {
            MapInfoViewSwitcher mapInfoViewSwitcher = new MapInfoViewSwitcher();
            // A new switcher is created for each tap. The preference with this key must be a
            // SwitchPreferenceCompat, or the cast throws.
            mapInfoViewSwitcher.switchMapInfoViewState(((SwitchPreferenceCompat) preference).isChecked());

        } else if (preference.getKey().equals(getString(R.string.diag_menu_internal_platform_debug_key))) {
            // 内部プラットフォームデバッグメニューへ画面遷移する
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            InternalPlatformDebugDiagFragment internalPlatformDebugDiagFragment = new InternalPlatformDebugDiagFragment();
            // Replacing android.R.id.content puts the new fragment over the whole activity
            // content, and the back stack entry lets Back return to this screen. commit schedules
            // the transaction rather than running it at once.
            fragmentTransaction.replace(android.R.id.content, internalPlatformDebugDiagFragment, null);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (preference.getKey().equals(getString(R.string.diag_menu_log_dump_key))) {
            // ログダンプ画面へ画面遷移する
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LogDumpDiagFragment logDumpDiagFragment = new LogDumpDiagFragment();
            fragmentTransaction.replace(android.R.id.content, logDumpDiagFragment, null);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_1))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            // The first argument is the option number matching the key's suffix, and the checked
            // state maps to ON (1) or OFF (0). The nine branches below differ only in that number.
            sendExperimentalFunctionManager.sendExperimentalFunctionState(1, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_2))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(2, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_3))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(3, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_4))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(4, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_5))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(5, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_6))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(6, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_7))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(7, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_8))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(8, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_9))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(9, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        } else if (preference.getKey().equals(getString(R.string.diag_menu_experimental_function_key_10))) {
            // テストオプションOn/Offを設定
            ExperimentalFunctionManager sendExperimentalFunctionManager = ExperimentalFunctionManager.getInstance();
            sendExperimentalFunctionManager.sendExperimentalFunctionState(10, ((SwitchPreferenceCompat) preference).isChecked() ?
                    EXPERIMENTAL_FUNCTION_STATE_ON : EXPERIMENTAL_FUNCTION_STATE_OFF);
        }
        // Returns true for every preference, including keys no branch matched, so each click is
        // reported as handled.
        return true;
    }

    /** 接続中のサーバー情報取得
     *
     */
    private void getCurrentConnectServer() {
        // Starts empty, so the summary is set to an empty string when all three attempts fail.
        String urlString = "";
        for (int i = 0; i < URL_RETRY; i++) {
            // Capacities are 4096, 8192 and 12288 bytes. For example, a 5000-byte table fails the
            // first attempt (5001 is not below 4096) and succeeds on the second, copying 5000
            // bytes.
            int int_array_len = (i + 1) * 4096;
            // The capacity must be written again on each attempt, since a call may overwrite
            // int_array[0].
            int_array[0] = int_array_len;
            byte_array = new byte[int_array_len];
            int result = configData.getConfigDataURLString(byte_array, int_array);
            if (result == SPAL_IF_RESULT_SUCCESS) {
                // 文字化け対策
                urlString = new String(byte_array, 0, int_array[0], StandardCharsets.UTF_8);
                break;
            }
        }

        // ユーザ設定画面に接続中のサーバーを表示する
        findPreference(getString(R.string.diag_menu_connection_url_reshuffling_key))
                .setSummary(urlString);

    }

    private void initView() {
        // フレームワークのバージョン情報を取得して画面に表示する
        NaviFrameworkVersionInfo naviFrameworkVersionInfo = NaviFrameworkVersionInfo.getInstance();
        // The version string replaces the title of the version preference rather than its summary.
        findPreference(getString(R.string.diag_menu_navi_framework_version_key))
                .setTitle(naviFrameworkVersionInfo.getNaviFrameworkVersion());

        // 設定画面に端末IDを表示する
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        // The Android ID is read directly from Settings.Secure for this screen, independently of
        // DeviceInfoGetter.
        preferenceScreen.findPreference(getString(R.string.setting_system_device_id_key)).setSummary(
                Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID));

        // 接続中のサーバー情報を取得
        getCurrentConnectServer();

        // 実験的機能10個分の表示を処理（初回/再起動時）
        ExperimentalFunctionManager experimentalFunctionManager = ExperimentalFunctionManager.getInstance();
        // IDs 1 to 10 match the option numbers sent from onPreferenceTreeClick.
        for (int i = 1; i <= 10; i++) {
            // An empty name leaves the summary defined in the preference layout unchanged.
            if (!(experimentalFunctionManager.getExperimentalFunctionName(i).isEmpty())) {
                // The key is built from a literal prefix plus the number, so a preference with
                // exactly that key must exist on the screen, or findPreference returns null.
                findPreference(("diag_menu_experimental_function_key_" + i)).setSummary(experimentalFunctionManager.getExperimentalFunctionName(i));
            }
        }
    }
}
