/*
 * Wraps a tab index in an ActionGlobalTop and posts it to the given SingleLiveEvent.
 */
package app.ui.binding;

import app.climate.event.ActionGlobalTop;
import livedata.SingleLiveEvent;

public final class GlobalTopNavigation {
    public static void postActionGlobalTop(int initTab, SingleLiveEvent singleLiveEvent) {
        singleLiveEvent.postValue(new ActionGlobalTop(initTab));
    }
}
