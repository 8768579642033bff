package server;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.OffsetDateTime;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the car service SPUI (the FUNCnnn
 * calls of app.veldevex.SpuiApi, JSON and XML; the answer takes the form of the request's Content-Type).
 * Each call names its car in the hashedInternalMemberId (or hashedCardId) header and carries the SP
 * passport (X-Passport); answers are computed from that car's status, settings and records, and remote
 * commands change them and add a record. Result codes: "000000" done; "100020" passport unknown or expired
 * (the app renews it by signing in the user again); "200001" no such car for this account.
 */
final class SpuiService {
    static final String OK = "000000";
    private static final String PASSPORT_EXPIRED = "100020";
    private static final String NO_CAR = "200001";
    private static final String NO_RESERVATION = "200002";
    private static final String NOT_OFFERED = "200003";
    private final StandInServer server;

    SpuiService(StandInServer server) {
        this.server = server;
    }

    Answer handle(Request request, String path) throws Exception {
        boolean xml = String.valueOf(request.header("Content-Type")).contains("xml")
                || path.equals("spui/cyrebex/getrmtcartype");
        if (server.state.subOf(request.header("X-Passport")) == null) {
            return failure(xml, PASSPORT_EXPIRED, "the SP passport is unknown or has expired");
        }
        if (path.equals("spui/userprofile/opevehicleinfos")) {
            synchronized (server.state) {
                return "DELETE".equals(request.method) ? deleteVehicle(request.query.get("targetvin"))
                        : Answer.json(200, vehicleInfos());
            }
        }
        if (path.equals("spui/auth/getcarmodelinfo")) {
            return Answer.xml(200, carModelInfo(server.state.car(element(request.body, "VIN"))));
        }
        String id = request.header("hashedInternalMemberId");
        Map<String, Object> car = server.state.car(id == null || id.isEmpty() ? request.header("hashedCardId") : id);
        if (car == null && path.equals("spui/userprofile/opeuserprofiles") && "GET".equals(request.method)
                && (id == null || id.isEmpty()) && String.valueOf(request.header("hashedCardId")).matches("|null")) {
            // BG001 naming no car (the user has none selected, e.g. an account without a car): the user's profile
            // with no vehicle (the answer's vin, revision and user info are the nullable parts).
            return Answer.json(200, Map.of("data", Map.of("vehicleUserProfile",
                    Map.of("userId", server.state.subOf(request.header("X-Passport"))))));
        }
        if (car == null) {
            return failure(xml, NO_CAR, "no car with this id for this account");
        }
        synchronized (server.state) {
            switch (path) {
                case "spui/econnect/geteconvehiclestatus":
                    return Answer.json(200, vehicleStatus(car, request.query.get("remote-control")));
                case "spui/econnect/seteconremotecontrol":
                    return Answer.json(200, remoteControl(car, request.json()));
                case "spui/econnect/geteconrcsettable":
                    return Answer.json(200, operableSpecs(car));
                case "spui/econnect/geteconrealtimestatus": {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("ReturnCode", OK);
                    answer.put("AppRequestNo", String.valueOf(server.state.nextNumber()));
                    answer.put("Message", "");
                    return Answer.json(200, answer);
                }
                case "spui/userprofile/opeuserprofiles":
                    return userProfile(car, request);
                case "spui/userprofile/getvehicleregistrations":
                    return Answer.json(200, registrations(car));
                case "spui/userprofile/deletevehicleinfosbyowner":
                    return deleteDriver(car, request.query.get("targetuserid"));
                case "spui/econnect/opeeconacreservation":
                case "spui/ac/opeacreservation":
                    return Answer.json(200, reservations(car, request));
                case "spui/ac/getairconditionstate":
                    return Answer.xml(200, airConditionState(car));
                case "spui/cyrebex/setrmtctr":
                    return Answer.xml(200, remoteControlXml(car, request.body));
                case "spui/cyrebex/getrmtcartype":
                    return Answer.xml(200, remoteCarType(car));
                case "spui/cyrebex/getcarstate":
                    return Answer.xml(200, carState(car));
                case "brand-a/v2/cyrebex/getremotecancelinfo":
                case "brand-b/v1/cyrebex/getremotecancelinfo":
                    return Answer.xml(200, remoteCancelInfo(car));
                case "spui/cyrebex/getodo":
                    return Answer.xml(200, odometer(car));
                case "spui/espo/gettotalecokarteinfo":
                    return Answer.xml(200, ecoKarteTotals(car));
                case "spui/immobi/setimmobipin":
                    return Answer.xml(200, immobiliserPin(car, request.body));
                case "spui/healthcheck/gethealthcheckreportinfo":
                    return Answer.xml(200, healthCheckReport(car));
                case "spui/rmm/getremotemaintenanceshopinfo":
                    return Answer.xml(200, shopInfo(car));
                case "spui/rmtlicense/setrmtlicense":
                    return Answer.json(200, setRemoteLicense(car, request.json()));
                case "spui/rmtlicense/deletegivenrmtlicense":
                    return Answer.json(200, removeLicense(car, String.valueOf(request.json().get("recipient_id")),
                            "deletegivenrmtlicense", "taken back"));
                case "spui/rmtlicense/deletereceivedrmtlicense":
                    return Answer.json(200, removeLicense(car, server.state.subOf(request.header("X-Passport")),
                            "deletereceivedrmtlicense", "given back"));
                case "spui/oneidlicense/getlicenseinfo":
                    // The app shares a car from its authority list: a code the user has issued next is for this car.
                    server.state.sharedCars.put(server.state.subOf(request.header("X-Passport")),
                            String.valueOf(car.get("hashedRelationId")));
                    return Answer.json(200, licenseInfo(car, request.json()));
                case "spui/rmtlicense/getrmtlicenserank":
                    return Answer.json(200, remoteLicenseRank(request.json()));
                case "spui/rmm/getremotemaintenancemail":
                    return Answer.xml(200, shopMails(car));
                case "spui/rmm/replyremotemaintenancemail":
                    record(car, "replyremotemaintenancemail", element(request.body, "CMT"));
                    return Answer.xml(200, "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT></SPML>");
                case "spui/rmm/sendreservationorinquirymail":
                    return Answer.xml(200, reservationOrInquiryMail(car, request.body));
                case "spui/rmm/getnewremotemaintenancemailcountforsp":
                    return Answer.xml(200, newShopMailCount(car));
                case "spui/rmm/setreadremotemaintenancemail":
                    return Answer.xml(200, setReadMail(car, request.body));
                case "spui/auth/getmemberinfo":
                    return Answer.xml(200, memberInfo(car, request.body));
                case "spui/auth/getcontractforops":
                    return Answer.xml(200, contractForOps(car));
                case "spui/fcev/getfcevcarinfo":
                    return Answer.xml(200, powerSupplyInfo(car, request.body));
                case "spui/fcev/opefcevhydrogeninfo":
                    if (car.get("hydrogenRecords") == null) {
                        return failure(xml, NO_CAR, "no hydrogen records for this car");
                    }
                    return Answer.xml(200, hydrogenInfo(car, request.body));
                default:
                    if (path.startsWith("spui/econnect/") && path.contains("econ18")) {
                        return Answer.xml(200, Econnect18Service.handle(server, car, path, request.body));
                    }
                    if (path.startsWith("spui/jalritix/")) {
                        return CarLogService.handle(car, path, request.json());
                    }
                    if (path.startsWith("spui/diagnosis/")) {
                        return DiagnosisService.handle(car, path, request.json());
                    }
                    // The immobiliser's and the car finder's calls (SecurityService).
                    return new SecurityService(server).handle(car, path, request.body);
            }
        }
    }

    /** The car's maker as the app's MakerCode spells it (the data names the brand by its place there). */
    static String makerCode(Map<String, Object> car) {
        int index = (int) Double.parseDouble(State.text(car, "makerIndex"));
        return MakerCode.values()[index].getValue();
    }

    private static Answer failure(boolean xml, String code, String message) {
        if (xml) {
            return Answer.xml(200, "<SPML><RESULT><CODE>" + code + "</CODE></RESULT><ERRMESSAGE>"
                    + StandInServer.escape(message) + "</ERRMESSAGE></SPML>");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ReturnCode", code);
        answer.put("Message", message);
        return Answer.json(200, answer);
    }

    private static String now() {
        return OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** An ISO offset time as e-connect answers give it: UTC to the second with a literal Z ("" stays ""). */
    private static String econnectTime(String isoTime) {
        if (isoTime == null || isoTime.isEmpty()) {
            return isoTime;
        }
        return OffsetDateTime.parse(isoTime).withOffsetSameInstant(java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    private static double number(Object value, double otherwise) {
        return value instanceof Number ? ((Number) value).doubleValue() : otherwise;
    }

    static void record(Map<String, Object> car, String command, String detail) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("time", now());
        record.put("command", command);
        record.put("detail", detail);
        State.list(car, "records").add(record);
    }

    /** FUNC306: the account's vehicles (VIN, role 1 for the owner, 2 for a car shared with the user, memory slot). */
    private Map<String, Object> vehicleInfos() {
        List<Object> data = new ArrayList<>();
        int slot = 0;
        for (Map<String, Object> car : server.state.cars()) {
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("vin", car.get("vin"));
            vehicle.put("role", "1".equals(State.text(car, "authorityType")) ? 1 : 2);
            vehicle.put("memoryId", ++slot);
            data.add(vehicle);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        return answer;
    }

    /** BG005: the vehicle with this VIN leaves the account (404 when the account has none). */
    @SuppressWarnings("unchecked")
    private Answer deleteVehicle(String vin) {
        Map<String, Object> car = server.state.car(vin);
        if (car == null) {
            return patternError(404, "W01004");
        }
        server.state.cars().remove(car);
        // The answer (FUNC253) is the car's registration left without the user's own profile.
        State.list(car, "drivers").removeIf(driver -> driver instanceof Map
                && server.state.sub().equals(State.text((Map<String, Object>) driver, "userId")));
        return Answer.json(200, registrations(car));
    }

    /**
     * FUNC135 / BG002 / BG003: the car's user profile (userId, vin, revisionId, userInfo): GET reads it (404
     * with code W01003 when there is none), PUT stores the userInfo sent and counts the revision up,
     * DELETE removes it.
     */
    @SuppressWarnings("unchecked")
    private Answer userProfile(Map<String, Object> car, Request request) throws Exception {
        Object stored = car.get("profile");
        switch (request.method) {
            case "PUT": {
                Map<String, Object> sent = request.json();
                Map<String, Object> profile = stored instanceof Map ? (Map<String, Object>) stored : new LinkedHashMap<>();
                profile.put("userId", server.state.sub());
                profile.put("vin", car.get("vin"));
                String revision = State.text(profile, "revisionId");
                profile.put("revisionId", String.valueOf((revision.matches("[0-9]+") ? Integer.parseInt(revision) : 0) + 1));
                Object info = sent.get("userInfo");
                profile.put("userInfo", info instanceof Map ? info : sent);
                car.put("profile", profile);
                return Answer.json(200, Map.of("data", Map.of("vehicleUserProfile", profile)));
            }
            case "DELETE":
                if (car.remove("profile") == null) {
                    return patternError(404, "W01003");
                }
                return new Answer(200, "application/json; charset=utf-8", "");
            default:
                if (!(stored instanceof Map)) {
                    return patternError(404, "W01003");
                }
                return Answer.json(200, Map.of("data", Map.of("vehicleUserProfile", stored)));
        }
    }

    /**
     * FUNC461 (BG006): the car's registration with the profiles (drivers) registered to it (userId, role 0 for the
     * owner, memory slot, profile name), from the car's `drivers` data.
     */
    private static Map<String, Object> registrations(Map<String, Object> car) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("vin", car.get("vin"));
        status.put("registeredProfiles", State.list(car, "drivers"));
        return Map.of("data", Map.of("vehicleRegistrationStatus", status));
    }

    /**
     * FUNC462 (BG007): the driver with this user id leaves the car; the answer is the car's remaining registration.
     * Only the owner (the account's own profile with role 0) may remove a driver, and not itself: 403 with code
     * W01005 otherwise; 404 with code W01003 for a user id the car doesn't have.
     */
    @SuppressWarnings("unchecked")
    private Answer deleteDriver(Map<String, Object> car, String userId) {
        List<Object> drivers = State.list(car, "drivers");
        Map<String, Object> target = null;
        boolean owner = false;
        for (Object value : drivers) {
            Map<String, Object> driver = (Map<String, Object>) value;
            String id = State.text(driver, "userId");
            if (id.equals(userId)) {
                target = driver;
            }
            if (id.equals(server.state.sub()) && number(driver.get("role"), -1) == 0) {
                owner = true;
            }
        }
        if (target == null) {
            return patternError(404, "W01003");
        }
        if (!owner || server.state.sub().equals(userId)) {
            return patternError(403, "W01005");
        }
        drivers.remove(target);
        record(car, "deletevehicleinfosbyowner", "driver " + userId + " removed");
        return Answer.json(200, registrations(car));
    }

    /** The error body of the user-profile calls: {"errors":{"code":..}}. */
    private static Answer patternError(int status, String code) {
        return Answer.json(status, Map.of("errors", Map.of("code", code)));
    }

    /** FUNC345: the model of the vehicle with the VIN sent (its vehicle record); "200001" for a VIN the account lacks. */
    @SuppressWarnings("unchecked")
    private static String carModelInfo(Map<String, Object> car) {
        if (car == null) {
            return "<SPML><RESULT><CODE>" + NO_CAR + "</CODE></RESULT><ERRMESSAGE>no vehicle with this VIN</ERRMESSAGE></SPML>";
        }
        Map<String, Object> parameter = (Map<String, Object>) car.get("spuiParameter");
        Map<String, Object> vehicle = (Map<String, Object>) parameter.get("VEHICLE_INFO");
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><VEHICLE_INFO>"
                + "<SALES_MODEL_TYPE>" + State.text(vehicle, "SALES_MODEL_TYPE") + "</SALES_MODEL_TYPE>"
                + "<BODY_COLOR_CODE>" + State.text(vehicle, "BODY_COLOR_CODE") + "</BODY_COLOR_CODE>"
                + "<VEHICLE_MAKER_CODE>" + makerCode(car) + "</VEHICLE_MAKER_CODE>"
                + "<VEHICLE_NAME>" + StandInServer.escape(State.text(car, "carName")) + "</VEHICLE_NAME>"
                + "<DISPATCH_MODEL_TYPE>" + State.text(vehicle, "DISPATCH_MODEL_TYPE") + "</DISPATCH_MODEL_TYPE>"
                + "</VEHICLE_INFO></SPML>";
    }

    /**
     * FUNC375: the immobiliser PIN. Without NEWPIN it issues an authentication code for the account's mail
     * (kept with the car and in its records; GSECURITY code 011001). With NEWPIN and PIN, PIN is that code:
     * when it matches, NEWPIN becomes the car's PIN and the code is used up (011000); a code that doesn't
     * match answers 111001, and one asked with no code issued 111005 (the codes the PIN screen shows).
     */
    private String immobiliserPin(Map<String, Object> car, String body) {
        Map<String, Object> immobiliser = State.section(State.section(car, "status"), "immobiliser");
        String newPin = element(body, "NEWPIN");
        String code;
        if (newPin == null || newPin.isEmpty()) {
            String authCode = String.format("%04d", server.state.nextNumber() * 7919 % 10000);
            immobiliser.put("authCode", authCode);
            server.lastMailedCode = authCode;
            record(car, "setimmobipin", "authentication code " + authCode + " mailed");
            code = "011001";
        } else if (State.text(immobiliser, "authCode").isEmpty()) {
            code = "111005";
        } else if (!State.text(immobiliser, "authCode").equals(element(body, "PIN"))) {
            code = "111001";
        } else {
            immobiliser.put("pin", newPin);
            immobiliser.remove("authCode");
            record(car, "setimmobipin", "PIN changed");
            code = "011000";
        }
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><GSECURITY><RESULT><CODE>" + code
                + "</CODE><DETAIL>" + code + "</DETAIL></RESULT></GSECURITY></APIRESPONSE></SPML>";
    }

    /**
     * FUNC468: the car's health check report (the items of its data, each with its kind, name, decision
     * code, decision time and advice); resultCode "00" with items, "01" (no report yet) without.
     */
    @SuppressWarnings("unchecked")
    private static String healthCheckReport(Map<String, Object> car) {
        Map<String, Object> report = State.section(car, "healthCheck");
        StringBuilder items = new StringBuilder();
        for (Object value : State.list(report, "items")) {
            Map<String, Object> item = (Map<String, Object>) value;
            items.append("<reportItem>");
            for (String name : new String[]{"itemKbn", "itemKbnName", "decisionResult", "decisionDate", "ItemAdvice"}) {
                items.append("<").append(name).append(">").append(StandInServer.escape(State.text(item, name)))
                        .append("</").append(name).append(">");
            }
            items.append("</reportItem>");
        }
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><Rr0020_GetReportsResult>"
                + "<bseType>" + StandInServer.escape(State.text(report, "bseType")) + "</bseType>"
                + "<carfrmNo>" + StandInServer.escape(State.text(car, "vin")) + "</carfrmNo>"
                + "<resultCode>" + (items.length() > 0 ? "00" : "01") + "</resultCode><description></description>"
                + "<reportItems>" + items + "</reportItems></Rr0020_GetReportsResult></APIRESPONSE></SPML>";
    }

    /** FUNC269: the car's maintenance shop pages (the shop the car is registered with; pages of this server). */
    private String shopInfo(Map<String, Object> car) {
        String shop = server.root() + "pages/shop-" + State.text(car, "hashedRelationId");
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><DorraTorShopInformation><ResultCode>0</ResultCode>"
                + "<FirstBrandUrl>" + shop + "</FirstBrandUrl><FirstBrand19Url>" + shop + "-19</FirstBrand19Url>"
                + "<SecondBrandUrl>" + shop + "</SecondBrandUrl><SecondBrand19Url>" + shop + "-19</SecondBrand19Url>"
                + "</DorraTorShopInformation></SPML>";
    }

    /** How many recipients one owner's license may be given to (FUNC313's limit_number_of_license_id). */
    private static final int LICENSE_LIMIT = 5;

    /**
     * FUNC313: the car's licenses of the asked type (type_id): the owner's license (the one given to no recipient) with
     * its rank, limit and residue, and the recipients it was given to (FUNC325), named by this account's name.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> licenseInfo(Map<String, Object> car, Map<String, Object> body) {
        String type = String.valueOf(body.get("type_id"));
        Map<String, Object> owner = null;
        List<Map<String, Object>> recipients = new ArrayList<>();
        for (Object item : State.list(car, "licenses")) {
            Map<String, Object> license = (Map<String, Object>) item;
            if (license.get("recipientId") != null) {
                Map<String, Object> recipient = new LinkedHashMap<>();
                recipient.put("recipient_id", license.get("recipientId"));
                Map<String, Object> account = server.state.accountOf(String.valueOf(license.get("recipientId")));
                recipient.put("recipient_name", (account == null ? server.state.account : account).get("name"));
                recipient.put("issuer_id", server.state.account.get("sub"));
                recipient.put("license_rank", (int) Double.parseDouble(String.valueOf(license.get("licenseRank"))));
                recipient.put("license_regist_at", license.get("licenseRegistAt"));
                recipients.add(recipient);
            } else if (type.equals(license.get("typeId"))) {
                owner = license;
            }
        }
        List<Object> results = new ArrayList<>();
        if (owner != null) {
            Map<String, Object> relation = new LinkedHashMap<>();
            relation.put("group_name", car.get("groupName"));
            relation.put("relation_id", car.get("hashedRelationId"));
            Map<String, Object> ownerInfo = new LinkedHashMap<>();
            ownerInfo.put("license_id", owner.get("licenseId"));
            ownerInfo.put("issuer_id", server.state.account.get("sub"));
            ownerInfo.put("type_id", type);
            ownerInfo.put("company_flg", "0");
            ownerInfo.put("license_rank", (int) Double.parseDouble(String.valueOf(owner.get("licenseRank"))));
            ownerInfo.put("limit_number_of_license_id", LICENSE_LIMIT);
            ownerInfo.put("license_residue", Math.max(0, LICENSE_LIMIT - recipients.size()));
            ownerInfo.put("license_regist_at", owner.get("licenseRegistAt"));
            ownerInfo.put("relation_info", relation);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("owner_info", ownerInfo);
            result.put("recipient_info", recipients);
            results.add(result);
        }
        Map<String, Object> apiResponse = new LinkedHashMap<>();
        apiResponse.put("resultcode", "011000");
        apiResponse.put("data", Map.of("acquisition_result", results));
        Map<String, Object> spml = new LinkedHashMap<>();
        spml.put("RESULT", Map.of("CODE", OK));
        spml.put("APIRESPONSE", apiResponse);
        return Map.of("SPML", spml);
    }

    /** FUNC463: what a license rank allows (30 the remote service with the car's location, 28 without it). */
    private static Map<String, Object> remoteLicenseRank(Map<String, Object> body) {
        int rank = (int) Double.parseDouble(String.valueOf(body.get("license_rank")));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("remote_service", "1");
        content.put("location_service", rank == 30 ? "1" : "0");
        Map<String, Object> apiResponse = new LinkedHashMap<>();
        apiResponse.put("resultcode", "011000");
        apiResponse.put("result_content", content);
        Map<String, Object> spml = new LinkedHashMap<>();
        spml.put("RESULT", Map.of("CODE", OK));
        spml.put("APIRESPONSE", apiResponse);
        return Map.of("SPML", spml);
    }

    /**
     * FUNC325: the car's owner gives the recipient (recipient_id) the remote license of rank license_rank: kept in the
     * car's "licenses" (one per recipient), answered with its license id.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> setRemoteLicense(Map<String, Object> car, Map<String, Object> body) {
        String recipient = String.valueOf(body.get("recipient_id"));
        Map<String, Object> license = null;
        for (Object given : State.list(car, "licenses")) {
            if (recipient.equals(((Map<String, Object>) given).get("recipientId"))) {
                license = (Map<String, Object>) given;
            }
        }
        if (license == null) {
            license = new LinkedHashMap<>();
            license.put("licenseId", "lic-" + server.state.nextNumber());
            license.put("recipientId", recipient);
            license.put("licenseRegistAt", now());
            State.list(car, "licenses").add(license);
        }
        license.put("licenseRank", body.get("license_rank"));
        record(car, "setrmtlicense", "remote license for " + recipient);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("license_id", license.get("licenseId"));
        Map<String, Object> apiResponse = new LinkedHashMap<>();
        apiResponse.put("resultcode", "011000");
        apiResponse.put("data", data);
        Map<String, Object> spml = new LinkedHashMap<>();
        spml.put("RESULT", Map.of("CODE", OK));
        spml.put("APIRESPONSE", apiResponse);
        return Map.of("SPML", spml);
    }

    /**
     * FUNC326 / FUNC382: the licence the car's owner gave the recipient (FUNC325) is taken back by the owner (its
     * recipient_id) or given back by the signed-in recipient: it leaves the car's "licenses", so the car leaves the
     * recipient's car list (FUNC029) and the owner's list (FUNC313); answered with its licence id. A recipient without
     * such a licence: the licence server's error (resultcode "011004", errors, no data).
     */
    private Map<String, Object> removeLicense(Map<String, Object> car, String recipient, String function, String how) {
        Map<String, Object> license = State.receivedLicense(car, recipient);
        Map<String, Object> apiResponse = new LinkedHashMap<>();
        if (license == null) {
            apiResponse.put("resultcode", "011004");
            apiResponse.put("errors", Map.of("code", "E0001", "description", "no licence of this recipient for the car"));
        } else {
            State.list(car, "licenses").remove(license);
            record(car, function, "remote license of " + recipient + " " + how);
            apiResponse.put("resultcode", "011000");
            apiResponse.put("data", Map.of("license_id", license.get("licenseId")));
        }
        Map<String, Object> spml = new LinkedHashMap<>();
        spml.put("RESULT", Map.of("CODE", OK));
        spml.put("APIRESPONSE", apiResponse);
        return Map.of("SPML", spml);
    }

    /**
     * FUNC293: the car's shop mails (its dorraTorMails, each field as its element); a mail marked read answers
     * CNFDVS "1", an unread one "0".
     */
    @SuppressWarnings("unchecked")
    private static String shopMails(Map<String, Object> car) {
        StringBuilder rows = new StringBuilder();
        for (Object mail : State.list(car, "dorraTorMails")) {
            Map<String, Object> row = (Map<String, Object>) mail;
            rows.append("<DorraTorMailRowEntity>");
            for (Map.Entry<String, Object> field : row.entrySet()) {
                if (!field.getKey().equals("read") && field.getValue() != null) {
                    rows.append("<").append(field.getKey()).append(">").append(StandInServer.escape(String.valueOf(field.getValue())))
                            .append("</").append(field.getKey()).append(">");
                }
            }
            rows.append("<CNFDVS>").append(Boolean.TRUE.equals(row.get("read")) ? "1" : "0").append("</CNFDVS>");
            rows.append("</DorraTorMailRowEntity>");
        }
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><mtdNetCreMalLisResult>" + rows
                + "</mtdNetCreMalLisResult></SPML>";
    }

    /** FUNC376: the count of the car's shop mails not yet marked read (its dorraTorMails). */
    @SuppressWarnings("unchecked")
    private static String newShopMailCount(Map<String, Object> car) {
        int unread = 0;
        for (Object mail : State.list(car, "dorraTorMails")) {
            if (!Boolean.TRUE.equals(((Map<String, Object>) mail).get("read"))) {
                unread++;
            }
        }
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><REMOTEMAINTENACEMAILINFO><ResultCode>0</ResultCode>"
                + "<NewDorraTorMailCount>" + unread + "</NewDorraTorMailCount></REMOTEMAINTENACEMAILINFO></SPML>";
    }

    /**
     * FUNC292: marks the car's shop mail with the mailId sent as read (its "read" in the car's dorraTorMails);
     * a mailId the car has no mail of answers NO_CAR's code, as an unknown car does.
     */
    @SuppressWarnings("unchecked")
    private static String setReadMail(Map<String, Object> car, String body) {
        String mailId = element(body, "mailId");
        for (Object mail : State.list(car, "dorraTorMails")) {
            Map<String, Object> row = (Map<String, Object>) mail;
            if (State.text(row, "MAL_ID").equals(mailId)) {
                row.put("read", true);
                return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT></SPML>";
            }
        }
        return "<SPML><RESULT><CODE>" + NO_CAR + "</CODE></RESULT><ERRMESSAGE>no mail with this id</ERRMESSAGE></SPML>";
    }

    /**
     * FUNC372 (BA002): the car's operator service (OPS) contract, its division from the car's "opsContractDivision"
     * (1 OPS, 2 OPS plus, 5 the Crown desk, as the operator call screen reads them; empty: no OPS contract).
     */
    private static String contractForOps(Map<String, Object> car) {
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><RESULT_GET_CONTRACT_FOR_OPS><RESULT_CODE>" + OK
                + "</RESULT_CODE><OPS_CONTRACT_DIVISION>" + StandInServer.escape(State.text(car, "opsContractDivision"))
                + "</OPS_CONTRACT_DIVISION></RESULT_GET_CONTRACT_FOR_OPS></APIRESPONSE></SPML>";
    }

    /**
     * FUNC206: the member information of the car: each part the request asks for (its GET_... element "1")
     * from the car's stored parts (the parts the FUNC094 answer of this server carries).
     */
    @SuppressWarnings("unchecked")
    private static String memberInfo(Map<String, Object> car, String body) {
        Map<String, Object> parts = (Map<String, Object>) car.get("spuiParameter");
        String[][] asked = {
            {"GET_CONTRACT_INFO", "CONTRACT_INFO"}, {"GET_CONTRACT_EXTRA_INFO", "CONTRACT_EXTRA"},
            {"GET_DEVICE_INFO", "DEVICE_DIRECTION_INFO"}, {"GET_APPLICABLEPLAN_INFO", "APPLICABLEPLAN_INFO"},
            {"GET_VEHICLE_NAME_INFO", "VEHICLE_NAME_INFO"}, {"GET_MEMBER_INFO", "MEMBER_INFO"},
            {"GET_CARD_INFO", "CARD_INFO"}, {"GET_HEALTH_CHECK_REPORT_FLAG", "SERVICE_INFO"},
            {"GET_ESPO_USE_FLAG", "SERVICE_INFO"}, {"GET_MYCARFINDER_USE_FLAG", "SERVICE_INFO"},
            {"GET_ECONNECT_FLAG", "SERVICE_INFO"}};
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>" + OK + "</CODE></RESULT>");
        List<String> written = new ArrayList<>();
        for (String[] part : asked) {
            if ("1".equals(element(body, part[0])) && parts != null && parts.get(part[1]) != null
                    && !written.contains(part[1])) {
                written.add(part[1]);
                xml.append(toXml(part[1], parts.get(part[1])));
            }
        }
        return xml.append("</SPML>").toString();
    }

    /**
     * FUNC454, the car's hydrogen filling records (kept in the car's "hydrogenRecords"; a car without that list, not a
     * fuel cell car, answers "200001"): OPERATION 0 adds the
     * REGIST_DATA record under the next sequence number, 1 removes the records of the SEQ_NO list, 2 only reads;
     * each answers the car's records after the operation, in the order they were added.
     */
    @SuppressWarnings("unchecked")
    private static String hydrogenInfo(Map<String, Object> car, String body) {
        List<Map<String, String>> records = (List<Map<String, String>>) car.get("hydrogenRecords");
        if (records == null) {
            records = new ArrayList<>();
            car.put("hydrogenRecords", records);
        }
        String operation = element(body, "OPERATION");
        if ("0".equals(operation)) {
            int last = 0;
            for (Map<String, String> record : records) {
                last = Math.max(last, Integer.parseInt(record.get("SEQ_NO")));
            }
            Map<String, String> record = new LinkedHashMap<>();
            for (String name : new String[] {"YEAR", "MONTH", "DAY", "HOUR", "MIN", "AMOUNT", "PAYMENT", "ODO", "NOTE"}) {
                String value = element(body, name);
                if (value != null) {
                    record.put(name, value);
                }
            }
            record.put("SEQ_NO", String.valueOf(last + 1));
            records.add(record);
        } else if ("1".equals(operation)) {
            Matcher seqNo = Pattern.compile("<SEQ_NO>([^<]*)</SEQ_NO>").matcher(body);
            List<String> removed = new ArrayList<>();
            while (seqNo.find()) {
                removed.add(seqNo.group(1));
            }
            records.removeIf(record -> removed.contains(record.get("SEQ_NO")));
        }
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><SPML><RESULT><CODE>"
                + OK + "</CODE></RESULT>");
        for (Map<String, String> record : records) {
            xml.append("<FUEL_INFO><DATE>");
            for (String name : new String[] {"YEAR", "MONTH", "DAY", "HOUR", "MIN"}) {
                xml.append("<").append(name).append(">").append(record.get(name)).append("</").append(name).append(">");
            }
            xml.append("</DATE>");
            for (String name : new String[] {"AMOUNT", "SEQ_NO", "PAYMENT", "ODO", "NOTE"}) {
                if (record.get(name) != null) {
                    xml.append("<").append(name).append(">").append(record.get(name)).append("</").append(name).append(">");
                }
            }
            xml.append("</FUEL_INFO>");
        }
        return xml.append("</SPML></APIRESPONSE></SPML>").toString();
    }

    /** A JSON value as XML elements named [name]: a list repeats the element, a null writes none. */
    @SuppressWarnings("unchecked")
    private static String toXml(String name, Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof List) {
            StringBuilder xml = new StringBuilder();
            for (Object item : (List<Object>) value) {
                xml.append(toXml(name, item));
            }
            return xml.toString();
        }
        StringBuilder xml = new StringBuilder("<" + name + ">");
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                xml.append(toXml(entry.getKey(), entry.getValue()));
            }
        } else {
            xml.append(StandInServer.escape(String.valueOf(value)));
        }
        return xml.append("</" + name + ">").toString();
    }

    // ---- e-connect (JSON) -------------------------------------------------------------------------

    /** FUNC001: position, air conditioner and charge state; with remote-control=<no> the result of that command. */
    private Map<String, Object> vehicleStatus(Map<String, Object> car, String requestNo) {
        Map<String, Object> status = State.section(car, "status");
        Map<String, Object> aircon = State.section(status, "aircon");
        boolean running = Boolean.TRUE.equals(aircon.get("running"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ReturnCode", OK);
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("AcquisitionDatetime", now());
        position.put("Longitude", status.get("longitude"));
        position.put("Latitude", status.get("latitude"));
        answer.put("PositionInfo", position);
        Map<String, Object> hvac = new LinkedHashMap<>();
        hvac.put("RemoteHvacMode", running ? 1 : 0);
        hvac.put("RemoteHvacProhibitionSignal", 0);
        hvac.put("Temperaturelevel", 0);
        hvac.put("SettingTemperature", aircon.get("temperature"));
        hvac.put("BlowerStatus", running ? 1 : 0);
        for (String heater : new String[]{"FrontDefoggerStatus", "RearDefoggerStatus", "FrontSeatHeaterStatus",
                "RearSeatHeaterStatus", "SteeringHeaterStatus"}) {
            hvac.put(heater, 0);
        }
        hvac.put("FunctionInfoFixedStatus", 0);
        hvac.put("LatestAcStartTime", State.text(aircon, "startedAt"));
        // The start time in the e-connect form the app reads it in (UTC to the second, a literal Z).
        // A car whose air conditioner never started has no last start (the field left out).
        hvac.put("LatestAcStartTime", State.text(aircon, "startedAt").isEmpty() ? null : econnectTime(State.text(aircon, "startedAt")));
        hvac.put("TemperatureDisplayFlag", 1);
        Map<String, Object> charge = new LinkedHashMap<>();
        boolean charging = Boolean.TRUE.equals(status.get("charging"));
        double battery = number(status.get("batteryPercent"), 0);
        charge.put("PlugStatus", charging ? 1 : 0);
        charge.put("PlugInHistory", charging ? 1 : 0);
        charge.put("RemainingChargeTime", charging ? (int) Math.round((100 - battery) * 3) : 0);
        charge.put("EvTravelableDistance", Math.round(battery * 3.5 * 10) / 10.0);
        charge.put("RemainingChargeTimeDisplayStatus", charging ? 1 : 0);
        charge.put("EvTravelableDistanceSubtractionRate", 0);
        charge.put("ChargeRemainingAmount", (int) battery);
        charge.put("SettingChangeAcceptanceStatus", 0);
        charge.put("ChargeType", charging ? 1 : 0);
        charge.put("ConnectorStatus", charging ? 1 : 0);
        charge.put("FuelGage", (int) number(status.get("fuelPercent"), 0));
        charge.put("FuelGageStatus", 0);
        charge.put("GasolineTravelableDistance", (int) (number(status.get("fuelPercent"), 0) * 6));
        charge.put("GasolineTravelableDistanceUnit", 1);
        charge.put("ChargeUpperLimitFunction", 1);
        charge.put("ChargeUpperLimitSetting", (int) number(status.get("chargeUpperLimit"), 100));
        // The charge limit as the limit screen reads it: NormalDisplay (2), the setting's code (0 full .. 6 forty
        // per cent, as the app sends it) and the lowest code offered (5: rows full .. forty).
        charge.put("ChargeUpperLimitFunction", 2);
        charge.put("ChargeUpperLimitSetting", (int) number(status.get("chargeUpperLimit"), 0));
        charge.put("ChargeUpperLimitSelections", 5);
        nextTimerCharge(charge, status, charging);
        Map<String, Object> vehicle = new LinkedHashMap<>();
        // The vehicle data's time as the charge screens parse it: UTC to the second with a numeric offset.
        vehicle.put("AcquisitionDatetime", OffsetDateTime.now(java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")));
        vehicle.put("RemoteHvacInfo", hvac);
        vehicle.put("ChargeInfo", charge);
        vehicle.put("TimerChargeInfo", State.list(status, "timerCharge"));
        // A car with solar panels (its data's "solar": the EV distance they gave and each month's generation, Year /
        // Month / Value): their information, the total summed from the months.
        if (car.get("solar") instanceof Map) {
            Map<String, Object> solar = State.section(car, "solar");
            Map<String, Object> info = new LinkedHashMap<>();
            int total = 0;
            for (Object month : State.list(solar, "months")) {
                total += (int) number(((Map<?, ?>) month).get("Value"), 0);
            }
            info.put("SolarInfoAvailable", 1);
            info.put("SolarCumulativeEvTravelableDistance", solar.get("evDistanceKm"));
            info.put("SolarCumulativePowerGeneration", total);
            info.put("MonthlySolarCumulativePowerGeneration", State.list(solar, "months"));
            vehicle.put("SolarPowerGenerationInfo", info);
        }
        answer.put("VehicleInfo", vehicle);
        if (requestNo != null && !requestNo.isEmpty()) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Status", 0);
            result.put("Result", 0);
            result.put("ErrorCode", 0);
            result.put("AcRemainingTime", running ? (int) number(aircon.get("remainingMinutes"), 0) : 0);
            result.put("RemoteHvacFactor", 0);
            result.put("ChargePopupDisplayFactor", 0);
            result.put("ChargePopupDisplayFactor", State.section(car, "remoteResults").getOrDefault(requestNo, 0));
            answer.put("RemoteControlResult", result);
        }
        Map<String, Object> realtime = new LinkedHashMap<>();
        realtime.put("Status", 0);
        realtime.put("Result", 0);
        answer.put("RealtimeStatusResult", realtime);
        return answer;
    }

    /**
     * FUNC448: the remote functions the car offers, its data's "operableSpecs" (OperationItems); a car with none (not an
     * e-connect car) is answered NOT_OFFERED.
     */
    private static Map<String, Object> operableSpecs(Map<String, Object> car) {
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> items = State.section(car, "operableSpecs");
        answer.put("ReturnCode", items.isEmpty() ? NOT_OFFERED : OK);
        if (!items.isEmpty()) {
            answer.put("OperationItems", items);
        }
        answer.put("Message", items.isEmpty() ? "the car offers no e-connect functions" : "");
        return answer;
    }

    /**
     * FUNC343: RemoteHvac (Sw 1 starts the air conditioner with the temperature sent, another Sw stops it),
     * Charge (ImmediatelyCharge 1 starts charging; the charge limit and timer settings are stored) and
     * StopPowerSupply. The answer's AppRequestNo is what FUNC001 is then polled with.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> remoteControl(Map<String, Object> car, Map<String, Object> body) {
        Map<String, Object> status = State.section(car, "status");
        StringBuilder done = new StringBuilder();
        int factor = 0;
        Object hvacValue = body.get("RemoteHvac");
        if (hvacValue instanceof Map) {
            Map<String, Object> hvac = (Map<String, Object>) hvacValue;
            Map<String, Object> aircon = State.section(status, "aircon");
            boolean start = number(hvac.get("Sw"), 0) == 1;
            aircon.put("running", start);
            if (start) {
                Object temperature = hvac.get("Temperature") instanceof Map
                        ? ((Map<String, Object>) hvac.get("Temperature")).get("SettingTemperature") : null;
                if (temperature instanceof Number) {
                    aircon.put("temperature", temperature);
                }
                aircon.put("remainingMinutes", 20);
                aircon.put("startedAt", now());
            } else {
                aircon.put("remainingMinutes", 0);
            }
            done.append(start ? "air conditioner on" : "air conditioner off");
        }
        Object chargeValue = body.get("Charge");
        if (chargeValue instanceof Map) {
            Map<String, Object> charge = (Map<String, Object>) chargeValue;
            if (number(charge.get("ImmediatelyCharge"), 0) == 1) {
                status.put("charging", true);
                done.append(done.length() > 0 ? ", " : "").append("charging started");
            }
            if (charge.get("ChargingFeedingSettings") instanceof Map) {
                Object limit = ((Map<String, Object>) charge.get("ChargingFeedingSettings")).get("ChargeUpperLimit");
                status.put("chargeUpperLimit", limit);
                done.append(done.length() > 0 ? ", " : "").append("charge limit ").append(limit);
            }
            if (charge.get("ChargingTimerSettings") instanceof List) {
                status.put("timerChargeSettings", charge.get("ChargingTimerSettings"));
                factor = applyTimerSettings(status, (List<Object>) charge.get("ChargingTimerSettings"));
                done.append(done.length() > 0 ? ", " : "").append("charge timer settings");
            }
            if (charge.get("ReservationCharge") instanceof Map) {
                status.put("reservationCharge", charge.get("ReservationCharge"));
                done.append(done.length() > 0 ? ", " : "").append("charge reservation");
            }
        }
        if (body.get("StopPowerSupply") != null) {
            status.put("powerSupply", false);
            done.append(done.length() > 0 ? ", " : "").append("power supply stopped");
        }
        int requestNo = server.state.nextNumber();
        State.section(car, "remoteResults").put(String.valueOf(requestNo), factor);
        record(car, "seteconremotecontrol", done.toString());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ReturnCode", OK);
        answer.put("AppRequestNo", String.valueOf(requestNo));
        answer.put("Message", "");
        return answer;
    }

    /** Setting ids go up to 62: 63 is the NextSettingId that ends the chain. */
    private static final int LAST_TIMER_ID = 62;
    /** The zone the car's charge timers run in (the zone the timer setting screen reads its times in). */
    private static final ZoneId TIMER_ZONE = ZoneId.of("Asia/Tokyo");

    /**
     * FUNC343's ChargingTimerSettings: RequestType 1 adds the timer sent under the lowest free SettingId,
     * 2 replaces the one of its SettingId, 3 removes it. The car's timers are kept in FUNC001's
     * TimerChargeInfo form, chained by NextSettingId in the order they were added (63 ends the chain);
     * SettingType is 4 (start and stop) when a StopTime is sent, else 1 (start). Answers the command's
     * ChargePopupDisplayFactor: 0 done, 4 no free SettingId, 5 the timer to change or remove is gone.
     */
    @SuppressWarnings("unchecked")
    private static int applyTimerSettings(Map<String, Object> status, List<Object> settings) {
        List<Object> timers = State.list(status, "timerCharge");
        for (Object value : settings) {
            Map<String, Object> setting = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            int type = (int) number(setting.get("RequestType"), 0);
            Map<String, Object> timer = null;
            for (Object each : timers) {
                if (number(((Map<String, Object>) each).get("SettingId"), -1) == number(setting.get("SettingId"), -2)) {
                    timer = (Map<String, Object>) each;
                }
            }
            if (type == 2 || type == 3) {
                if (timer == null) {
                    return 5;
                }
                if (type == 3) {
                    timers.remove(timer);
                    continue;
                }
            } else {
                int id = 0;
                while (id <= LAST_TIMER_ID && timerIds(timers).contains(id)) {
                    id++;
                }
                if (id > LAST_TIMER_ID) {
                    return 4;
                }
                timer = new LinkedHashMap<>();
                timer.put("SettingId", id);
                timers.add(timer);
            }
            Map<String, Object> detail = setting.get("Detail") instanceof Map
                    ? (Map<String, Object>) setting.get("Detail") : new LinkedHashMap<>();
            Map<String, Object> days = State.section(detail, "DayOfTheWeek");
            StringBuilder week = new StringBuilder();
            for (String day : new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"}) {
                week.append(number(days.get(day), 0) == 1 ? '1' : '0');
            }
            boolean stop = detail.get("StopTime") instanceof Map;
            timer.put("SwitchStatus", (int) number(detail.get("Sw"), 0));
            timer.put("SettingType", stop ? 4 : 1);
            timer.put("StartTime", clock(detail.get("StartTime")));
            timer.put("StopTime", stop ? clock(detail.get("StopTime")) : null);
            timer.put("SetDayOfTheWeek", week.toString());
        }
        for (int i = 0; i < timers.size(); i++) {
            Object next = i + 1 < timers.size() ? ((Map<String, Object>) timers.get(i + 1)).get("SettingId") : 63;
            ((Map<String, Object>) timers.get(i)).put("NextSettingId", next);
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> timerIds(List<Object> timers) {
        List<Integer> ids = new ArrayList<>();
        for (Object timer : timers) {
            ids.add((int) number(((Map<String, Object>) timer).get("SettingId"), -1));
        }
        return ids;
    }

    /** A request's {Hour, Minute} as FUNC001 writes a time ("HH:mm"). */
    @SuppressWarnings("unchecked")
    private static String clock(Object time) {
        Map<String, Object> value = time instanceof Map ? (Map<String, Object>) time : new LinkedHashMap<>();
        return String.format("%02d:%02d", (int) number(value.get("Hour"), 0), (int) number(value.get("Minute"), 0));
    }

    /**
     * FUNC001's next charge while the car is not charging: the switched-on timer that starts soonest from
     * now (ChargeType its SettingType, ChargeWeek its day, 1 Monday .. 7 Sunday, and its start and stop).
     */
    @SuppressWarnings("unchecked")
    private static void nextTimerCharge(Map<String, Object> charge, Map<String, Object> status, boolean charging) {
        ZonedDateTime now = ZonedDateTime.now(TIMER_ZONE).withSecond(0).withNano(0);
        ZonedDateTime soonest = null;
        Map<String, Object> next = null;
        for (Object value : State.list(status, "timerCharge")) {
            Map<String, Object> timer = (Map<String, Object>) value;
            String week = State.text(timer, "SetDayOfTheWeek");
            if (charging || number(timer.get("SwitchStatus"), 0) != 1 || week.length() != 7) {
                continue;
            }
            LocalTime start = LocalTime.parse(State.text(timer, "StartTime"));
            for (int day = 0; day < 8; day++) {
                ZonedDateTime at = now.plusDays(day).with(start);
                if (week.charAt(at.getDayOfWeek().getValue() - 1) == '1' && !at.isBefore(now)
                        && (soonest == null || at.isBefore(soonest))) {
                    soonest = at;
                    next = timer;
                }
            }
        }
        if (next != null) {
            charge.put("ChargeType", next.get("SettingType"));
            charge.put("ChargeWeek", soonest.getDayOfWeek().getValue());
            charge.put("ChargeStartTime", next.get("StartTime"));
            charge.put("ChargeEndTime", next.get("StopTime"));
        } else if (!charging && status.get("reservationCharge") instanceof Map) {
            // No timer: the next charge the car was given (FUNC343's ReservationCharge: its mode, day and start or
            // end time), as a car with the next-charge timer only keeps it.
            Map<String, Object> reservation = (Map<String, Object>) status.get("reservationCharge");
            charge.put("ChargeType", reservation.get("ChargeType"));
            charge.put("ChargeWeek", reservation.get("Week"));
            charge.put("ChargeStartTime", clockTime(reservation.get("StartTime")));
            charge.put("ChargeEndTime", clockTime(reservation.get("EndTime")));
        }
    }

    /**
     * FUNC172 / FUNC174 / FUNC170 (and their "Conv" forms under spui/ac): the car's air conditioner
     * reservations. GET lists them, POST adds the one sent under a new ReservationNo, PUT replaces the one
     * of ?reservation-no=, DELETE removes it.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> reservations(Map<String, Object> car, Request request) throws Exception {
        List<Object> list = State.list(car, "acReservations");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ReturnCode", OK);
        if ("GET".equals(request.method)) {
            answer.put("AirConditioningReservation", list);
            return answer;
        }
        String number = request.query.get("reservation-no");
        Map<String, Object> sent = "DELETE".equals(request.method) ? null : request.json();
        if ("POST".equals(request.method)) {
            int next = 1;
            for (Object item : list) {
                next = Math.max(next, (int) number(((Map<String, Object>) item).get("ReservationNo"), 0) + 1);
            }
            Map<String, Object> reservation = new LinkedHashMap<>();
            reservation.put("ReservationNo", next);
            reservation.putAll(sent);
            // A new reservation (the app sends no ActiveStatus on create) is active, as the list answers it.
            reservation.putIfAbsent("ActiveStatus", 1);
            list.add(reservation);
            record(car, "acreservation", "reservation " + next + " added");
            answer.put("ReservationNo", String.valueOf(next));
            answer.put("Message", "");
            return answer;
        }
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> item = (Map<String, Object>) list.get(i);
            if (number != null && number.equals(State.text(item, "ReservationNo"))) {
                if ("PUT".equals(request.method)) {
                    Map<String, Object> reservation = new LinkedHashMap<>();
                    reservation.put("ReservationNo", item.get("ReservationNo"));
                    reservation.putAll(sent);
                    list.set(i, reservation);
                    record(car, "acreservation", "reservation " + number + " changed");
                } else {
                    list.remove(i);
                    record(car, "acreservation", "reservation " + number + " deleted");
                }
                answer.put("ReservationNo", number);
                answer.put("Message", "");
                return answer;
            }
        }
        answer.put("ReturnCode", NO_RESERVATION);
        answer.put("ReservationNo", number);
        answer.put("Message", "no reservation with this number");
        return answer;
    }

    // ---- remote service (XML) ---------------------------------------------------------------------

    /**
     * FUNC001 (converted): the air conditioner's state: RTSTAT STATUS "2" running, "1" stopped, DATETIME the last start
     * (UTC, yyyyMMddHHmmss); while it runs, RMPARAM gives back what the accepted start set: AC_PARAM Option (the
     * 8-flag option a conventional car's start sends, its first flag the 20-minute timer) and Time (minutes), AS_PARAM
     * Indicate / Scale / Temperature. A start runs out after its minutes, as the car's does.
     */
    private static String airConditionState(Map<String, Object> car) {
        Map<String, Object> aircon = State.section(State.section(car, "status"), "aircon");
        boolean running = airConditionerRunning(aircon);
        String started = State.text(aircon, "startedAt");
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><RMTSERVICE>"
                + "<RESULT><CODE>000</CODE><DETAIL>I000</DETAIL><DESCRIPTION></DESCRIPTION></RESULT>"
                + "<RTSTAT><STATUS>" + (running ? "2" : "1") + "</STATUS><DATETIME>"
                + compactTime(started.isEmpty() ? now() : started) + "</DATETIME>"
                + "<DATA type=\"temperature\" unit=\"C\">" + State.text(aircon, "temperature") + "</DATA>"
                + "<DATA type=\"remaining\" unit=\"min\">" + (running ? State.text(aircon, "remainingMinutes") : "0")
                + "</DATA></RTSTAT>");
        if (running) {
            xml.append("<RMPARAM>");
            param(xml, "AC_PARAM", "Option", State.text(aircon, "option"));
            param(xml, "AC_PARAM", "Time", State.text(aircon, "remainingMinutes"));
            if (!State.text(aircon, "indicate").isEmpty()) {
                param(xml, "AS_PARAM", "Indicate", State.text(aircon, "indicate"));
                param(xml, "AS_PARAM", "Scale", State.text(aircon, "scale"));
                param(xml, "AS_PARAM", "Temperature", State.text(aircon, "temperature"));
            }
            xml.append("</RMPARAM>");
        }
        return xml.append("</RMTSERVICE></APIRESPONSE></SPML>").toString();
    }

    /** Whether the air conditioner runs: started and its minutes not yet over. */
    private static boolean airConditionerRunning(Map<String, Object> aircon) {
        String started = State.text(aircon, "startedAt");
        return Boolean.TRUE.equals(aircon.get("running")) && (started.isEmpty() || OffsetDateTime.parse(started)
                .plusMinutes((long) number(aircon.get("remainingMinutes"), 0)).isAfter(OffsetDateTime.now()));
    }

    private static void param(StringBuilder xml, String element, String name, String value) {
        if (!value.isEmpty()) {
            xml.append("<").append(element).append(" name=\"").append(name).append("\">").append(value)
                    .append("</").append(element).append(">");
        }
    }

    /** An ISO offset time as the remote-service answers give it: UTC, yyyyMMddHHmmss. */
    private static String compactTime(String isoTime) {
        return OffsetDateTime.parse(isoTime).withOffsetSameInstant(java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    /**
     * FUNC178: the remote command the app's RemoteControlXmlWriter sends (<apml><ap-req>...): ac_option
     * "0" or op_type "AC" with op_cont "1" stops the air conditioner, "1"-"3" or a conventional car's 8 flags start it (with as_temperature when sent); the car finder's
     * op_type HZ sets the hazard lights by its option, BZ sounds the horn (bz_beepcount). Answered with ap-res result "0" and a request id.
     */
    private String remoteControlXml(Map<String, Object> car, String body) {
        Map<String, Object> status = State.section(car, "status");
        StringBuilder done = new StringBuilder();
        String acOption = element(body, "ac_option");
        String opType = element(body, "op_type");
        // op_type "AC" is the air conditioner's own operation: op_cont "0" starts it (with its settings), "1" stops it.
        boolean airCon = "AC".equals(opType);
        if (acOption != null || airCon) {
            Map<String, Object> aircon = State.section(status, "aircon");
            boolean start = !"0".equals(acOption) && !(airCon && "1".equals(element(body, "op_cont")));
            aircon.put("running", start);
            String temperature = element(body, "as_temperature");
            if (start && temperature != null && temperature.matches("[0-9.]+")) {
                aircon.put("temperature", Double.parseDouble(temperature));
            }
            // ac_time is the run's minutes (the app's timer value); a conventional car's 8-flag ac_option carries
            // the timer in its first flag ("1" 20 minutes, else 10).
            String minutes = element(body, "ac_time");
            aircon.put("remainingMinutes", !start ? 0 : minutes != null && minutes.matches("[0-9]+")
                    ? Integer.parseInt(minutes) : acOption != null && acOption.length() == 8 ? (acOption.charAt(0) == '1' ? 20 : 10) : 20);
            aircon.put("option", start && acOption != null && acOption.length() == 8 ? acOption : "");
            aircon.put("indicate", start && element(body, "as_indicate") != null ? element(body, "as_indicate") : "");
            aircon.put("scale", start && element(body, "as_scale") != null ? element(body, "as_scale") : "");
            if (start) {
                aircon.put("startedAt", now());
            }
            done.append(start ? "air conditioner on (" + acOption + ")" : "air conditioner off");
        }
        // option is the hazard's state (the app's FUNC178 request: "0" off, "1" lit, "2" its default, lit without
        // blinking), sent only by the car finder MU72_03 with op_type HZ (the hazard) or BZ (the horn) and no op_cont:
        // no security operation. The state list knows a hazard off or blinking: a lit one is blinking.
        String hazard = element(body, "option");
        if (opType != null && !airCon && hazard == null) {
            // A security operation on one item (op types DL door lock, PW power window, HZ hazard, as the security
            // detail MU71_03 sends them): op_cont "0" puts a warning item in its secure state (locked, closed, off),
            // "1" undoes a secured one (unlocked, open, blinking), as that screen's buttons name them.
            boolean secure = !"1".equals(element(body, "op_cont"));
            String type = opType.toLowerCase(java.util.Locale.ROOT);
            String item = type.equals("pw") || type.contains("window") || type.contains("pwd") ? "window"
                    : (type.equals("hz") && element(body, "op_cont") != null) || type.contains("haz") ? "hazard" : "doorlock";
            State.section(status, "operatedAt").put(item, securityTime());
            if (type.equals("pw") || type.contains("window") || type.contains("pwd")) {
                status.put("windows", secure ? "close" : "open");
            } else if ((type.equals("hz") && element(body, "op_cont") != null) || type.contains("hazard") || type.contains("haz")) {
                status.put("hazard", secure ? "off" : "blink");
            } else {
                status.put("doorLock", secure ? "lock" : "unlock");
            }
            done.append("security ").append(opType).append(secure ? " request" : " cancel");
        }
        if (hazard != null && "HZ".equals(opType)) {
            State.section(status, "operatedAt").put("hazard", securityTime());
            status.put("hazard", "0".equals(hazard) ? "off" : "blink");
            done.append(done.length() > 0 ? ", " : "").append("hazard ").append(hazard);
        }
        String horn = element(body, "bz_beepcount");
        if (horn != null) {
            done.append(done.length() > 0 ? ", " : "").append("horn ").append(horn);
        }
        int requestId = server.state.nextNumber();
        record(car, "setrmtctr", done.toString());
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><apml><ap-res><result>0</result>"
                + "<entno>" + requestId + "</entno><resdtt>" + now() + "</resdtt><message></message>"
                + "<request_id>" + requestId + "</request_id></ap-res></apml></APIRESPONSE></SPML>";
    }

    /**
     * FUNC335: the car's security state (DATA types the app's state list reads: DCTY doors, LSWD door lock,
     * PWDRD windows, HAZB hazard lights) with its position, and the remote conf block (rmtconf: its position in degrees.minutes.seconds, FUGAGE fuel %, ODO km,
     * RAGE range km: the fuel percentage times 6, as FUNC001's) the top screen's driving monitor panel and MU71_01 read.
     * The carstate block's times are Japan's wall time; the rmtconf block's are UTC, as the car position MU72_02 reads
     * its time (and MU71_01 its update time).
     */
    private static String carState(Map<String, Object> car) {
        Map<String, Object> status = State.section(car, "status");
        String lock = "unlock".equals(State.text(status, "doorLock")) || "unlocked".equals(State.text(status, "doorLock"))
                ? "unlock" : "lock";
        String windows = State.text(status, "windows").isEmpty() ? "close" : State.text(status, "windows");
        String hazard = State.text(status, "hazard").isEmpty() ? "off" : State.text(status, "hazard");
        java.time.Instant at = java.time.Instant.now();
        String time = securityTime(at, TIMER_ZONE);
        String positionTime = securityTime(at, java.time.ZoneOffset.UTC);
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><RMTSERVICE><RMTCHECK>"
                + "<RESULT><CODE>000</CODE><DETAIL>0000</DETAIL><DESCRIPTION></DESCRIPTION></RESULT>"
                + "<INFORMATION type=\"carstate\"><DATETIME>" + time + "</DATETIME>"
                + "<POSITION><LAT>" + State.text(status, "latitude") + "</LAT><LON>" + State.text(status, "longitude") + "</LON></POSITION>"
                + data("DCTY", "close", time) + data("LSWD", lock, time) + data("PWDRD", windows, time) + data("HAZB", hazard, time)
                + "</INFORMATION><INFORMATION type=\"rmtconf\"><DATETIME>" + positionTime + "</DATETIME>"
                + "<POSITION><LAT>" + SecurityService.dms(State.text(status, "latitude")) + "</LAT><LON>" + SecurityService.dms(State.text(status, "longitude")) + "</LON></POSITION>"
                + data("FUGAGE", State.text(status, "fuelPercent"), positionTime) + data("ODO", State.text(status, "odometer"), positionTime)
                + data("RAGE", String.valueOf((int) (number(status.get("fuelPercent"), 0) * 6)), positionTime)
                + "</INFORMATION></RMTCHECK></RMTSERVICE></APIRESPONSE></SPML>";
    }

    /** The time of a security state or operation as the security state screens read it (Japan's wall time to the second). */
    private static String securityTime() {
        return securityTime(java.time.Instant.now(), TIMER_ZONE);
    }

    /** [at] as the wall time of [zone] to the second, the screens' server format (yyyy-MM-dd'T'HH:mm:ss). */
    private static String securityTime(java.time.Instant at, ZoneId zone) {
        return LocalDateTime.ofInstant(at, zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /**
     * FUNC180 (getremotecancelinfo): for each security item (DL door lock, PW power window, HZ hazard) STATUS "1" while
     * the car's remote service offers its remote control (its remote items doorlock, window, hazard "1"), else "0",
     * with DATE the time of its last remote operation (FUNC178), or, for an item without one, the state's time (the
     * answer's DATETIME, as FUNC335's state block gives it): the list hands the DATE of an item with STATUS "1" to its
     * detail MU71_03, which reads it as a time (its form, Japan's wall time; the app stores a missing DATE as "" too);
     * result "011000".
     */
    private static String remoteCancelInfo(Map<String, Object> car) {
        Map<String, Object> items = State.section(State.section(car, "remote"), "items");
        Map<String, Object> operated = State.section(State.section(car, "status"), "operatedAt");
        String now = securityTime();
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>011000</CODE></RESULT><DATETIME>" + now + "</DATETIME>");
        for (String[] item : new String[][] {{"DL", "doorlock"}, {"PW", "window"}, {"HZ", "hazard"}}) {
            String date = State.text(operated, item[1]).isEmpty() ? now : State.text(operated, item[1]);
            xml.append("<").append(item[0]).append("><STATUS>").append("1".equals(State.text(items, item[1])) ? "1" : "0")
                    .append("</STATUS><DATE>").append(date).append("</DATE></").append(item[0]).append(">");
        }
        return xml.append("</SPML>").toString();
    }

    /**
     * FUNC336: the car's odometer (its status's odometer, km) with the time of the answer; common result "000", or
     * "051" without CARINF when the car's data holds no odometer.
     */
    /**
     * FUNC455: what the car can supply to a house (its data's "powerSupply": the energy its full tank or battery
     * gives, kWh), worked out for the power consumption the app sends (POWER_CONSUMPTION, kW): the hours the car's
     * fuel now (its status' fuelPercent) supplies (POWER_SUPPLIABLE_MAX_TIME, what MU17_01 shows) and the hours a full
     * one would (POWER_SUPPLIABLE_TIME), the time it was switched off (status accOffTime, UTC), its position and the
     * distance its fuel drives (the fuel percentage times 6 km, as FUNC001's range); "100001" (no information) for a car
     * without "powerSupply" or a consumption that isn't a positive number.
     */
    private static String powerSupplyInfo(Map<String, Object> car, String body) {
        Map<String, Object> supply = State.section(car, "powerSupply");
        Map<String, Object> status = State.section(car, "status");
        double consumption;
        try {
            consumption = Double.parseDouble(String.valueOf(element(body, "POWER_CONSUMPTION")));
        } catch (NumberFormatException e) {
            consumption = 0;
        }
        double energy = number(supply.get("energyKwh"), 0);
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><SPML><RESULT><CODE>");
        if (energy <= 0 || !(consumption > 0)) {
            return xml.append("100001</CODE></RESULT></SPML></APIRESPONSE></SPML>").toString();
        }
        int fuel = (int) number(status.get("fuelPercent"), 0);
        double full = energy / consumption;
        xml.append(OK).append("</CODE></RESULT>")
                .append("<ACC_OFF_TIME>").append(StandInServer.escape(State.text(status, "accOffTime"))).append("</ACC_OFF_TIME>")
                .append("<LOCATION><LATITUDE>").append(number(status.get("latitude"), 0)).append("</LATITUDE><LONGITUDE>")
                .append(number(status.get("longitude"), 0)).append("</LONGITUDE></LOCATION>")
                .append("<FUEL>").append(fuel).append("</FUEL>")
                .append("<POWER_SUPPLIABLE_MAX_TIME>").append(String.format(java.util.Locale.ROOT, "%.1f", full * fuel / 100))
                .append("</POWER_SUPPLIABLE_MAX_TIME>")
                .append("<POWER_SUPPLIABLE_TIME>").append(String.format(java.util.Locale.ROOT, "%.1f", full))
                .append("</POWER_SUPPLIABLE_TIME>")
                .append("<DRIVABLE_AREA>").append(fuel * 6).append("</DRIVABLE_AREA>");
        return xml.append("</SPML></APIRESPONSE></SPML>").toString();
    }

    /** A time sent as {Hour, Minute} in the "HH:mm" form FUNC001 gives the next charge's times; null without one. */
    private static String clockTime(Object time) {
        if (!(time instanceof Map) || !(((Map<?, ?>) time).get("Hour") instanceof Number)) {
            return null;
        }
        Map<?, ?> clock = (Map<?, ?>) time;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", (int) number(clock.get("Hour"), 0),
                (int) number(clock.get("Minute"), 0));
    }

    private static String odometer(Map<String, Object> car) {
        Object odometer = State.section(car, "status").get("odometer");
        String time = LocalDateTime.now(TIMER_ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String carInf = odometer instanceof Number
                ? "<CARINF><ODO_KM>" + ((Number) odometer).longValue() + "</ODO_KM><LST_DTT>" + time + "</LST_DTT></CARINF>" : "";
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><GAZ01A><CMNTAG><FUNCTION>GAZ01A</FUNCTION>"
                + "<DTT>" + time + "</DTT><RESULT>" + (carInf.isEmpty() ? "051" : "000") + "</RESULT></CMNTAG>" + carInf
                + "</GAZ01A></APIRESPONSE></SPML>";
    }

    /**
     * FUNC337: the car's eco karte totals summed from its car log trips: distance (km, one decimal), average fuel
     * economy (the trips' mean), last update (the latest arrival's date); zeros without trips.
     */
    @SuppressWarnings("unchecked")
    private static String ecoKarteTotals(Map<String, Object> car) {
        double metres = 0;
        double economy = 0;
        String latest = "";
        Object log = car.get("carLog");
        Object stored = log instanceof Map ? ((Map<String, Object>) log).get("trips") : null;
        List<Object> trips = stored instanceof List ? (List<Object>) stored : List.of();
        for (Object item : trips) {
            Map<String, Object> trip = (Map<String, Object>) item;
            metres += number(trip.get("distance"), 0);
            economy += number(trip.get("averageFuelCost"), 0);
            String arrival = State.text(trip, "arrivalTime");
            if (arrival.compareTo(latest) > 0) {
                latest = arrival;
            }
        }
        String average = String.format(java.util.Locale.US, "%.1f", trips.isEmpty() ? 0 : economy / trips.size());
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><ESPO><MEMBER_ID>" + State.text(car, "hashedRelationId")
                + "</MEMBER_ID><DTT>" + now() + "</DTT><RESULT>0</RESULT><COMMON><MDFDATE>" + (latest.length() >= 10 ? latest.substring(0, 10) : "")
                + "</MDFDATE><TRAVELDISTANCE_SUM>" + String.format(java.util.Locale.US, "%.1f", metres / 1000) + "</TRAVELDISTANCE_SUM>"
                + "<AVERAGEFUELCOST_SUM>" + average + "</AVERAGEFUELCOST_SUM><CARNAMENORMALWIDTH>" + StandInServer.escape(State.text(car, "carName"))
                + "</CARNAMENORMALWIDTH></COMMON></ESPO></APIRESPONSE></SPML>";
    }

    /**
     * FUNC334: what the car's remote service offers: the services, the remote-control items (remotestart,
     * doorlock, hazard, window: "1" offered) and the air conditioner settings items (acsettings), as the
     * car's data holds them.
     */
    @SuppressWarnings("unchecked")
    private static String remoteCarType(Map<String, Object> car) {
        Map<String, Object> remote = State.section(car, "remote");
        StringBuilder xml = new StringBuilder("<SPML><RESULT><CODE>" + OK + "</CODE></RESULT><APIRESPONSE><string>"
                + "<RESULT><CODE>0</CODE><DETAIL>I000</DETAIL><DESCRIPTION></DESCRIPTION></RESULT><INFORMATION>");
        for (Map.Entry<String, Object> service : State.section(remote, "services").entrySet()) {
            xml.append("<SERVICE name=\"").append(service.getKey()).append("\">").append(service.getValue()).append("</SERVICE>");
        }
        xml.append("<RMTCTRL>");
        for (Map.Entry<String, Object> item : State.section(remote, "items").entrySet()) {
            xml.append("<ITEM name=\"").append(item.getKey()).append("\">").append(item.getValue()).append("</ITEM>");
        }
        xml.append("<AC_TARGET><AIRCONDITIONINGSETTINGS>");
        for (Map.Entry<String, Object> item : State.section(remote, "acItems").entrySet()) {
            xml.append("<AS_ITEM name=\"").append(item.getKey()).append("\">").append(item.getValue()).append("</AS_ITEM>");
        }
        return xml.append("</AIRCONDITIONINGSETTINGS></AC_TARGET></RMTCTRL></INFORMATION></string></APIRESPONSE></SPML>").toString();
    }

    private static String data(String type, String value, String time) {
        return "<DATA type=\"" + type + "\" security=\"1\" rmtctrl=\"1\" lastrcvdtt=\"" + time + "\">" + value + "</DATA>";
    }

    /**
     * FUNC296: a reservation or inquiry mail to the shop, kept on the car as a record (its request kind REQDVS_NO,
     * the shop ADS_TO, the contact way CNTWAYDVS and its supplement EXCCNTOTH, the wished date RSVHOPDTT and the
     * comment CMT).
     */
    private static String reservationOrInquiryMail(Map<String, Object> car, String body) {
        StringBuilder detail = new StringBuilder();
        for (String name : new String[] {"REQDVS_NO", "ADS_TO", "CNTWAYDVS", "EXCCNTOTH", "RSVHOPDTT", "CMT"}) {
            String value = element(body, name);
            detail.append(detail.length() == 0 ? "" : " ").append(name).append('=').append(value == null ? "" : value);
        }
        record(car, "sendreservationorinquirymail", detail.toString());
        return "<SPML><RESULT><CODE>" + OK + "</CODE></RESULT></SPML>";
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + Pattern.quote(name) + ">([^<]*)</" + Pattern.quote(name) + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
