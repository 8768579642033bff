/*
 * Holds the settings for a multi-mode route search behind an abstract API whose nested CppProxy
 * forwards every access to native code using a stored handle. The settings cover cost models, toll
 * calculation, the parking point, mode availability, road and vehicle options. The public way to
 * get a new instance is the static create, which defers to a native factory. Besides its own
 * options, the proxy overrides the departure and destination points, the departure and arrival
 * times and the recycle route list setter, none of which are declared in this class. The native
 * object is released at most once, by explicit destroy or by finalization.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends SearchRoutesCondition; the departure, destination, time and recycle route overrides at
 * the end of CppProxy, which this class does not declare, come from there.
 */
public abstract class SearchMultiRoutesCondition extends SearchRoutesCondition
{
  /**
   * The private constructor keeps classes outside this one from subclassing it, so CppProxy is the
   * implementation in use.
   */
  private SearchMultiRoutesCondition()
  {
  }

  /**
   * Cost models come as a list here, unlike the single MultiCostModel of the alternate route
   * settings. The ArrayList is passed to and from native code with no Java-side check.
   */
  public abstract ArrayList<MultiCostModel> getCostModelList();
  public abstract void setCostModelList(ArrayList<MultiCostModel> argValue);

  /**
   * Factory for a new settings object. It delegates to the native CppProxy.create, so Java
   * performs no default setup of its own on the result.
   */
  public static SearchMultiRoutesCondition create()
  {
    return CppProxy.create();
  }

  public abstract HighwayTollsCalculationMode getHighwayTollsCalculationMode();
  public abstract void setHighwayTollsCalculationMode(HighwayTollsCalculationMode argValue);

  /**
   * The parking point is a PointOfInterest handed straight through; null handling, if any, happens
   * on the native side.
   */
  public abstract PointOfInterest getParkingPoint();
  public abstract void setParkingPoint(PointOfInterest argValue);

  public abstract boolean getAvoidSeasonalRegulation();
  public abstract void setAvoidSeasonalRegulation(boolean argValue);

  /**
   * Unlike the alternate route settings, the car, train and walking availability flags here have
   * setters as well as getters.
   */
  public abstract boolean getCarRouteAvailable();
  public abstract void setCarRouteAvailable(boolean argValue);

  public abstract boolean getTrainRouteAvailable();
  public abstract void setTrainRouteAvailable(boolean argValue);

  public abstract boolean getWalkingRouteAvailable();
  public abstract void setWalkingRouteAvailable(boolean argValue);

  public abstract RoadKind getArrivingRoadKind();
  public abstract void setArrivingRoadKind(RoadKind argValue);

  /**
   * The alley factor is an int passed unchecked; Java applies no range limit.
   */
  public abstract int getAlleyFactor();
  public abstract void setAlleyFactor(int argValue);

  public abstract boolean getUseHighway();
  public abstract void setUseHighway(boolean argValue);

  public abstract boolean getUseTollRoads();
  public abstract void setUseTollRoads(boolean argValue);

  public abstract boolean getUseFerry();
  public abstract void setUseFerry(boolean argValue);

  /**
   * The vehicle specification can be set, while the related EnableVehicleSpecification below has
   * only a getter in this API.
   */
  public abstract VehicleSpecification getVehicleSpecification();
  public abstract void setVehicleSpecification(VehicleSpecification argValue);

  public abstract EnableVehicleSpecification getEnableVehicleSpecification();

  public abstract boolean getAllowsArrivingOnOppositeSide();
  public abstract void setAllowsArrivingOnOppositeSide(boolean argValue);

  public abstract boolean getUseSmartIC();
  public abstract void setUseSmartIC(boolean argValue);

  /**
   * Each override forwards nativeRef, plus the argument for setters, to a private native method
   * and returns the native result unchanged. No value is cached in Java, so two reads can differ
   * if the native object changes between them.
   */
  public static final class CppProxy extends SearchMultiRoutesCondition
  {
    /**
     * Final handle to the native object, checked to be non-zero when the proxy is built.
     */
    private final long nativeRef;
    /**
     * The atomic flag makes native release a one-time event even under concurrent destroy calls or
     * a destroy followed by finalize.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CppProxy(long nativeRef)
    {
      // A zero handle is refused with a RuntimeException, so a constructed proxy always carries a
      // non-zero reference.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    private native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy()
    {
      // Only the call that flips the flag from false to true reaches nativeDestroy. Every later
      // call sees true and returns without touching native code.
      boolean destroyed = this.destroyed.getAndSet(true);
      if (!destroyed) nativeDestroy(this.nativeRef);
    }
    @Override
    public void finalize() throws java.lang.Throwable
    {
      // Releases the native object during finalization unless an explicit destroy already did so.
      _djinni_private_destroy();
      super.finalize();
    }

    @Override
    public ArrayList<MultiCostModel> getCostModelList()
    {
      return native_getCostModelList(this.nativeRef);
    }
    private native ArrayList<MultiCostModel> native_getCostModelList(long _nativeRef);

    @Override
    public void setCostModelList(ArrayList<MultiCostModel> argValue)
    {
      native_setCostModelList(this.nativeRef, argValue);
    }
    private native void native_setCostModelList(long _nativeRef, ArrayList<MultiCostModel> argValue);

    /**
     * Native factory behind create(). It takes no handle argument because no proxy exists yet when
     * it runs.
     */
    public static native SearchMultiRoutesCondition create();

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

    /**
     * The parking point read returns whatever PointOfInterest the native side hands back, with no
     * Java wrapping.
     */
    @Override
    public PointOfInterest getParkingPoint()
    {
      return native_getParkingPoint(this.nativeRef);
    }
    private native PointOfInterest native_getParkingPoint(long _nativeRef);

    @Override
    public void setParkingPoint(PointOfInterest argValue)
    {
      native_setParkingPoint(this.nativeRef, argValue);
    }
    private native void native_setParkingPoint(long _nativeRef, PointOfInterest argValue);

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
    public boolean getCarRouteAvailable()
    {
      return native_getCarRouteAvailable(this.nativeRef);
    }
    private native boolean native_getCarRouteAvailable(long _nativeRef);

    @Override
    public void setCarRouteAvailable(boolean argValue)
    {
      native_setCarRouteAvailable(this.nativeRef, argValue);
    }
    private native void native_setCarRouteAvailable(long _nativeRef, boolean argValue);

    @Override
    public boolean getTrainRouteAvailable()
    {
      return native_getTrainRouteAvailable(this.nativeRef);
    }
    private native boolean native_getTrainRouteAvailable(long _nativeRef);

    @Override
    public void setTrainRouteAvailable(boolean argValue)
    {
      native_setTrainRouteAvailable(this.nativeRef, argValue);
    }
    private native void native_setTrainRouteAvailable(long _nativeRef, boolean argValue);

    @Override
    public boolean getWalkingRouteAvailable()
    {
      return native_getWalkingRouteAvailable(this.nativeRef);
    }
    private native boolean native_getWalkingRouteAvailable(long _nativeRef);

    @Override
    public void setWalkingRouteAvailable(boolean argValue)
    {
      native_setWalkingRouteAvailable(this.nativeRef, argValue);
    }
    private native void native_setWalkingRouteAvailable(long _nativeRef, boolean argValue);

    @Override
    public RoadKind getArrivingRoadKind()
    {
      return native_getArrivingRoadKind(this.nativeRef);
    }
    private native RoadKind native_getArrivingRoadKind(long _nativeRef);

    @Override
    public void setArrivingRoadKind(RoadKind argValue)
    {
      native_setArrivingRoadKind(this.nativeRef, argValue);
    }
    private native void native_setArrivingRoadKind(long _nativeRef, RoadKind argValue);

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

    /**
     * The vehicle specification is exchanged as a VehicleSpecification value in both directions,
     * with no Java-side validation.
     */
    @Override
    public VehicleSpecification getVehicleSpecification()
    {
      return native_getVehicleSpecification(this.nativeRef);
    }
    private native VehicleSpecification native_getVehicleSpecification(long _nativeRef);

    @Override
    public void setVehicleSpecification(VehicleSpecification argValue)
    {
      native_setVehicleSpecification(this.nativeRef, argValue);
    }
    private native void native_setVehicleSpecification(long _nativeRef, VehicleSpecification argValue);

    @Override
    public EnableVehicleSpecification getEnableVehicleSpecification()
    {
      return native_getEnableVehicleSpecification(this.nativeRef);
    }
    private native EnableVehicleSpecification native_getEnableVehicleSpecification(long _nativeRef);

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

    /**
     * These overrides implement accessors inherited from SearchRoutesCondition and call natives
     * whose names end in 999. JNI binds native methods by exact name, so renaming either side
     * without the other breaks the link at call time.
     */
    @Override
    public PointOfInterest getDeparturePoint()
    {
      return native_getDeparturePoint999(this.nativeRef);
    }
    private native PointOfInterest native_getDeparturePoint999(long _nativeRef);

    @Override
    public void setDeparturePoint(PointOfInterest argValue)
    {
      native_setDeparturePoint999(this.nativeRef, argValue);
    }
    private native void native_setDeparturePoint999(long _nativeRef, PointOfInterest argValue);

    @Override
    public PointOfInterest getDestinationPoint()
    {
      return native_getDestinationPoint999(this.nativeRef);
    }
    private native PointOfInterest native_getDestinationPoint999(long _nativeRef);

    @Override
    public void setDestinationPoint(PointOfInterest argValue)
    {
      native_setDestinationPoint999(this.nativeRef, argValue);
    }
    private native void native_setDestinationPoint999(long _nativeRef, PointOfInterest argValue);

    /**
     * Departure and arrival times are both TimeData values passed through unchecked. Java does not
     * stop both from being set on the same object.
     */
    @Override
    public TimeData getDepartureTime()
    {
      return native_getDepartureTime999(this.nativeRef);
    }
    private native TimeData native_getDepartureTime999(long _nativeRef);

    @Override
    public void setDepartureTime(TimeData argValue)
    {
      native_setDepartureTime999(this.nativeRef, argValue);
    }
    private native void native_setDepartureTime999(long _nativeRef, TimeData argValue);

    @Override
    public TimeData getArrivalTime()
    {
      return native_getArrivalTime999(this.nativeRef);
    }
    private native TimeData native_getArrivalTime999(long _nativeRef);

    @Override
    public void setArrivalTime(TimeData argValue)
    {
      native_setArrivalTime999(this.nativeRef, argValue);
    }
    private native void native_setArrivalTime999(long _nativeRef, TimeData argValue);

    /**
     * Only the setter for the recycle route list is overridden here. The RouteInfo list goes to
     * the native setter with no Java-side check for null or empty input.
     */
    @Override
    public void setRecycleRouteList(ArrayList<RouteInfo> argValue)
    {
      native_setRecycleRouteList999(this.nativeRef, argValue);
    }
    private native void native_setRecycleRouteList999(long _nativeRef, ArrayList<RouteInfo> argValue);
  }
}
