/*
 * Provides an options object for starting navigation whose setters pass each value through JNI to
 * a native object and keep no state on the Java side. create hands construction to a native
 * factory, which returns a CppProxy holding a native handle. Each setter calls a matching private
 * native method with that handle and its argument. nativeDestroy runs at most once, from an
 * explicit destroy call or from finalization.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitNaviOptions {
    public abstract void setAuthPara(ArrayList<String> authPara);

    public abstract void setAuthParaWithExpiration(ArrayList<String> authPara);

    public abstract void setAuthorizationType(String authorizationType);

    public abstract void setLanguage(Language language);

    public abstract void setMapDataCacheSize(MapDataCacheSize size);

    public static InitNaviOptions create() {
        return CppProxy.create();
    }

    public static final class CppProxy extends InitNaviOptions {

        /**
         * Handle to the native object; the constructor rejects zero, so every proxy holds a
         * non-zero value.
         */
        private final long nativeRef;

        /**
         * Becomes true when destruction first starts, so explicit destroy calls and finalization
         * together cannot call nativeDestroy more than once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old flag atomically: the first caller sees false and runs
            // nativeDestroy, while later or concurrent callers see true and skip it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable {
            // Finalization goes through the same guarded path, so a proxy that was already
            // destroyed explicitly is not destroyed again.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setAuthPara(ArrayList<String> authPara) {
            native_setAuthPara(this.nativeRef, authPara);
        }

        private native void native_setAuthPara(long _nativeRef, ArrayList<String> authPara);

        @Override
        public void setAuthParaWithExpiration(ArrayList<String> authPara) {
            native_setAuthParaWithExpiration(this.nativeRef, authPara);
        }

        private native void native_setAuthParaWithExpiration(long _nativeRef, ArrayList<String> authPara);

        @Override
        public void setAuthorizationType(String authorizationType) {
            native_setAuthorizationType(this.nativeRef, authorizationType);
        }

        private native void native_setAuthorizationType(long _nativeRef, String authorizationType);

        @Override
        public void setLanguage(Language language) {
            native_setLanguage(this.nativeRef, language);
        }

        private native void native_setLanguage(long _nativeRef, Language language);

        @Override
        public void setMapDataCacheSize(MapDataCacheSize size) {
            native_setMapDataCacheSize(this.nativeRef, size);
        }

        private native void native_setMapDataCacheSize(long _nativeRef, MapDataCacheSize size);

        /**
         * The instance is built on the native side and returned typed as InitNaviOptions.
         */
        public static native InitNaviOptions create();
    }
}
