/*
 * Handles the confirm button of the cost model screen. It saves the fragment's current order and
 * clears that order, then turns route search back on for the multimodal screen it finds by tag,
 * and finally leaves the screen.
 */
package app.settings;

import android.view.View;

import app.memory.ConditionSettings;
import jp.co.ralmetro.hmi.util.HmiLog;
import multimodal.MultiModalFragment;

public final class CostModelBackListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ConditionSettings.setCostModelOrder(fragment.items);
        // Clearing items makes the fragment's onCreateView reload the order from ConditionSettings
        // the next time.
        fragment.items = null;
        MultiModalFragment multiModalFragment = null;
        if (fragment.getFragmentManager() != null) {
            multiModalFragment = (MultiModalFragment) fragment.getFragmentManager().findFragmentByTag("MultiModalFragment");
        }
        if (multiModalFragment != null) {
            multiModalFragment.setRouteSearchEnabled(true);
        } else {
            HmiLog.logError("MultiModalCostmodelFragment", "Not find back fragment");
        }
        fragment.goBack();
    }

    public final CostModelFragment fragment;

    public CostModelBackListener(CostModelFragment costModelFragment) {
        fragment = costModelFragment;
    }
}
