package multimodal;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class RouteInfoClickListener implements View.OnClickListener {
    public final RouteDetailFragment.DetailHandler holder;

    public RouteInfoClickListener(RouteDetailFragment.DetailHandler detailHandler) {
        this.holder = detailHandler;
    }

    @Override
    public final void onClick(View view) {
        // Logs the tap under the owning fragment's screen name, then opens the detail list.
        OperationLogger.getInstance().sendEvent(this.holder.fragment.getScreenName(), "Tap_RouteInfo", this.holder.fragment.getCallerMethodName(), 256);
        this.holder.fragment.showDetailList();
    }
}
