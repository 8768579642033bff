/*
 * Defines car alternate-route options as abstract getter and setter pairs. The only
 * implementation, the nested CppProxy, forwards every call with its native handle to a matching
 * native method, so the option values live in the native object rather than in Java fields.
 * Because the constructor is private, only classes nested here can extend the type. A proxy's
 * native object is freed once, by an explicit _djinni_private_destroy call or by finalization,
 * whichever comes first.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SearchCarAlternateRouteCondition extends SearchAlternateRouteCondition {

    /**
     * Private, so only nested classes such as CppProxy can subclass; callers receive instances
     * rather than constructing them.
     */
    private SearchCarAlternateRouteCondition() {}

    /**
     * コストモデル
     **/
    abstract public CarCostModel getCostModel();

    /**
     * Setters have no Java-side validation; the value goes straight to the native object, and the
     * matching getter reads it back from there.
     */
    abstract public void setCostModel(CarCostModel val);

    /**
     * 有料道路を使用する／しない
     **/
    abstract public boolean getUseTollRoads();

    abstract public void setUseTollRoads(boolean val);

    /**
     * 高速道路を使用する／しない
     **/
    abstract public boolean getUseHighway();

    abstract public void setUseHighway(boolean val);

    /**
     * SmartICをつかう／つかわない
     **/
    abstract public boolean getUseSmartIC();

    abstract public void setUseSmartIC(boolean val);

    /**
     * フェリーを使用する
     **/
    abstract public boolean getUseFerry();

    abstract public void setUseFerry(boolean val);

    /**
     * 幅員補正率
     **/
    abstract public int getAlleyFactor();

    /**
     * An int with no range check in Java; any value, including zero or negative, reaches the
     * native setter unchanged.
     */
    abstract public void setAlleyFactor(int val);

    /**
     * 季節規制を回避する／しない
     **/
    abstract public boolean getAvoidSeasonalRegulation();

    abstract public void setAvoidSeasonalRegulation(boolean val);

    /**
     * 目的地到着時に対向車線から到着可能とする／不可とする
     **/
    abstract public boolean getAllowsArrivingOnOppositeSide();

    abstract public void setAllowsArrivingOnOppositeSide(boolean val);

    /**
     * 高速料金の計算モード
     **/
    abstract public HighwayTollsCalculationMode getHighwayTollsCalculationMode();

    abstract public void setHighwayTollsCalculationMode(HighwayTollsCalculationMode val);


    /**
     * Java face of one native condition object, identified only by nativeRef, which every getter
     * and setter passes along.
     */
    public static final class CppProxy extends SearchCarAlternateRouteCondition
    {
        /**
         * Set on the first destroy so the native object is released only once, even if destroy is
         * called again or the finalizer runs afterward.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        /**
         * Private, so Java code outside this class cannot create proxies; they are built from the
         * native side, e.g. through JNI.
         */
        private CppProxy(long nativeRef)
        {
            // Zero marks a missing native object; failing here stops a proxy whose calls would all
            // hand the native side a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic getAndSet returns the previous value: only a call that sees false
            // releases the handle, so concurrent callers cannot free it twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws Throwable
        {
            // Releases the native object before the superclass finalizer runs, so garbage
            // collection frees native memory even when no one called destroy.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public CarCostModel getCostModel()
        {
            // Each getter crosses into native code on every call; nothing is cached in Java, so
            // the value always reflects the native object's current state.
            return native_getCostModel(this.nativeRef);
        }
        private native CarCostModel native_getCostModel(long _nativeRef);

        @Override
        public void setCostModel(CarCostModel val)
        {
            native_setCostModel(this.nativeRef, val);
        }
        private native void native_setCostModel(long _nativeRef, CarCostModel val);

        @Override
        public boolean getUseTollRoads()
        {
            return native_getUseTollRoads(this.nativeRef);
        }
        private native boolean native_getUseTollRoads(long _nativeRef);

        @Override
        public void setUseTollRoads(boolean val)
        {
            native_setUseTollRoads(this.nativeRef, val);
        }
        private native void native_setUseTollRoads(long _nativeRef, boolean val);

        @Override
        public boolean getUseHighway()
        {
            return native_getUseHighway(this.nativeRef);
        }
        private native boolean native_getUseHighway(long _nativeRef);

        @Override
        public void setUseHighway(boolean val)
        {
            native_setUseHighway(this.nativeRef, val);
        }
        private native void native_setUseHighway(long _nativeRef, boolean val);

        @Override
        public boolean getUseSmartIC()
        {
            return native_getUseSmartIC(this.nativeRef);
        }
        private native boolean native_getUseSmartIC(long _nativeRef);

        @Override
        public void setUseSmartIC(boolean val)
        {
            native_setUseSmartIC(this.nativeRef, val);
        }
        private native void native_setUseSmartIC(long _nativeRef, boolean val);

        @Override
        public boolean getUseFerry()
        {
            return native_getUseFerry(this.nativeRef);
        }
        private native boolean native_getUseFerry(long _nativeRef);

        @Override
        public void setUseFerry(boolean val)
        {
            native_setUseFerry(this.nativeRef, val);
        }
        private native void native_setUseFerry(long _nativeRef, boolean val);

        @Override
        public int getAlleyFactor()
        {
            return native_getAlleyFactor(this.nativeRef);
        }
        private native int native_getAlleyFactor(long _nativeRef);

        @Override
        public void setAlleyFactor(int val)
        {
            native_setAlleyFactor(this.nativeRef, val);
        }
        private native void native_setAlleyFactor(long _nativeRef, int val);

        @Override
        public boolean getAvoidSeasonalRegulation()
        {
            return native_getAvoidSeasonalRegulation(this.nativeRef);
        }
        private native boolean native_getAvoidSeasonalRegulation(long _nativeRef);

        @Override
        public void setAvoidSeasonalRegulation(boolean val)
        {
            native_setAvoidSeasonalRegulation(this.nativeRef, val);
        }
        private native void native_setAvoidSeasonalRegulation(long _nativeRef, boolean val);

        @Override
        public boolean getAllowsArrivingOnOppositeSide()
        {
            return native_getAllowsArrivingOnOppositeSide(this.nativeRef);
        }
        private native boolean native_getAllowsArrivingOnOppositeSide(long _nativeRef);

        @Override
        public void setAllowsArrivingOnOppositeSide(boolean val)
        {
            native_setAllowsArrivingOnOppositeSide(this.nativeRef, val);
        }
        private native void native_setAllowsArrivingOnOppositeSide(long _nativeRef, boolean val);

        @Override
        public HighwayTollsCalculationMode getHighwayTollsCalculationMode()
        {
            return native_getHighwayTollsCalculationMode(this.nativeRef);
        }
        private native HighwayTollsCalculationMode native_getHighwayTollsCalculationMode(long _nativeRef);

        @Override
        public void setHighwayTollsCalculationMode(HighwayTollsCalculationMode val)
        {
            // Like every setter, passes the handle and value straight through; the last pair in
            // the class follows the same forwarding pattern.
            native_setHighwayTollsCalculationMode(this.nativeRef, val);
        }
        private native void native_setHighwayTollsCalculationMode(long _nativeRef, HighwayTollsCalculationMode val);

    }
}
