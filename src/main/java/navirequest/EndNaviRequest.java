package navirequest;

/**
 * A request to end the navigation session. It names the session the caller has open: the
 * dispatcher ends the application info it holds (NaviEventDispatcher.endNavi), which the
 * navigation engine handed out when the session started.
 */
public class EndNaviRequest {

    public EndNaviRequest() {
    }
}
