/*
 * Shows a debug settings screen with four fixed entries that are created in the constructor. The
 * nested adapter draws each row with an on/off switch bound to a saved preference flag. The
 * GeoJson and Guidance rows have no switch; tapping them opens their own detail screens through
 * the item click listener. Switch changes are written straight to shared preferences, and toggling
 * the restart entry also shows or hides a restart button on the map activity.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;

import app.hmi.multimodal.BaseFragment;
import app.memory.RoutePreferenceUtil;
import jp.co.ralmetro.hmi.MapActivity;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

public class DebugSettingFragment extends BaseFragment {

    /**
     * The constructor fills this once with four key/label pairs, and row positions in the list
     * match the indexes here. The item click listener relies on that match.
     */
    public final ArrayList<DebugSettingItem> items = new ArrayList<DebugSettingItem>();
    /**
     * Built in the constructor and attached to the list in onCreateView; it reacts only to the
     * GEOJSON and GUIDANCE rows.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public static final int defaultIndex = 0;

    @Override
    public final String getScreenName() {
        return "HMIDebugSettingFragment";
    }

    @Override
    public final void onScreenRefresh() {}

    @Override
    public final void onPostBundle(Bundle bundle) {
        getScreenName();
        super.onPostBundle(bundle);
        final ArrayList<DebugSettingItem> list = items;
        Activity activity = getActivity();
        if (activity != null) {
            if (getView() != null) {
                // The refresh runnable is posted to the UI thread only when there is both an
                // activity and a created view, so a bundle that arrives before the view exists or
                // after detach changes nothing here.
                activity.runOnUiThread(new SettingsListRunnable(this, list));
            }
        }
        getScreenName();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_hmi_debug_setting, container, false);

        getArguments();

        View backButton = view.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new DebugSettingBackClickListener(this));

        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.nav_hmi_nts001_fsm_00_3));

        if (items != null) {
            ListView settingsContainer = view.findViewById(R.id.settingsContainer);
            // The adapter wraps this same items list, so the row at position n is items.get(n),
            // which the click listener uses to look up the key.
            DebugItemAdapter itemAdapter = new DebugItemAdapter(getActivity(), items);
            settingsContainer.setAdapter(itemAdapter);
            settingsContainer.setOnItemClickListener(itemClickListener);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Observer登録解除
        NaviEventDispatcher.getInstance().removeObserver(this);
    }

    public DebugSettingFragment() {
        items.add(new DebugSettingItem("RESTART",    "リスタート対応1"));
        items.add(new DebugSettingItem("SIGNBOARD",  "青看板表示"));
        items.add(new DebugSettingItem("GEOJSON",    "デバッグGeoJson"));
        items.add(new DebugSettingItem("GUIDANCE",   "デバッグGuidance"));
        // Row taps are matched by key, not by label. Taps on the RESTART and SIGNBOARD rows do
        // nothing; their state changes only through the switch.
        itemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("GEOJSON".equals(items.get(position).key)) {
                    // 詳細画面表示開始する
                    requestScreenChange(getFragmentManager(), "HMIDebugGeoJsonSettingFragment", null);
                } else if ("GUIDANCE".equals(items.get(position).key)) {
                    requestScreenChange(getFragmentManager(), "HMIDebugGuidanceSettingFragment", null);
                }
            }
        };
    }

    /**
     * A recycled convertView is reused as is, and only its text, switch state and listener are
     * bound again.
     */
    public static final class DebugItemAdapter extends ArrayAdapter<DebugSettingItem> {

        public DebugItemAdapter(Context context, List<DebugSettingItem> list) {
            super(context, R.layout.nav_hmi_debug_preferences, list);
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.nav_hmi_debug_preferences, null);
            }

            DebugSettingItem item = this.getItem(position);
            ((TextView)convertView.findViewById(R.id.name))
                    .setText(item.label);

            SwitchCompat debugSwitch = convertView.findViewById(R.id.right_debug_switch);
            debugSwitch.setVisibility(View.VISIBLE);
            debugSwitch.setTag(item);
            // デバッグGeoJsonとデバッグGuidanceの項目だけ選択用のスイッチは不要
            if ("GEOJSON".equals(item.key) || "GUIDANCE".equals(item.key)) {
                debugSwitch.setVisibility(View.GONE);
            }
            // The old listener is cleared before setChecked, so restoring the saved state on a
            // recycled row does not fire the previous row's listener and overwrite that row's
            // preference.
            debugSwitch.setOnCheckedChangeListener(null);
            debugSwitch.setChecked(RoutePreferenceUtil.loadHmiDebugFlag(getContext(), item.key));
            debugSwitch.setOnCheckedChangeListener(new ItemSwitchListener(item));
            return convertView;
        }

        /**
         * Saves the switch position under "HMIDebugSetting$" plus the item key, for example
         * HMIDebugSetting$RESTART for the restart row, using an asynchronous apply.
         */
        public final class ItemSwitchListener implements CompoundButton.OnCheckedChangeListener {
            public final DebugSettingItem item;

            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                Context context = getContext();
                SharedPreferences.Editor editor = context.getSharedPreferences("nav_hmi_settings.pref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("HMIDebugSetting$" + item.key, isChecked);
                editor.apply();
                button.setChecked(isChecked);
                if ("RESTART".equals(item.key)) {
                    // The context is cast to Activity before the instanceof check, so the adapter
                    // needs an activity context. Only a MapActivity has its restart button
                    // visibility changed.
                    Activity activity = (Activity) getContext();
                    if (activity instanceof MapActivity) {
                        ((MapActivity) activity).changeReStartButtonVisibility(isChecked);
                    }
                }
            }

            public ItemSwitchListener(DebugSettingItem item) {
                this.item = item;
            }
        }
    }
}
