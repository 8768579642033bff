/*
 * Shows a road preference screen with three switches (highways, toll roads and smart IC). Each
 * switch starts from the matching flag in roadPreference and has its own listener. A single action
 * button is enabled only while those preferences differ from the search condition. updateOneButton
 * recomputes that state so listeners can refresh the button after a change. The other title bar
 * and bottom buttons are hidden.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.hmi.multimodal.BaseFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.RouteConditionFlags;
import jp.co.ralmetro.navi.ReSearchRouteCondition;

public class RoadPreferenceFragment extends BaseFragment {

    /**
     * Built with a null argument. Its flags set the switches' starting positions, so any values
     * meant to show must be in place before onCreateView runs.
     */
    public RouteConditionFlags roadPreference = new RouteConditionFlags(null);
    /**
     * The condition that roadPreference is compared with; differsFrom receives it both when the
     * view is built and in updateOneButton.
     */
    public ReSearchRouteCondition searchCondition;

    public View oneButton;

    public static final int defaultIndex = 0;

    @Override
    public final String getScreenName() {
        return "MultiModalRoadPreferenceFragment";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_road_preference, container, false);

        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.nav_hmi_eta_change_road_preference_title);
        view.findViewById(R.id.back_btn).setOnClickListener(new RoadPreferenceBackClickListener(this));

        // The smart IC row is forced visible, while the highway and toll road frames and two
        // separators are hidden. The highway and toll switches are still looked up and wired below
        // regardless.
        view.findViewById(R.id.use_smart_ic_frame).setVisibility(View.VISIBLE);
        view.findViewById(R.id.use_smart_ic_frame_separator).setVisibility(View.GONE);
        view.findViewById(R.id.use_highways_frame).setVisibility(View.GONE);
        view.findViewById(R.id.use_toll_road_frame_separator).setVisibility(View.GONE);
        view.findViewById(R.id.use_toll_roads_frame).setVisibility(View.GONE);

        SwitchCompat switchCompat = view.findViewById(R.id.avoid_highway_switch);
        switchCompat.setChecked(roadPreference.useHighway);
        switchCompat.setOnCheckedChangeListener(new HighwayToggleListener(this));

        switchCompat = view.findViewById(R.id.avoid_toll_road_switch);
        switchCompat.setChecked(roadPreference.useTollRoads);
        switchCompat.setOnCheckedChangeListener(new TollRoadSwitchListener(this));

        switchCompat = view.findViewById(R.id.avoid_smart_ic_switch);
        switchCompat.setChecked(roadPreference.useSmartIC);
        switchCompat.setOnCheckedChangeListener(new SmartIcSwitchListener(this));

        oneButton = view.findViewById(R.id.one_btn);
        oneButton.setVisibility(View.VISIBLE);
        view.findViewById(R.id.two_btn).setVisibility(View.GONE);
        view.findViewById(R.id.three_btn).setVisibility(View.GONE);
        view.findViewById(R.id.two_left_frame).setVisibility(View.GONE);

        TextView oneButtonText = view.findViewById(R.id.one_btn_txt);
        oneButtonText.setText(R.string.nav_hmi_mmdl006_fsm_00_xx_0);
        oneButton.setEnabled(roadPreference.differsFrom(searchCondition));
        oneButton.setOnClickListener(new RouteGuideClickListener(this));

        return view;
    }

    /**
     * oneButton is assigned only in onCreateView, so calling this before the view is created
     * throws NullPointerException.
     */
    public static void updateOneButton(RoadPreferenceFragment fragment) {
        fragment.oneButton.setEnabled(fragment.roadPreference.differsFrom(fragment.searchCondition));
    }
}
