/*
 * Captures the smart IC, toll road, highway and ferry options of a car re-search condition, then
 * reports whether another condition differs from that snapshot. For any other condition type the
 * flags keep their true defaults and differsFrom returns false.
 */
package jp.co.ralmetro.hmi.event;

import jp.co.ralmetro.navi.ReSearchCarRouteCondition;
import jp.co.ralmetro.navi.ReSearchRouteCondition;

public class RouteConditionFlags {
    public boolean useFerry = true;
    public boolean useHighway = true;
    public boolean useSmartIC = true;
    public boolean useTollRoads = true;

    public RouteConditionFlags(ReSearchRouteCondition reSearchRouteCondition) {
        if (reSearchRouteCondition instanceof ReSearchCarRouteCondition) {
            ReSearchCarRouteCondition carCondition = (ReSearchCarRouteCondition)reSearchRouteCondition;
            this.useSmartIC = carCondition.getUseSmartIC();
            this.useTollRoads = carCondition.getUseTollRoads();
            this.useHighway = carCondition.getUseHighway();
            this.useFerry = carCondition.getUseFerry();
        }
    }

    /**
     * Returns true at the first differing flag; the cost model is not compared.
     */
    public boolean differsFrom(ReSearchRouteCondition reSearchRouteCondition) {
        if (reSearchRouteCondition instanceof ReSearchCarRouteCondition) {
            ReSearchCarRouteCondition carCondition = (ReSearchCarRouteCondition)reSearchRouteCondition;
            if (this.useSmartIC != carCondition.getUseSmartIC()) {
                return true;
            }
            if (this.useTollRoads != carCondition.getUseTollRoads()) {
                return true;
            }
            if (this.useHighway != carCondition.getUseHighway()) {
                return true;
            }
            if (this.useFerry != carCondition.getUseFerry()) {
                return true;
            }
        }
        return false;
    }
}
