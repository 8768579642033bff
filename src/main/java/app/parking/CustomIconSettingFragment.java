/*
 * Lets the user pick one of six map icons for a saved memory point and sends the changed point to
 * the navigation side. A grid backed by CustomIconAdapter shows the drawables in
 * CUSTOM_ICON_RESOURCES. A tap turns the chosen drawable into a mark number, rebuilds the point
 * from the data source's point of interest, shows a progress dialog, passes the point to
 * NaviEventDispatcher.getMemoryPointStatus and puts the new point into the shared
 * MemoryPointHolder at once. The edit result callback onEditPointsFinished dismisses the dialog,
 * stores the points only on success, shows a toast and clears the target favorites list. onResume
 * and onPause switch MemoryPointStore's active flag on and off around the screen's visible time.
 */
package app.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import multimodal.FavoriteListFragment;
import multimodal.MapDataFragment;

public class CustomIconSettingFragment extends MapDataFragment {

    /**
     * Order matters: an item's grid position is its index here, and the click handler maps each
     * drawable to marks 1 to 6 in this same order, star first and home last.
     */
    public static final Integer[] CUSTOM_ICON_RESOURCES = {
            R.drawable.nav_hmi_btn_map_customize_icon_star,
            R.drawable.nav_hmi_btn_map_customize_icon_exclamation,
            R.drawable.nav_hmi_btn_map_customize_icon_building,
            R.drawable.nav_hmi_btn_map_customize_icon_heart,
            R.drawable.nav_hmi_btn_map_customize_icon_flag,
            R.drawable.nav_hmi_btn_map_customize_icon_home
    };

    /**
     * Shows each drawable id from CUSTOM_ICON_RESOURCES as one grid cell.
     */
    public static final class CustomIconAdapter extends ArrayAdapter<Integer> {
        public CustomIconAdapter(Context context) {
            // The backing list is a fixed-size view of the shared array, so items cannot be added
            // to or removed from this adapter.
            super(context, R.layout.nav_hmi_map_icon_customize_grid_item, Arrays.asList(CUSTOM_ICON_RESOURCES));
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one and inflates a new one only
            // otherwise; the layout must contain the customize_icon_img ImageView looked up below.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.nav_hmi_map_icon_customize_grid_item, null);
            }

            ImageView cell = (ImageView) convertView.findViewById(R.id.customize_icon_img);
            // getItem returns the boxed drawable id, which is unboxed here; for example, position
            // 2 gives the building drawable.
            int resourceID = getItem(position);
            cell.setImageResource(resourceID);

            return convertView;
        }
    }

    @Override
    public final int getMode() {
        return 1;
    }

    @Override
    public final String getScreenName() {
        return "CustomIconSettingFragment";
    }

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_cpm010_mim_00_1;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_custom_icon_setting, container, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.option_btn).setVisibility(View.GONE);
        GridView grid = view.findViewById(R.id.map_icon_customize_grid);
        final CustomIconAdapter adapter = new CustomIconAdapter(getActivity());
        grid.setAdapter(adapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                PointOfInterest poi = getDataSource().getPointOfInterest();
                int resourceID = adapter.getItem(position);
                // mark stays 0 for any drawable not in the chain below. Example: tapping the
                // fourth cell (position 3) gives the heart drawable and mark 4.
                int mark = 0;
                if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_star) {
                    mark = 1;
                } else if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_exclamation) {
                    mark = 2;
                } else if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_building) {
                    mark = 3;
                } else if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_heart ) {
                    mark = 4;
                } else if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_flag) {
                    mark = 5;
                } else if (resourceID == R.drawable.nav_hmi_btn_map_customize_icon_home) {
                    mark = 6;
                }
                ArrayList<MemoryPoint> memoryPoints = new ArrayList<>();
                // The place number here and the group id below come from the point currently held,
                // so the rebuilt point keeps the held point's place number and group.
                int placeNo = ((MemoryPointHolder) getDataSource().getData()).getPoint().getPlaceNo();
                PoiType poiType = poi.getPoiType();
                GeoCoordinates coord = poi.getCoordinates();
                String name = poi.getName();
                String address = poi.getAddress();
                Distance distance = poi.getDistance();
                String telNumber = poi.getTelNumber();
                // The reading field is not copied from poi but set to an empty string; every other
                // constructor argument is passed through from poi.
                String yomi = "";
                boolean hasDetailInfo = poi.getHasDetailInfo();
                byte[] guideMetaData = poi.getGuideMetaData();
                int locationHandle = poi.getLocationHandle();

                PointOfInterest newPoint = new PointOfInterest(poiType, coord, name, address, distance, telNumber, yomi,
                        hasDetailInfo, guideMetaData, locationHandle);
                int groupId = ((MemoryPointHolder) getDataSource().getData()).getPoint().getGroupId();

                // The new point carries the chosen mark and is the only element of the list handed
                // to the dispatcher.
                MemoryPoint newMp = new MemoryPoint(placeNo, newPoint, mark, groupId);
                memoryPoints.add(newMp);

                // This progress dialog stays open until onEditPointsFinished dismisses it.
                showMessageDialog(getString(R.string.nav_hmi_edit_points_doing), null, null);

                /* 登録地点のエントリ保存はここでしてはいけない(SYNC_ERROR発生時などに意図するところと異なる為):
                 * 成功時に行う。
                 */
                NaviEventDispatcher.getInstance().getMemoryPointStatus(memoryPoints);

                // 記録中のポイントを更新
                ((MemoryPointHolder) getDataSource().getData()).setPoint(newMp);
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The store is marked active only while this screen is resumed; onPause clears the flag
        // again.
        MemoryPointStore.setActive(true);
        // The dispatcher gets the current context again on every resume.
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public final void onPause() {
        super.onPause();
        MemoryPointStore.setActive(false);
    }

    @Override
    public final void onEditPointsFinished(
        int requestID, MemoryPointControllerResultCode result, final ArrayList<MemoryPoint> memoryPoints) {
        // Closes the progress dialog opened by the grid click before any message is shown.
        dismissDialogIfAny();
        int messageID;
        // Saving needs both SUCCESS and a non-empty list. SUCCESS with no points falls into the
        // switch below, where the default branch shows the generic error text.
        if ((result == MemoryPointControllerResultCode.SUCCESS) && (memoryPoints.size() > 0)) {
            MemoryPointStore.save(getContext(), memoryPoints);
            messageID = R.string.nav_hmi_edit_points_finish;
        } else {
            switch (result) {
                case SYNC_ERROR:
                    messageID = R.string.nav_hmi_sync_error;
                    break;
                case PHONE_PARAM_ERROR:
                    messageID = R.string.nav_hmi_phone_param_error;
                    break;
                case COM_DISCONNECTED_ERROR:
                    messageID = R.string.nav_hmi_com_disconnected_error;
                    break;
                case NAME_TOO_LONG_ERROR:
                    messageID = R.string.nav_hmi_name_too_long_error;
                    break;
                default:
                    messageID = R.string.nav_hmi_other_error;
                    break;
            }
        }
        String message = getString(messageID);
        showToast(message);

        // The target must be a FavoriteListFragment because it is cast without a check. Its data
        // is cleared after every result, success or failure, and a missing target is only logged.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            FavoriteListFragment favoriteListFragment = (FavoriteListFragment) targetFragment;
            favoriteListFragment.clearData();
        } else {
            HmiLog.error("CustomIconSettingFragment", "targetFragment is null");
        }
    }

}
