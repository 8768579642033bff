package server;

import server.StandInServer.Answer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the my-car log calls of the car
 * service SPUI (FUNC401-407, spui/jalritix/*; FUNC404 a trip's track from its start and arrival points). A car's log is its "carLog" section of the data file:
 * "option" (0 not registered, 1 in use, 2 ended, 3 / 4 not used for a short / long time) and "trips"
 * (tripId, startTime / arrivalTime "yyyy-MM-ddTHH:mm:ss+hh:mm", start / arrival position, distance (m),
 * duration (minutes, as the app shows it: h:mm), averageFuelCost, averageSpeed, trackFlg). Years, months
 * and days are summed from the trips (distance and duration summed, fuel cost and speed averaged over the
 * trips); a year's or month's comparisons (averageFuelCostComparison, distanceComparison, durationComparison) are its
 * figures as a percentage of the year or month before, sent where that one has trips. Errors take the form
 * {"errors":{"code"}}: HTTP 403 "E040910" while the log is not in use.
 */
final class CarLogService {
    static final String NOT_IN_USE = "E040910";

    private CarLogService() {
    }

    /** The answer to one spui/jalritix call, or null for a path that is not one. */
    static Answer handle(Map<String, Object> car, String path, Map<String, Object> request) {
        Map<String, Object> log = State.section(car, "carLog");
        switch (path) {
            case "spui/jalritix/getoptionmycarlog": {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("option", (int) number(log.get("option")));
                return Answer.json(200, answer);
            }
            case "spui/jalritix/setoptmycarlog":
                // option 1 starts the log, 0 ends it (FUNC406_RequestSetOptJalriTix)
                log.put("option", number(request.get("option")) == 1 ? 1.0 : 2.0);
                return Answer.json(200, new LinkedHashMap<>());
            case "spui/jalritix/getmycarlog":
                if (number(log.get("option")) != 1) {
                    return Answer.json(403, Map.of("errors", Map.of("code", NOT_IN_USE)));
                }
                return Answer.json(200, Map.of("jalriTix", carLog(State.list(log, "trips"), request)));
            case "spui/jalritix/gettriptracks": {
                // FUNC404: each asked trip's track in the form the app stores it (a CSV of "lat,lon" lines,
                // gzip, Base64). The data file's trips hold their start and arrival points only: those two.
                List<Object> tracks = new ArrayList<>();
                for (Object id : State.list(request, "tripId")) {
                    for (Object item : State.list(log, "trips")) {
                        Map<String, Object> trip = asMap(item);
                        if (String.valueOf(id).equals(State.text(trip, "tripId"))) {
                            String csv = trip.get("startLat") + "," + trip.get("startLon") + "\n"
                                    + trip.get("arrivalLat") + "," + trip.get("arrivalLon") + "\n";
                            tracks.add(Map.of("tripId", String.valueOf(id), "tripTrack", gzipBase64(csv)));
                        }
                    }
                }
                return Answer.json(200, Map.of("track", tracks));
            }
            case "spui/jalritix/deletemycarlog": {
                String tripId = String.valueOf(request.get("tripId"));
                State.list(log, "trips").removeIf(trip -> tripId.equals(State.text(asMap(trip), "tripId")));
                return Answer.json(200, new LinkedHashMap<>());
            }
            default:
                return null;
        }
    }

    /**
     * FUNC401-403: jalriTixFlg "1" years (getYear from/to "yyyy"), "2" months and their days (getMonth
     * "yyyyMM"), "3" days (getDay "yyyyMMdd"), "4" trips (getTrip "yyyyMMdd"; without from/to all trips).
     * order 1 lists the latest first.
     */
    private static Map<String, Object> carLog(List<Object> trips, Map<String, Object> request) {
        String flag = String.valueOf(request.get("jalriTixFlg"));
        boolean latestFirst = number(request.get("order")) == 1;
        Map<String, Object> answer = new LinkedHashMap<>();
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Object trip : trips) {
            sorted.add(asMap(trip));
        }
        sorted.sort(Comparator.comparing(trip -> State.text(trip, "startTime")));
        if (latestFirst) {
            java.util.Collections.reverse(sorted);
        }
        switch (flag) {
            case "1": {
                List<Map<String, Object>> chosen = within(sorted, term(request, "getYear"), 4);
                answer.put("year", sums(chosen, sorted, 4, "year"));
                answer.put("month", sums(chosen, sorted, 6, "yearMonth"));
                break;
            }
            case "2": {
                List<Map<String, Object>> chosen = within(sorted, term(request, "getMonth"), 6);
                answer.put("month", sums(chosen, sorted, 6, "yearMonth"));
                answer.put("day", sums(chosen, sorted, 8, "yearMonthDay"));
                break;
            }
            case "3": {
                List<Map<String, Object>> chosen = within(sorted, term(request, "getDay"), 8);
                answer.put("day", sums(chosen, sorted, 8, "yearMonthDay"));
                break;
            }
            default: {
                Map<String, Object> term = term(request, "getTrip");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> trip : term.get("from") == null ? sorted : within(sorted, term, 8)) {
                    list.add(trip);
                }
                answer.put("trip", list);
                break;
            }
        }
        answer.putIfAbsent("month", new ArrayList<>());
        answer.putIfAbsent("day", new ArrayList<>());
        answer.putIfAbsent("trip", new ArrayList<>());
        return answer;
    }

    /** The trips whose start date, cut to [digits] digits (yyyy, yyyyMM, yyyyMMdd), lies in the term (both ends included). */
    private static List<Map<String, Object>> within(List<Map<String, Object>> trips, Map<String, Object> term, int digits) {
        String from = term.get("from") == null ? "" : String.valueOf(term.get("from"));
        String to = term.get("to") == null ? "99999999".substring(0, digits) : String.valueOf(term.get("to"));
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> trip : trips) {
            String key = dateDigits(trip).substring(0, digits);
            if (key.compareTo(from) >= 0 && key.compareTo(to) <= 0) {
                chosen.add(trip);
            }
        }
        return chosen;
    }

    /**
     * One entry per year, month or day (the first [digits] digits of the start date), in the trips' order; a year or
     * month compared with the one before among [all] trips.
     */
    private static List<Object> sums(List<Map<String, Object>> trips, List<Map<String, Object>> all, int digits, String keyName) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Map<String, Object> trip : trips) {
            groups.computeIfAbsent(dateDigits(trip).substring(0, digits), k -> new ArrayList<>()).add(trip);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            List<Map<String, Object>> members = group.getValue();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put(keyName, group.getKey());
            entry.putAll(totals(members));
            if (digits == 8) {
                entry.put("averageSpeed", average(members, "averageSpeed"));
                entry.put("tripCount", members.size());
            } else {
                String previousKey = previous(group.getKey());
                List<Map<String, Object>> before = new ArrayList<>();
                for (Map<String, Object> trip : all) {
                    if (dateDigits(trip).startsWith(previousKey)) {
                        before.add(trip);
                    }
                }
                if (!before.isEmpty()) {
                    Map<String, Object> last = totals(before);
                    for (String name : List.of("averageFuelCost", "distance", "duration")) {
                        double was = number(last.get(name));
                        if (was != 0) {
                            entry.put(name + "Comparison", Math.round(number(entry.get(name)) / was * 1000.0) / 10.0);
                        }
                    }
                }
            }
            list.add(entry);
        }
        return list;
    }

    private static Map<String, Object> totals(List<Map<String, Object>> trips) {
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("averageFuelCost", average(trips, "averageFuelCost"));
        totals.put("distance", (long) sum(trips, trip -> number(trip.get("distance"))));
        totals.put("duration", (long) sum(trips, trip -> number(trip.get("duration"))));
        return totals;
    }

    /** The year ("yyyy") or month ("yyyyMM") before [key]. */
    private static String previous(String key) {
        if (key.length() == 4) {
            return String.valueOf(Integer.parseInt(key) - 1);
        }
        java.time.YearMonth month = java.time.YearMonth.of(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(4))).minusMonths(1);
        return String.format("%04d%02d", month.getYear(), month.getMonthValue());
    }

    private static String dateDigits(Map<String, Object> trip) {
        return State.text(trip, "startTime").replace("-", "").substring(0, 8);
    }

    private static double average(List<Map<String, Object>> trips, String key) {
        return Math.round(sum(trips, trip -> number(trip.get(key))) / trips.size() * 10.0) / 10.0;
    }

    private static double sum(List<Map<String, Object>> trips, Function<Map<String, Object>, Double> value) {
        double total = 0;
        for (Map<String, Object> trip : trips) {
            total += value.apply(trip);
        }
        return total;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> term(Map<String, Object> request, String key) {
        Object value = request.get(key);
        return value instanceof Map ? (Map<String, Object>) value : new TreeMap<>();
    }

    @SuppressWarnings("unchecked")
    private static String gzipBase64(String text) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static Map<String, Object> asMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
