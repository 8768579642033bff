package app.routecheck;

import android.view.View;

/**
 * Task posted by MultiModalEditDestinationFragment.refreshLayoutAsync (kind 6): the given view
 * lays itself out again once the posted task runs. Other kinds are not used from this package.
 */
public final class RouteCheckRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public RouteCheckRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6 && arg instanceof View) {
            ((View) arg).requestLayout();
        }
    }
}
