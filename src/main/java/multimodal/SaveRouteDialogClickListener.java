/*
 * Handles the save-route-plan tap on the detail screen, with owner.owner as the fragment. It logs
 * the tap and returns when no selectedResult exists. Otherwise it dismisses a name dialog still
 * resumed from a previous tap, then shows a fresh EditTextDialogFragment built from the default
 * plan name, two buttons and a length limit. The dialog is stored in routeNameListener so that a
 * repeated tap replaces it rather than stacking it.
 */
package multimodal;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.dialog3.EditTextDialogFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.util.OperationLogger;

public final class SaveRouteDialogClickListener implements View.OnClickListener {
    public final MultiModalDetailFragment.DetailHandler owner;

    public SaveRouteDialogClickListener(final MultiModalDetailFragment.DetailHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        // The log event is sent first, so it is recorded even when the tap then returns without
        // opening a dialog.
        OperationLogger.getInstance().sendEvent(owner.owner.getScreenName(), "Tap_SaveRoutePlan",
                owner.owner.getCallerMethodName(), 256);

        // 条件なしの場合、即リターンする。
        if (owner.owner.selectedResult == null) {
            return;
        }

        // 名称入力ダイアログ
        if (owner.owner.routeNameListener != null && owner.owner.routeNameListener.isAdded() && owner.owner.routeNameListener.isResumed()) {
            owner.owner.routeNameListener.dismiss();
            owner.owner.routeNameListener = null;
        }

        // ボタンを設定
        final ArrayList<Integer> buttonIds = new ArrayList<>();

        final String dialogTag = EditTextDialogFragment.TAG;
        final int edttxTitleRscId = R.string.nav_hmi_gpu002_ons_23_c;
        final String defaultRoutePlanName = owner.owner.getResources().getString(R.string.nav_hmi_routeplan_name_default_content);
        // The order of these ids sets the order of the dialog's buttons in SET_BTN_LIST.
        buttonIds.add(R.string.nav_hmi_gpu002_ons_23_a);
        buttonIds.add(R.string.nav_hmi_gpu002_ons_23_b);
        final String className = EditTextDialogFragment.class.getName();
        // The default name is handed over as EDIT_TX with a 32-character limit under LENGTH_TX.
        final int NAMING_ROUTE_PLAN_MAX_LENGTH = 32;

        final Bundle arguments = new Bundle();
        arguments.putInt("HINT_TX", edttxTitleRscId);
        arguments.putString("EDIT_TX", defaultRoutePlanName);
        arguments.putIntegerArrayList("SET_BTN_LIST", buttonIds);
        arguments.putInt("LENGTH_TX", NAMING_ROUTE_PLAN_MAX_LENGTH);
        arguments.putBoolean("IS_CLEAN_TX_ON_FOCUS", true);

        final EditTextDialogFragment fragment = new EditTextDialogFragment();
        fragment.setArguments(arguments);

        // EditTextDialogFragment 表示
        fragment.show(owner.owner.getChildFragmentManager(), className);

        owner.owner.routeNameListener = fragment;
    }
}
