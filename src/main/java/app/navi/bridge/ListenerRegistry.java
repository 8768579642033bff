package app.navi.bridge;

import java.util.Iterator;

import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * Gives access to the observers registered with the event dispatcher.
 */
public final class ListenerRegistry {
    /**
     * Raw iterator; callers cast each observer to AbsFragment.
     */
    public static Iterator listenerIterator() {
        return NaviEventDispatcher.getInstance().getObservers().iterator();
    }
}
