/*
 * Component holding a lazily created handler on the process main looper, alongside a listener, a
 * callback and a cross-process lock that each receive this holder; it always reports itself
 * disabled.
 */
package app.config;

import android.os.Looper;

import app.lifecycle.LooperHandler;
import app.brand.resources.CrossProcessLock;

public final class MainHandlerHolder extends ComponentBase {

    public final HolderListener listener = new HolderListener(this);
    public final HolderCallback callback = new HolderCallback(this);
    public final CrossProcessLock crossProcessLock = new CrossProcessLock(this);
    public LooperHandler mainHandler;

    public MainHandlerHolder(ServiceContainer container) {
        super(container);
    }

    public final void initMainHandler() {
        // Initialization is checked before the handler is created, and repeated calls keep the
        // first handler.
        checkInitialized();
        if (mainHandler == null) {
            mainHandler = new LooperHandler(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
