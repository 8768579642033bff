/*
 * Keeps the route to re-search, the condition to search with and the id of the issued re-search,
 * all under one lock. Callers set a route, adjust its car condition with applyFlags or
 * applyCostModel, then call search, which issues one re-search until reset clears the id. Each
 * mutator returns this for chaining.
 */
package jp.co.ralmetro.hmi.event;

import jp.co.ralmetro.navi.CarCostModel;
import jp.co.ralmetro.navi.ReSearchCarRouteCondition;
import jp.co.ralmetro.navi.ReSearchRouteCondition;
import jp.co.ralmetro.navi.RouteInfo;

public final class RouteSearchState {
    private String tag = "n";
    private RouteInfo route;
    private ReSearchRouteCondition condition;
    private int requestId = 0;
    private final Object lock = new Object();

    /**
     * Zeroing requestId lets the next search issue a new re-search.
     */
    public RouteSearchState reset() {
        synchronized (lock) {
            route = null;
            condition = null;
            requestId = 0;
        }
        return this;
    }

    /**
     * Has no effect until a route with a car condition has been set.
     */
    public RouteSearchState applyFlags(RouteConditionFlags flags) {
        synchronized (lock) {
            if (route != null && condition != null) {
                if (condition instanceof ReSearchCarRouteCondition) {
                    ((ReSearchCarRouteCondition) condition).updateUseSmartIC(flags.useSmartIC);
                    ((ReSearchCarRouteCondition) condition).updateUseHighway(flags.useHighway);
                    ((ReSearchCarRouteCondition) condition).updateUseTollRoads(flags.useTollRoads);
                    ((ReSearchCarRouteCondition) condition).updateUseFerry(flags.useFerry);
                }
            }
        }
        return this;
    }

    public RouteSearchState applyCostModel(CarCostModel costModel) {
        synchronized (lock) {
            if (route != null && condition != null) {
                if (condition instanceof ReSearchCarRouteCondition) {
                    ((ReSearchCarRouteCondition) condition).updateCostModel(costModel);
                }
            }
        }
        return this;
    }

    /**
     * route must be non-null; requestId is left unchanged, so an earlier re-search still blocks
     * search until reset.
     */
    public RouteSearchState setRoute(RouteInfo route) {
        synchronized (lock) {
            this.route = route;
            this.condition = route.getReSearchRouteCondition();
        }
        return this;
    }

    // check if requestId matched id
    public boolean hasRequestId(int id) {
        synchronized (lock) {
            return requestId == id;
        }
    }

    /**
     * Compares the route's own re-search condition with the stored one on the four flags and, by
     * reference, the cost model; returns false whenever either is missing or is not a car
     * condition.
     */
    public boolean conditionChanged() {
        synchronized (lock) {
            if (route == null) {
                return false;
            }
            if (condition == null) {
                return false;
            }
            if (!(route.getReSearchRouteCondition() instanceof ReSearchCarRouteCondition)) {
                return false;
            }
            if (!(condition instanceof ReSearchCarRouteCondition)) {
                return false;
            }

            ReSearchCarRouteCondition route_condition = (ReSearchCarRouteCondition) route.getReSearchRouteCondition();
            ReSearchCarRouteCondition new_condition = (ReSearchCarRouteCondition) condition;

            if (route_condition == null) {
                return false;
            }

            return route_condition.getUseFerry() != new_condition.getUseFerry()
                    || route_condition.getUseSmartIC() != new_condition.getUseSmartIC()
                    || route_condition.getUseHighway() != new_condition.getUseHighway()
                    || route_condition.getUseTollRoads() != new_condition.getUseTollRoads()
                    || route_condition.getCostModel() != new_condition.getCostModel();
        }
    }

    // search route
    public boolean search() {
        synchronized (lock) {
            // Example: after reset requestId is 0, so the first call asks the dispatcher; if it
            // returns 7, this and later calls return true without searching again, while a result
            // of 0 or less returns false and lets the next call retry.
            if (route != null && condition != null && requestId <= 0) {
                requestId = NaviEventDispatcher.getInstance().reSearchRoute(route, condition);
            }
            return requestId > 0;
        }
    }
}
