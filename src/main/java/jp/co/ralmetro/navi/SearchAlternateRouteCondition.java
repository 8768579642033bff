/*
 * Abstract root of the alternate-route search conditions. Its CppProxy wraps a handle to a native
 * object, rejects a zero handle, and frees the native side at most once.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SearchAlternateRouteCondition {

    /**
     * 迂回経路探索条件／オプション
     **/
    public static final class CppProxy extends SearchAlternateRouteCondition
    {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller see false, so repeated or racing calls free the
            // handle once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

    }
}
