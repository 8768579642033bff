/*
 * When the user goes back from the condition screen, saves its settings and re-enables route
 * search on the multimodal screen found by fragment tag, then navigates back.
 */
package app.settings;

import android.view.View;

import app.hmi.multimodal.MultiModalConditionFragment;
import multimodal.MultiModalFragment;
import jp.co.ralmetro.hmi.util.HmiLog;

public final class MultiModalBackListener implements View.OnClickListener {

    public final MultiModalConditionFragment fragment;

    @Override
    public void onClick(View view) {
        MultiModalConditionFragment multiModalConditionFragment = this.fragment;
        // Settings are saved before goBack runs, while the fragment still has its context.
        multiModalConditionFragment.settings.save(multiModalConditionFragment.getContext());
        MultiModalFragment multiModalFragment = (MultiModalFragment) this.fragment.getFragmentManager().findFragmentByTag("MultiModalFragment");
        if (multiModalFragment != null) {
            multiModalFragment.setRouteSearchEnabled(true);
        } else {
            // If no fragment has the tag, only an error is logged and the back navigation still
            // happens.
            HmiLog.logError("MultiModalConditionFragment", "Not find back fragment");
        }
        this.fragment.goBack();
    }

    public MultiModalBackListener(MultiModalConditionFragment fragment) {
        this.fragment = fragment;
    }
}
