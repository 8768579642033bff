package server;

import server.StandInServer.Answer;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the car service's security calls that
 * SpuiService hands on, the remote immobiliser ({@code spui/immobi/...}: FUNC157 state, FUNC160 lock / release
 * by hand, FUNC151 timer list, FUNC150 timer set / release / delete, FUNC156 PIN) and the car finder
 * ({@code spui/cyrebex/getcarfinderstatus} FUNC275, {@code getvehiclepositioninformation} FUNC449). The
 * immobiliser's state is the car's {@code status.immobiliser} ("state" 1 locked / 2 released, the time of the
 * last switch, the PIN FUNC375 set, the timers); a timer whose period holds the present time locks the car for
 * that period. Times are the car's own (Asia/Tokyo), as the app's screens read them. Security result codes:
 * "011000" done, "011001" no timer, "111001" no PIN, "211004" a timer change while the car is locked.
 */
final class SecurityService {
    private static final String OK = "000000";
    private static final ZoneId CAR_ZONE = ZoneId.of("Asia/Tokyo");
    private static final DayOfWeek[] WEEK = DayOfWeek.values();
    private static final String[] WEEK_NAMES = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    private final StandInServer server;

    SecurityService(StandInServer server) {
        this.server = server;
    }

    /** The answer of one security call, or null when [path] is none of them. */
    Answer handle(Map<String, Object> car, String path, String body) {
        switch (path) {
            case "spui/immobi/getimmobistatus":
                return Answer.xml(200, security(immobiliserState(car)));
            case "spui/immobi/setimmobiuserrequest":
                return Answer.xml(200, security(manualControl(car, element(body, "REQUEST"))));
            case "spui/immobi/getimmobireservation":
                return Answer.xml(200, security(timers(car, element(body, "REQUEST"))));
            case "spui/immobi/setimmobireservation":
                return Answer.xml(200, security(setTimer(car, body)));
            case "spui/immobi/getimmobipin":
                return Answer.xml(200, security(pin(car)));
            case "spui/cyrebex/getcarfinderstatus":
                return Answer.xml(200, "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><GSECURITY><RESULT>000</RESULT>"
                        + "<SETTING>" + StandInServer.escape(State.text(carFinder(car), "setting")) + "</SETTING></GSECURITY></APIRESPONSE></SPML>");
            case "spui/cyrebex/getvehiclepositioninformation":
                return Answer.xml(200, vehiclePosition(car));
            default:
                return null;
        }
    }

    /** A GSECURITY answer around its RESULT's elements. */
    private static String security(String result) {
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><GSECURITY><RESULT>" + result
                + "</RESULT></GSECURITY></APIRESPONSE></SPML>";
    }

    private static Map<String, Object> immobiliser(Map<String, Object> car) {
        return State.section(State.section(car, "status"), "immobiliser");
    }

    private static Map<String, Object> carFinder(Map<String, Object> car) {
        return State.section(car, "carFinder");
    }

    private static String now(String pattern) {
        return LocalDateTime.now(CAR_ZONE).format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * FUNC157: the immobiliser's state: locked ("1") while a set timer's period holds the present time (its number,
     * start and end) or since a lock by hand (its time), else released ("2"); no request waits ("0"); the switch
     * time to the minute.
     */
    @SuppressWarnings("unchecked")
    private static String immobiliserState(Map<String, Object> car) {
        Map<String, Object> immobiliser = immobiliser(car);
        LocalDateTime now = LocalDateTime.now(CAR_ZONE);
        for (Object value : State.list(immobiliser, "timers")) {
            Map<String, Object> timer = (Map<String, Object>) value;
            LocalDateTime[] period = period(timer, now.toLocalDate().minusDays(1));
            if (!"1".equals(State.text(timer, "status")) || now.isAfter(period[1])) {
                period = period(timer, now.toLocalDate());
            }
            if ("1".equals(State.text(timer, "status")) && !now.isBefore(period[0]) && now.isBefore(period[1])) {
                return code("011000") + "<RESERV_NO>" + State.text(timer, "reservNo") + "</RESERV_NO><SWITCH_DATE>"
                        + period[0].format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + "</SWITCH_DATE><IMOBISTATUS>1</IMOBISTATUS>"
                        + "<REQSTATUS>0</REQSTATUS><STARTDATE>" + period[0].format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        + "</STARTDATE><ENDDATE>" + period[1].format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "</ENDDATE>";
            }
        }
        String state = State.text(immobiliser, "state").isEmpty() ? "2" : State.text(immobiliser, "state");
        String since = State.text(immobiliser, "switchDate");
        return code("011000") + "<RESERV_NO></RESERV_NO><SWITCH_DATE>" + (since.isEmpty() ? now("yyyyMMddHHmm") : since)
                + "</SWITCH_DATE><IMOBISTATUS>" + state + "</IMOBISTATUS><REQSTATUS>0</REQSTATUS><STARTDATE>"
                + ("1".equals(state) && !since.isEmpty() ? since + "00" : "") + "</STARTDATE><ENDDATE></ENDDATE>";
    }

    /** The period of [timer] that starts on [day]'s timer weekday at or after [day]: start, end (the next day when not later). */
    private static LocalDateTime[] period(Map<String, Object> timer, java.time.LocalDate day) {
        DayOfWeek weekday = WEEK[Integer.parseInt(State.text(timer, "week")) - 1];
        java.time.LocalDate date = day;
        while (date.getDayOfWeek() != weekday) {
            date = date.plusDays(1);
        }
        LocalTime set = LocalTime.of(Integer.parseInt(State.text(timer, "setHour")), Integer.parseInt(State.text(timer, "setMinutes")));
        LocalTime unset = LocalTime.of(Integer.parseInt(State.text(timer, "unsetHour")), Integer.parseInt(State.text(timer, "unsetMinutes")));
        LocalDateTime start = date.atTime(set);
        return new LocalDateTime[]{start, unset.isAfter(set) ? date.atTime(unset) : date.plusDays(1).atTime(unset)};
    }

    private static String code(String code) {
        return "<CODE>" + code + "</CODE><DETAIL>" + code + "</DETAIL>";
    }

    /** FUNC160: REQUEST "1" locks the immobiliser by hand, "2" releases it (the time of the switch kept). */
    private static String manualControl(Map<String, Object> car, String request) {
        if (!"1".equals(request) && !"2".equals(request)) {
            return code("111003");
        }
        Map<String, Object> immobiliser = immobiliser(car);
        immobiliser.put("state", request);
        immobiliser.put("switchDate", now("yyyyMMddHHmm"));
        SpuiService.record(car, "setimmobiuserrequest", "1".equals(request) ? "immobiliser locked" : "immobiliser released");
        return code("011000");
    }

    /**
     * FUNC151: REQUEST "0" the car's timers, "1" the next set timer to come (its date); "011001" when there is
     * none.
     */
    @SuppressWarnings("unchecked")
    private static String timers(Map<String, Object> car, String request) {
        LocalDateTime now = LocalDateTime.now(CAR_ZONE);
        List<Object> timers = State.list(immobiliser(car), "timers");
        StringBuilder list = new StringBuilder();
        Map<String, Object> next = null;
        LocalDateTime nextStart = null;
        for (Object value : timers) {
            Map<String, Object> timer = (Map<String, Object>) value;
            LocalDateTime start = period(timer, now.toLocalDate())[0];
            if (start.isBefore(now)) {
                start = start.plusWeeks(1);
            }
            if ("0".equals(request)) {
                list.append(repetition(timer, start));
            } else if ("1".equals(State.text(timer, "status")) && (nextStart == null || start.isBefore(nextStart))) {
                next = timer;
                nextStart = start;
            }
        }
        if (next != null) {
            list.append(repetition(next, nextStart));
        }
        return list.length() == 0 ? code("011001") : code("011000") + list;
    }

    private static String repetition(Map<String, Object> timer, LocalDateTime start) {
        StringBuilder week = new StringBuilder();
        int day = Integer.parseInt(State.text(timer, "week"));
        for (int i = 0; i < WEEK_NAMES.length; i++) {
            week.append("<").append(WEEK_NAMES[i]).append(">").append(i + 1 == day ? "1" : "0").append("</").append(WEEK_NAMES[i]).append(">");
        }
        return "<REPETITION><RESERV_NO>" + State.text(timer, "reservNo") + "</RESERV_NO><SERIAL_NO>" + State.text(timer, "serialNo")
                + "</SERIAL_NO><STATUS>" + State.text(timer, "status") + "</STATUS><SETWEEK>" + week + "</SETWEEK><SETDATE>"
                + start.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + "</SETDATE><SETHOUR>" + State.text(timer, "setHour")
                + "</SETHOUR><SETMINUTES>" + State.text(timer, "setMinutes") + "</SETMINUTES><UNSETHOUR>" + State.text(timer, "unsetHour")
                + "</UNSETHOUR><UNSETMINUTES>" + State.text(timer, "unsetMinutes") + "</UNSETMINUTES></REPETITION>";
    }

    /**
     * FUNC150: ACTIVESTATUS "1" sets a timer (RESERV_NO the one to change, none a new one) for SETWEEK (1 Monday ..
     * 7 Sunday) from SETHOUR:SETMINUTES to UNSETHOUR:UNSETMINUTES, "0" keeps it released, "2" deletes it; "211004"
     * while the car is locked, "211003" for a time or day out of range or an unknown RESERV_NO.
     */
    @SuppressWarnings("unchecked")
    private String setTimer(Map<String, Object> car, String body) {
        Map<String, Object> immobiliser = immobiliser(car);
        if ("1".equals(State.text(immobiliser, "state"))) {
            return code("211004");
        }
        String status = element(body, "ACTIVESTATUS");
        String reservNo = element(body, "RESERV_NO");
        List<Object> timers = State.list(immobiliser, "timers");
        Map<String, Object> timer = null;
        for (Object value : timers) {
            if (reservNo != null && reservNo.equals(State.text((Map<String, Object>) value, "reservNo"))) {
                timer = (Map<String, Object>) value;
            }
        }
        if ("2".equals(status)) {
            if (timer == null) {
                return code("211003");
            }
            timers.remove(timer);
            SpuiService.record(car, "setimmobireservation", "timer " + reservNo + " deleted");
            return code("011000") + "<RESERV_NO>" + reservNo + "</RESERV_NO>";
        }
        String[] values = {element(body, "SETWEEK"), element(body, "SETHOUR"), element(body, "SETMINUTES"),
                element(body, "UNSETHOUR"), element(body, "UNSETMINUTES")};
        int[] limits = {7, 23, 59, 23, 59};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || !values[i].matches("[0-9]{1,2}") || Integer.parseInt(values[i]) > limits[i]
                    || (i == 0 && Integer.parseInt(values[i]) < 1) || (reservNo != null && !reservNo.isEmpty() && timer == null)) {
                return code("211003");
            }
        }
        if (timer == null) {
            timer = new LinkedHashMap<>();
            timer.put("reservNo", String.valueOf(server.state.nextNumber()));
            timers.add(timer);
        }
        timer.put("serialNo", String.valueOf(server.state.nextNumber()));
        timer.put("status", "1".equals(status) ? "1" : "0");
        timer.put("week", values[0]);
        timer.put("setHour", values[1]);
        timer.put("setMinutes", values[2]);
        timer.put("unsetHour", values[3]);
        timer.put("unsetMinutes", values[4]);
        SpuiService.record(car, "setimmobireservation", "timer " + timer.get("reservNo") + ("1".equals(status) ? " set " : " released ")
                + String.join(",", values));
        return code("011000") + "<RESERV_NO>" + timer.get("reservNo") + "</RESERV_NO>";
    }

    /** FUNC156: the PIN FUNC375 set for the car ("011000"), "111001" while none is set. */
    private static String pin(Map<String, Object> car) {
        String pin = State.text(immobiliser(car), "pin");
        return pin.isEmpty() ? code("111001") : code("011000") + "<PIN>" + StandInServer.escape(pin) + "</PIN>";
    }

    /** FUNC449: the car's last position (decimal degrees) and when it was received (the car's time). */
    private static String vehiclePosition(Map<String, Object> car) {
        Map<String, Object> status = State.section(car, "status");
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><GetVehiclePositionInformationResult>"
                + "<ResultCode>001000</ResultCode><Latitude>" + State.text(status, "latitude") + "</Latitude><Longitude>"
                + State.text(status, "longitude") + "</Longitude><PositionReceiveDatetime>" + now("yyyy-MM-dd'T'HH:mm:ss")
                + "</PositionReceiveDatetime></GetVehiclePositionInformationResult></APIRESPONSE></SPML>";
    }

    /** A position in decimal degrees as the car-state answer gives it: sign, degrees.minutes.seconds.hundredths. */
    static String dms(String decimal) {
        if (decimal.isEmpty()) {
            return "";
        }
        double value = Math.abs(Double.parseDouble(decimal));
        int degrees = (int) value;
        int minutes = (int) ((value - degrees) * 60);
        double seconds = (value - degrees - minutes / 60.0) * 3600;
        return (decimal.startsWith("-") ? "-" : "+") + degrees + "." + minutes + "." + String.format(java.util.Locale.US, "%.2f", seconds);
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + Pattern.quote(name) + ">([^<]*)</" + Pattern.quote(name) + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
