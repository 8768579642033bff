package actions;

import app.hmi.multimodal.SavedRouteDetailFragment;

/**
 * The route button's action on the saved-route detail screen, run at once or after the confirmation.
 * Its body is lost (merged runnable); no method of the screen can be picked with evidence, so kind 1 does nothing.
 */
public final class RouteActionRunnable implements Runnable {

    public final SavedRouteDetailFragment fragment;

    public final boolean needsConfirmation;

    public final int kind;

    public RouteActionRunnable(SavedRouteDetailFragment fragment, boolean needsConfirmation, int kind) {
        this.fragment = fragment;
        this.needsConfirmation = needsConfirmation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getScreenName();
    }
}
