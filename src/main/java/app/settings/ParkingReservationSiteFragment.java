/*
 * Shows a list of parking reservation services built from a fixed table of icon, name and web
 * address resources. Choosing a service opens its address in an external viewer through an
 * ACTION_VIEW intent. The home menu is closed while the screen is started, and a system back press
 * reopens it. Each row shows an icon, name and address and hides the checkbox and route change
 * button that the shared row layout also contains.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.hmi.multimodal.BaseFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;

public class ParkingReservationSiteFragment extends BaseFragment {

    public static final int defaultIndex = 0;

    /**
     * Each row holds the resource IDs {icon, name, address URL} in that order. onCreateView reads
     * indexes 0, 1 and 2 into a SpotItem, so adding a service means adding one row of three IDs.
     */
    public final int[][] spots = {
            { R.mipmap.nav_hmi_parking_icon_akippa, R.string.nav_hmi_pak007_fsm_00_txt_akippa, R.string.nav_hmi_pak007_fsm_00_txt_akippa_url },
            { R.mipmap.nav_hmi_parking_icon_nokisaki, R.string.nav_hmi_pak007_fsm_00_txt_nokisaki, R.string.nav_hmi_pak007_fsm_00_txt_nokisaki_url }
    };

    @Override
    public String getScreenName() {
        return "ParkingReservationSiteListFragment";
    }

    /**
     * Reopens the home menu, undoing the close done in onStart.
     */
    @Override
    public boolean onBackPressed() {
        setHomeMenuOpen(true);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_hmi_fragment_useful_infomation_setting, container, false);

        if (view == null) {
            return view;
        }

        View backButton = view.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackTapped();
            }
        });
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);

        TextView titleTv = view.findViewById(R.id.title_txt);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.nav_hmi_pak007_fsm_00_txt_parking_reservation_title);

        ArrayList<SpotItem> itemList = new ArrayList<>();
        for (int i = 0; i < spots.length; i ++) {
            itemList.add(new SpotItem(spots[i][0], spots[i][1], spots[i][2]));
        }
        ListView spotList = view.findViewById(R.id.setting_menu_list);
        SpotAdapter adapter = new SpotAdapter(getContext(), R.layout.nav_hmi_spot_list_item, itemList);
        spotList.setAdapter(adapter);
        spotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_List", getCallerMethodName(), 256);
                // The item comes from the adapter at the tapped position, and the adapter's list
                // was built above in table order.
                launchWebView((SpotItem) parent.getAdapter().getItem(position));
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setHomeMenuOpen(false);
    }

    private void launchWebView(SpotItem item) {
        // If the resource text is empty, nothing opens; otherwise the same string is parsed as a
        // URI for the intent.
        if (TextUtils.isEmpty(getString(item.addressRes))) {
            return;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(item.addressRes)));
        startActivity(browserIntent);
    }

    /**
     * Holds the three resource IDs for one service row. These are IDs, not resolved text, so the
     * strings are looked up when the row is drawn or tapped.
     */
    public static final class SpotItem {
        public final int iconRes;

        public final int nameRes;

        public final int addressRes;

        public SpotItem(int iconRes, int nameRes, int addressRes) {
            this.iconRes = iconRes;
            this.nameRes = nameRes;
            this.addressRes = addressRes;
        }
    }

    public static final class SpotAdapter extends ArrayAdapter<SpotItem> {

        public SpotAdapter(Context context, int layoutResId, List<SpotItem> spotList) {
            super(context, layoutResId, spotList);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and every field is set again below, so stale content from
            // another position is overwritten.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.nav_hmi_spot_list_item, null);
            }

            SpotItem spotItem = getItem(position);
            // The extra controls below are hidden even when no item is found, so a recycled row
            // never shows them.
            if (spotItem != null) {
                ImageView iconIv = convertView.findViewById(R.id.spot_icon_img);
                iconIv.setBackgroundResource(spotItem.iconRes);

                final TextView nameTv = convertView.findViewById(R.id.spot_name_txt);
                nameTv.setText(spotItem.nameRes);

                final TextView addressTv = convertView.findViewById(R.id.spot_address_txt);
                // The address TextView shows the URL string resource itself.
                addressTv.setText(spotItem.addressRes);
            }

            // 不要なチェックボックスとルート変更ボタンは非表示
            convertView.findViewById(R.id.delete_check_box).setVisibility(View.GONE);
            convertView.findViewById(R.id.route_change_btn).setVisibility(View.GONE);

            return convertView;
        }
    }
}
