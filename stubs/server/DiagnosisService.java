package server;

import server.StandInServer.Answer;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the drive diagnosis calls of the car service SPUI
 * (FUNC421 getoptiondiagnosis, FUNC422-424 getdiagnosis, FUNC425 setoptdiagnosis, spui/diagnosis/*). A car's
 * diagnosis option is its "diagnosis" section's "option" (1 in use; none or 0 not in use). The monthly reports are
 * worked out from the car's car-log trips ("carLog" of the data file), one safe and one eco report a month that has
 * trips: the safe score falls with the month's average speed (100 - 2 x km/h above 20), the eco score rises with its
 * average fuel economy (4 x km/l), each capped to 0..100; the three or four assessments are the score in fifths
 * (1..5). diagnosisFlg "0" both kinds, "1" safe, "2" eco; "from" / "to" ("yyyyMM") bound the months. Errors take the
 * form {"errors":{"code"}}: HTTP 403 "E040911" while the diagnosis is not in use.
 */
final class DiagnosisService {
    static final String NOT_IN_USE = "E040911";

    private DiagnosisService() {
    }

    /** The answer to one spui/diagnosis call, or null for a path that is not one. */
    static Answer handle(Map<String, Object> car, String path, Map<String, Object> request) {
        Map<String, Object> diagnosis = State.section(car, "diagnosis");
        boolean inUse = number(diagnosis.get("option")) == 1;
        switch (path) {
            case "spui/diagnosis/getoptiondiagnosis":
                return Answer.json(200, Map.of("option", inUse ? 1 : 0));
            case "spui/diagnosis/setoptdiagnosis":
                // option 1 starts the diagnosis, 0 stops it (FUNC425_RequestSetOptDiagnosis)
                diagnosis.put("option", number(request.get("option")) == 1 ? 1.0 : 0.0);
                return Answer.json(200, new LinkedHashMap<>());
            case "spui/diagnosis/getdiagnosis": {
                if (!inUse) {
                    return Answer.json(403, Map.of("errors", Map.of("code", NOT_IN_USE)));
                }
                String flag = request.get("diagnosisFlg") == null ? "0" : String.valueOf(request.get("diagnosisFlg"));
                Map<String, List<Map<String, Object>>> months = tripsByMonth(State.list(State.section(car, "carLog"), "trips"),
                        text(request.get("from")), text(request.get("to")));
                Map<String, Object> answer = new LinkedHashMap<>();
                if (!"2".equals(flag)) {
                    answer.put("safeDiagnosisMonth", reports(months, true));
                }
                if (!"1".equals(flag)) {
                    answer.put("ecoDiagnosisMonth", reports(months, false));
                }
                return Answer.json(200, answer);
            }
            default:
                return null;
        }
    }

    /** The trips of each month ("yyyyMM", latest first) within from..to (either may be empty). */
    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, Object>>> tripsByMonth(List<Object> trips, String from, String to) {
        Map<String, List<Map<String, Object>>> months = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Object item : trips) {
            Map<String, Object> trip = (Map<String, Object>) item;
            String month = OffsetDateTime.parse(State.text(trip, "startTime")).format(DateTimeFormatter.ofPattern("yyyyMM"));
            if ((from.isEmpty() || month.compareTo(from) >= 0) && (to.isEmpty() || month.compareTo(to) <= 0)) {
                months.computeIfAbsent(month, key -> new ArrayList<>()).add(trip);
            }
        }
        return months;
    }

    /** One safe (safe) or eco report a month, in the form FUNC422-424 answer them. */
    private static List<Object> reports(Map<String, List<Map<String, Object>>> months, boolean safe) {
        List<Object> reports = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> month : months.entrySet()) {
            double speed = 0;
            double economy = 0;
            for (Map<String, Object> trip : month.getValue()) {
                speed += number(trip.get("averageSpeed"));
                economy += number(trip.get("averageFuelCost"));
            }
            speed /= month.getValue().size();
            economy /= month.getValue().size();
            int score = safe ? cap(100 - 2 * Math.max(0, speed - 20)) : cap(4 * economy);
            int assessment = Math.max(1, Math.min(5, score / 20 + 1));
            YearMonth yearMonth = YearMonth.parse(month.getKey(), DateTimeFormatter.ofPattern("yyyyMM"));
            Map<String, Object> report = new LinkedHashMap<>();
            // In the form the report pages parse (yyyy-MM-dd'T'HH:mm:ss.SSSxxxx).
            report.put("updateDatetime", yearMonth.atEndOfMonth().atTime(23, 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "+0900");
            if (yearMonth.equals(YearMonth.now(ZoneId.of("Asia/Tokyo")))) {
                // The month still running has no end yet: its report is as new as its latest trip's arrival.
                OffsetDateTime latest = month.getValue().stream().map(trip -> OffsetDateTime.parse(State.text(trip, "arrivalTime")))
                        .max(java.util.Comparator.naturalOrder()).get();
                report.put("updateDatetime", latest.atZoneSameInstant(ZoneId.of("Asia/Tokyo"))
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")));
            }
            report.put("targetMonth", month.getKey());
            report.put("periodFrom", yearMonth.atDay(1).format(DateTimeFormatter.BASIC_ISO_DATE));
            report.put("periodTo", yearMonth.atEndOfMonth().format(DateTimeFormatter.BASIC_ISO_DATE));
            report.put("score", score);
            report.put("acceleratorAssessment", assessment);
            report.put("acceleratorComment", "");
            report.put("brakeAssessment", assessment);
            report.put("brakeComment", "");
            if (safe) {
                report.put("speedAssessment", assessment);
                report.put("speedComment", "");
                report.put("insuranceFlg", 0);
            } else {
                report.put("speedKeepAssessment", assessment);
                report.put("speedKeepComment", "");
                report.put("idlingAssessment", assessment);
                report.put("idlingComment", "");
            }
            reports.add(report);
        }
        return reports;
    }

    private static int cap(double score) {
        return (int) Math.max(0, Math.min(100, Math.round(score)));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
