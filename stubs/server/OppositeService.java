package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the app server ("opposite/",
 * api.result.OppositeApi). Sign-in of the user (FUNC029 authuser: the OneID access token or the SP
 * passport gives a new SP passport and the account's car list), of a car (FUNC094 authsylevo: the car's
 * SPUI parameters with a passport), logout, notification settings (read and write), the car's images
 * (list, file, upload, delete) and withdrawal. Answers carry resultCode "00000000" ("0" for the image
 * calls and the settings change, whose callers take that). An unknown or expired access token at
 * authuser answers 401 with "11001203" (the app refreshes the token and asks again), an
 * unknown SP passport elsewhere 401 with "10000202" (the app signs the user in again; a logout counts as
 * done), an unknown car 400, in the error body the app reads ({resultCode, message}).
 */
final class OppositeService {
    static final String OK = "00000000";
    private final StandInServer server;

    OppositeService(StandInServer server) {
        this.server = server;
    }

    Answer handle(Request request, String path) throws Exception {
        Map<String, Object> body = request.json();
        State state = server.state;
        if ("authuser".equals(path)) {
            return authUser(body);
        }
        String sub = state.subOf(str(body.get("spPassport")));
        if (sub == null) {
            return error(401, "10000202", "the SP passport is unknown or has expired");
        }
        switch (path) {
            case "authsylevo":
                return authSylevo(body, sub);
            case "logout":
                state.passports.values().removeIf(sub::equals);
                state.refreshTokens.values().removeIf(sub::equals);
                return Answer.json(200, ok());
            case "servicewithdrawal":
                state.passports.values().removeIf(sub::equals);
                state.accessTokens.values().removeIf(sub::equals);
                state.accountOf(sub).put("withdrawn", true);
                Map<String, Object> withdrawn = ok();
                // FUNC073's answer carries its caInfo (a text the app keeps unparsed and reads nowhere): none here.
                withdrawn.put("caInfo", "");
                return Answer.json(200, withdrawn);
            default:
                break;
        }
        if ("notificationsettings".equals(path) && str(body.get("hashedRelationId")).isEmpty()) {
            // FUNC117 naming no car (the app settings screen asks for the user's settings alone).
            Map<String, Object> answer = ok();
            answer.put("userNotificationSetting", block(State.section(state.account, "notificationSettings")));
            return Answer.json(200, answer);
        }
        if ("setnotificationsettings".equals(path) && str(body.get("hashedRelationId")).isEmpty()) {
            // FUNC119 naming no car (the app settings screen's switches change the user's settings alone).
            Object user = body.get("userNotificationSetting");
            if (user instanceof Map) {
                merge(State.section(state.account, "notificationSettings"), (Map<String, Object>) user);
            }
            return Answer.json(200, settingOk());
        }
        Map<String, Object> car = state.car(str(body.get("hashedRelationId")));
        if (car == null) {
            return error(400, "11003001", "no car with this hashedRelationId");
        }
        switch (path) {
            case "notificationsettings":
                return notificationSettings(car);
            case "setnotificationsettings":
                return setNotificationSettings(car, body);
            case "belriviolist": {
                Map<String, Object> answer = imageOk();
                List<Object> ids = new ArrayList<>();
                for (Object image : State.list(car, "images")) {
                    ids.add(((Map<?, ?>) image).get("fileId"));
                }
                answer.put("belriVioList", ids);
                return Answer.json(200, answer);
            }
            case "belriviofile":
                for (Object image : State.list(car, "images")) {
                    Map<?, ?> file = (Map<?, ?>) image;
                    if (file.get("fileId").equals(body.get("fileId"))) {
                        Map<String, Object> answer = imageOk();
                        answer.put("fileExtension", file.get("fileExtension"));
                        answer.put("imageContent", file.get("imageContent"));
                        return Answer.json(200, answer);
                    }
                }
                return error(400, "11003002", "no image with this fileId");
            case "belrivioregist": {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("fileId", "img-" + state.nextNumber());
                image.put("fileExtension", body.get("fileExtension"));
                image.put("imageContent", body.get("imageContent"));
                State.list(car, "images").add(image);
                Map<String, Object> answer = imageOk();
                answer.put("fileId", image.get("fileId"));
                return Answer.json(200, answer);
            }
            case "belriviodelete":
                if (!State.list(car, "images").removeIf(image -> ((Map<?, ?>) image).get("fileId").equals(body.get("fileId")))) {
                    return error(400, "11003002", "no image with this fileId");
                }
                return Answer.json(200, imageOk());
            default:
                return null;
        }
    }

    /** FUNC029: a new SP passport for the OneID access token (or a valid passport), and the account's cars. */
    private Answer authUser(Map<String, Object> body) {
        State state = server.state;
        String sub = state.subOf(str(body.get("accessToken")));
        if (sub == null) {
            sub = state.subOf(str(body.get("spPassport")));
        }
        Map<String, Object> account = state.accountOf(sub);
        if (account == null || Boolean.TRUE.equals(account.get("withdrawn"))) {
            return error(401, "11001203", "the access token is unknown or has expired");
        }
        String passport = state.newToken("spp");
        state.passports.put(passport, sub);
        Map<String, Object> answer = ok();
        answer.put("spPassport", passport);
        answer.put("spPassportExpiresIn", "3600");
        answer.put("sub", sub);
        List<Object> cars = new ArrayList<>();
        for (Map<String, Object> car : state.cars()) {
            if (account != state.account) {
                // Another account's cars: those the owner gave it a licence for (FUNC325), with authority "2".
                Map<String, Object> license = State.receivedLicense(car, sub);
                if (license != null) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("groupName", car.get("groupName"));
                    info.put("hashedRelationId", car.get("hashedRelationId"));
                    info.put("authorityType", "2");
                    Map<String, Object> given = new LinkedHashMap<>();
                    given.put("typeId", "remotesv");
                    given.put("licenseId", license.get("licenseId"));
                    given.put("recipientSubKey", sub);
                    given.put("licenseRank", State.text(license, "licenseRank"));
                    given.put("ownerName", state.account.get("name"));
                    given.put("licenseExpirationDate", "");
                    given.put("licenseRegistAt", license.get("licenseRegistAt"));
                    info.put("licenseInfo", List.of(given));
                    cars.add(info);
                }
                continue;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("groupName", car.get("groupName"));
            info.put("hashedRelationId", car.get("hashedRelationId"));
            info.put("authorityType", car.get("authorityType"));
            info.put("licenseInfo", car.get("licenses"));
            cars.add(info);
        }
        answer.put("carInfoList", cars);
        answer.put("corporationLimitFlg", State.text(account, "corporationLimitFlg"));
        return Answer.json(200, answer);
    }

    /** FUNC094: the car's SPUI parameters (its contract, vehicle and member records) with a car passport. */
    @SuppressWarnings("unchecked")
    private Answer authSylevo(Map<String, Object> body, String sub) {
        State state = server.state;
        String id = str(body.get("hashedInternalMemberId"));
        Map<String, Object> car = state.car(id.isEmpty() ? str(body.get("hashedCardId")) : id);
        Map<String, Object> parameter = new LinkedHashMap<>();
        if (("0".equals(id) || id.isEmpty() && car == null) && !state.cars().isEmpty()) {
            // The OneID user without a car (relation "0", which the app sends as no id): the member record alone.
            parameter.put("MEMBER_INFO", ((Map<String, Object>) state.cars().get(0).get("spuiParameter")).get("MEMBER_INFO"));
        } else if (car == null) {
            return error(400, "11003001", "no car with this id");
        } else {
            parameter.putAll((Map<String, Object>) car.get("spuiParameter"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("CODE", "000000");
        parameter.put("RESULT", result);
        String passport = state.newToken("telp");
        state.passports.put(passport, sub);
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("PASSPORT", passport);
        auth.put("PASSPORT_EXPIRE", "3600");
        parameter.put("AUTH", auth);
        if (car != null) {
            Map<String, Object> vehicle = new LinkedHashMap<>((Map<String, Object>) parameter.get("VEHICLE_INFO"));
            vehicle.put("VEHICLE_MAKER_CODE", SpuiService.makerCode(car));
            parameter.put("VEHICLE_INFO", vehicle);
        }
        Map<String, Object> answer = ok();
        answer.put("spuiParameter", parameter);
        return Answer.json(200, answer);
    }

    /** FUNC117: the user's and the car's notification settings as stored. */
    private Answer notificationSettings(Map<String, Object> car) {
        Map<String, Object> answer = ok();
        answer.put("userNotificationSetting", block(State.section(server.state.account, "notificationSettings")));
        Map<String, Object> carSettings = State.section(car, "notificationSettings");
        Map<String, Object> perCar = new LinkedHashMap<>();
        for (String group : new String[]{"pushNotificationOnly", "securitySet", "econMailNotificationInfo"}) {
            Map<String, Object> block = block(State.section(carSettings, group));
            if ("securitySet".equals(group)) {
                block.put("resumeTime", "");
                block.put("contractStatus", "1");
            }
            perCar.put(group, block);
        }
        answer.put("userCarNotificationSetting", perCar);
        return Answer.json(200, answer);
    }

    private static Map<String, Object> block(Map<String, Object> stored) {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("callResult", "0");
        block.put("callResultCode", "000000");
        block.put("callResutlMessage", "");
        block.put("notificationSetting", State.list(stored, "notificationSetting"));
        return block;
    }

    /**
     * FUNC119: stores each block sent (a block left null is not changed), setting by notification type; a value a setting
     * leaves out keeps the stored one (the savers send none for what they don't change: a driver's mail, the phone call
     * while its row hides).
     */
    @SuppressWarnings("unchecked")
    private Answer setNotificationSettings(Map<String, Object> car, Map<String, Object> body) {
        Object user = body.get("userNotificationSetting");
        if (user instanceof Map) {
            merge(State.section(server.state.account, "notificationSettings"), (Map<String, Object>) user);
        }
        Object perCar = body.get("userCarNotificationSetting");
        if (perCar instanceof Map) {
            Map<String, Object> carSettings = State.section(car, "notificationSettings");
            for (Map.Entry<String, Object> group : ((Map<String, Object>) perCar).entrySet()) {
                if (group.getValue() instanceof Map) {
                    merge(State.section(carSettings, group.getKey()), (Map<String, Object>) group.getValue());
                }
            }
        }
        return Answer.json(200, settingOk());
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> stored, Map<String, Object> sent) {
        List<Object> settings = State.list(stored, "notificationSetting");
        Object list = sent.get("notificationSetting");
        if (!(list instanceof List)) {
            return;
        }
        for (Object item : (List<Object>) list) {
            Map<String, Object> setting = (Map<String, Object>) item;
            Map<String, Object> kept = new LinkedHashMap<>();
            settings.removeIf(old -> {
                boolean same = ((Map<?, ?>) old).get("notificationType").equals(setting.get("notificationType"));
                if (same) {
                    kept.putAll((Map<String, Object>) old);
                }
                return same;
            });
            setting.forEach((key, value) -> {
                if (value != null) {
                    kept.put(key, value);
                }
            });
            settings.add(kept);
        }
    }

    static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultCode", OK);
        answer.put("message", "");
        return answer;
    }

    /** A good answer of the car image calls (FUNC061 / 379 / 380 / 381): their callers take result code "0" for it. */
    static Map<String, Object> imageOk() {
        Map<String, Object> answer = ok();
        answer.put("resultCode", "0");
        return answer;
    }

    /**
     * A good answer of FUNC119 (a notification setting changed): its savers (MU98_14, 17, 18, 20, 22) take result code
     * "0" for it and only then keep the sent values as the stored ones, as the car image calls' callers do.
     */
    static Map<String, Object> settingOk() {
        return imageOk();
    }

    static Answer error(int status, String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultCode", code);
        answer.put("message", message);
        return Answer.json(status, answer);
    }

    static String str(Object value) {
        return value == null ? "" : value.toString();
    }
}
