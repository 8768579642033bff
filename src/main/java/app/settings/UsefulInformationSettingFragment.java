/*
 * Shows driving advice entries as a list of switches and sends each toggle to NaviEventDispatcher.
 * The list comes from onDrivingAdviceSettingsReceived, which stores it and, once the fragment has
 * an activity and a view, hands it to MenuAdapterUpdater on the UI thread. onCreateView builds the
 * adapter only when a list was stored before the view existed. A toggle changes the visibility on
 * the DrivingAdviceSettings object held in the row's tag and passes that object, alone in a list,
 * to countAdviceSettings. The fragment removes itself from the dispatcher's observers in
 * onDestroy.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.hmi.multimodal.BaseFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.DrivingAdviceSettings;

public class UsefulInformationSettingFragment
extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until the dispatcher delivers settings; while it is null, onCreateView leaves the list
     * without an adapter.
     */
    public ArrayList<DrivingAdviceSettings> drivingAdviceList = null;

    public UsefulInformationSettingFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View fragmentView =
                inflater.inflate(R.layout.nav_hmi_fragment_useful_infomation_setting, container, false);

        getArguments();

        // back button
        final View backButton = fragmentView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new UsefulInfoBackListener(this));

        final View optionButton = fragmentView.findViewById(R.id.option_btn);
        optionButton.setVisibility(View.GONE);

        // title text
        final TextView textTitle = (TextView) fragmentView.findViewById(R.id.title_txt);
        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText(R.string.nav_hmi_sudn003_fsm_00_1);

        if (drivingAdviceList != null) {
            final ListView listView = (ListView) fragmentView.findViewById(R.id.setting_menu_list);
            final DrivingAdviceAdapter adapter = new DrivingAdviceAdapter(getActivity(), drivingAdviceList);
            listView.setAdapter(adapter);
        }

        return fragmentView;
    }

    public final void onScreenResumed() {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NaviEventDispatcher.getInstance().removeObserver(this);
    }

    @Override
    public final String getScreenName() {
        return "UsefulInformationSettingFragment";
    }


    @Override
    public final void onRestoreBundle(final Bundle savedInstanceState) {
        getScreenName();
        super.onRestoreBundle(savedInstanceState);
        NaviEventDispatcher.getInstance().getDefaultStatus();
        getScreenName();
    }

    @Override
    public final void onDrivingAdviceSettingsReceived(int languageIndex, int distanceIndex, ArrayList<DrivingAdviceSettings> drivingAdvices) {
        // The list is stored even when no view exists, so a later onCreateView can build the
        // adapter from it.
        drivingAdviceList = drivingAdvices;
        final Activity activity = getActivity();
        // Without an activity or a view there is nothing to refresh now; the stored list is used
        // once the view is created.
        if (activity != null && getView() != null) {
            activity.runOnUiThread(new MenuAdapterUpdater(this, drivingAdvices));
        }
    }

    // ------------------------------------------------------------
    // inner classes
    // ------------------------------------------------------------
    public static final class  DrivingAdviceAdapter extends ArrayAdapter<DrivingAdviceSettings> {

        public DrivingAdviceAdapter(final Context context, final List<DrivingAdviceSettings> advices) {
            // ArrayAdapter keeps the given list itself, so visibility changes the switch listener
            // makes on an entry show on the next bind.
            super(context, R.layout.nav_hmi_setting_list_item_1_line_menu, advices);
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getView(final int position, View row, final ViewGroup parent) {
            if (row == null) {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(R.layout.nav_hmi_setting_list_item_1_line_menu, null);
            }

            final DrivingAdviceSettings advice = getItem(position);
            final View iconView = row.findViewById(R.id.right_icon_img);
            iconView.setVisibility(View.GONE);

            final TextView titleTxt = (TextView) row.findViewById(R.id.main_txt);
            titleTxt.setText(advice.getDrivingAdviceName());

            final SwitchCompat switchObj = (SwitchCompat) row.findViewById(R.id.right_switch);
            // Clearing the listener before setChecked stops a recycled row from reporting the new
            // state as a user toggle of the advice still held in its old tag.
            switchObj.setOnCheckedChangeListener(null);
            switchObj.setChecked(advice.getVisibility());
            switchObj.setVisibility(View.VISIBLE);
            // The tag carries the advice object, which is the only link the stateless listener has
            // to the row's data.
            switchObj.setTag(advice);
            switchObj.setOnCheckedChangeListener(new DrivingAdviceSwitchListener());

            return row;
        }
    }

    public static final class DrivingAdviceSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            Objects.toString(buttonView.getText());
            OperationLogger.getInstance().sendEvent("UsefulInformationSettingFragment", "Tap_List", "onCheckedChanged", 256);
            final DrivingAdviceSettings advice = (DrivingAdviceSettings) buttonView.getTag();

            final ArrayList<DrivingAdviceSettings> dataList = new ArrayList<>();
            // The change is made on the shared advice object itself, then sent as a single-entry
            // list.
            advice.setVisibility(isChecked);
            dataList.add(advice);

            final NaviEventDispatcher evDp = NaviEventDispatcher.getInstance();
            evDp.countAdviceSettings(dataList);

            final String reason = advice.getDrivingAdviceName();
            // This second event carries the advice name as its reason and 1 or 0 for on or off.
            OperationLogger.getInstance().sendEvent(
                    "UsefulInformationSettingFragment",
                    "Tap_List",
                    reason,
                    isChecked ? 1 : 0);
        }
    }
}
