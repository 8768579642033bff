package app.settings;

import android.view.View;

import app.hmi.multimodal.MultiModalConditionFragment;

public final class ScreenClickListener implements View.OnClickListener {

    public final MultiModalConditionFragment screen;

    public ScreenClickListener(MultiModalConditionFragment screen) {
        this.screen = screen;
    }

    /**
     * Every click on this view is handled as a back tap.
     */
    @Override
    public final void onClick(View v) {
        int[] ids = MultiModalConditionFragment.weekdayLabelIds;
        screen.onBackTapped();
    }
}
