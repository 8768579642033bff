package app.settings;

import android.view.View;

import app.navi.events.BaseFragmentHost;

/**
 * Back handler for DebugSettingFragment. It calls onBackTapped on it through BaseFragmentHost.
 */
public final class BackClickListener2 implements View.OnClickListener {
    public final DebugSettingFragment owner;

    public BackClickListener2(DebugSettingFragment debugSettingFragment) {
        owner = debugSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragmentHost host = owner;
        int defaultValue = DebugSettingFragment.defaultValue;
        host.onBackTapped();
    }
}
