/*
 * Turns the favorite list into a multi-select delete screen: each row shows a non-clickable check
 * box that follows the item's selected flag, the left footer button toggles select-all and the
 * right one deletes. A delete tap collects the selected items and their memory points into fields,
 * shows a progress dialog and passes the points to NaviEventDispatcher.countMemoryPoints.
 * onRemovePointsFinished later reads those fields on the UI thread, removes the rows on success,
 * shows a result toast and resets the buttons. After every tap, allSelected and the enabled state
 * of both buttons are recomputed from the per-item flags.
 */
package multimodal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;

public class FavoriteDeleteFragment extends FavoriteListFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Select-all toggle state shown by the left button's label; it is written only through
     * updateSelectAllLabel, so the flag and the text stay in step.
     */
    public boolean allSelected = false;
    /**
     * Items chosen at the last delete tap; onRemovePointsFinished removes them on success and then
     * sets this to null.
     */
    public ArrayList<SpotItem> selectedItems;
    /**
     * Memory points matching selectedItems in the same order, passed to syncListener.syncPoints
     * after a successful removal.
     */
    public ArrayList<MemoryPoint> pendingPoints;

    /**
     * True when every non-null item's selected flag equals the argument, so isAllChecked(true)
     * means all checked and isAllChecked(false) means none checked; an empty adapter returns true
     * for both.
     */
    public final boolean isAllChecked(boolean more) {
        SpotAdapter adapter = getSpotAdapter();
        for (int i = 0; i < adapter.getCount(); ++i) {
            SpotItem spot = adapter.getItem(i);
            if (spot != null && more != spot.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getScreenName() {
        return "FavoriteDeleteFragment";
    }

    @Override
    public int getTitleResId() {
        return R.string.nav_hmi_irr025_fsm_00_1;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_favorite_delete, container, false);
    }

    @Override
    public final View decorateItemView(View itemView, int position) {
        // The check box only displays the selected flag; making it unclickable leaves the row
        // click to onItemClicked, which flips the flag.
        final View checkBox = itemView.findViewById(R.id.delete_check_box);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setClickable(false);
        itemView.findViewById(R.id.route_change_btn).setVisibility(View.GONE);

        return itemView;
    }

    @Override
    public final void onItemClicked(final SpotItem spot) {
        OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_CheckBox", getCallerMethodName(), 256);

        spot.selected = !spot.selected;

        SpotAdapter adapter = getSpotAdapter();
        adapter.notifyDataSetChanged();

        // Only the direction of the change needs checking: selecting may complete all-checked
        // (label flips) and always enables delete, while deselecting always resets the label and
        // disables delete only when nothing remains checked.
        if (spot.selected) {
            if (isAllChecked(true)) {
                updateSelectAllLabel(getView(), true);
            }
            setRightFrameEnabled(getView(), true);
        } else {
            if (isAllChecked(false)) {
                setRightFrameEnabled(getView(), false);
            }
            updateSelectAllLabel(getView(), false);
        }
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {
        rootView.findViewById(R.id.option_btn).setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the superclass list view, switches its footer to the two-button layout, then sets
        // the initial enabled states from the current adapter contents.
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        rootView.findViewById(R.id.one_btn).setVisibility(View.GONE);
        rootView.findViewById(R.id.two_btn).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.three_btn).setVisibility(View.GONE);

        TextView text = rootView.findViewById(R.id.two_btn_left_txt);
        text.setText(R.string.nav_hmi_irr025_fsm_00_d);
        text = rootView.findViewById(R.id.two_btn_right_txt);
        text.setText(R.string.nav_hmi_irr025_fsm_00_e);

        // With nothing checked, including an empty list, delete starts disabled; an empty list
        // also disables select-all.
        if (isAllChecked(false)) {
            setRightFrameEnabled(rootView, false);
        }

        if (getSpotAdapter().getCount() <= 0) {
            setLeftFrameEnabled(rootView, false);
        }

        rootView.findViewById(R.id.two_left_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips allSelected first, then copies the new value to every item, so one tap
                // selects all or clears all. Example: with 3 of 5 checked and allSelected false, a
                // tap sets all 5 to true.
                updateSelectAllLabel(rootView, !allSelected);

                SpotAdapter adapter = getSpotAdapter();
                final int count = adapter.getCount();
                for (int i = 0; i < count; ++i) {
                    SpotItem spot = adapter.getItem(i);
                    if (spot != null) {
                        spot.selected = allSelected;
                    }
                }
                adapter.notifyDataSetChanged();

                // After the copy, none checked means this tap cleared the selection; otherwise it
                // selected all, and the logged event and the delete button's state follow that.
                if (isAllChecked(false)) {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_UnselectAll", getCallerMethodName(), 256);
                    setRightFrameEnabled(rootView, false);
                } else {
                    OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_SelectAll", getCallerMethodName(), 256);
                    setRightFrameEnabled(rootView, true);
                }
            }
        });
        rootView.findViewById(R.id.two_right_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OperationLogger.getInstance().sendEvent(getScreenName(), "Tap_Delete", getCallerMethodName(), 256);

                // choose selected points
                selectedItems = new ArrayList<>();
                ArrayList<MemoryPoint> points = new ArrayList<>();

                SpotAdapter adapter = getSpotAdapter();
                final int count = adapter.getCount();
                for (int i = 0; i < count; ++i) {
                    SpotItem spot = adapter.getItem(i);
                    if (spot != null && spot.selected) {
                        selectedItems.add(spot);
                        // Each selected row's data must be a MemoryPointHolder, otherwise the cast
                        // throws ClassCastException.
                        points.add(((MemoryPointHolder) spot.listItem.getData()).getPoint());
                    }
                }

                // Kept for the completion callback; the progress dialog stays up until
                // onRemovePointsFinished dismisses it.
                pendingPoints = points;
                showMessageDialog(getString(R.string.nav_hmi_remove_points_doing), null, null);

                NaviEventDispatcher.getInstance().countMemoryPoints(points);
            }
        });

        return rootView;
    }

    public final void setRightFrameEnabled(View rootView, boolean enabled) {
        rootView.findViewById(R.id.two_right_frame).setEnabled(enabled);
    }

    public final void setLeftFrameEnabled(View rootView, boolean enabled) {
        rootView.findViewById(R.id.two_left_frame).setEnabled(enabled);
    }


    /**
     * Sets allSelected and the left label together: _g text when true, otherwise the _d text also
     * set at creation.
     */
    public final void updateSelectAllLabel(View rootView, boolean state) {
        allSelected = state;
        TextView text = rootView.findViewById(R.id.two_btn_left_txt);
        text.setText(allSelected ? R.string.nav_hmi_irr025_fsm_00_g : R.string.nav_hmi_irr025_fsm_00_d);
    }

    /**
     * All view work is posted through runOnUiThread; when the fragment has no activity the result
     * is only logged and the rows stay.
     */
    @Override
    public final void onRemovePointsFinished(int result, MemoryPointControllerResultCode errorCode) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final SpotAdapter adapter = getSpotAdapter();
                    dismissDialogIfAny();

                    String resultText = null;
                    // Rows are removed only when something was selected and errorCode is SUCCESS;
                    // the int result argument is not read. Any other case picks the toast text
                    // from errorCode.
                    if (selectedItems != null && selectedItems.size() > 0
                            && errorCode == MemoryPointControllerResultCode.SUCCESS) {
                        // update MarkerList
                        syncListener.syncPoints(pendingPoints);
                        resultText = getString(R.string.nav_hmi_remove_points_finish);

                        // remove selected items here
                        for (SpotItem item : selectedItems) {
                            adapter.remove(item);
                        }
                    } else {
                        HmiLog.logError("FavoriteDeleteFragment", "fail to remove Favorite");
                        switch (errorCode) {
                            case SYNC_ERROR:
                                resultText = getString(R.string.nav_hmi_sync_error);
                                break;
                            case COM_DISCONNECTED_ERROR:
                                resultText = getString(R.string.nav_hmi_com_disconnected_error);
                                break;
                            default:
                                resultText = getString(R.string.nav_hmi_other_error);
                                break;
                        }
                    }
                    showToast(resultText);

                    adapter.notifyDataSetChanged();
                    // The target fragment, when set, is cast to FavoriteListFragment and has its
                    // data cleared.
                    Fragment fragment = getTargetFragment();
                    if (fragment != null) {
                        ((FavoriteListFragment) fragment).clearData();
                    }

                    View rootView = getView();
                    // Whatever the outcome, the delete button is disabled and the select-all flag
                    // and label reset; select-all is disabled too if no rows remain.
                    setRightFrameEnabled(rootView, false);
                    updateSelectAllLabel(rootView, false);

                    if (adapter.getCount() <= 0) {
                        setLeftFrameEnabled(rootView, false);
                    }
                    // Cleared so a later callback without a new delete tap takes the failure
                    // branch.
                    selectedItems = null;

                    // Marker re-adding and data reset are posted as a separate main-thread
                    // message, so they run after this runnable's list and button updates have
                    // finished.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            syncListener.addMarkers();
                            syncListener.onDataReset();
                        }
                    });
                }
            });
        } else {
            HmiLog.logError("FavoriteDeleteFragment", "activity is null at onRemovePointsFinished");
        }
    }

    @Override
    public final void setPanelVisible(boolean visible, boolean isChangeOnly) {
        super.setPanelVisible(visible, isChangeOnly);

        // After the base class shows or hides the panel, select-all is enabled exactly when the
        // list has rows.
        setLeftFrameEnabled(getView(), getSpotAdapter().getCount() > 0);
    }

    @Override
    public final void updateButtonVisibility(View rootView) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // MemoryPointStore is marked active only between onResume and onPause of this screen.
        MemoryPointStore.setActive(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume also hands the current context to the dispatcher.
        MemoryPointStore.setActive(true);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }
}
