package app.listener2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Keeps the host given at construction; it is never replaced.
 */
final public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshHost host;

    public SwipeRefreshListener( final RefreshHost refreshHost ) {
        this.host = refreshHost;
    }

    /** Passes the pull-to-refresh on to the host (the binding that registered this listener). */
    @Override
    public final void onRefresh() {
        this.host.executeRefresh();
    }

    public interface RefreshHost {
        void executeRefresh();
    }

}
