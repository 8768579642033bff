/*
 * Mutable route-search options for one section of a car route, held entirely in native memory.
 * They cover toll roads, highways, ferries, smart interchanges, the toll calculation mode,
 * seasonal regulation, arriving on the opposite side, the alley factor and the cost model. Each
 * option is a setter and getter pair, and in the proxy both halves go through the same native
 * handle. The getter therefore returns whatever native code stored, and Java keeps no copy.
 * Instances are read from and written back to a via point through CarAlternateRouteViaPoint's
 * getter and setter.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * クラス概要：区間別設定のクラス
 *　・車用の区間のオプション「有料道路を利用しない」「フェリーを利用する」などの情報を格納しています。<br>
 */
public abstract class CarAlternateRouteSectionCondition {
    /**
     * 運転条件に有料道路利用の有無を設定します。
     *
     * @param useTollRoads 有料道路の利用可否
     */
    public abstract void setUseTollRoads(boolean useTollRoads);

    /**
     * 運転条件中の有料道路利用の有無を取得します。
     *
     * @return 有料道路利用の有無
     */
    public abstract boolean getUseTollRoads();

    /**
     * 運転条件に高速道路利用の有無を設定します。
     *
     * @param useHighway 高速道路の利用可否
     */
    public abstract void setUseHighway(boolean useHighway);

    /**
     * 運転条件中の高速道路利用の有無を取得します。
     *
     * @return 高速道路利用の有無
     */
    public abstract boolean getUseHighway();

    /**
     * 運転条件にフェリー利用の有無を設定します。
     *
     * @param useFerry フェリーの利用可否
     */
    public abstract void setUseFerry(boolean useFerry);

    /**
     * 運転条件中のフェリー利用の有無を取得します。
     *
     * @return フェリー利用の有無
     */
    public abstract boolean getUseFerry();

    /**
     * 運転条件にスマートIC利用の有無を設定します。
     *
     * @param useSmartIC スマートICの利用可否
     */
    public abstract void setUseSmartIC(boolean useSmartIC);

    /**
     * 運転条件中のスマートIC利用の有無を取得します。
     *
     * @return スマートIC利用の有無
     */
    public abstract boolean getUseSmartIC();

    /**
     * 運転条件に高速道路料金の計算方法を設定します。
     *
     * @param highwayTollsCalculationMode 高速道路料金の計算方法
     */
    public abstract void setHighwayTollsCalculationMode(HighwayTollsCalculationMode highwayTollsCalculationMode);

    /**
     * 運転条件中の高速道路料金の計算方法を取得します。
     *
     * @return 運転条件中の高速道路料金の計算方法
     */
    public abstract HighwayTollsCalculationMode getHighwayTollsCalculationMode();

    /**
     * 季節規制を考慮した探索の有無を設定します。
     * @param avoidSeasonalRegulation 探索の有無
     */
    public abstract void setAvoidSeasonalRegulation(boolean avoidSeasonalRegulation);

    /**
     * 季節規制を考慮した探索の有無を取得します。
     * @return 探索の有無
     */
    public abstract boolean getAvoidSeasonalRegulation();

    /**
     * 目的地到着時に反対車線の採用を許可するか否かを設定します。
     *
     * @param allowsArrivingOnOppositeSide 反対車線への到着を許可するか否か
     */
    public abstract void setAllowsArrivingOnOppositeSide(boolean allowsArrivingOnOppositeSide);

    /**
     * 目的地到着時に反対車線の採用を許可するか否かを取得します。
     *
     * @return 目的地到着時に反対車線の採用を許可するか否か
     */
    public abstract boolean getAllowsArrivingOnOppositeSide();

    /**
     * 細街路係数を設定します。
     *
     * @param setAlleyFactor 細街路係数
     */
    public abstract void setAlleyFactor(int setAlleyFactor);

    /**
     * 細街路係数を取得します。
     *
     * @return 細街路係数
     */
    public abstract int getAlleyFactor();

    /**
     * コストモデルを設定します。
     *
     * @param accurateRouteCalculationMode コストモデル
     */
    public abstract void setCostModel(CarCostModel accurateRouteCalculationMode);

    /**
     * コストモデルを取得します。
     *
     * @return コストモデル
     */
    public abstract CarCostModel getCostModel();


    /**
     * Every setter is void, so reading the matching getter back is the only Java-side way to see
     * what the native object now holds.
     */
    public static final class CppProxy extends CarAlternateRouteSectionCondition
    {
        /**
         * Non-zero native handle shared by every setter, getter and the release call.
         */
        private final long nativeRef;
        /**
         * Flag that lets nativeDestroy run at most once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle throws a RuntimeException; otherwise the handle is stored unchanged.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The first call flips the flag and releases the native object; later calls, including the
         * one from finalize, do nothing.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native side on finalization if no explicit destroy happened first, then
         * chains to the superclass.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each setter is its own immediate native call; nothing is batched or deferred in Java.
         */
        @Override
        public void setUseTollRoads(boolean useTollRoads)
        {
            native_setUseTollRoads(this.nativeRef, useTollRoads);
        }
        private native void native_setUseTollRoads(long _nativeRef, boolean useTollRoads);

        /**
         * Read from native code on every call; the proxy caches nothing.
         */
        @Override
        public boolean getUseTollRoads()
        {
            return native_getUseTollRoads(this.nativeRef);
        }
        private native boolean native_getUseTollRoads(long _nativeRef);

        /**
         * Stored independently of the toll-road flag as far as Java is concerned; any interplay
         * between the two is left to native code.
         */
        @Override
        public void setUseHighway(boolean useHighway)
        {
            native_setUseHighway(this.nativeRef, useHighway);
        }
        private native void native_setUseHighway(long _nativeRef, boolean useHighway);

        @Override
        public boolean getUseHighway()
        {
            return native_getUseHighway(this.nativeRef);
        }
        private native boolean native_getUseHighway(long _nativeRef);

        @Override
        public void setUseFerry(boolean useFerry)
        {
            native_setUseFerry(this.nativeRef, useFerry);
        }
        private native void native_setUseFerry(long _nativeRef, boolean useFerry);

        @Override
        public boolean getUseFerry()
        {
            return native_getUseFerry(this.nativeRef);
        }
        private native boolean native_getUseFerry(long _nativeRef);

        /**
         * Another independent boolean forwarded as is.
         */
        @Override
        public void setUseSmartIC(boolean useSmartIC)
        {
            native_setUseSmartIC(this.nativeRef, useSmartIC);
        }
        private native void native_setUseSmartIC(long _nativeRef, boolean useSmartIC);

        @Override
        public boolean getUseSmartIC()
        {
            return native_getUseSmartIC(this.nativeRef);
        }
        private native boolean native_getUseSmartIC(long _nativeRef);

        /**
         * The mode object is handed over unchanged, and Java does no null check.
         */
        @Override
        public void setHighwayTollsCalculationMode(HighwayTollsCalculationMode highwayTollsCalculationMode)
        {
            native_setHighwayTollsCalculationMode(this.nativeRef, highwayTollsCalculationMode);
        }
        private native void native_setHighwayTollsCalculationMode(long _nativeRef, HighwayTollsCalculationMode highwayTollsCalculationMode);

        /**
         * Returns the mode held natively, not a value remembered from the last set call.
         */
        @Override
        public HighwayTollsCalculationMode getHighwayTollsCalculationMode()
        {
            return native_getHighwayTollsCalculationMode(this.nativeRef);
        }
        private native HighwayTollsCalculationMode native_getHighwayTollsCalculationMode(long _nativeRef);

        /**
         * The flag goes to native code as given, with no Java-side validation.
         */
        @Override
        public void setAvoidSeasonalRegulation(boolean avoidSeasonalRegulation)
        {
            native_setAvoidSeasonalRegulation(this.nativeRef, avoidSeasonalRegulation);
        }
        private native void native_setAvoidSeasonalRegulation(long _nativeRef, boolean avoidSeasonalRegulation);

        @Override
        public boolean getAvoidSeasonalRegulation()
        {
            return native_getAvoidSeasonalRegulation(this.nativeRef);
        }
        private native boolean native_getAvoidSeasonalRegulation(long _nativeRef);

        /**
         * Forwarded unchanged; the proxy does not relate it to any other option.
         */
        @Override
        public void setAllowsArrivingOnOppositeSide(boolean allowsArrivingOnOppositeSide)
        {
            native_setAllowsArrivingOnOppositeSide(this.nativeRef, allowsArrivingOnOppositeSide);
        }
        private native void native_setAllowsArrivingOnOppositeSide(long _nativeRef, boolean allowsArrivingOnOppositeSide);

        @Override
        public boolean getAllowsArrivingOnOppositeSide()
        {
            return native_getAllowsArrivingOnOppositeSide(this.nativeRef);
        }
        private native boolean native_getAllowsArrivingOnOppositeSide(long _nativeRef);

        /**
         * Any int reaches native code because no range is enforced here, so the set of accepted
         * values is a native-side matter.
         */
        @Override
        public void setAlleyFactor(int setAlleyFactor)
        {
            native_setAlleyFactor(this.nativeRef, setAlleyFactor);
        }
        private native void native_setAlleyFactor(long _nativeRef, int setAlleyFactor);

        /**
         * Returns the factor as stored natively, which may differ from the value last passed if
         * native code adjusts it.
         */
        @Override
        public int getAlleyFactor()
        {
            return native_getAlleyFactor(this.nativeRef);
        }
        private native int native_getAlleyFactor(long _nativeRef);

        /**
         * Despite the parameter name, this sets the CarCostModel, one of that enum's thirty-six
         * constants.
         */
        @Override
        public void setCostModel(CarCostModel accurateRouteCalculationMode)
        {
            native_setCostModel(this.nativeRef, accurateRouteCalculationMode);
        }
        private native void native_setCostModel(long _nativeRef, CarCostModel accurateRouteCalculationMode);

        /**
         * Returns the CarCostModel the native side currently holds; Java does not cache it.
         */
        @Override
        public CarCostModel getCostModel()
        {
            return native_getCostModel(this.nativeRef);
        }
        private native CarCostModel native_getCostModel(long _nativeRef);
    }
}
