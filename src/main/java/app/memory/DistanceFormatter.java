package app.memory;

import android.content.res.Resources;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RoutePlanInfo;

/**
 * Utility class for distance conversion and management
 */
public final class DistanceFormatter {

    /**
     * Formats a distance.
     *
     * @param resources       Resources
     * @param strKm100Id      strKm100Id
     * @param strM100Id       strM100Id
     * @param distance        distance (M)
     */
    public static String formatDistance(Resources resources, int strKm100Id, int strM100Id, float distance) {
        float dis;
        // Distances of 100 m and over round to the nearest 100, shorter ones to the nearest 10.
        // For example, 95 m becomes 100 and 1249 m becomes 1200.
        if (distance >= 100.0f) {
            dis = Math.round(distance / 100.0f) * 100;
        } else {
            dis = Math.round(distance / 10.0f) * 10;
        }

        String strDis;
        // The km format gets whole kilometres and tenths, so 1200 is passed as 1 and 2.
        if (dis >= 1000) {
            strDis = String.format(
                    resources.getText(strKm100Id).toString(), (int) ((int) dis / 1000), (int) ((int) (dis % 1000) / 100));
        } else {
            strDis = String.format(
                    resources.getText(strM100Id).toString(), (int) (dis % 1000));
        }
        return strDis;
    }

    /**
     * The time required format value was set.
     *
     * @param routePlanInfo RoutePlanInfo
     * @param resources Resources
     * @param strHm Format string that has both hours and minutes
     * @param strHo Format string that has only hours
     * @param strMi Format string that has only minutes
     * @return The formatted string
     */
    public static String formatTravelTime(RoutePlanInfo routePlanInfo, Resources resources, int strHm, int strHo, int strMi) {
        String strTime = "";
        if (routePlanInfo != null) {
            // Each timestamp is days times 86400 plus seconds. Departing on day 0 at 82800 and
            // arriving on day 1 at 1800 gives 5400 seconds, that is 1 h 30 min. A null plan gives
            // an empty string.
            long arrivalTime = routePlanInfo.getArrivalDate() * 24 * 3600 + routePlanInfo.getArrivalTime();

            long departureTime = routePlanInfo.getDepartureDate() * 24 * 3600 + routePlanInfo.getDepartureTime();

            int totalSeconds = (int) (arrivalTime - departureTime);
            strTime = formatDuration(resources, strHm, strHo, strMi, totalSeconds);
        }
        return strTime;
    }

    public static String formatDuration(Resources resources, int strHm, int strHo, int strMi, int totalSeconds) {
        // Seconds are dropped, not rounded, once there is at least one hour. For example, 3659 s
        // gives 1 h 0 min and uses the hour-only format.
        int hour = totalSeconds / 3600;
        int min = (totalSeconds % 3600) / 60;
        String strTime;
        if (hour > 0) {
            if (min == 0) {
                strTime = String.format(
                        resources.getText(strHo).toString(), (int) (hour));
            } else {
                strTime = String.format(
                        resources.getText(strHm).toString(), (int) (hour), (int) (min));
            }
        } else {
            // Durations under a minute, including negative ones, are shown in seconds.
            if (totalSeconds < 60) {
                strTime = String.format(
                        resources.getText(R.string.nav_hmi_cpm002_aic_00_7_3).toString(), totalSeconds);
            } else {
                if (totalSeconds - min * 60 >= 30) {
                    // The seconds are 30 or more, round up the minute
                    min++;
                }
                strTime = String.format(
                        resources.getText(strMi).toString(), (int) (min));
            }
        }
        return strTime;
    }
}
