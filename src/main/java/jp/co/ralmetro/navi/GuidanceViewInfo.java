/*
 * Holds a native guidance-view handle in a Java object with no methods of its own. CppProxy keeps
 * the handle and releases it once, either through _djinni_private_destroy or when the object is
 * finalized.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages information about the guidance view (MapView) into which route information is drawn.
 *
 */
public abstract class GuidanceViewInfo {
    public static final class CppProxy extends GuidanceViewInfo {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * A zero handle is rejected with a RuntimeException.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first caller reach nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
