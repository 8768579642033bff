/*
 * Shows the stored favorite points as a list, lets the user re-sort them by date or name, open one
 * point's detail screen, or move to the delete screen. setPanelVisible with readOnly false empties
 * the list, hides the toolbar buttons and calls requestPoints, which keeps the returned holder in
 * pointsRequest. onResultPointsList accepts only the result whose request code matches that
 * holder, saves the points into MemoryPointStore and rebuilds the list from the store.
 * updateButtonVisibility shows the sort and delete buttons only once points are loaded, and shows
 * the option menu panel according to optionMenuVisibility. Each sort change from the popup menu or
 * the radio group is saved before the list is reloaded.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;
import app.memory.RoutePreferenceUtil;
import app.navi.events.PointOfInterestSource;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PointsSortType;
import jp.co.ralmetro.navi.RequestPointsType;

public class FavoriteListFragment extends SpotListFragment {
    /**
     * Visibility applied to both the option menu frame and its touch-blocking layer; onBackPressed
     * treats any value other than GONE as an open menu.
     */
    public int optionMenuVisibility = View.GONE;
    /**
     * Holder returned by the latest requestPoints call; a list result carrying any other request
     * code is dropped.
     */
    public IntegerHolder pointsRequest;
    /**
     * Set only after a result has been added to the list and cleared by clearData; while false the
     * sort and delete buttons stay hidden.
     */
    public boolean pointsLoaded = false;

    /**
     * お気に入りの詳細
     */
    @Override
    public void onItemClicked(SpotItem listItem) {
        OperationLogger.getInstance().sendEvent(
                getScreenName(), "Tap_Favorite", getCallerMethodName(), 256);
        // The detail screen receives the point's data under MODE_SINGLE and its 1-based position
        // under MODE_MULTI, so the item at index 0 is passed as 1.
        SparseArray<Object> requiredData = new SparseArray<Object>();
        requiredData.put(MapDataFragment.MODE_SINGLE, listItem.listItem.getData());
        requiredData.put(MapDataFragment.MODE_MULTI, listItem.index + 1);
        requestScreenChange(getFragmentManager(), "FavoriteDetailFragment", requiredData);
    }

    /**
     * 表示更新用のアイコン
     */
    @Override
    public String getItemLabel(SpotItem asset) {
        // The label is the point's icon URI, not a text.
        return asset.listItem.getPointOfInterest().getIconUri();
    }

    @Override
    public boolean onBackPressed() {
        // While the option menu is showing, back only closes it and consumes the event, even if
        // the view is already gone and nothing is redrawn.
        if (optionMenuVisibility != View.GONE) {
            View rootView = getView();
            if (rootView != null) {
                optionMenuVisibility = View.GONE;
                updateButtonVisibility(rootView);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public int getTitleResId() {
        return R.string.nav_hmi_irr005_mim_00_1;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_favorite_list, container, false);
    }

    @Override
    public void bindIcon(SpotItem item, ImageView imageView, TextView textView) {
        int mapPointTypeResId;
        // Each list item's data must be a MemoryPointHolder, or this cast throws
        // ClassCastException.
        int placeType = ((MemoryPointHolder) item.listItem.getData()).getPoint().getPlaceType();
        // Place types 2 to 6 each get their own icon; every other value, including 0 and 1, falls
        // back to the star icon.
        switch (placeType) {
            case 2:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_exclamation_default;
                break;
            case 3:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_building_default;
                break;
            case 4:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_heart_default;
                break;
            case 5:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_flag_default;
                break;
            case 6:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_home_default;
                break;
            default:
                mapPointTypeResId = R.mipmap.nav_hmi_search_result_list_index_icon_star_default;
                break;
        }
        // The icon is set as the background, and textView is left untouched.
        imageView.setBackgroundResource(mapPointTypeResId);
    }

    @Override
    public SyncListener createListener() {
        return new SpotListFragment.StoredPointSyncListener();
    }

    /**
     * Maps the saved sort state to DATE when dateSort is true and NAME otherwise, shows a progress
     * dialog, then sends a MEMORY points request; the returned holder is what onResultPointsList
     * compares against.
     */
    public IntegerHolder requestPoints() {
        PointsSortType sortType = RoutePreferenceUtil.loadFavoriteSortState(getContext()).dateSort ?
                PointsSortType.DATE : PointsSortType.NAME;
        showMessageDialog(getString(R.string.nav_hmi_request_points_doing), null, null);
        // The store is emptied before the request is sent, so until a result arrives it holds no
        // points from an earlier load.
        MemoryPointStore.clear();
        return NaviEventDispatcher.getInstance().
                requestPointsList(sortType, RequestPointsType.MEMORY, 4);
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void initViews(final View root, final Bundle savedInstanceState) {
        getScreenName();


        // With pointsLoaded false, as on a fresh instance, this hides the sort and delete buttons.
        updateButtonVisibility(root);

        ((ImageView) root.findViewById(R.id.ex_option_btn)).setImageResource(R.drawable.nav_hmi_toolbar_sort);

        // Only the entry for the order not currently in effect is enabled, so the popup never
        // offers re-selecting the current order.
        root.findViewById(R.id.ex_option_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Context context = new ContextThemeWrapper(getContext(), R.style.nav_hmi_popupmenu_sort);
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.getMenu().add(0, R.id.sort_by_date, 0, getString(R.string.nav_hmi_irr026_opc_00_b));
                popupMenu.getMenu().add(0, R.id.sort_by_name, 0, getString(R.string.nav_hmi_irr026_opc_00_c));

                RoutePreferenceUtil.FavoriteSortState sortKind = RoutePreferenceUtil.loadFavoriteSortState(getContext());

                popupMenu.getMenu().findItem(R.id.sort_by_date).setEnabled(!sortKind.dateSort);
                popupMenu.getMenu().findItem(R.id.sort_by_name).setEnabled(sortKind.dateSort);

                popupMenu.show();

                // The listener is attached after show; it saves the chosen order, updates which
                // entry is enabled, then reloads the list.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Context context = getContext();
                        // If the fragment is detached, neither the saved order nor the list is
                        // changed.
                        if (context == null) {
                            return false;
                        }

                        RoutePreferenceUtil.FavoriteSortState state =
                                RoutePreferenceUtil.loadFavoriteSortState(context);
                        if (item.getItemId() == R.id.sort_by_name) {
                            OperationLogger.getInstance().sendEvent(
                                    getScreenName(), "Tap_SortByName", getCallerMethodName(), 256);
                            state.dateSort = false;
                        } else {
                            OperationLogger.getInstance().sendEvent(
                                    getScreenName(), "Tap_SortByDate", getCallerMethodName(), 256);
                            state.dateSort = true;
                        }
                        // The new order must be saved before the reload, because requestPoints
                        // reads the order back from RoutePreferenceUtil.
                        RoutePreferenceUtil.saveFavoriteSortState(context, state);

                        // ソート条件が更新されたのでソート済みリストを再取得して再描画する
                        popupMenu.getMenu().findItem(R.id.sort_by_date).setEnabled(!state.dateSort);
                        popupMenu.getMenu().findItem(R.id.sort_by_name).setEnabled(state.dateSort);
                        // readOnly false selects the clear-and-request branch of setPanelVisible,
                        // where forced is not used.
                        setPanelVisible(true, false);

                        return false;
                    }
                });
            }
        });

        ((ImageView) root.findViewById(R.id.option_btn)).setImageResource(R.drawable.nav_hmi_toolbar_history_delete);

        // Collects the MemoryPointHolder of every listed item, or an empty list when getDataItems
        // returns null, and passes them all to the delete screen.
        root.findViewById(R.id.option_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ArrayList<PointOfInterestSource> spots = getDataItems();
                ArrayList<MemoryPointHolder> items = new ArrayList<MemoryPointHolder>();
                if (spots != null) {
                    for (PointOfInterestSource spot : spots) {
                        items.add((MemoryPointHolder) spot.getData());
                    }
                }
                deleteFavorites(items);
            }
        });

        ((TextView) root.findViewById(R.id.option_menu_title)).setText(R.string.nav_hmi_irr026_opc_00_1);

        // Hides the option menu and its touch blocker together with the toolbar button update.
        root.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                OperationLogger.getInstance().sendEvent(
                        getScreenName(), "Tap_Close", getCallerMethodName(), 256);

                optionMenuVisibility = View.GONE;
                updateButtonVisibility(root);
            }
        });

        // The saved order is checked before the change listener is attached, so this initial
        // setChecked does not trigger a save and reload.
        RoutePreferenceUtil.FavoriteSortState s = RoutePreferenceUtil.loadFavoriteSortState(getContext());
        RadioButton rb = root.findViewById(s.dateSort ? R.id.sort_by_date : R.id.sort_by_name);
        rb.setChecked(true);
        ((RadioGroup) root.findViewById(R.id.date_name_radio_btn)).setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int rd) {
                        RoutePreferenceUtil.FavoriteSortState state = RoutePreferenceUtil.loadFavoriteSortState(getContext());

                        // Any checked id other than sort_by_name, including -1 when nothing is
                        // checked, is treated as date order.
                        if (radioGroup.getCheckedRadioButtonId() == R.id.sort_by_name) {
                            OperationLogger.getInstance().sendEvent(
                                    getScreenName(), "Tap_SortByName", getCallerMethodName(), 256);
                            state.dateSort = false;
                        } else {
                            OperationLogger.getInstance().sendEvent(
                                    getScreenName(), "Tap_SortByDate", getCallerMethodName(), 256);
                            state.dateSort = true;
                        }
                        RoutePreferenceUtil.saveFavoriteSortState(getContext(), state);

                        // Runs the close button's handler, which logs Tap_Close and hides the
                        // option menu, before the list is reloaded in the new order.
                        root.findViewById(R.id.close_btn).callOnClick();

                        setPanelVisible(true, false);
                    }
                });

        // The blocker consumes every touch, so taps behind the open option menu do not reach the
        // list.
        root.findViewById(R.id.non_touch_area).setOnTouchListener(new ConsumeTouchListener());
        root.findViewById(R.id.poi_sort_radio_btn).setVisibility(View.GONE);
        root.findViewById(R.id.search_area_setting_area).setVisibility(View.GONE);

        // The option menu has a single entry whose title and icon come from the two public getters
        // below, which subclasses can override.
        String[] menuTexts = new String[]{getText(getOptionMenuTitleRes()).toString()};
        int[] menuIcons = new int[]{getDeleteIconRes()};
        OptionMenuAdapter adapter = new OptionMenuAdapter(getActivity(), menuTexts, menuIcons);
        ((ListView) root.findViewById(R.id.option_menu_list)).setAdapter(adapter);

        getScreenName();
    }

    public int getOptionMenuTitleRes() {
        return R.string.nav_hmi_irr026_opc_00_d;
    }

    public int getDeleteIconRes() {
        return R.mipmap.nav_hmi_toolfavolite_item_delete_btn;
    }

    @Override
    public final void clearData() {
        super.clearData();

        pointsLoaded = false;
    }

    @Override
    public void setPanelVisible(boolean forced, boolean readOnly) {
        // readOnly true only redraws the current data; false discards it and issues a new request,
        // replacing pointsRequest so a late result for an earlier request is rejected.
        if (readOnly) {
            refreshAfterUpdate(forced);
        } else {
            clearData();

            updateButtonVisibility(getView());
            pointsRequest = requestPoints();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MemoryPointStore is marked active only between onResume and onPause; onContextReady is
        // called on both transitions.
        MemoryPointStore.setActive(true);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MemoryPointStore.setActive(false);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public void onResultPointsList(int requestCode,
                                   MemoryPointControllerResultCode resultCode, int pointListType,
                                   boolean isDiff, ArrayList<jp.co.ralmetro.navi.MemoryPoint> pointList) {
        // With requests whose holders held 3 and then 4, a late result for 3 is logged and dropped
        // because pointsRequest now holds 4; a result arriving before any request is also dropped.
        if ((pointsRequest == null) || (pointsRequest.getValue() != requestCode)) {
            HmiLog.logError("FavoriteListFragment", "invalid requestCode at onResultPointsList");
            return;
        }
        int errKindId;
        // Any code other than SUCCESS or COM_DISCONNECTED_ERROR empties the list and shows the
        // generic error toast.
        if (resultCode != MemoryPointControllerResultCode.SUCCESS
                && resultCode != MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
            clearData();
            errKindId = R.string.nav_hmi_other_error;
        } else {
            MemoryPointStore.save(getContext(), pointList); // 画面依存しない場所に保持
            // When isDiff is false the points are saved but the displayed list and buttons stay
            // unchanged and no toast appears, even for COM_DISCONNECTED_ERROR.
            if (!isDiff) {
                return;
            }
            clearData();
            // The list is rebuilt from the store rather than from pointList directly.
            addData(MemoryPointStore.memoryPoints.toArray());
            pointsLoaded = true;
            refreshAfterUpdate(true);
            updateButtonVisibility(getView());
            // A disconnection result still shows the points it carried, followed by the
            // disconnection toast.
            if (resultCode != MemoryPointControllerResultCode.COM_DISCONNECTED_ERROR) {
                return;
            }
            errKindId = R.string.nav_hmi_com_disconnected_error;
        }

        showToast(getString(errKindId));
    }

    /**
     * Does nothing for a null root or a detached activity; the view changes are posted through
     * runOnUiThread, so callers off the UI thread can use it.
     */
    public void updateButtonVisibility(final View root) {
        if (root == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Sort and delete buttons appear only after a result was loaded and the list is
                // non-empty.
                boolean show = pointsLoaded && (getDataItems() != null) && !getDataItems().isEmpty();
                root.findViewById(R.id.option_btn).setVisibility(show ? View.VISIBLE : View.GONE);
                root.findViewById(R.id.ex_option_btn).setVisibility(show ? View.VISIBLE : View.GONE);

                root.findViewById(R.id.non_touch_area).setVisibility(optionMenuVisibility);
                root.findViewById(R.id.option_menu_frame).setVisibility(optionMenuVisibility);
            }
        });
    }

    /**
     * Opens FavoriteDeleteFragment with the given list stored under the ONE key.
     */
    public void deleteFavorites(ArrayList<MemoryPointHolder> targetList) {
        OperationLogger.getInstance().sendEvent(
                getScreenName(), "Tap_DeleteFavorite", getCallerMethodName(), 256);
        SparseArray<Object> requiredData = new SparseArray<Object>();
        requiredData.put(ONE, targetList);
        requestScreenChange(getFragmentManager(), "FavoriteDeleteFragment", requiredData);
    }

    /**
     * labels is also passed to the ArrayAdapter, so the row count follows its length; iconIds must
     * be at least as long, or getView throws ArrayIndexOutOfBoundsException.
     */
    public final class OptionMenuAdapter extends ArrayAdapter<String> {
        public int[] iconIds;
        public String[] labels;

        public OptionMenuAdapter(Context context, String[] labels, int[] iconIds) {
            super(context, R.layout.nav_hmi_option_menu_list_item, labels);
            this.labels = new String[labels.length];
            for (int i = 0; i < labels.length; i++) {
                this.labels[i] = labels[i];
            }
            this.iconIds = new int[iconIds.length];
            for (int i = 0; i < iconIds.length; i++) {
                this.iconIds[i] = iconIds[i];
            }
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row view is reused and only its icon, text and click listener are reset.
            View listItemView = convertView;
            if (null == listItemView) {
                listItemView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.nav_hmi_option_menu_list_item, null);
            }

            ((ImageView) listItemView.findViewById(R.id.menu_img)).setImageResource(iconIds[position]);

            ((TextView) listItemView.findViewById(R.id.menu_txt)).setText(labels[position]);

            // Every row, whatever its position, opens the delete screen with all listed favorites,
            // as the option button does.
            listItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ArrayList<PointOfInterestSource> spots = getDataItems();
                    ArrayList<MemoryPointHolder> items = new ArrayList<MemoryPointHolder>();
                    if (spots != null) {
                        for (PointOfInterestSource spot : spots) {
                            items.add((MemoryPointHolder) spot.getData());
                        }
                    }
                    deleteFavorites(items);
                }
            });

            return listItemView;
        }
    }

    /**
     * Returning true consumes every touch event, so nothing under the view receives it.
     */
    public static final class ConsumeTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }

    @Override
    public String getScreenName() {
        // Used as the screen name in every OperationLogger event sent from this class.
        return "FavoriteListFragment";
    }
}
