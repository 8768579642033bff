/*
 * Exposes width, height and gross weight read from a native object: CppProxy holds the native
 * handle, forwards each getter to a matching native method, and releases the native side once,
 * either through _djinni_private_destroy or when the proxy is finalized.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VehicleRegulationValue {

    /**
     * getter.
     * @return width.
     */
    public abstract int getWidth();

    /**
     * getter.
     * @return height.
     */
    public abstract int getHeight();

    /**
     * getter.
     * @return gross weight.
     */
    public abstract int getGrossWeight();

    public static final class CppProxy extends VehicleRegulationValue {

        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected at once, so a live proxy never holds a zero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically, so only the first call, whether explicit, from
            // another thread or from finalize, reaches nativeDestroy; later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public int getWidth() {
            return native_getWidth(this.nativeRef);
        }

        private native int native_getWidth(long _nativeRef);

        @Override
        public int getHeight() {
            return native_getHeight(this.nativeRef);
        }

        private native int native_getHeight(long _nativeRef);

        @Override
        public int getGrossWeight() {
            return native_getGrossWeight(this.nativeRef);
        }

        private native int native_getGrossWeight(long _nativeRef);
    }
}
