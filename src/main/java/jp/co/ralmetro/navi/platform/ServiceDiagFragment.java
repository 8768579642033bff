/*
 * Shows the service diagnostics preference menu and opens the log-dump, platform-debug and
 * development diagnostics screens by replacing this fragment's own container. Each screen is added
 * to the back stack, so Back returns here. The development screen is reached by tapping the device
 * ID entry seven times. The tap counter restarts whenever this screen resumes.
 */
package jp.co.ralmetro.navi.platform;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import jp.co.ralmetro.navi.R;

public class ServiceDiagFragment extends PreferenceFragmentCompat {
    public static final String TAG = "ServiceDiagFragment";

    /**
     * Counts device ID taps since the last resume or the last opening of the development screen.
     */
    private Integer mTouchCounter = 0;
    private final Integer DEVELOP_DIAG_MODE = 7;
    /**
     * Created along with this fragment and reused every time the platform debug entry is chosen.
     */
    private PlatformDebugDiagFragment mPlatformDebug = null;

    public ServiceDiagFragment() {
        // PlatformDebugDiagFragment はメインスレッドで生成する
        if(Looper.getMainLooper() == Looper.myLooper()) {
            mPlatformDebug = new PlatformDebugDiagFragment();
        } else {
            // When constructed off the main thread, mPlatformDebug stays null until this posted
            // message runs on the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mPlatformDebug = new PlatformDebugDiagFragment();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(R.string.service_diag_menu_title);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.service_diag_menu);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means the seven taps must fall within one visit; leaving and returning
        // starts again from zero.
        mTouchCounter = 0;
    }

    private void initView() {
        final PreferenceScreen preferenceScreen = getPreferenceScreen();

        // DumpLogダイアログ
        Preference LogDump = preferenceScreen.findPreference(getString(R.string.diag_menu_log_dump_key));
        LogDump.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final FragmentManager fm = requireActivity().getSupportFragmentManager();
                final FragmentTransaction dtransaction = fm.beginTransaction();
                // getId() is the container this fragment sits in, so the new screen takes its
                // place.
                dtransaction.replace(getId(), new LogDumpDiagFragment(), null);
                dtransaction.addToBackStack(null);
                dtransaction.commit();
                return true;
            }
        });

        // システム情報　プラットフォームデバッグダイアログ表示
        Preference SystemPlatformDebug = preferenceScreen.findPreference(getString(R.string.diag_menu_platform_debug_key));
        SystemPlatformDebug.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final FragmentManager fm = requireActivity().getSupportFragmentManager();
                final FragmentTransaction dtransaction = fm.beginTransaction();
                dtransaction.replace(getId(), mPlatformDebug,null);
                dtransaction.addToBackStack(null);
                dtransaction.commit();
                return true;
            }
        });

        // システム情報　デバイスID
        Preference SystemDeviceSummary = preferenceScreen.findPreference(getString(R.string.setting_system_device_id_key));
        // Shows the device's Settings.Secure.ANDROID_ID as the summary.
        SystemDeviceSummary.setSummary(Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        SystemDeviceSummary.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                mTouchCounter++;
                // With the threshold of 7, taps one to six only count; the seventh opens the
                // development screen and resets the counter to 0.
                if (DEVELOP_DIAG_MODE <= mTouchCounter) {
                    // 社内診断メニュー表示
                    final FragmentManager fm = requireActivity().getSupportFragmentManager();
                    final FragmentTransaction dtransaction = fm.beginTransaction();
                    dtransaction.replace(getId(), new DevelopmentDiagFragment(), null);
                    dtransaction.addToBackStack(null);
                    dtransaction.commit();
                    mTouchCounter = 0;
                }
                return true;
            }
        });
    }

    /**
     * Replaces with the development screen and commits only when currentFragment is a
     * LogDumpDiagFragment; otherwise the given transaction is left untouched and uncommitted.
     */
    public static void checkShowDevelopmentDiagFragment(Fragment currentFragment, int id, FragmentTransaction tran) {
        if (currentFragment instanceof LogDumpDiagFragment) {
            tran.replace(id, new DevelopmentDiagFragment(), null);
            tran.addToBackStack(null);
            tran.commit();
        }
    }
}
