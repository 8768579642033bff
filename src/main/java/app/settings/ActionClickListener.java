/*
 * Routes a click on the saved-route detail screen to one of two actions, chosen by the integer
 * given at construction. Type 0 opens the route options, and any other value opens a two-button
 * confirmation dialog. The confirmation path creates a RouteDialogHolder, stores it in the
 * fragment's routeHolder field and shows the dialog through the fragment's child fragment manager.
 * While routeHolder is non-null, later confirmation clicks do nothing, and ErrorReportRunnable
 * clears the field again after a failed result.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog3.OnScreenDisplayConfirmDialog;
import app.hmi.multimodal.SavedRouteDetailFragment;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RoutePlanInfo;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The action selector read in onClick, where 0 means options and every other value means
     * confirmation.
     */
    public final int type;

    public final SavedRouteDetailFragment fragment;

    public ActionClickListener(SavedRouteDetailFragment savedRouteDetailFragment, int i) {
        this.type = i;
        this.fragment = savedRouteDetailFragment;
    }

    private void handleOptionsClick() {
        this.fragment.showRouteOptions(true);
    }

    private void handleConfirmClick() {
        SavedRouteDetailFragment savedRouteDetailFragment = this.fragment;
        RoutePlanInfo routePlan = savedRouteDetailFragment.routePlan;
        SavedRouteDetailFragment.RoutePlanHolder routePlanHolder = new SavedRouteDetailFragment.RoutePlanHolder(routePlan);
        savedRouteDetailFragment.getScreenName();
        routePlan.getRoutePlanName();
        // A holder still left in routeHolder means a confirmation is already in progress, so the
        // whole dialog setup is skipped.
        if (savedRouteDetailFragment.routeHolder == null) {
            // Creating the inner class this way binds the new holder to this fragment instance.
            SavedRouteDetailFragment.RouteDialogHolder routeDialogHolder = savedRouteDetailFragment.new RouteDialogHolder(routePlanHolder);
            savedRouteDetailFragment.routeHolder = routeDialogHolder;
            savedRouteDetailFragment.getScreenName();
            Fragment fragment = routeDialogHolder.dialog;
            // Close a dialog that is still showing before opening a new one
            if (fragment != null && fragment.isAdded() && routeDialogHolder.dialog.isResumed()) {
                routeDialogHolder.dismissDialog();
                routeDialogHolder.setDialog(null);
            }
            // The button labels are passed as string resource ids in display order, and msgId1 is
            // the resource id of the message text.
            ArrayList<Integer> btnList = new ArrayList<>();
            int msgId1 = R.string.nav_hmi_gpu002_ons_22_1;
            Integer btn1 = R.string.nav_hmi_gpu002_ons_22_a;
            Integer btn2 = R.string.nav_hmi_gpu002_ons_22_b;
            btnList.add(btn1);
            btnList.add(btn2);
            // The dialog reads these argument keys from its Bundle, and the class name also serves
            // as the fragment tag.
            String dialogTag = OnScreenDisplayConfirmDialog.class.getName();
            Bundle bundle = new Bundle();
            bundle.putInt("MSG_ID", msgId1);
            bundle.putIntegerArrayList("SET_BTN_LIST", btnList);
            bundle.putBoolean("SET_ERASE_YOUR_SELF", false);
            OnScreenDisplayConfirmDialog confirmDialog = new OnScreenDisplayConfirmDialog();
            confirmDialog.setArguments(bundle);
            confirmDialog.show(savedRouteDetailFragment.getChildFragmentManager(), dialogTag);
            // The holder keeps the shown dialog so that it can be dismissed later, as
            // ErrorReportRunnable does through dismissDialog.
            routeDialogHolder.setDialog(confirmDialog);
            savedRouteDetailFragment.getScreenName();
        }
        savedRouteDetailFragment.getScreenName();
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                handleOptionsClick();
                return;
            default:
                handleConfirmClick();
                return;
        }
    }
}
