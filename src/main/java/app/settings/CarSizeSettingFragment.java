/*
 * Shows a two-row car size list, highlights the saved choice and wires a back button and an item
 * click listener. onCreateView fills the static carSizes and carSizeLabels arrays in matching
 * order, loads the saved size through RoutePreferenceUtil to set selectedIndex, then builds
 * CarSizeAdapter from the resolved labels. The adapter reads selectedIndex from its enclosing
 * fragment each time it binds a row, so list position, array index and selectedIndex all refer to
 * the same choice.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.memory.RoutePreferenceUtil;
import app.hmi.multimodal.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.CarSize;

/**
 * 車種設定画面 Fragment.
 */
public class CarSizeSettingFragment extends BaseFragment {
    /**
     * 選択肢（carSizeLabels と同順）.
     */
    public static CarSize[] carSizes;
    /**
     * Static, so every instance shares these arrays and each onCreateView call replaces them;
     * entry i is the label resource for carSizes[i].
     */
    public static int[] carSizeLabels;

    /**
     * 選択中の index
     */
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.nav_hmi_fragment_setting_car_size, container, false);

        // The order here fixes the list rows: position 0 is COMPACT and position 1 is STANDARD,
        // and carSizeLabels below must keep the same order.
        carSizes = new CarSize[]{
                CarSize.COMPACT,// 軽自動車
                CarSize.STANDARD, // 普通車
        };

        carSizeLabels = new int[]{
                R.string.navi_hmi_car_type_light,
                R.string.navi_hmi_car_type_standard,
        };
        /****** ヘッダー設定 ******/
        view.findViewById(R.id.back_btn).setOnClickListener(new CarSizeBackListener(this));
        TextView title = view.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.nav_hmi_route_select_vehicle_type);
        Context context = this.getContext();
        if (context != null) {
            RoutePreferenceUtil.CarSizeState carSize = RoutePreferenceUtil.loadCarSize(context);
            // 保存済みの車種から初期選択を決める
            for (int i = 0; i < carSizes.length; i++) {
                // There is no break, so the last match wins; when the saved size matches neither
                // entry, selectedIndex keeps its prior value, 0 on a new fragment. A saved
                // STANDARD gives selectedIndex 1.
                if (carSizes[i] == carSize.carSize) {
                    selectedIndex = i;
                }
            }
            ListView listView = view.findViewById(R.id.setting_car_size_menu_list);
            List<String> list = new ArrayList<>();
            for (int j : carSizeLabels) {
                list.add(getString(j));
            }
            // Labels are added in carSizeLabels order, so an adapter position equals the index
            // into carSizes.
            CarSizeAdapter carSizeAdapter = new CarSizeAdapter(getActivity(), list);
            listView.setAdapter(carSizeAdapter);
            listView.setOnItemClickListener(new CarSizeItemClickListener(this, context, carSizeAdapter));
        } else {
            // Without a context the list gets no adapter or click listener; only the header is set
            // up.
            HmiLog.logError("SettingCarSizeFragment", "context is null.");
        }
        return view;
    }

    @Override
    public final String getScreenName() {
        return "SettingCarSizeFragment";
    }

    /**
     * 選択中の項目を色で示すアダプタ
     */
    public final class CarSizeAdapter extends ArrayAdapter<String> {
        public CarSizeAdapter(Context context, List<String> list) {
            super(context, R.layout.nav_hmi_setting_car_size_list_item, list);
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is none to recycle; a recycled row has its text
            // and both colours rewritten below, so no stale highlight remains.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.nav_hmi_setting_car_size_list_item, null);
            }
            String text = getItem(position);
            TextView tv = convertView.findViewById(R.id.main_txt);
            tv.setText(text);
            // The highlight is decided when a row binds, so a new selectedIndex shows only after
            // the rows are redrawn, for example through notifyDataSetChanged.
            if (position == selectedIndex) {
                convertView.setBackgroundColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_car_size_select_list_background_color));
                tv.setTextColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_car_size_select_list_font_color));
            } else {
                convertView.setBackgroundColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_common_background));
                tv.setTextColor(UiUtils.getColor2(getContext(), R.color.nav_hmi_common_font_color));
            }
            return convertView;
        }
    }
}
