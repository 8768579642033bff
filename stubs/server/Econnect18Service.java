/*
 * Answers e-connect 18 calls by matching the request XML with regular expressions, not by parsing
 * it, and builds replies by string concatenation. handle picks the call by path and wraps each
 * reply in an SPML envelope whose result code is always OK, even when the car is not subscribed.
 * command changes the car's stored maps and keeps a record, which later download calls read back
 * by its request id.
 */
package server;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's servers (see StandInServer and SpuiService): the car service's e-connect
 * calls of the cars before the 2018 models (the 2018 PHV), XML in and out (the app's FUNC450 / 451 / 452 / 453 /
 * 460 request and answer classes). The car's "econnect18" data holds its e-connect 18 state (vehicle information,
 * plug, next charge, solar months, notification mails, commands); its "status" the charge level, the charging
 * flag and the air conditioner. A car without that data is not subscribed: the answers carry the e-ML error
 * code "200003" (not offered). Times are UTC "yyyy MM dd 'T'HH:mm:ss", as the app reads them.
 */
final class Econnect18Service {
    private static final String NOT_SUBSCRIBED = "200003";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss");
    private static final String[] MAILS = {"RmtChargeStartMail", "TimerChargeStartMail", "ChargeCompleteMail",
        "UnplugedReminderMail", "ChargeErrorMail", "PreAcRmtCtlMail", "PreAcRmtStartMail", "PreAcErrorMail",
        "PowerSupplyStopMail", "PowerSupplySOCLowMail", "PowerSupplyEngineStartMail", "PowerSupplyGasLowMail",
        "PowerSupplyErrorMail"};

    private Econnect18Service() {
    }

    /** The answer of one e-connect 18 call for [car], or null for another path. */
    @SuppressWarnings("unchecked")
    static String handle(StandInServer server, Map<String, Object> car, String path, String body) {
        Map<String, Object> data = car.get("econnect18") instanceof Map ? (Map<String, Object>) car.get("econnect18") : null;
        switch (path) {
            case "spui/econnect/setecon18subscribe":
            case "spui/econnect/getecon18initdatadl":
                return data == null ? notSubscribed() : ok("<ResInitDataDl>" + vehicleInformation(car, data) + "</ResInitDataDl>");
            case "spui/econnect/setecon18notificationmail":
                return data == null ? notSubscribed() : ok(setMails(data, body));
            case "spui/econnect/getecon18datadl":
                return data == null ? notSubscribed() : ok(download(car, data, body));
            case "spui/econnect/setecon18commandtransmit":
                return data == null ? notSubscribed() : ok(command(server, car, data, body));
            default:
                return null;
        }
    }

    private static String ok(String eml) {
        return "<SPML><RESULT><CODE>" + SpuiService.OK + "</CODE></RESULT><APIRESPONSE><e-ML>" + eml + "</e-ML></APIRESPONSE></SPML>";
    }

    private static String notSubscribed() {
        return "<SPML><RESULT><CODE>" + SpuiService.OK + "</CODE></RESULT><APIRESPONSE><e-ML><ErrorCode>" + NOT_SUBSCRIBED
                + "</ErrorCode><ErrorStatement>this car is not subscribed to the e-connect 18 service</ErrorStatement>"
                + "</e-ML></APIRESPONSE></SPML>";
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    /** FUNC450 / FUNC460: the car's vehicle information with its notification mail settings. */
    @SuppressWarnings("unchecked")
    private static String vehicleInformation(Map<String, Object> car, Map<String, Object> data) {
        Map<String, Object> mails = State.section(data, "mails");
        StringBuilder xml = new StringBuilder("<VehicleInformation><VIN>" + State.text(car, "vin") + "</VIN><CarName>"
                + StandInServer.escape(State.text(car, "carName")) + "</CarName><Nickname>"
                + StandInServer.escape(State.text(data, "nickname")) + "</Nickname><IsDefaultNickname>"
                + (State.text(data, "nickname").isEmpty() ? "TRUE" : "FALSE") + "</IsDefaultNickname><HardwareType>"
                + State.text(data, "hardwareType") + "</HardwareType><SrvSetInfo>");
        for (String mail : MAILS) {
            xml.append("<SrvSet type=\"").append(mail).append("\">").append("on".equals(mails.get(mail)) ? "on" : "off").append("</SrvSet>");
        }
        return xml.append("</SrvSetInfo><VehicleType>").append(State.text(data, "vehicleType")).append("</VehicleType><ActivatedFlag>")
                .append(State.text(data, "activatedFlag")).append("</ActivatedFlag><SolarECUFlag>").append(State.text(data, "solarEcuFlag"))
                .append("</SolarECUFlag></VehicleInformation>").toString();
    }

    /** FUNC451: each NotificationMail's MailType on ("TRUE") or off; answers no data. */
    private static String setMails(Map<String, Object> data, String body) {
        Matcher mail = Pattern.compile("<NotificationMail MailType=\"([^\"]*)\">([^<]*)</NotificationMail>").matcher(body);
        Map<String, Object> mails = State.section(data, "mails");
        while (mail.find()) {
            mails.put(mail.group(1), "TRUE".equals(mail.group(2)) ? "on" : "off");
        }
        return "";
    }

    private static boolean asked(String body, String part) {
        return Pattern.compile("<" + part + "[\\s/>]").matcher(body).find();
    }

    private static String unit(String element, String unit, Object value) {
        return "<" + element + " unit=\"" + unit + "\">" + value + "</" + element + ">";
    }

    private static String binary(int code) {
        return Integer.toBinaryString(code);
    }

    private static double number(Object value, double otherwise) {
        return value instanceof Number ? ((Number) value).doubleValue() : otherwise;
    }

    /**
     * FUNC452: the parts the request names (an element each), computed from the car's state: its position, charge
     * (level, EV range left in proportion to the level, plug, charging and its minutes left), air conditioner
     * (running for its minutes after a start, RecentlyPreAcStartTime), drive monitor (odometer, EV mileage), charge
     * information 2 (plug status, next charge setting, connector, power-supply minutes, fuel), solar (the months asked
     * for, from the car's monthly values) and the result of a command (RemoteControlInfo's CommandRequestID).
     */
    @SuppressWarnings("unchecked")
    private static String download(Map<String, Object> car, Map<String, Object> data, String body) {
        Map<String, Object> status = State.section(car, "status");
        Map<String, Object> aircon = State.section(status, "aircon");
        String time = now();
        boolean plugged = Boolean.TRUE.equals(data.get("plugged"));
        boolean charging = plugged && Boolean.TRUE.equals(status.get("charging"));
        double level = number(status.get("batteryPercent"), 0);
        boolean acRunning = airConditionerRunning(aircon);
        StringBuilder xml = new StringBuilder();
        if (asked(body, "Position")) {
            xml.append("<ResPosition><Lat>").append(State.text(status, "latitude")).append("</Lat><Lon>")
                    .append(State.text(status, "longitude")).append("</Lon><DataTime>").append(time)
                    .append("</DataTime><Accuracy>1</Accuracy></ResPosition>");
        }
        if (asked(body, "ChargeInfo")) {
            xml.append("<ResChargeInfo>").append(unit("SOCforDisplay", "%", (int) level));
            if (charging) {
                xml.append(unit("PlugInChargeRemainingTime", "min", (int) ((100 - level) * number(data.get("chargeMinutesPerPercent"), 1))));
            }
            xml.append(unit("PlugInEVRange", "km", String.format(java.util.Locale.US, "%.1f", number(data.get("fullEvRangeKm"), 0) * level / 100)))
                    .append("<PlugConnectionStatus>").append(plugged ? "1" : "0").append("</PlugConnectionStatus>")
                    .append("<DateTime>").append(time).append("</DateTime></ResChargeInfo>");
        }
        if (asked(body, "PreAcInfo")) {
            xml.append("<ResPreAcInfo><PreAirConditioningMode>").append(acRunning ? "0001" : "0000").append("</PreAirConditioningMode>")
                    .append("<BlowerStatus>").append(acRunning ? "1" : "0").append("</BlowerStatus>")
                    .append(unit("CabinTemperature", "C", String.format(java.util.Locale.US, "%.1f", number(aircon.get("temperature"), 22))))
                    .append("<DateTime>").append(time).append("</DateTime>");
            if (!State.text(aircon, "startTime").isEmpty()) {
                xml.append("<RecentlyPreAcStartTime>").append(State.text(aircon, "startTime")).append("</RecentlyPreAcStartTime>");
            }
            xml.append("</ResPreAcInfo>");
        }
        if (asked(body, "DriveMonitor")) {
            xml.append("<ResDriveMonitor>").append(unit("OdometerInformation", "km", State.text(status, "odometer")))
                    .append(unit("EVMileage", "km", State.text(data, "evMileageKm")))
                    .append("<DateTime>").append(time).append("</DateTime></ResDriveMonitor>");
        }
        if (asked(body, "ChargeInfo2")) {
            Map<String, Object> next = State.section(data, "nextCharge");
            int type = (int) number(next.get("settingType"), 15);
            xml.append("<ResChargeInfo2><PlugStatus>").append(binary(charging ? 40 : plugged && type != 15 ? 36 : 12)).append("</PlugStatus>")
                    .append("<PlugInInformationDisplayData08>").append(binary(plugged && level >= 100 ? 33 : 32)).append("</PlugInInformationDisplayData08>")
                    .append("<ChargeSettingType>").append(binary(type)).append("</ChargeSettingType>")
                    .append("<ChargeWeekdaySelect>").append(binary((int) number(next.get("weekday"), 0))).append("</ChargeWeekdaySelect>")
                    .append("<ChargeStartTime>").append((int) number(next.get("startSlot"), 0)).append("</ChargeStartTime>")
                    .append("<ChargeFinishTime>").append((int) number(next.get("finishSlot"), 0)).append("</ChargeFinishTime>")
                    .append("<ConnectorLockState>").append(binary(plugged ? 5 : 2)).append("</ConnectorLockState>")
                    .append("<GasolinePowerSupplyRemainingTime>").append((int) number(data.get("gasolinePowerSupplyMinutes"), 0))
                    .append("</GasolinePowerSupplyRemainingTime><BatteryPowerSupplyRemainingTime>")
                    .append((int) (number(data.get("batteryPowerSupplyMinutes"), 0) * level / 100)).append("</BatteryPowerSupplyRemainingTime>")
                    .append("<FuelGageIndicationSignal>").append(State.text(status, "fuelPercent")).append("</FuelGageIndicationSignal>")
                    .append("<FuelGageStateSignal>1</FuelGageStateSignal><DateTime>").append(time).append("</DateTime></ResChargeInfo2>");
        }
        if (asked(body, "PreAcInfo2")) {
            xml.append("<ResPreAcInfo2><DefrosterIndicator>0</DefrosterIndicator><RearDefrosterIndicator>0</RearDefrosterIndicator>")
                    .append("<PreAirConditioningRemainingTime>").append(acRunning ? (int) number(aircon.get("remainingMinutes"), 0) : 0)
                    .append("</PreAirConditioningRemainingTime><DateTime>").append(time).append("</DateTime></ResPreAcInfo2>");
        }
        if (asked(body, "SolarInfo")) {
            Map<String, Object> months = State.section(data, "solarMonths");
            double total = 0;
            for (Object value : months.values()) {
                total += Double.parseDouble(String.valueOf(value));
            }
            xml.append("<ResSolarInfo>").append(unit("TotalPowerGenerationValue", "kWh", String.format(java.util.Locale.US, "%.1f", total)))
                    .append(unit("TotalEVDistance", "km", State.text(data, "solarEvKm")));
            Matcher month = Pattern.compile("<TargetMonth>([^<]*)</TargetMonth>").matcher(body);
            while (month.find()) {
                Object value = months.get(month.group(1));
                xml.append("<MonthlyInformation><TargetMonth>").append(month.group(1)).append("</TargetMonth>")
                        .append(unit("MonthlyPowerGenerationValue", "kWh", value == null ? "0.0" : value)).append("</MonthlyInformation>");
            }
            xml.append("<DateTime>").append(time).append("</DateTime></ResSolarInfo>");
        }
        Matcher id = Pattern.compile("<CommandRequestID>([^<]*)</CommandRequestID>").matcher(body);
        if (id.find()) {
            for (Object item : State.list(data, "commands")) {
                Map<String, Object> command = (Map<String, Object>) item;
                if (id.group(1).equals(command.get("id"))) {
                    xml.append("<ResRemoteControlInfo><CommandRequestID>").append(command.get("id")).append("</CommandRequestID><CommandID>")
                            .append(command.get("commandId")).append("</CommandID><OperatedObject>").append(command.get("object"))
                            .append("</OperatedObject><OperationCommand>").append(command.get("operation")).append("</OperationCommand><CommandStatus>")
                            .append(command.get("status")).append("</CommandStatus><Result>").append(command.get("result"))
                            .append("</Result><EndDateTime>").append(command.get("end")).append("</EndDateTime></ResRemoteControlInfo>");
                }
            }
        }
        return xml.toString();
    }

    /** Whether the air conditioner started by a command still runs (its minutes from the start not yet over). */
    private static boolean airConditionerRunning(Map<String, Object> aircon) {
        if (!Boolean.TRUE.equals(aircon.get("running")) || State.text(aircon, "startTime").isEmpty()) {
            return false;
        }
        LocalDateTime start = LocalDateTime.parse(State.text(aircon, "startTime"), TIME);
        long minutes = (long) number(aircon.get("minutes"), 10);
        boolean running = LocalDateTime.now(ZoneOffset.UTC).isBefore(start.plusMinutes(minutes));
        if (!running) {
            aircon.put("running", false);
        }
        return running;
    }

    /**
     * FUNC453: one command to the car, carried out at once and kept (its request id answers FUNC452's
     * RemoteControlInfo): the air conditioner's start (10 minutes) or stop, the charge's timer cancel (charging
     * starts now; refused with "C1" while the car is unplugged), a next-charge change (Parameter1 the kind "01" start
     * / "02" finish / "03" finish with the air conditioner, then the weekday; Parameter2 / Parameter3 the start /
     * finish time in 5-minute steps) and the power supply's stop.
     */
    private static String command(StandInServer server, Map<String, Object> car, Map<String, Object> data, String body) {
        Map<String, Object> status = State.section(car, "status");
        Map<String, Object> aircon = State.section(status, "aircon");
        String object = element(body, "OperatedObject");
        String operation = element(body, "OperationCommand");
        String result = "00";
        if ("RemoteAirConditioning".equals(object) && "StartRequest".equals(operation)) {
            aircon.put("running", true);
            aircon.put("startTime", now());
            aircon.put("minutes", 10);
            aircon.put("remainingMinutes", 10);
        } else if ("RemoteAirConditioning".equals(object) && "StopRequest".equals(operation)) {
            aircon.put("running", false);
            aircon.put("remainingMinutes", 0);
        } else if ("RemoteChargeControl".equals(object) && "TimerSettingCancel".equals(operation)) {
            if (Boolean.TRUE.equals(data.get("plugged"))) {
                status.put("charging", true);
            } else {
                result = "C1";
            }
        } else if ("RemoteChargeControl".equals(object) && "TimerSettingChange".equals(operation)) {
            String kind = String.valueOf(element(body, "Parameter1"));
            Map<String, Object> next = State.section(data, "nextCharge");
            next.put("settingType", kind.startsWith("01") ? 1 : kind.startsWith("02") ? 2 : 3);
            if (kind.length() >= 4) {
                next.put("weekday", Integer.parseInt(kind.substring(2, 4)));
            }
            String start = element(body, "Parameter2");
            String finish = element(body, "Parameter3");
            if (start != null && !start.isEmpty()) {
                next.put("startSlot", Integer.parseInt(start));
            }
            if (finish != null && !finish.isEmpty()) {
                next.put("finishSlot", Integer.parseInt(finish));
            }
        } else if ("PowerSupply".equals(object) && "StopSupply".equals(operation)) {
            data.put("supplying", false);
        }
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("id", "CR" + server.state.nextNumber());
        command.put("commandId", element(body, "CommandID"));
        command.put("object", object);
        command.put("operation", operation);
        command.put("status", "00".equals(result) ? "NormalEnd" : "ErrorEnd");
        command.put("result", result);
        command.put("end", now());
        State.list(data, "commands").add(command);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("time", now());
        record.put("command", "econ18 " + object + " " + operation);
        record.put("detail", command.get("status"));
        State.list(car, "records").add(record);
        return "<ResCommandTrans><CommandRequestID>" + command.get("id") + "</CommandRequestID></ResCommandTrans>";
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + Pattern.quote(name) + ">([^<]*)</" + Pattern.quote(name) + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
