/*
 * Shared singleton content receive behavior that hands every payload back unchanged, so nothing is
 * consumed by it.
 */
package app.animation2;

import android.view.View;

import java.util.WeakHashMap;

public final class NoOpContentReceiver implements ContentReceiveBehavior {
    public static final NoOpContentReceiver instance = new NoOpContentReceiver();

    @Override
    public final ContentPayload onReceiveContent(ContentPayload payload) {
        WeakHashMap<View, ViewHandle> map = ViewSupport.viewHandles;
        return payload;
    }
}
