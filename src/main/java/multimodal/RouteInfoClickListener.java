/*
 * Click handler for the route info control. It logs a Tap_RouteInfo event under the owner's screen
 * name, then opens the owner's detail list.
 */
package multimodal;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class RouteInfoClickListener implements View.OnClickListener {
    public final MultiModalDetailFragment.DetailHandler holder;

    public RouteInfoClickListener(MultiModalDetailFragment.DetailHandler detailHandler) {
        this.holder = detailHandler;
    }

    @Override
    public final void onClick(View view) {
        OperationLogger.getInstance().sendEvent(this.holder.owner.getScreenName(), "Tap_RouteInfo", this.holder.owner.getCallerMethodName(), 256);
        this.holder.owner.showDetailList();
    }
}
