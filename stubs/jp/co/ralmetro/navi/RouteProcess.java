/*
 * An abstract, read-only view of a route process: getSubRouteProcesses nests further RouteProcess
 * objects, and every fare and charge comes back as Money.
 */
package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RouteProcess {
    public abstract ArrayList<RouteProcess> getSubRouteProcesses();
    public abstract int getTimeRequired();
    public abstract String getRoadName();
    public abstract String getDepartureName();
    public abstract String getArrivalName();
    public abstract TimeData getDepartureTime();
    public abstract TimeData getArrivalTime();
    public abstract TransportationMeansDetail getTransportationMeansDetail();
    public abstract ArrayList<TransportationMeansDetail> getAllTransportationMeansDetail();
    public abstract Money getCost(CostConditions conditions);
    public abstract Money getAirFare();
    public abstract Money getBusFare();
    public abstract Money getFerryFare();
    public abstract Money getTrainFare();
    public abstract String getDirectionName();
    public abstract Distance getDistance();
    public abstract boolean getIsParkingLot();
    public abstract Money getParkingCharge();
    public abstract GeoCoordinates getPassingCoordinate();
    public abstract GeoCoordinates getTransitCoordinate();
    public abstract RouteSegmentsPointType getRouteSegmentsPointType();
}
