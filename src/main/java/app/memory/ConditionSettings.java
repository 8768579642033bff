package app.memory;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.SearchCarRoutesCondition;
import jp.co.ralmetro.navi.SearchCarRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchMultiRoutesCondition;
import jp.co.ralmetro.navi.SearchMultiRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchTrainRoutesCondition;
import jp.co.ralmetro.navi.SearchWalkRoutesCondition;
import jp.co.ralmetro.navi.TimeData;
import jp.co.ralmetro.hmi.util.TimeUtils;

/**
 * The route search setting: search mode, time, car options and transport means (stored by
 * RoutePreferenceUtil under "RouteSearchSetting$..."), the points a search is made for, and the
 * cost-model catalog the engine offers (static, shared by every setting) with the user's order of it.
 */
public final class ConditionSettings implements Serializable {

    /** The user's order of the cost models, by name; RoutePreferenceUtil stores and loads it. */
    public static String[] costModelOrder;

    private static final CostModelCatalog catalog = new CostModelCatalog();

    /** 1 is used whenever the navigation dispatcher is not enabled (RoutePreferenceUtil). */
    public int searchMode = 1;

    public TimeSetting timeSetting = new TimeSetting();

    public CarOption carOption = new CarOption();

    public TransportMeans transportMeans = new TransportMeans();

    /** Index into the cost-model catalog of the model to search with; -1 = none chosen. */
    public int costModelIndex = -1;

    public RoutePointInfo startRoutePoint;

    public ArrayList<RoutePointInfo> viaPoints = new ArrayList<>();

    public RoutePointInfo destinationPoint;

    public RoutePointInfo parkingPoint;

    public PointOfInterest carPosition;

    /**
     * timeKind 1 = leave now, 2 = leave at dateTimeInUtc, 3 = arrive at dateTimeInUtc (how
     * RouteSearchManager builds the engine condition).
     */
    public static final class TimeSetting implements Serializable {
        public int timeKind = 1;
        public Calendar dateTimeInUtc;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TimeSetting)) {
                return false;
            }
            TimeSetting other = (TimeSetting) o;
            return timeKind == other.timeKind && Objects.equals(dateTimeInUtc, other.dateTimeInUtc);
        }

        @Override
        public int hashCode() {
            return Objects.hash(timeKind, dateTimeInUtc);
        }
    }

    public static final class CarOption implements Serializable {
        public boolean avoidHighway;
        public boolean avoidTollRoad;
        public boolean avoidSmartIC;
        public boolean avoidFerryNew;
        public boolean avoidAlleyFactor;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CarOption)) {
                return false;
            }
            CarOption other = (CarOption) o;
            return avoidHighway == other.avoidHighway && avoidTollRoad == other.avoidTollRoad
                    && avoidSmartIC == other.avoidSmartIC && avoidFerryNew == other.avoidFerryNew
                    && avoidAlleyFactor == other.avoidAlleyFactor;
        }

        @Override
        public int hashCode() {
            return Objects.hash(avoidHighway, avoidTollRoad, avoidSmartIC, avoidFerryNew, avoidAlleyFactor);
        }
    }

    public static final class TransportMeans implements Serializable {
        public boolean car;
        public boolean walking;
        public boolean train;
        public boolean bicycle;
        public boolean bus;
        public boolean airplane;
        public boolean ferry;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransportMeans)) {
                return false;
            }
            TransportMeans other = (TransportMeans) o;
            return car == other.car && walking == other.walking && train == other.train && bicycle == other.bicycle
                    && bus == other.bus && airplane == other.airplane && ferry == other.ferry;
        }

        @Override
        public int hashCode() {
            return Objects.hash(car, walking, train, bicycle, bus, airplane, ferry);
        }
    }

    /**
     * Two settings are equal when the user's choices are (the condition screen enables its set
     * button only while the pending choices differ from those on entry): search mode, time, car
     * options, means of transport and cost model; the route's points are not choices of that screen.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConditionSettings)) {
            return false;
        }
        ConditionSettings other = (ConditionSettings) o;
        return searchMode == other.searchMode && costModelIndex == other.costModelIndex
                && timeSetting.equals(other.timeSetting) && carOption.equals(other.carOption)
                && transportMeans.equals(other.transportMeans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(searchMode, costModelIndex, timeSetting, carOption, transportMeans);
    }

    /** The cost models the engine offers, with their display names, in the user's order. */
    public static final class CostModelCatalog {
        public final ArrayList<CarCostModel> models = new ArrayList<>();
        public final ArrayList<String> names = new ArrayList<>();
    }

    /** A setting filled from the stored one (keys that were never stored keep the defaults above). */
    public static ConditionSettings load(Context context) {
        ConditionSettings setting = new ConditionSettings();
        RoutePreferenceUtil.loadRouteSearchSetting(context, setting);
        return setting;
    }

    /** Stores this setting and the cost-model order. */
    public void save(Context context) {
        RoutePreferenceUtil.saveRouteSearchSetting(context, this, costModelOrder);
    }

    /**
     * The engine's time for a search condition (departure or arrival time); null when the setting
     * gives none (RouteSearchManager passes null for the time kind that is not used).
     */
    public TimeData toTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        long seconds = (calendar.getTimeInMillis() - TimeUtils.EPOCH_CALENDAR.getTimeInMillis()) / 1000;
        return TimeUtils.createTimeData((int) (seconds / 86400), (int) (seconds % 86400));
    }

    public static CostModelCatalog getCostModels() {
        return catalog;
    }

    /**
     * Replaces the catalog with the engine's models (names.get(i) names models.get(i)), put in the
     * user's stored order: the names that order lists come first, the rest keep the given order.
     */
    public static void setCostModels(ArrayList<String> names, ArrayList<CarCostModel> models, Context context) {
        if (costModelOrder == null && context != null) {
            load(context);
        }
        synchronized (catalog) {
            catalog.models.clear();
            catalog.names.clear();
            ArrayList<Integer> rest = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                rest.add(i);
            }
            if (costModelOrder != null) {
                for (String name : costModelOrder) {
                    for (int k = 0; k < rest.size(); k++) {
                        int i = rest.get(k);
                        if (names.get(i).equals(name)) {
                            catalog.names.add(names.get(i));
                            catalog.models.add(models.get(i));
                            rest.remove(k);
                            break;
                        }
                    }
                }
            }
            for (int i : rest) {
                catalog.names.add(names.get(i));
                catalog.models.add(models.get(i));
            }
        }
    }

    /** Takes the user's new order (names) and puts the catalog in it; save() stores the order. */
    public static void setCostModelOrder(String[] order) {
        costModelOrder = order;
        ArrayList<String> names;
        ArrayList<CarCostModel> models;
        synchronized (catalog) {
            names = new ArrayList<>(catalog.names);
            models = new ArrayList<>(catalog.models);
        }
        setCostModels(names, models, null);
    }

    /**
     * The setting a search condition was made from (the reverse of RouteSearchManager's
     * createSearchCondition): search mode from the condition's kind (car 1, walk 2, train 3,
     * multi-route 4; 0 = unknown), car options from a car or multi-route condition (inverted use
     * flags; alley factor 3 = avoid alleys), time kind 3 when an arrival time is set, else 2 when a
     * departure time is set (-1 = none), and the start, destination, car position and parking
     * points. With a context, the parts the condition does not carry (car options of a walk or
     * train condition, the cost-model index) come from the stored setting.
     */
    public static ConditionSettings fromSearchCondition(Context context, SearchRoutesCondition condition) {
        ConditionSettings setting = context != null ? load(context) : new ConditionSettings();
        setting.searchMode = 0;
        setting.timeSetting.timeKind = -1;
        setting.timeSetting.dateTimeInUtc = null;
        setting.viaPoints = new ArrayList<>();
        setting.startRoutePoint = null;
        setting.destinationPoint = null;
        setting.parkingPoint = null;
        setting.carPosition = null;
        if (condition == null) {
            return setting;
        }
        if (condition instanceof SearchCarRoutesCondition) {
            SearchCarRoutesCondition car = (SearchCarRoutesCondition) condition;
            setting.searchMode = 1;
            setting.carOption.avoidHighway = !car.getUseHighway();
            setting.carOption.avoidTollRoad = !car.getUseTollRoads();
            setting.carOption.avoidSmartIC = !car.getUseSmartIC();
            setting.carOption.avoidFerryNew = !car.getUseFerry();
            setting.carOption.avoidAlleyFactor = car.getAlleyFactor() == 3;
        } else if (condition instanceof SearchCarRoutesConditionForMultiSection) {
            setting.searchMode = 1;
        } else if (condition instanceof SearchMultiRoutesConditionForMultiSection) {
            setting.searchMode = 1;
            setting.carPosition = ((SearchMultiRoutesConditionForMultiSection) condition).getCarPosition();
        } else if (condition instanceof SearchWalkRoutesCondition) {
            setting.searchMode = 2;
        } else if (condition instanceof SearchTrainRoutesCondition) {
            setting.searchMode = 3;
        } else if (condition instanceof SearchMultiRoutesCondition) {
            SearchMultiRoutesCondition multi = (SearchMultiRoutesCondition) condition;
            setting.searchMode = 4;
            setting.carOption.avoidHighway = !multi.getUseHighway();
            setting.carOption.avoidTollRoad = !multi.getUseTollRoads();
            setting.carOption.avoidSmartIC = !multi.getUseSmartIC();
            setting.carOption.avoidFerryNew = !multi.getUseFerry();
            setting.carOption.avoidAlleyFactor = multi.getAlleyFactor() == 3;
            PointOfInterest parking = multi.getParkingPoint();
            if (parking != null) {
                setting.parkingPoint = new RoutePointInfo(parking, RoutePointType.PARKING);
            }
        }
        TimeData arrival = condition.getArrivalTime();
        TimeData departure = condition.getDepartureTime();
        if (arrival != null) {
            setting.timeSetting.timeKind = 3;
            setting.timeSetting.dateTimeInUtc = toCalendar(arrival);
        } else if (departure != null) {
            setting.timeSetting.timeKind = 2;
            setting.timeSetting.dateTimeInUtc = toCalendar(departure);
        }
        if (condition.getDeparturePoint() != null) {
            setting.startRoutePoint = new RoutePointInfo(condition.getDeparturePoint(), RoutePointType.START);
        }
        if (condition.getDestinationPoint() != null) {
            setting.destinationPoint = new RoutePointInfo(condition.getDestinationPoint(), RoutePointType.DESTINATION);
        }
        return setting;
    }

    /** The UTC calendar of an engine time (the reverse of toTime). */
    private static Calendar toCalendar(TimeData time) {
        Calendar calendar = (Calendar) TimeUtils.EPOCH_CALENDAR.clone();
        calendar.setTimeInMillis(TimeUtils.EPOCH_CALENDAR.getTimeInMillis() + TimeUtils.toEpochSeconds(time) * 1000);
        return calendar;
    }
}
