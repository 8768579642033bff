/*
 * Opaque token for an initialized navigation session. It has no Java-visible methods, only a
 * native handle and its once-only release. It reaches Java through onInitNaviFinished and is
 * handed back to ApplicationController calls such as endNavi.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * クラス概要：{@link ApplicationController#initNavi}の結果として得られる情報。
 * 終了はこの情報をもって{@link ApplicationController#endNavi}を呼び出す。
 *
 */
public abstract class ApplicationInfo {

    /**
     * Carries only the native handle; passing it back into ApplicationController is its whole use
     * on the Java side.
     */
    public static final class CppProxy extends ApplicationInfo
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
