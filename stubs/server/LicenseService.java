package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the licence base ("licensebase/",
 * license.response.LicenseBaseApi), where a car's owner gets an authorisation code to share the car
 * (AD002 authcode/issue, for a valid OneID access token; valid for 24 hours) and the one who receives the
 * code reads who issued it (AD003 recipient/grantee, gr_flag "2", which records the request); the owner
 * (gr_flag "1") reads who requested with the code, 202 while nobody has. A code is for the car whose authority list
 * (FUNC313) its issuer's app asked for last, as the app shares a car from there. An unknown token answers 401, an unknown
 * or expired code 400.
 */
final class LicenseService {
    private final StandInServer server;
    /** Issued code -> [issuer sub, free item, expiry, the shared car's hashed relation id]. */
    private final Map<String, Object[]> codes = new ConcurrentHashMap<>();
    /** Requested code -> the sub of the recipient who asked with it (AD003 with gr_flag "2"). */
    private final Map<String, String> requests = new ConcurrentHashMap<>();

    /** The code issued last (AD002), as the owner's phone shows it. */
    volatile String lastCode;

    LicenseService(StandInServer server) {
        this.server = server;
    }

    Answer handle(Request request, String path) throws Exception {
        Map<String, Object> body = request.json();
        String sub = server.state.subOf(OppositeService.str(body.get("access_token")));
        if (sub == null) {
            return error(401, "invalid_token");
        }
        switch (path) {
            case "authcode/issue": {
                String code = server.state.newToken("ac");
                ZonedDateTime expiry = ZonedDateTime.now().plusHours(24);
                codes.put(code, new Object[]{sub, OppositeService.str(body.get("free_item")), expiry,
                        server.state.sharedCars.get(sub)});
                lastCode = code;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("auth_code", code);
                data.put("auth_code_expiration_date", expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                // The code's kind as the app reads it: "1" a QR code (no phone number), "2" one sent by SMS.
                String phone = OppositeService.str(body.get("tel_no"));
                data.put("token_type", phone == null || phone.isEmpty() ? "1" : "2");
                return Answer.json(200, Map.of("data", data));
            }
            case "recipient/grantee": {
                Object[] issued = codes.get(OppositeService.str(body.get("auth_code")));
                if (issued == null || ((ZonedDateTime) issued[2]).isBefore(ZonedDateTime.now())) {
                    return error(400, "invalid_auth_code");
                }
                String code = OppositeService.str(body.get("auth_code"));
                String recipient = sub;
                if ("1".equals(OppositeService.str(body.get("gr_flag")))) {
                    // The owner asks whether the code has been requested: 202 until a recipient has asked with it.
                    recipient = requests.get(code);
                    if (recipient == null) {
                        return Answer.json(202, new LinkedHashMap<String, Object>());
                    }
                } else {
                    requests.put(code, sub);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("recipient_id", recipient);
                Map<String, Object> requester = server.state.accountOf(recipient);
                data.put("recipient_name", (requester == null ? server.state.account : requester).get("name"));
                data.put("issuer_id", issued[0]);
                data.put("free_item", issued[1]);
                return Answer.json(200, Map.of("data", data));
            }
            default:
                return null;
        }
    }

    /** The hashed relation id of the car [code] was issued for (the one whose authority list its issuer had open), or null. */
    String carOf(String code) {
        Object[] issued = code == null ? null : codes.get(code);
        return issued == null ? null : (String) issued[3];
    }

    private static Answer error(int status, String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", code);
        answer.put("error_description", code);
        // The licence base's error object as the app reads it (LicenseBaseResponseError).
        answer.put("errors", Map.of("code", code, "description", code));
        return Answer.json(status, answer);
    }
}
