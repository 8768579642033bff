/*
 * Handles a tap on the Go control of the multimodal detail screen: logs the tap, then, if a route
 * is selected, hides it from the map and asks the route's callbacks to start guidance with the
 * flag false.
 */
package multimodal;

import android.view.View;

import app.memory.RouteSummary;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class GoClickListener implements View.OnClickListener {
    public final MultiModalDetailFragment.DetailHandler detailHandler;

    public GoClickListener(MultiModalDetailFragment.DetailHandler handler) {
        this.detailHandler = handler;
    }

    @Override
    public final void onClick(View view) {
        final OperationLogger operationLogger = OperationLogger.getInstance();
        operationLogger.sendEvent(detailHandler.owner.getScreenName(),
                "Tap_Go", detailHandler.owner.getCallerMethodName(),
                256);
        // With no selected route only the log event is sent.
        if (this.detailHandler.owner.selectedResult != null) {
            this.detailHandler.owner.hideRoute();
            RouteSummary routeSummary = this.detailHandler.owner.selectedResult;
            routeSummary.callbacks.startGuidance(routeSummary.routeInfo, false);
        }
    }
}
