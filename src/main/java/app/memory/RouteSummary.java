/*
 * Wraps one RouteInfo for display and turns its route process into a list of RouteSegment
 * snapshots, each with its own SubSegmentInfo list. The constructor loads the segments first and
 * then picks a cost model name. Its getters read the live route process for times, fares, cost,
 * distance and means of transport, and return 0, "", null or an empty list when no process exists.
 * Costs are priced with the car size saved in preferences at the moment of each call.
 */
package app.memory;

import android.content.Context;
import android.content.res.Resources;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.RouteSearchManager;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CostConditions;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.Money;
import jp.co.ralmetro.navi.MoneyAttribute;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RouteProcess;
import jp.co.ralmetro.navi.RouteSegmentsPointType;
import jp.co.ralmetro.navi.TimeData;
import jp.co.ralmetro.navi.TransportationMeansDetail;

/**
 * Wrapper class of RouteInfo.<br>
 */
public final class RouteSummary {

    public final ConditionSettings listener;

    public final RouteSearchManager.RouteSearchRequest callbacks;

    /**
     * Replaced on each loadSegments call; every getter reads the route process from it, so it must
     * not be null.
     */
    public RouteInfo routeInfo;

    /**
     * One entry per sub route process of the route, in the order the route process returns them.
     */
    public final ArrayList<RouteSegment> segments = new ArrayList<>();

    /**
     * Stays null when the index given to the constructor is not below the number of cost model
     * names.
     */
    public String selectedItem;
    
    public RouteSummary(Context context, RouteInfo info, ConditionSettings listener, RouteSearchManager.RouteSearchRequest callbacks, int index) {
        // Runs before listener and callbacks are set, and a null info throws here from
        // getRouteProcess.
        loadSegments(context, info);
        this.listener = listener;
        this.callbacks = callbacks;
        // Only an index below the list size picks a name, so an index past the end leaves
        // selectedItem null instead of throwing.
        if (ConditionSettings.getCostModels().names.size() > index) {
            selectedItem = ConditionSettings.getCostModels().names.get(index);
        }
    }
    
    /**
     * NON and OVER have their own strings, and every other attribute gets the third one; a null
     * attribute throws NullPointerException from the switch.
     */
    public static int getCostAttributeStringId(MoneyAttribute moneyAttribute) {
        int resId;
        switch (moneyAttribute) {
            case NON: {
                resId = R.string.nav_hmi_mmdl003_fsm_00_14;
                break;
            }
            case OVER: {
                resId = R.string.nav_hmi_mmdl003_fsm_00_14_1;
                break;
            }
            default: {
                resId = R.string.nav_hmi_mmdl003_fsm_00_14_2;
                break;
            }
        }
        return resId;
    }

    /**
     * Reads the TimeData as a UTC wall-clock time and returns the hour and minute in the device's
     * default zone; for example UTC 23:30 in a zone nine hours ahead gives hour 8, minute 30.
     */
    public static HourMinute toHourMinute(TimeData timeData) {
        HourMinute hourAndMinute = new HourMinute();
        if (timeData == null) {
            // A null TimeData gives 0:00 rather than null, so callers cannot tell a missing time
            // from midnight.
            return hourAndMinute;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Lenient mode lets out-of-range fields roll over, for example hour 24 becoming 0 on the
        // next day, instead of throwing.
        calendar.setLenient(true);
        // Calendar months count from zero, so the month from TimeData is lowered by one.
        calendar.set(timeData.getYear(),
                timeData.getMonth() - 1,
                timeData.getDay(),
                timeData.getHour(),
                timeData.getMinute(),
                timeData.getSecond());
        // Forces the instant to be computed from the fields while the zone is still UTC; without
        // it, the fields would be read in the default zone after setTimeZone and no conversion
        // would take place.
        calendar.getTime();
        calendar.setTimeZone(TimeZone.getDefault());
        hourAndMinute.hour = calendar.get(Calendar.HOUR_OF_DAY);
        hourAndMinute.minute = calendar.get(Calendar.MINUTE);
        return hourAndMinute;
    }
        
    /**
     * Same UTC-to-local conversion as toHourMinute, but it returns the whole Calendar in the
     * default zone; unlike toHourMinute, a null TimeData throws NullPointerException.
     */
    public static Calendar toCalendar(TimeData timeData) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setLenient(true);
        calendar.set(timeData.getYear(),
                timeData.getMonth() - 1,
                timeData.getDay(),
                timeData.getHour(),
                timeData.getMinute(),
                timeData.getSecond());
        calendar.getTime();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        return calendar;
    }
    
    /**
     * routeInfo is replaced even when the new info has no route process, and in that case the old
     * segments are kept, not cleared.
     */
    public final void loadSegments(Context context, RouteInfo info) {
        routeInfo = info;
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess == null) {
            return;
        }
        this.segments.clear();
        ArrayList<RouteProcess> subRouteProcesses = routeProcess.getSubRouteProcesses();
        // A process without sub route processes leaves the segment list empty, since it was just
        // cleared.
        if (subRouteProcesses == null) {
            return;
        }
        for (RouteProcess item : subRouteProcesses) {
            segments.add(new RouteSegment(context, item));
        }
    }

    /**
     * Formats a positive cost with the default locale's grouping, for example 12345 as 12,345 in
     * an English locale; zero or a negative value gives "0".
     */
    public final String getCostText(Context context) {
        int costValue = getCostValue(context);
        if (costValue > 0) {
            return costValue > 0 ? NumberFormat.getNumberInstance().format(costValue) : null;
        } else {
            return "0";
        }
    }

    public final int getCostValue(Context context) {
        final CostConditions costConditions = CostConditions.create();
        // The car size is read from saved preferences on every call, so the value follows the
        // current setting.
        costConditions.setCarSize(RoutePreferenceUtil.loadCarSize(context).carSize);
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        return routeProcess == null ? 0 : routeProcess.getCost(costConditions).getValue();
    }

    /**
     * Returns null, after logging, only when there is no route process; a process without an
     * arrival time gives 0:00 through toHourMinute.
     */
    public final HourMinute getArrivalTime() {
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess != null) {
            HourMinute hourMinute = toHourMinute(routeProcess.getArrivalTime());
            return hourMinute;
        } else {
            HmiLog.logError("a.o", "routeProcess is null at getArrivalTime");
            return null;
        }
    }

    /**
     * Adds the absolute values of the train, bus, air and ferry fares and negates the sum if any
     * one of them is negative; for example train 200 and bus -150 give 350, returned as -350.
     */
    public final int getTotalFare() {
        int totalFare = 0;
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess != null) {
            int minus = 0;
            int trainFare = routeProcess.getTrainFare().getValue();
            totalFare += (Math.abs(trainFare));
            if (trainFare < 0) {
                minus = 1;
            }
            int busFare = routeProcess.getBusFare().getValue();
            totalFare += (Math.abs(busFare));
            if (busFare < 0) {
                minus = 1;
            }
            int airFare = routeProcess.getAirFare().getValue();
            totalFare += (Math.abs(airFare));
            if (airFare < 0) {
                minus = 1;
            }
            int ferryFare = routeProcess.getFerryFare().getValue();
            totalFare += (Math.abs(ferryFare));

            if (ferryFare < 0) {
                minus = 1;
            }
            if (minus == 1) {
                totalFare *=  -1;
            }
        }
        return totalFare;
    }

    /**
     * Same null handling as getArrivalTime, applied to the departure time.
     */
    public final HourMinute getDepartureTime() {
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess != null) {
            HourMinute hourMinute = toHourMinute(routeProcess.getDepartureTime());
            return hourMinute;
        } else {
            HmiLog.logError("a.o", "routeProcess is null at getDepartureTime");
            return null;
        }
    }

    /**
     * The distance is cut to whole metres and passed with kiloMeter as the kilometre format and
     * xMeter as the metre format; without a route process the result is "".
     */
    public final String getDistanceText(Resources resources, int kiloMeter, int meter, int xMeter) {
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess != null) {
            return DistanceFormatter.formatDistance(resources, kiloMeter, xMeter,
                    (int) routeProcess.getDistance().getMValue());
        }
        return "";
    }

    /**
     * A COMPOSITION route expands to all of its means of transport; any other route gives a
     * one-element list, and a missing process gives an empty list.
     */
    public final ArrayList<TransportationMeansDetail> getTransportationMeans() {
        ArrayList<TransportationMeansDetail> transportationList = new ArrayList<>();
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        if (routeProcess == null) {
            return transportationList;
        }
        TransportationMeansDetail detail = routeProcess.getTransportationMeansDetail();
        if (TransportationMeansDetail.COMPOSITION != detail) {
            transportationList.add(detail);
        } else {
            List<TransportationMeansDetail> allDetailList = routeProcess.getAllTransportationMeansDetail();
            transportationList.addAll(allDetailList);
        }
        return transportationList;
    }

    /**
     * Returns null when there is no route process, and passing that null on to
     * getCostAttributeStringId would throw.
     */
    public final MoneyAttribute getCostAttribute(Context context) {
        CostConditions costConditions = CostConditions.create();
        costConditions.setCarSize(RoutePreferenceUtil.loadCarSize(context).carSize);
        RouteProcess routeProcess = routeInfo.getRouteProcess();
        return routeProcess == null ? null : routeProcess.getCost(costConditions).getAttribute();
    }

    /**
     * Snapshot of one sub route process of a segment: arrival name, road name, distance, arrival
     * time and cost.
     */
    public static final class SubSegmentInfo {

        public String arrivalName;

        public String roadName;

        public Distance distance;

        public TimeData arrivalTime;

        public Money cost;

        public SubSegmentInfo(Context context, final RouteProcess item) {
            item.getDepartureName();
            this.arrivalName = item.getArrivalName();
            this.roadName = item.getRoadName();
            this.distance = item.getDistance();
            this.arrivalTime = item.getArrivalTime();

            // The cost is priced once, with the car size saved at construction, and does not
            // follow later changes.
            final CostConditions costConditions = CostConditions.create();
            costConditions.setCarSize(RoutePreferenceUtil.loadCarSize(context).carSize);
            this.cost = item.getCost(costConditions);
        }

        /**
         * Throws NullPointerException if the route process returned no cost.
         */
        public final int getCostValue() {
            return this.cost.getValue();
        }
    }

    /**
     * Both fields start at 0, which is also what toHourMinute returns for a null time.
     */
    public static final class HourMinute {
        public int hour;
        public int minute;
        @Override
        public final String toString() {
            return TextBuilder
                    .start("HourAndMinute { hour:")
                    .append(hour)
                    .append(" minute:")
                    .append(minute)
                    .toString();
        }
    }

     /**
      * Copies the fields of one RouteProcess when it is built, so later changes to the process are
      * not reflected in it.
      */
     public static final class RouteSegment {

        public boolean selected = false;

        public TransportationMeansDetail transportation;

        public String departureName;

        public String arrivalName;

        public TimeData departureTime;

        public TimeData arrivalTime;

        public Distance distance;

        public int timeRequired;

        public Money cost;

        public Money parkingCharge;

        public String roadName;

        public String directionName;

        public boolean isParkingLot;

        public GeoCoordinates transitCoordinate;

        public GeoCoordinates passingCoordinate;

        public RouteSegmentsPointType routeSegmentsPointType;

        public final ArrayList<SubSegmentInfo> subSegments = new ArrayList<>();

        public RouteSegment(Context context, final RouteProcess item) {
            this.transportation = item.getTransportationMeansDetail();
            this.departureName = item.getDepartureName();
            this.arrivalName = item.getArrivalName();
            this.departureTime = item.getDepartureTime();
            this.arrivalTime = item.getArrivalTime();
            this.distance = item.getDistance();
            this.timeRequired = item.getTimeRequired();
            // Priced with the car size saved at construction, the same way as getCostValue but
            // fixed at this moment.
            final CostConditions costConditions = CostConditions.create();
            costConditions.setCarSize(RoutePreferenceUtil.loadCarSize(context).carSize);
            this.cost = item.getCost(costConditions);
            this.parkingCharge = item.getParkingCharge();
            this.roadName = item.getRoadName();
            this.directionName = item.getDirectionName();
            this.isParkingLot = item.getIsParkingLot();
            this.transitCoordinate = item.getTransitCoordinate();
            this.passingCoordinate = item.getPassingCoordinate();
            this.routeSegmentsPointType = item.getRouteSegmentsPointType();
            // Only one level of sub route processes is read; a null list leaves subSegments empty.
            ArrayList<RouteProcess> subItemList = item.getSubRouteProcesses();
            if (subItemList == null) {
                return;
            }
            for (RouteProcess subItem : subItemList) {
                subSegments.add(new SubSegmentInfo(context, subItem));
            }
        }
    }
}
