/*
 * Describes one highway service entry: its service type, its data type and a shop logo image URI,
 * each read on demand from native code. The CppProxy subclass owns a native handle and passes it
 * to every native_ getter. It releases the handle at most once, whether that happens by an
 * explicit destroy or by finalization.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Defines service data.
 *
 */
public abstract class HighwayServiceData {
    /**
     * Returns the service type.
     *
     * @return Service type
     */
    public abstract HighwayServiceType getHighwayServiceType();

    /**
     * Returns the service data type.
     *
     * @return Service data type
     */
    public abstract ServiceDataType getServiceDataType();

    /**
     * Returns the shop logo image URI.
     *
     * @return Shop logo image URI
     */
    public abstract String getShopImgUri();

    public static final class CppProxy extends HighwayServiceData {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * A zero handle is rejected here with a RuntimeException; otherwise the handle stays fixed
         * for the object's life.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native HighwayServiceType native_getHighwayServiceType(long nativeRef);

        private native ServiceDataType native_getServiceDataType(long nativeRef);

        private native String native_getShopImgUri(long nativeRef);

        public void _djinni_private_destroy() {
            // The AtomicBoolean switches from false to true exactly once, so only the first
            // caller, explicit or from finalize, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Finalization reuses the same guarded release, so an object that was already
            // destroyed explicitly is not freed a second time.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public HighwayServiceType getHighwayServiceType() {
            return native_getHighwayServiceType(nativeRef);
        }

        @Override
        public ServiceDataType getServiceDataType() {
            return native_getServiceDataType(nativeRef);
        }

        @Override
        public String getShopImgUri() {
            return native_getShopImgUri(nativeRef);
        }
    }
}
