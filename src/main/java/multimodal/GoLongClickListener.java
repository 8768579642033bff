/*
 * Handles a long press on the Go control. It follows the tap path but logs a long tap and starts
 * guidance with the flag true, and it always returns true to consume the press so no click
 * follows.
 */
package multimodal;

import android.view.View;

import app.memory.RouteSummary;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class GoLongClickListener implements View.OnLongClickListener {
    public final MultiModalDetailFragment.DetailHandler detailHandler;

    public GoLongClickListener(MultiModalDetailFragment.DetailHandler handler) {
        this.detailHandler = handler;
    }

    @Override
    public final boolean onLongClick(final View arg0) {
        // Once the fragment is detached, logging and guidance are skipped, but the press is still
        // consumed.
        if (!detailHandler.owner.isAdded()) {
            return true;
        }
        final OperationLogger operationLogger = OperationLogger.getInstance();
        operationLogger.sendEvent(detailHandler.owner.getScreenName(),
                "LTap_Go", detailHandler.owner.getCallerMethodName(),
                258);
        if (null != this.detailHandler.owner.selectedResult) {
            this.detailHandler.owner.hideRoute();
            RouteSummary routeSummary = this.detailHandler.owner.selectedResult;
            routeSummary.callbacks.startGuidance(routeSummary.routeInfo, true);
        }
        return true;
    }
}
