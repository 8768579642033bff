package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.hmi.multimodal.CreateOutingPlanFragment;
import app.hmi.multimodal.SavedRouteDetailFragment;

import multimodal.MultiModalFragment;

import app.dialog3.EditTextDialogFragment;
import app.memory.UiHelper;
import airconditioner.top18phv.AirConditionerTop18phvViewModel;
import airconditioner.top18phv.TransitionSettingSuspendLambda;
import kotlinx.coroutines.BuildersKt;
import logging.AppLogger;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RoutePlanInfo;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * The mode fixes the target type: 0 CreateOutingPlanFragment, 1 SavedRouteDetailFragment, 2
 * RouteListAdapter (3 moved into EditTextDialogFragment), and any other
 * value AirConditionerTop18phvViewModel.
 * A mismatch throws ClassCastException.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        RoutePlanInfo info;
        switch (mode) {
            case 0:
                CreateOutingPlanFragment.dispatchTimeSettingClick(
                        (CreateOutingPlanFragment) target, view);
                return;
            case 1:
                SavedRouteDetailFragment fragment = (SavedRouteDetailFragment) target;
                SavedRouteDetailFragment.RoutePlanHolder planHolder = new SavedRouteDetailFragment.RoutePlanHolder(
                        info = fragment.routePlan);
                fragment.getScreenName();
                info.getRoutePlanName();
                // The rename dialog opens only while no holder is stored. Further taps do nothing
                // once spotHolder is set.
                if (fragment.spotHolder == null) {
                    SavedRouteDetailFragment.PlanDialogHolder holder = fragment.new PlanDialogHolder(planHolder);
                    fragment.spotHolder = holder;
                    fragment.getScreenName();
                    Fragment fragment2 = holder.dialog;
                    // A dialog that is still added and resumed is dismissed before the new one is
                    // shown.
                    if (fragment2 != null && fragment2.isAdded() && holder.dialog.isResumed()) {
                        holder.dismissDialog();
                        holder.setDialog(null);
                    }
                    ArrayList<Integer> list = new ArrayList<>();
                    String dialogTag = EditTextDialogFragment.TAG;
                    Integer hintRes = R.string.nav_hmi_gpu002_ons_23_c;
                    String routePlanName = holder.planHolder.routePlan.getRoutePlanName();
                    Integer firstButtonRes = R.string.nav_hmi_gpu002_ons_23_a;
                    Integer secondButtonRes = R.string.nav_hmi_gpu002_ons_23_b;
                    // The first button is added before the second, and the dialog gets the list in
                    // this order.
                    list.add(firstButtonRes);
                    list.add(secondButtonRes);
                    String name = EditTextDialogFragment.class.getName();
                    Bundle bundle = new Bundle();
                    bundle.putInt("HINT_TX", hintRes);
                    // The field is prefilled with the current route plan name.
                    bundle.putString("EDIT_TX", routePlanName);
                    bundle.putIntegerArrayList("SET_BTN_LIST", list);
                    // 32 is passed as the input length limit.
                    bundle.putInt("LENGTH_TX", 32);
                    // The prefilled name is kept when the field gains focus.
                    bundle.putBoolean("IS_CLEAN_TX_ON_FOCUS", false);
                    EditTextDialogFragment editor = new EditTextDialogFragment();
                    editor.setArguments(bundle);
                    // The dialog is shown through the child fragment manager and tagged with the
                    // class name rather than TAG.
                    editor.show(fragment.getChildFragmentManager(), name);
                    holder.setDialog(editor);
                    fragment.getScreenName();
                }
                fragment.getScreenName();
                return;
            case 2:
                MultiModalFragment.DefaultUi.RouteListAdapter adapter = (MultiModalFragment.DefaultUi.RouteListAdapter) target;
                MultiModalFragment.DefaultUi.RouteListAdapter.handleClick(adapter, view);
                return;
            default:
                AirConditionerTop18phvViewModel viewModel = (AirConditionerTop18phvViewModel) target;
                AppLogger.ErrorLogger.log("listener start");
                // The transition-settings work runs in the view model's scope.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel),
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingSuspendLambda(viewModel, null));
        }
    }

    public ClickDispatcher2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
