/*
 * When run, applies one of two row updates to the outing plan fragment through a static dispatch
 * method: mode 0 hides rows and any other mode refreshes them.
 */
package app.settings;

import app.hmi.multimodal.CreateOutingPlanFragment;

public final class UiRunnable implements Runnable {
    public final int mode;
    public final CreateOutingPlanFragment target;

    public UiRunnable(CreateOutingPlanFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CreateOutingPlanFragment.dispatchHideRows(target);
                return;
            default:
                CreateOutingPlanFragment.dispatchRefreshRows(target);
        }
    }
}
