/*
 * Shifts repeated-reservation weekdays (Sun=1 to Sat=7) by one day between JST and UTC, but only
 * when zoneoffsetTime is an hour from 15 to 23; for any other value both methods return the very
 * list they were given. Inside that range shiftSnoozeJstToUtc moves each day back one and
 * shiftSnoozeUtcToJst moves it forward one, wrapping at the ends of the week, so applying one and
 * then the other gives back the original days. Each method logs its input to the error logger
 * before it does anything else.
 */
package app.aircon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * Moves the weekdays of a repeated air conditioner reservation between JST and UTC (the
 * reservation requests send UTC weekdays). Moved out of app.config.RemoteAcStatusChecker, where R8
 * had merged it with a config value supplier.
 */
public final class ReserveSnoozeDays {
    private ReserveSnoozeDays() {
    }

    // JSTから　UTC
    public static final List<Integer> shiftSnoozeJstToUtc(int zoneoffsetTime, List<Integer> utcSnooze) {
        Intrinsics.checkNotNullParameter(utcSnooze, "utcSnooze");
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("tranSnoozeJstToUtc start " + zoneoffsetTime + ' ' + utcSnooze);



        // The upper bound is exclusive, so 24 or more, like anything under 15, leaves the days
        // unshifted.
        if (15 <= zoneoffsetTime && zoneoffsetTime < 24) {

            Iterable snoozeDays = utcSnooze;

            // JSTからUTCは時刻換算は-１日
            List<Integer> shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snoozeDays, 10));

            Iterator iterator = snoozeDays.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    // Each element is cast to Number, so a null element stops the loop with a
                    // NullPointerException.
                    Object t = iterator.next();

                    // Sun=1 or Mon=2 or ・・・・
                    int weekday = ((Number) t).intValue();
                    // Sun -> Satに、それ以外は-１日ずらす
                    int offsetday;
                    // Example: zoneoffsetTime 16 with [1, 3, 7] gives [7, 2, 6], because Sunday
                    // wraps back to Saturday.
                    offsetday = (weekday == 1) ? 7 : weekday - 1;
                    shifted.add(offsetday);
                } else {
                    return shifted;
                }
            }
        } else {
            // The argument itself is returned, not a copy, so a caller that edits the result also
            // edits its input.
            return utcSnooze;
        }
    }

    // UTCからJST
    public static final List<Integer> shiftSnoozeUtcToJst(int zoneoffsetTime, List<Integer> utcSnooze) {
        Intrinsics.checkNotNullParameter(utcSnooze, "utcSnooze");
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("tranSnoozeUtcToJST start " + zoneoffsetTime + ' ' + utcSnooze);


        if (15 <= zoneoffsetTime && zoneoffsetTime < 24) {

            Iterable snoozeDays = utcSnooze;

            // UTCからJSTは時刻換算は+１日
            List<Integer> shifted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(snoozeDays, 10));

            Iterator iterator = snoozeDays.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object t = iterator.next();

                    // Sun=1 or Mon=2 or ・・・・
                    int weekday = ((Number) t).intValue();
                    // Sat -> Sun, それ以外は＋１日
                    int offsetday;
                    // Example: [7, 3] gives [1, 4], because Saturday wraps forward to Sunday.
                    if (weekday == 7) {
                        offsetday = 1;
                    } else {
                        offsetday = weekday + 1;
                    }
                    shifted.add(offsetday);
                } else {
                    return shifted;
                }
            }
        } else {
            return utcSnooze;
        }
    }
}
