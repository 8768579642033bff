/*
 * Shows and edits a saved favorite point on top of PoiDetailFragment, supplying favorite-specific
 * title, hint, button and icon resources and running in mode 1. While resumed it turns
 * MemoryPointStore syncing on, and turns it off again on pause. Results from the memory point
 * controller arrive through onRemovePointsFinished and onEditPointsFinished. On success the local
 * store is updated and the target FavoriteListFragment is cleared; on failure the result code
 * picks an error message. Every outcome ends in a toast.
 */
package app.parking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.memory.MemoryPointHolder;
import app.memory.MemoryPointStore;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PointOfInterest;
import multimodal.FavoriteListFragment;

public class FavoriteDetailFragment extends PoiDetailFragment {
    /**
     * Index into an edit result's point list; 0 selects the first returned point.
     */
    public static final int NO_INDEX = 0;

    @Override
    public int getTitleResId() {
        return R.string.nav_hmi_irr008_mim_00_1;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_hmi_fragment_favorite_detail, container, false);
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public int getNameHintRes() {
        return R.string.nav_hmi_irr008_mim_00_5;
    }

    @Override
    public int getPhoneHintRes() {
        return R.string.nav_hmi_irr008_mim_00_8;
    }

    @Override
    public int getRightButtonTextRes() {
        return R.string.nav_hmi_irr008_mim_00_d;
    }

    @Override
    public int getTypeIconRes() {
        // A value of -1 from the base class means no type icon was chosen there, so the default
        // star icon is used instead.
        if (super.getTypeIconRes() != -1) {
            return super.getTypeIconRes();
        }
        return R.mipmap.nav_hmi_search_result_list_index_icon_star_default;
    }

    @Override
    public int getCustomIconTextRes() {
        return R.string.nav_hmi_irr008_mim_00_g;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base layout is built first and then reshaped: the three-button bar and custom icon
        // area are shown, while the delete option and the bar's right frame are hidden.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.three_btn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.option_delete_btn_container).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.three_btn_left_txt)).setText(R.string.nav_hmi_irr025_fsm_00_e);
        view.findViewById(R.id.custom_icon_area).setVisibility(View.VISIBLE);
        view.findViewById(R.id.three_btn_right_frame).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MemoryPointStore.setSyncEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MemoryPointStore.setSyncEnabled(true);
        NaviEventDispatcher.getInstance().onContextReady(getContext());
    }

    @Override
    public void onRemovePointsFinished(int requestId, MemoryPointControllerResultCode result) {
        String toastMsg;
        dismissDialogIfAny();
        // On success the removed points are dropped from MemoryPointStore before the list is
        // cleared, and the screen only closes when a target fragment is set; without one an error
        // is logged and the success toast still shows.
        if (result == MemoryPointControllerResultCode.SUCCESS) {
            MemoryPointStore.remove(this.memoryPoints);
            toastMsg = getString(R.string.nav_hmi_remove_points_finish);
            Fragment list = getTargetFragment();
            if (list != null) {
                ((FavoriteListFragment) list).clearData();
                // Back navigation goes through runOnUiThread, which runs it at once when already
                // on the UI thread and otherwise queues it there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        FavoriteDetailFragment.this.onBackTapped();
                    }
                });
            } else {
                HmiLog.logError("FavoriteDetailFragment", "targetFragment is null");
            }
        } else {
            // Only SYNC_ERROR and COM_DISCONNECTED_ERROR get their own message; any other failure
            // code shows the generic error text.
            switch (result) {
                case SYNC_ERROR:
                    toastMsg = getString(R.string.nav_hmi_sync_error);
                    break;
                case COM_DISCONNECTED_ERROR:
                    toastMsg = getString(R.string.nav_hmi_com_disconnected_error);
                    break;
                default:
                    toastMsg = getString(R.string.nav_hmi_other_error);
                    break;
            }
        }
        showToast(toastMsg);
    }

    @Override
    public final void onPoiDetailReceived(int originalId, int sequenceId, int pageCount, PointOfInterest poi) {
        IntegerHolder searchRequest = this.pendingRequest;
        if (searchRequest == null) {
            String.valueOf("null");
        } else {
            String.valueOf(searchRequest.getValue());
        }
        IntegerHolder currentRequest = this.pendingRequest;
        // A detail reply is accepted only when a request is pending and its id equals originalId;
        // replies to other requests, or any reply while pendingRequest is null, are dropped
        // without effect.
        if (currentRequest != null && currentRequest.getValue().intValue() == originalId) {
            super.onPoiDetailReceived(originalId, sequenceId, pageCount, poi);
            // After the base class handles the detail, a dataType of 0 also pops this fragment off
            // the back stack.
            if (this.dataType.intValue() == 0) {
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public final void onEditPointsFinished(int requestId, MemoryPointControllerResultCode result, ArrayList<MemoryPoint> points) {
        String toastMsg;
        dismissDialogIfAny();
        // The map touch blocker is made non-clickable as soon as any edit result arrives,
        // successful or not.
        getView().findViewById(R.id.map_disable_touch_view).setClickable(false);
        // Success needs both the SUCCESS code and at least one returned point; a SUCCESS with an
        // empty list goes to the error branch and, having no case in the switch, shows the generic
        // error text.
        if (result == MemoryPointControllerResultCode.SUCCESS && points.size() > 0) {
            MemoryPointStore.save(getContext(), points);
            toastMsg = getString(R.string.nav_hmi_edit_points_finish);
            // The first returned point replaces the one held by the data source, so later displays
            // use the edited values.
            MemoryPoint point = points.get(NO_INDEX);
            ((MemoryPointHolder) getDataSource().getData()).setPoint(point);
            Fragment list = getTargetFragment();
            if (list != null) {
                ((FavoriteListFragment) list).clearData();
            } else {
                HmiLog.logError("FavoriteDetailFragment", "targetFragment is null");
            }
        } else {
            // The generic error is the default and five specific codes override it; for example
            // NAME_TOO_LONG_ERROR selects the name-too-long message.
            int toastStrId = R.string.nav_hmi_other_error;
            switch (result) {
                case SYNC_ERROR:
                    toastStrId = R.string.nav_hmi_sync_error;
                    break;
                case COM_DISCONNECTED_ERROR:
                    toastStrId = R.string.nav_hmi_com_disconnected_error;
                    break;
                case NAME_TOO_LONG_ERROR:
                    toastStrId = R.string.nav_hmi_name_too_long_error;
                    break;
                case PHONE_PARAM_ERROR:
                    toastStrId = R.string.nav_hmi_phone_param_error;
                    break;
                case GROUPID_INVALID_ERROR:
                    toastStrId = R.string.nav_hmi_group_id_invalid_error;
                    break;
            }
            toastMsg = getString(toastStrId);
            // The restore reads the point still held by the data source, which a failed edit has
            // not replaced, and returns each field to read-only mode: edit boxes hidden and text
            // views shown, with the phone number passed through formatPhoneNumber.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Restore the views to the stored point after a failed edit
                    MemoryPoint point = ((MemoryPointHolder) FavoriteDetailFragment.this.getDataSource().getData()).getPoint();
                    FavoriteDetailFragment.this.nameEdit.setText(point.getPoi().getName());
                    FavoriteDetailFragment.this.nameEdit.setVisibility(View.GONE);
                    FavoriteDetailFragment.this.nameTextView.setText(point.getPoi().getName());
                    FavoriteDetailFragment.this.nameTextView.setVisibility(View.VISIBLE);
                    FavoriteDetailFragment.this.groupIdEdit.setText(String.valueOf(point.getGroupId()));
                    FavoriteDetailFragment.this.groupIdEdit.setVisibility(View.GONE);
                    FavoriteDetailFragment.this.groupIdTextView.setText(String.valueOf(point.getGroupId()));
                    FavoriteDetailFragment.this.groupIdTextView.setVisibility(View.VISIBLE);
                    FavoriteDetailFragment.this.phoneEdit.setText(point.getPoi().getTelNumber());
                    FavoriteDetailFragment.this.phoneEdit.setVisibility(View.GONE);
                    FavoriteDetailFragment.this.phoneTextView.setText(FavoriteDetailFragment.this.formatPhoneNumber(point.getPoi().getTelNumber()));
                    FavoriteDetailFragment.this.phoneTextView.setVisibility(View.VISIBLE);
                }
            });
        }
        showToast(toastMsg);
    }

    @Override
    public String getScreenName() {
        return "FavoriteDetailFragment";
    }
}
