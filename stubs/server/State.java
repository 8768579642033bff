package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the state it answers from. The
 * account (sign-in id, password, sub, name, mail) and its cars with their status, settings and records
 * are read from data/account.json and then kept in memory, so that writes and remote commands show in
 * the next read; the sign-in codes, tokens and passports it hands out are kept beside them.
 */
final class State {
    final Map<String, Object> account;
    /** The other accounts (data/account.json's "otherAccounts"): users who own no car and may receive one. */
    final List<Map<String, Object>> otherAccounts = new ArrayList<>();
    /** Authorisation code -> [sub, redirect_uri, code_challenge]. */
    final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** Access token, refresh token or SP passport -> sub. */
    final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> passports = new ConcurrentHashMap<>();
    /** Sub -> the hashed relation id of the car whose authority list (FUNC313) the user's app asked for last. */
    final Map<String, String> sharedCars = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence;

    private State(Map<String, Object> account) {
        this.account = account;
    }

    @SuppressWarnings("unchecked")
    static State load(File file) throws IOException {
        Map<String, Object> root = Json.object(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        State state = new State((Map<String, Object>) root.get("account"));
        Object others = root.get("otherAccounts");
        if (others instanceof List) {
            state.otherAccounts.addAll((List<Map<String, Object>>) others);
        }
        return state;
    }

    String sub() {
        return (String) account.get("sub");
    }

    boolean signsIn(String id, String password) {
        return id != null && password != null && !password.isEmpty()
                && id.equals(account.get("id")) && password.equals(account.get("password"));
    }

    /** The sub of the account (the car owner's or another) this id and password sign in, or null. */
    String subSigningIn(String id, String password) {
        if (signsIn(id, password)) {
            return sub();
        }
        for (Map<String, Object> other : otherAccounts) {
            if (id != null && password != null && !password.isEmpty()
                    && id.equals(other.get("id")) && password.equals(other.get("password"))) {
                return (String) other.get("sub");
            }
        }
        return null;
    }

    /** The account (the car owner's or another) with this sub, or null. */
    Map<String, Object> accountOf(String sub) {
        if (sub != null && sub.equals(sub())) {
            return account;
        }
        for (Map<String, Object> other : otherAccounts) {
            if (sub != null && sub.equals(other.get("sub"))) {
                return other;
            }
        }
        return null;
    }

    /** The licence given to the recipient [sub] in the car's "licenses" (FUNC325), or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> receivedLicense(Map<String, Object> car, String sub) {
        for (Object item : list(car, "licenses")) {
            Map<String, Object> license = (Map<String, Object>) item;
            if (sub != null && sub.equals(license.get("recipientId"))) {
                return license;
            }
        }
        return null;
    }

    /** The sub a token belongs to (access token or SP passport), or null. */
    String subOf(String token) {
        if (token == null) {
            return null;
        }
        String sub = accessTokens.get(token);
        return sub != null ? sub : passports.get(token);
    }

    synchronized String newToken(String kind) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return kind + "-" + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    synchronized int nextNumber() {
        return ++sequence;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> cars() {
        Object cars = account.get("cars");
        return cars instanceof List ? (List<Map<String, Object>>) cars : new ArrayList<>();
    }

    /** The account's car with this hashed relation id (or VIN), or null. */
    Map<String, Object> car(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (Map<String, Object> car : cars()) {
            if (id.equals(car.get("hashedRelationId")) || id.equals(car.get("vin"))) {
                return car;
            }
        }
        return null;
    }

    /** A map inside [parent] under [key], made when missing. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> section(Map<String, Object> parent, String key) {
        Object value = parent.get(key);
        if (!(value instanceof Map)) {
            value = new LinkedHashMap<String, Object>();
            parent.put(key, value);
        }
        return (Map<String, Object>) value;
    }

    /** A list inside [parent] under [key], made when missing. */
    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> parent, String key) {
        Object value = parent.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<Object>();
            parent.put(key, value);
        }
        return (List<Object>) value;
    }

    static String text(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }
}
