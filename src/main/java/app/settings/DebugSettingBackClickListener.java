package app.settings;

import android.view.View;

import app.hmi.multimodal.BaseFragment;

/**
 * Back handler for DebugSettingFragment. It calls onBackTapped on it through BaseFragment.
 */
public final class DebugSettingBackClickListener implements View.OnClickListener {
    public final DebugSettingFragment owner;

    public DebugSettingBackClickListener(DebugSettingFragment debugSettingFragment) {
        owner = debugSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment host = owner;
        host.onBackTapped();
    }
}
