package server;

import server.StandInServer.Answer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the state a run puts the servers in,
 * set by the setting {@code server.state} when the stand-in starts and changed during a run (the start
 * class's step {@code server:<state>}, {@link StandInServer#setState}). The names, several separated by
 * ",", a "-" before one turns it off:
 * <ul>
 * <li>{@code notice}: the config site's message before login (CONF003) is the one in data/states.json;</li>
 * <li>{@code maintenance}: the config site's maintenance notice (CONF001) is the one in data/states.json, and
 * the app server answers every request 503 with the maintenance code "10000303", the car service (SPUI) with
 * its maintenance status 597;</li>
 * <li>{@code update} / {@code forced-update}: the config site's version file (CONF005) offers data/states.json's
 * newer version as the optional / the forced update;</li>
 * <li>{@code session-expired}: the access tokens and passports issued so far expire (the refresh tokens
 * stay good, so the app can renew them);</li>
 * <li>{@code login-expired}: the refresh tokens issued so far expire too (a renewal is refused);</li>
 * <li>a name under data/states.json's {@code carStates}: the cars named there (by hashed relation id) take the
 * data given (maps merged into theirs, other values replaced), e.g. {@code next-charge-timer}.</li>
 * </ul>
 * The two expiries act when set (tokens issued later are good) and are not kept.
 */
final class RunState {
    private final Set<String> on = ConcurrentHashMap.newKeySet();
    private final State state;
    /** data/states.json: the notice, the maintenance notice and the newer version the states serve. */
    private final Map<String, Object> texts;

    RunState(State state, File data) throws IOException {
        this.state = state;
        File file = new File(data, "states.json");
        texts = file.isFile()
                ? Json.object(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new LinkedHashMap<>();
    }

    /** Applies [names] ("a,b", "-a" turns one off); answers the states on afterwards. */
    synchronized String set(String names) {
        for (String name : names.split(",")) {
            name = name.trim();
            if (name.startsWith("-")) {
                on.remove(name.substring(1));
            } else if ("session-expired".equals(name) || "login-expired".equals(name)) {
                state.accessTokens.clear();
                state.passports.clear();
                if ("login-expired".equals(name)) {
                    state.refreshTokens.clear();
                }
            } else if (!name.isEmpty()) {
                on.add(name);
                applyCarState(name);
            }
        }
        return String.join(",", new TreeSet<>(on));
    }

    /** data/states.json's car data of the state [name] merged into the cars it names. */
    @SuppressWarnings("unchecked")
    private void applyCarState(String name) {
        Object cars = ((Map<String, Object>) texts.getOrDefault("carStates", Map.of())).get(name);
        if (!(cars instanceof Map)) {
            return;
        }
        synchronized (state) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) cars).entrySet()) {
                Map<String, Object> car = state.car(entry.getKey());
                if (car != null && entry.getValue() instanceof Map) {
                    try {
                        // A copy: the state's data stays as the file gives it for the next time it is set.
                        merge(car, Json.object(Json.write(entry.getValue())));
                    } catch (IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object old = into.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                into.put(entry.getKey(), entry.getValue());
            }
        }
    }

    boolean has(String name) {
        return on.contains(name);
    }

    /** The config site's file [name] as the states make it from the stored [text]. */
    @SuppressWarnings("unchecked")
    String configFile(String name, String text) throws IOException {
        Map<String, Object> file;
        if (name.endsWith("appConfig-maintenance.json") && has("maintenance")) {
            file = Json.object(text);
            file.put("maintenance", texts.get("maintenance"));
        } else if (name.endsWith("appConfig-Android_message_before_login.json") && has("notice")) {
            file = Json.object(text);
            file.put("messageBeforeLogin", texts.get("messageBeforeLogin"));
        } else if (name.endsWith("appConfig-Android_version.json") && (has("update") || has("forced-update"))) {
            file = Json.object(text);
            String newer = State.text(texts, "newerVersion");
            ((Map<String, Object>) file.get("optionalUpdate")).put("version", newer);
            if (has("forced-update")) {
                ((Map<String, Object>) file.get("forcedUpdate")).put("version", newer);
            }
        } else {
            return text;
        }
        return Json.write(file);
    }

    /**
     * The answer of the server under [path] ("opposite/...", the car service's paths) while in maintenance:
     * the app server's 503 with its maintenance code, the car service's status 597; null otherwise.
     */
    @SuppressWarnings("unchecked")
    Answer maintenanceAnswer(String path) {
        if (!has("maintenance") || path.startsWith("/config/") || path.startsWith("/oneid/")
                || path.startsWith("/licensebase/") || path.startsWith("/pages/")) {
            return null;
        }
        Map<String, Object> maintenance = (Map<String, Object>) texts.getOrDefault("maintenance", Map.of());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("resultCode", "10000303");
        body.put("message", State.text(maintenance, "title"));
        return Answer.json(path.startsWith("/opposite/") ? 503 : 597, body);
    }
}
