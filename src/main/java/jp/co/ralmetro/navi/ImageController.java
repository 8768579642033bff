/*
 * Fetches image data from native code. The static getInstance returns the controller that the
 * native side supplies. getCoreImage forwards the day/night mode and a general image ID, together
 * with the proxy's handle, to native_getCoreImage and returns its list of ImgPictInfo. The proxy
 * frees its handle at most once, either on an explicit destroy or during finalization.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller for performing operations on images.
 *
 */
public abstract class ImageController {
    /**
     * Returns the ImageController instance.
     */
    public static ImageController getInstance() {
        // Delegates to the native static method; Java code cannot build a proxy itself because the
        // proxy constructor is private.
        return CppProxy.getInstance();
    }

    /**
     * Obtains an image.
     *
     * @param dayNightmode Day/night mode
     * @param generalImageId Image ID of the generally used image
     * @return Image information list
     */
    public abstract ArrayList<ImgPictInfo> getCoreImage(DayNightMode dayNightmode,
            String generalImageId);

    public static final class CppProxy extends ImageController {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public static native ImageController getInstance();

        private native void nativeDestroy(long nativeRef);

        private native ArrayList<ImgPictInfo> native_getCoreImage(long nativeRef,
                DayNightMode dayNightmode, String generalImageId);

        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<ImgPictInfo> getCoreImage(DayNightMode dayNightmode,
                String generalImageId) {
            // Both arguments pass through unchanged, with no Java-side check on either.
            return native_getCoreImage(nativeRef, dayNightmode, generalImageId);
        }
    }
}
