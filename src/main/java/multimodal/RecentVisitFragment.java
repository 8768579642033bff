/*
 * Shows the user's recently visited points as a date-sorted list, built on the list, option-menu
 * and delete handling inherited from FavoriteListFragment. requestPoints asks the event dispatcher
 * for HISTORY points sorted by DATE. Results come back through onResultPointsList, which accepts
 * only the request code held in pointsRequest and appends each successful batch with addData. Once
 * a response arrives with hasState set, the list is marked loaded, refreshed, and the option
 * button is re-evaluated. Tapping a row opens the detail screen with the row's data and 1-based
 * position, and deleting hands the selected holders to the delete screen.
 */
package multimodal;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.memory.MemoryPointHolder;
import app.strings.MapIconCache;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;

public class RecentVisitFragment extends FavoriteListFragment {

    @Override
    public final int getTitleResId() {
        return R.string.nav_hmi_irr005_mim_01_1;
    }

    @Override
    public final String getScreenName() {
        return "RecentVisitListFragment";
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_recent_visit_list, container, false);
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        // The base setup runs first so that the title text and the hidden extra option button set
        // here are not overwritten by it.
        super.initViews(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.option_menu_title)).setText(R.string.nav_hmi_irr027_opc_00_2);
        ImageView detailToggle = view.findViewById(R.id.ex_option_btn);
        detailToggle.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The sort and search-area controls are hidden after the base view is built; the order is
        // fixed by the DATE sort passed in requestPoints.
        view.findViewById(R.id.sort_setting_area).setVisibility(View.GONE);
        view.findViewById(R.id.search_area_setting_area).setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onResultPointsList(int requestCode, MemoryPointControllerResultCode resultCode, int startIndex, boolean hasState, ArrayList<MemoryPoint> points) {
        // A response whose code differs from the pending request, or any response while
        // pointsRequest is null, is only logged and its points are dropped.
        if (pointsRequest != null && pointsRequest.getValue() == requestCode) {
            if (resultCode == MemoryPointControllerResultCode.SUCCESS) {
                // Points are appended on every successful response, but loading is finished and
                // the view refreshed only when hasState is true.
                addData(points.toArray());
                if (hasState) {
                    pointsLoaded = true;
                    refreshAfterUpdate(true);
                    updateButtonVisibility(getView());
                }
            } else {
                // On failure a generic error toast is shown and pointsLoaded is left unchanged, so
                // the option button stays in its previous state.
                showToast(getString(R.string.nav_hmi_other_error));
            }
        } else {
            HmiLog.logError("RecentVisitListFragment", "invalid requestCode at onResultPointsList");
        }
    }

    @Override
    public final SpotListFragment.SyncListener createListener() {
        return new SpotListFragment.MapSyncListener();
    }

    @Override
    public final IntegerHolder requestPoints() {
        // The returned holder is the request handle whose value onResultPointsList compares
        // against the incoming request code.
        return NaviEventDispatcher.getInstance().requestPointsList(PointsSortType.DATE, RequestPointsType.HISTORY, 4);
    }

    @Override
    public final void updateButtonVisibility(final View view) {
        // Does nothing without a view or an attached activity; the visibility changes are posted
        // to the UI thread so the method can be called from any thread.
        if (view == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The option button appears only after loading finished and the list has at least
                // one item; the menu frame and its non-touch area both follow
                // optionMenuVisibility.
                boolean visible = pointsLoaded && getDataItems() != null && !getDataItems().isEmpty();
                view.findViewById(R.id.option_btn).setVisibility(visible ? View.VISIBLE : View.GONE);
                view.findViewById(R.id.non_touch_area).setVisibility(optionMenuVisibility);
                view.findViewById(R.id.option_menu_frame).setVisibility(optionMenuVisibility);
            }
        });
    }

    @Override
    public final void bindIcon(SpotListFragment.SpotItem item, ImageView iconView, TextView letterView) {
        // Icons are numbered from 1, so the row at index 0 gets icon 1; the last flag is true only
        // for the row at savedPosition. The letter view is made INVISIBLE rather than GONE, so it
        // keeps its layout space.
        iconView.setImageBitmap(BitmapFactory.decodeFile(MapIconCache.getBaseIconUri(getContext(),
                item.index + 1, false, savedPosition == item.index)));
        if (letterView != null) letterView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getDeleteIconRes() {
        return R.mipmap.nav_hmi_toolfavolite_item_delete_btn;
    }

    @Override
    public final int getOptionMenuTitleRes() {
        return R.string.nav_hmi_irr027_opc_00_b;
    }

    @Override
    public final void onItemClicked(SpotListFragment.SpotItem item) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Favorite", getCallerMethodName(), 256);
        SparseArray<Object> paramsObjects = new SparseArray<>();
        // The item's data goes under MODE_SINGLE and its 1-based position under MODE_MULTI, e.g.
        // the third row (index 2) sends 3.
        paramsObjects.put(MapDataFragment.MODE_SINGLE, item.listItem.getData());
        paramsObjects.put(MapDataFragment.MODE_MULTI, item.index + 1);
        requestScreenChange(getFragmentManager(), "RecentVisitDetailFragment", paramsObjects);
    }

    @Override
    public final void deleteFavorites(ArrayList<MemoryPointHolder> selected) {
        SparseArray<java.lang.Object> params = new SparseArray<>();
        // The selected holders are passed to the delete screen as the same list, under the ONE
        // key.
        params.put(SpotListFragment.ONE, selected);
        requestScreenChange(getFragmentManager(), "RecentVisitDeleteFragment", params);
    }

    @Override
    public final String getItemLabel(SpotListFragment.SpotItem item) {
        // The label uses the same icon-cache lookup as bindIcon, with the second flag true instead
        // of false.
        return MapIconCache.getBaseIconUri(getContext(), item.index + 1, true, savedPosition == item.index);
    }
}
