/*
 * Handles the save-route-plan tap on the detail list. It logs the tap, does nothing when the
 * fragment has no routeData, and otherwise dismisses any name dialog still showing from an earlier
 * tap. It then opens a new EditTextDialogFragment prefilled with the default plan name. The new
 * dialog is stored in the fragment's routeNameInput, so the next tap can find and dismiss it.
 */
package multimodal;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.dialog3.EditTextDialogFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;

/**
 * 経路プラン保存ボタンのクリックリスナー
 */
public final class SaveRouteClickListener implements View.OnClickListener {
    public final MultiModalDetailListFragment.FragmentHolder owner;

    public SaveRouteClickListener(final MultiModalDetailListFragment.FragmentHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // The tap is logged before the routeData check, so taps that do nothing are logged too.
        OperationLogger.getInstance().sendEvent(owner.fragment.getScreenName(), "Tap_SaveRoutePlan",
                owner.fragment.getCallerMethodName(), 256);

        // 条件なしの場合、即リターン
        if (owner.fragment.routeData == null) {
            return;
        }

        // 名称入力ダイアログ
        if (owner.fragment.routeNameInput != null && owner.fragment.routeNameInput.isAdded() && owner.fragment.routeNameInput.isResumed()) {
            owner.fragment.routeNameInput.dismiss();
            owner.fragment.routeNameInput = null;
        }

        // ボタンを設定
        final ArrayList<Integer> buttonIds = new ArrayList<>();

        final String dialogTag = EditTextDialogFragment.TAG;
        final int edttxTitleRscId = R.string.nav_hmi_gpu002_ons_23_c;
        final String defaultRoutePlanName = owner.fragment.getResources().getString(R.string.nav_hmi_routeplan_name_default_content);

        // The button ids are added in this order, which is the order passed under SET_BTN_LIST.
        buttonIds.add(R.string.nav_hmi_gpu002_ons_23_a);
        buttonIds.add(R.string.nav_hmi_gpu002_ons_23_b);

        final String className = EditTextDialogFragment.class.getName();
        // Passed to the dialog under LENGTH_TX as the name length limit of 32.
        final int NAMING_ROUTE_PLAN_MAX_LENGTH = 32;

        final Bundle arguments = new Bundle();
        arguments.putInt("HINT_TX", edttxTitleRscId);
        arguments.putString("EDIT_TX", defaultRoutePlanName);
        arguments.putIntegerArrayList("SET_BTN_LIST", buttonIds);
        arguments.putInt("LENGTH_TX", NAMING_ROUTE_PLAN_MAX_LENGTH);
        // With IS_CLEAN_TX_ON_FOCUS set, the prefilled default name is given with the flag to
        // clear it on focus.
        arguments.putBoolean("IS_CLEAN_TX_ON_FOCUS", true);

        final EditTextDialogFragment fragment = new EditTextDialogFragment();
        fragment.setArguments(arguments);

        // EditTextDialogFragment 表示
        fragment.show(owner.fragment.getChildFragmentManager(), className);

        owner.fragment.routeNameInput = fragment;
    }

}
