/*
 * Defines the settings for a multi-mode alternate route search as an abstract accessor API. Its
 * nested CppProxy holds a native handle and forwards each getter and setter to a matching native
 * method along with that handle. The Java side stores no option values, so a read returns whatever
 * the native object currently reports. The handle is released at most once, either through an
 * explicit _djinni_private_destroy call or when the proxy is finalized. The car, train and walking
 * availability flags can only be read through this type, while the other options come as getter
 * and setter pairs.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends SearchAlternateRouteCondition, so an instance can be passed anywhere that base type is
 * expected.
 */
public abstract class SearchMultiAlternateRouteCondition extends SearchAlternateRouteCondition
{
  /**
   * The private constructor stops classes outside this one from subclassing it, which leaves
   * nested classes such as CppProxy as the only possible implementations.
   */
  private SearchMultiAlternateRouteCondition()
  {
  }

  /**
   * Each accessor pair below is answered by native code through CppProxy. Java adds no checks, so
   * any range or null rule on these values is whatever the native side enforces.
   */
  public abstract boolean getAllowsArrivingOnOppositeSide();
  public abstract void setAllowsArrivingOnOppositeSide(boolean argValue);

  public abstract boolean getUseSmartIC();
  public abstract void setUseSmartIC(boolean argValue);

  public abstract boolean getAvoidSeasonalRegulation();
  public abstract void setAvoidSeasonalRegulation(boolean argValue);

  /**
   * The cost model is a single MultiCostModel here, where the multi-route settings use a list; it
   * crosses the boundary in both directions with no null check in Java.
   */
  public abstract MultiCostModel getCostModel();
  public abstract void setCostModel(MultiCostModel argValue);

  public abstract HighwayTollsCalculationMode getHighwayTollsCalculationMode();
  public abstract void setHighwayTollsCalculationMode(HighwayTollsCalculationMode argValue);

  /**
   * Car, train and walking availability have getters but no setters in this type, so callers
   * holding it cannot change them.
   */
  public abstract boolean getCarRouteAvailable();

  public abstract boolean getTrainRouteAvailable();

  public abstract boolean getWalkingRouteAvailable();

  public abstract boolean getUseHighway();
  public abstract void setUseHighway(boolean argValue);

  public abstract boolean getUseTollRoads();
  public abstract void setUseTollRoads(boolean argValue);

  public abstract boolean getUseFerry();
  public abstract void setUseFerry(boolean argValue);

  /**
   * The alley factor is a plain int handed through unchecked; Java enforces no range on it.
   */
  public abstract int getAlleyFactor();
  public abstract void setAlleyFactor(int argValue);

  /**
   * Each override passes nativeRef, plus the argument for setters, to a private native method of
   * the same role and returns its result unchanged.
   */
  public static final class CppProxy extends SearchMultiAlternateRouteCondition
  {
    /**
     * Opaque handle to the native object; it is final and checked to be non-zero at construction,
     * so every native call receives the same non-zero value.
     */
    private final long nativeRef;
    /**
     * Guards the release so nativeDestroy runs at most once, across threads and across an explicit
     * destroy followed by finalization.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle is rejected with a RuntimeException before assignment, so no proxy is built
      // without a native reference.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    private native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy()
    {
      // getAndSet returns the old flag and sets it in one atomic step; only the first caller sees
      // false and frees the native object, and later or concurrent calls do nothing.
      boolean destroyed = this.destroyed.getAndSet(true);
      if (!destroyed) nativeDestroy(this.nativeRef);
    }
    @Override
    public void finalize() throws java.lang.Throwable
    {
      // Finalization releases the handle only if no explicit destroy already did, because the
      // atomic flag turns a second attempt into a no-op.
      _djinni_private_destroy();
      super.finalize();
    }

    @Override
    public boolean getAllowsArrivingOnOppositeSide()
    {
      return native_getAllowsArrivingOnOppositeSide(this.nativeRef);
    }
    private native boolean native_getAllowsArrivingOnOppositeSide(long _nativeRef);

    @Override
    public void setAllowsArrivingOnOppositeSide(boolean argValue)
    {
      native_setAllowsArrivingOnOppositeSide(this.nativeRef, argValue);
    }
    private native void native_setAllowsArrivingOnOppositeSide(long _nativeRef, boolean argValue);

    @Override
    public boolean getUseSmartIC()
    {
      return native_getUseSmartIC(this.nativeRef);
    }
    private native boolean native_getUseSmartIC(long _nativeRef);

    @Override
    public void setUseSmartIC(boolean argValue)
    {
      native_setUseSmartIC(this.nativeRef, argValue);
    }
    private native void native_setUseSmartIC(long _nativeRef, boolean argValue);

    @Override
    public boolean getAvoidSeasonalRegulation()
    {
      return native_getAvoidSeasonalRegulation(this.nativeRef);
    }
    private native boolean native_getAvoidSeasonalRegulation(long _nativeRef);

    @Override
    public void setAvoidSeasonalRegulation(boolean argValue)
    {
      native_setAvoidSeasonalRegulation(this.nativeRef, argValue);
    }
    private native void native_setAvoidSeasonalRegulation(long _nativeRef, boolean argValue);

    @Override
    public MultiCostModel getCostModel()
    {
      return native_getCostModel(this.nativeRef);
    }
    private native MultiCostModel native_getCostModel(long _nativeRef);

    @Override
    public void setCostModel(MultiCostModel argValue)
    {
      native_setCostModel(this.nativeRef, argValue);
    }
    private native void native_setCostModel(long _nativeRef, MultiCostModel argValue);

    @Override
    public HighwayTollsCalculationMode getHighwayTollsCalculationMode()
    {
      return native_getHighwayTollsCalculationMode(this.nativeRef);
    }
    private native HighwayTollsCalculationMode native_getHighwayTollsCalculationMode(long _nativeRef);

    @Override
    public void setHighwayTollsCalculationMode(HighwayTollsCalculationMode argValue)
    {
      native_setHighwayTollsCalculationMode(this.nativeRef, argValue);
    }
    private native void native_setHighwayTollsCalculationMode(long _nativeRef, HighwayTollsCalculationMode argValue);

    @Override
    public boolean getCarRouteAvailable()
    {
      return native_getCarRouteAvailable(this.nativeRef);
    }
    private native boolean native_getCarRouteAvailable(long _nativeRef);

    @Override
    public boolean getTrainRouteAvailable()
    {
      return native_getTrainRouteAvailable(this.nativeRef);
    }
    private native boolean native_getTrainRouteAvailable(long _nativeRef);

    @Override
    public boolean getWalkingRouteAvailable()
    {
      return native_getWalkingRouteAvailable(this.nativeRef);
    }
    private native boolean native_getWalkingRouteAvailable(long _nativeRef);

    @Override
    public boolean getUseHighway()
    {
      return native_getUseHighway(this.nativeRef);
    }
    private native boolean native_getUseHighway(long _nativeRef);

    @Override
    public void setUseHighway(boolean argValue)
    {
      native_setUseHighway(this.nativeRef, argValue);
    }
    private native void native_setUseHighway(long _nativeRef, boolean argValue);

    @Override
    public boolean getUseTollRoads()
    {
      return native_getUseTollRoads(this.nativeRef);
    }
    private native boolean native_getUseTollRoads(long _nativeRef);

    @Override
    public void setUseTollRoads(boolean argValue)
    {
      native_setUseTollRoads(this.nativeRef, argValue);
    }
    private native void native_setUseTollRoads(long _nativeRef, boolean argValue);

    @Override
    public boolean getUseFerry()
    {
      return native_getUseFerry(this.nativeRef);
    }
    private native boolean native_getUseFerry(long _nativeRef);

    @Override
    public void setUseFerry(boolean argValue)
    {
      native_setUseFerry(this.nativeRef, argValue);
    }
    private native void native_setUseFerry(long _nativeRef, boolean argValue);

    @Override
    public int getAlleyFactor()
    {
      return native_getAlleyFactor(this.nativeRef);
    }
    private native int native_getAlleyFactor(long _nativeRef);

    @Override
    public void setAlleyFactor(int argValue)
    {
      native_setAlleyFactor(this.nativeRef, argValue);
    }
    private native void native_setAlleyFactor(long _nativeRef, int argValue);
  }
}
