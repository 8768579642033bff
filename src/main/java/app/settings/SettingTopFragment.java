/*
 * Builds the top settings list from a HomeMenu.Settings collection and stores switch changes
 * through RoutePreferenceUtil. useEtaMenu and settings must be in place before onCreateView, which
 * reads useEtaMenu for the title and builds the adapter from settings; a null settings gives an
 * empty list. Each row is shaped by its menu ID: 80007 and 80010 get their own volume and speed
 * frames, 89000 becomes a version row visible only in debug mode, and the rest are title rows with
 * a switch, a right icon or neither. The fragment listens to the nav_hmi_settings.pref preferences
 * from onCreate to onDestroy and pushes traffic-jam changes into NaviEventDispatcher.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import app.hmi.multimodal.BaseFragment;
import app.memory.RoutePreferenceUtil;
import app.memory.RoutePreferenceUtil.NaviSettings;
import jp.co.ralmetro.hmi.HomeMenu;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.BackKeyEditText;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;

public class SettingTopFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Picks the guidance title in onCreateView and, in applyDefaultFilter, limits settings to the
     * default IDs; both read it when they run, so it has to be set before them.
     */
    public boolean useEtaMenu = false;

    /**
     * Backing list for SettingMenuAdapter, read once when the adapter is built and cleared in
     * onDestroy.
     */
    public HomeMenu.Settings settings;

    public SettingTopFragment() {
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NaviEventDispatcher naviEvDispatcher = NaviEventDispatcher.getInstance();
        final SharedPreferences pref = naviEvDispatcher.getContext().getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE);
        // Paired with the unregister call in onDestroy, so changes are observed for the whole
        // fragment lifetime, not only while the screen is visible.
        pref.registerOnSharedPreferenceChangeListener(this);
        // The home menu stays closed while this screen exists; onBackPressed reopens it.
        setHomeMenuOpen(false);
    }

    /**
     * Keeps only the default setting items when the ETA menu is shown.
     */
    public final void applyDefaultFilter(HomeMenu.Settings origin) {
        // An item is kept when its menu ID equals the first entry of any row from
        // getDefaultSettingIds, and origin's order is kept. Example: rows starting with 80001 and
        // 80002 and an origin of 80000, 80001, 80002 leave 80001 and 80002.
        if (useEtaMenu) {
            settings = new HomeMenu.Settings();
            final int[][] defaultSettingIds = HomeMenu.getDefaultSettingIds();
            for (HomeMenu.Item item : origin) {
                int menuId = item.getMenuID();
                boolean isIn = false;
                for (int[] defaults : defaultSettingIds) {
                    if (defaults[0] == menuId) {
                        isIn = true;
                        break;
                    }
                }
                if (isIn) {
                    settings.add(item);
                }
            }
        } else {
            // Without the ETA menu the very same collection object is used, not a copy.
            settings = origin;
        }
    }

    @Override
    public final boolean onBackPressed() {
        setHomeMenuOpen(true);
        return false;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.nav_hmi_fragment_setting_top, container, false);
        getArguments();

        // back button
        final View backButton = fragmentView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new BackClickListener(this));

        final View optionButton = fragmentView.findViewById(R.id.option_btn);
        optionButton.setVisibility(View.GONE);

        // title text
        final TextView titleTxt = (TextView) fragmentView.findViewById(R.id.title_txt);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(useEtaMenu ? R.string.nav_hmi_eta_menu_list_guidance_setting : R.string.nav_hmi_nts001_fsm_00_1);

        final ListView listView = (ListView) fragmentView.findViewById(R.id.setting_menu_list);
        // The adapter captures the settings list as it is at this moment; assigning settings again
        // later does not change a list that is already built.
        final SettingMenuAdapter adapter = new SettingMenuAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HomeMenuItemClickListener(this, adapter));

        return fragmentView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final NaviEventDispatcher naviEvDispatcher = NaviEventDispatcher.getInstance();
        RoutePreferenceUtil.unregisterPreferenceListener(naviEvDispatcher.getContext(), this);
        // Drops the list reference, so a new view needs settings set again through
        // applyDefaultFilter.
        settings = null;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        final NaviEventDispatcher naviEvDispatcher = NaviEventDispatcher.getInstance();
        // Settings are reloaded on every change, but only a key ending in
        // NaviSetting$enableTrafiicJam is forwarded; a null key is ignored.
        final NaviSettings settingData = RoutePreferenceUtil.loadNaviSettings(naviEvDispatcher.getContext());
        if (key != null && key.endsWith("NaviSetting$enableTrafiicJam")) {
            naviEvDispatcher.setTrafficJam(settingData.trafficJam);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final String getScreenName() {
        return "SettingTopFragment";
    }

    // ------------------------------------------------------------
    // inner classes
    // ------------------------------------------------------------
    public final class SettingMenuAdapter extends ArrayAdapter<HomeMenu.Item> {
        /** The settings screen this adapter belongs to (its row listeners reach it through here). */
        public final SettingTopFragment topFragment = SettingTopFragment.this;

        public SettingMenuAdapter(final Context context) {
            // A null settings becomes an empty list, so the adapter can still be created.
            super(context, R.layout.nav_hmi_setting_list_item_1_line_menu, settings == null ? new ArrayList<HomeMenu.Item>() : settings);
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getView(final int position, View row, final ViewGroup parent) {
            final HomeMenu.Item item = getItem(position);
            final int menuId = item.getMenuID();
            // The volume and speed rows are inflated fresh on every call and the recycled row is
            // ignored, so no listener carries over from another row.
            if (80007 == menuId) {
                final View fragmentView = getLayoutInflater().inflate(R.layout.nav_hmi_navi_setting_volume_frame, null);
                if (fragmentView != null) {
                    final OperationLogger opeLog = OperationLogger.getInstance();
                    final RadioGroup vRadioGrp = (RadioGroup) fragmentView.findViewById(R.id.settingVolumeRadioGroup);

                    final NaviSettings settingData = RoutePreferenceUtil.loadNaviSettings(getContext());
                    final int miro_volume = settingData.volume;
                    // A radio button is preselected only when setVolume returns 0. Volume 0,
                    // 1 and 2 map to small, medium and large; any other value is logged and leaves
                    // nothing checked.
                    if (setVolume(miro_volume) == 0) {
                        switch (settingData.volume) {
                            case 0:
                                vRadioGrp.check(R.id.small_volume_btn);
                                break;

                            case 1:
                                vRadioGrp.check(R.id.medium_volume_btn);
                                break;

                            case 2:
                                vRadioGrp.check(R.id.large_volume_btn);
                                break;

                            default:
                                HmiLog.logError(getScreenName(), "ioData.volume is undefined at setVolume(fragmentView)");
                                break;
                        }
                    }

                    // The wrapper logs each tap before handing the change to VolumeRadioListener.
                    // It is attached after the initial check, so the preselection is neither
                    // logged nor passed on.
                    final RadioGroup.OnCheckedChangeListener volumeListener = new VolumeRadioListener(this);
                    vRadioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            opeLog.sendEvent(getScreenName(), "Tap_Volume", getCallerMethodName(), 256);
                            volumeListener.onCheckedChanged(group, checkedId);
                        }
                    });
                }
                return fragmentView;
            } else if (80010 == menuId) {
                final View fragmentView = getLayoutInflater().inflate(R.layout.nav_hmi_navi_setting_speed_frame, null);
                if (fragmentView != null) {
                    final NaviEventDispatcher naviEvDispatcher = NaviEventDispatcher.getInstance();
                    // The edit field starts with the dispatcher's current zoom level as decimal
                    // text.
                    final int zoomLevelValue = naviEvDispatcher.getZoomLevel();
                    final BackKeyEditText editText = (BackKeyEditText) fragmentView.findViewById(R.id.edit_speed);
                    if (editText != null) {
                        editText.setText(String.valueOf(zoomLevelValue));
                        final TextView unitTextView = (TextView) fragmentView.findViewById(R.id.unit_text);
                        editText.setOnEditorActionListener(new VolumeEditorActionListener(this, editText, unitTextView));
                        editText.setOnFocusChangeListener(new SelectAllOnFocusListener(editText));
                    }
                }
                return fragmentView;
            }
            // Ordinary rows also always inflate a new layout, replacing any recycled row passed
            // in.
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.nav_hmi_setting_list_item_1_line_menu, null);
            final View rightIconView = row.findViewById(R.id.right_icon_img);
            rightIconView.setVisibility(View.INVISIBLE);

            final TextView titleTxt = (TextView) row.findViewById(R.id.main_txt);
            titleTxt.setText(item.getTitle());
            // version row, shown only in debug mode
            if (89000 == menuId) {
                // Hidden by default. Debug mode shows it with the version name appended to a fixed
                // label, or with a fallback label if the package lookup fails.
                row.setVisibility(View.GONE);
                final NaviEventDispatcher naviEvDispatcher = NaviEventDispatcher.getInstance();
                final boolean debugMode = naviEvDispatcher.isDebugEnabled();
                if (debugMode) {
                    row.setVisibility(View.VISIBLE);
                    final Context context = getContext();
                    final String pkg = context.getPackageName();
                    final PackageManager pm = context.getPackageManager();
                    try {
                        final PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
                        titleTxt.setText(getString(R.string.nav_hmi_dst003_hom_00_m) + packageInfo.versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        HmiLog.logWarning(getScreenName(), "Failed to get Version Name", e);
                        titleTxt.setText(getString(R.string.nav_hmi_nts001_fsm_00_u));
                    }
                }
            }
            // The switch starts off and takes a saved value only for 80001, 80002 and 80008.
            // 80003, 80004 and 80006 keep a visible switch that starts off, 80000 shows the right
            // icon instead, and any other ID, the version row included, shows neither.
            boolean switchState = false;
            final NaviSettings settingData = RoutePreferenceUtil.loadNaviSettings(getContext());
            final SwitchCompat switchCpt = (SwitchCompat) row.findViewById(R.id.right_switch);
            switchCpt.setVisibility(View.VISIBLE);
            switch (menuId) {
            case 80000:
                rightIconView.setVisibility(View.VISIBLE);
                switchCpt.setVisibility(View.GONE);
                break;
            case 80001:
                switchState = settingData.autoZoom;
                break;
            case 80002:
                switchState = settingData.trafficJam;
                break;
            case 80008:
                switchState = settingData.streamAudio;
                break;
            case 80003:
            case 80004:
            case 80006:
                break;
            default:
                switchCpt.setVisibility(View.GONE);
                break;
            }
            // The row was just inflated, so no listener is attached yet and this setChecked does
            // not trigger a save.
            switchCpt.setChecked(switchState);
            // The menu ID, boxed as an Integer, is read back in the listener to choose which field
            // to update.
            switchCpt.setTag(item.getMenuID());
            switchCpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    final OperationLogger opeLog = OperationLogger.getInstance();
                    opeLog.sendEvent(getScreenName(), "Tap_List", getCallerMethodName(), 256);
                    final Context context = getContext();
                    // Settings are reloaded at toggle time and the whole object is saved, so other
                    // fields keep their stored values. For an ID other than the three handled, the
                    // settings are saved unchanged.
                    final NaviSettings settingData = RoutePreferenceUtil.loadNaviSettings(context);
                    final int itemId = (int) buttonView.getTag();
                    switch (itemId) {
                    case 80001:
                        settingData.autoZoom = isChecked;
                        break;
                    case 80008:
                        settingData.streamAudio = isChecked;
                        break;
                    case 80002:
                        settingData.trafficJam = isChecked;
                        break;
                    default:
                        break;
                    }
                    RoutePreferenceUtil.saveNaviSettings(context, settingData);
                }
            });
            return row;
        }
    }
}
