package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see StandInServer): the OneID sign-in service, under
 * "oneid/". The sign-in page the app opens in the browser ("authorize": id and password, then a redirect
 * to the app's redirect_uri with the code and the state, or with error=access_denied when the id or
 * password is wrong or empty), the token endpoint (authorisation code with its PKCE verifier, refresh
 * token), user info, and the session URL / check / extend calls (api.oneid.OneIdApi).
 */
final class OneIdService {
    private final StandInServer server;

    OneIdService(StandInServer server) {
        this.server = server;
    }

    Answer handle(Request request, String path) throws Exception {
        switch (path) {
            case "authorize":
                return "POST".equals(request.method) ? signIn(request) : signInPage(request, null);
            case "connect/v1/token":
                return token(request);
            case "connect/v1/userinfo":
                return userInfo(request);
            case "session/v1/getUrl":
                return sessionUrl(request);
            case "session/v1/check":
            case "session/v1/extend":
                return server.state.subOf(request.field("access_token")) == null
                        ? invalidToken() : Answer.json(200, new LinkedHashMap<>());
            case "federation":
                return "POST".equals(request.method)
                        ? Answer.redirect(request.field("redirect_uri")) : federationPage(request);
            case "session/page":
                return "POST".equals(request.method)
                        ? Answer.redirect(request.field("screen_path")) : sessionPage(request);
            case "devauth":
                return deviceAuth(request);
            default:
                return null;
        }
    }

    /**
     * The federation page (the about-app-use screen opens it with its return address): a form whose button
     * links the other ID and sends the browser back to the return address.
     */
    private Answer federationPage(Request request) {
        String back = request.query.getOrDefault("redirect_uri", "");
        return Answer.html(200, "<html><head><title>Link ID</title></head><body><h1>Link ID</h1>"
                + "<form method=\"post\" action=\"" + server.root() + "oneid/federation\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + StandInServer.escape(back) + "\">"
                + "<button type=\"submit\">Link</button></form></body></html>");
    }

    /** The sign-in page: a form with the id and password fields and the authorisation request kept hidden. */
    private Answer signInPage(Request request, String error) {
        StringBuilder page = new StringBuilder("<html><head><title>Sign in</title></head><body><h1>Sign in</h1>");
        if (error != null) {
            page.append("<p class=\"error\">").append(StandInServer.escape(error)).append("</p>");
        }
        page.append("<form method=\"post\" action=\"").append(server.root()).append("oneid/authorize\">");
        for (Map.Entry<String, String> entry : request.query.entrySet()) {
            page.append("<input type=\"hidden\" name=\"").append(StandInServer.escape(entry.getKey()))
                    .append("\" value=\"").append(StandInServer.escape(entry.getValue())).append("\">");
        }
        page.append("<label>ID <input type=\"text\" name=\"id\"></label>")
                .append("<label>Password <input type=\"password\" name=\"password\"></label>")
                .append("<button type=\"submit\">Sign in</button></form></body></html>");
        return Answer.html(200, page.toString());
    }

    private Answer signIn(Request request) {
        String redirect = request.field("redirect_uri");
        if (redirect == null || redirect.isEmpty()) {
            return Answer.html(400, "<html><body><p>invalid_request: redirect_uri is missing</p></body></html>");
        }
        String state = request.field("state");
        String back = redirect + (redirect.contains("?") ? "&" : "?");
        String sub = server.state.subSigningIn(request.form.get("id"), request.form.get("password"));
        if (sub == null) {
            return Answer.redirect(back + "error=access_denied&error_description="
                    + StandInServer.encode("the id or the password is wrong")
                    + (state == null ? "" : "&state=" + StandInServer.encode(state)));
        }
        String code = server.state.newToken("code");
        String challenge = request.field("code_challenge");
        server.state.codes.put(code, new String[]{sub, redirect, challenge == null ? "" : challenge});
        return Answer.redirect(back + "code=" + StandInServer.encode(code)
                + (state == null ? "" : "&state=" + StandInServer.encode(state)));
    }

    /** FUNC020 (authorisation code), FUNC098 (refresh token) and AC902 (a JSON body with a code). */
    private Answer token(Request request) throws Exception {
        Map<String, String> fields = request.form;
        if (fields.isEmpty() && request.body.trim().startsWith("{")) {
            fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : request.json().entrySet()) {
                fields.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
        }
        String grant = fields.get("grant_type");
        String sub;
        if ("authorization_code".equals(grant)) {
            String[] issued = server.state.codes.remove(String.valueOf(fields.get("code")));
            if (issued == null || !issued[1].equals(fields.get("redirect_uri"))) {
                return error(400, "invalid_grant", "unknown code or another redirect_uri");
            }
            String verifier = fields.get("code_verifier");
            if (!issued[2].isEmpty() && (verifier == null || !issued[2].equals(s256(verifier)))) {
                return error(400, "invalid_grant", "the code_verifier does not match the code_challenge");
            }
            sub = issued[0];
        } else if ("refresh_token".equals(grant)) {
            sub = server.state.refreshTokens.remove(String.valueOf(fields.get("refresh_token")));
            if (sub == null) {
                return error(400, "invalid_grant", "unknown refresh_token");
            }
        } else {
            return error(400, "unsupported_grant_type", String.valueOf(grant));
        }
        String access = server.state.newToken("at");
        String refresh = server.state.newToken("rt");
        server.state.accessTokens.put(access, sub);
        server.state.refreshTokens.put(refresh, sub);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", access);
        answer.put("refresh_token", refresh);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", 3600);
        return Answer.json(200, answer);
    }

    /** FUNC132: the sub of the token's user. */
    private Answer userInfo(Request request) {
        String sub = server.state.subOf(request.field("access_token"));
        if (sub == null) {
            return invalidToken();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("sub", sub);
        Map<String, Object> account = server.state.accountOf(sub);
        answer.put("email", account == null ? null : account.get("mail"));
        answer.put("name", account == null ? null : account.get("name"));
        return Answer.json(200, answer);
    }

    /** FUNC082: a page of this service that returns to the screen path the app sent. */
    private Answer sessionUrl(Request request) {
        if (server.state.subOf(request.field("access_token")) == null) {
            return invalidToken();
        }
        String screenPath = request.field("screen_path");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("url", server.root() + "oneid/session/page?screen_path=" + StandInServer.encode(screenPath == null ? "" : screenPath));
        return Answer.json(200, answer);
    }

    private Answer sessionPage(Request request) {
        String screenPath = request.field("screen_path");
        return Answer.html(200, "<html><body><h1>Terms of use</h1><form method=\"post\" action=\"" + server.root()
                + "oneid/session/page\"><input type=\"hidden\" name=\"screen_path\" value=\""
                + StandInServer.escape(screenPath == null ? "" : screenPath)
                + "\"><button type=\"submit\">Agree</button></form></body></html>");
    }

    /**
     * The device authentication page (the app config's devAuth address, which the profile-link guide MU37_03 opens
     * with the code the car's navigation shows, `?code=`): the code of one of the account's cars (its
     * `deviceAuthCode`) links the phone to that car's navigation; the page's button then returns to the app's
     * own link `deviceauth` (the registered return address of the OneID client, `app.oneid.redirect_uri`, with that
     * last segment). Another code shows the page's error and no button.
     */
    private Answer deviceAuth(Request request) {
        String code = request.field("code");
        Map<String, Object> linked = null;
        for (Map<String, Object> car : server.state.cars()) {
            if (code != null && !code.isEmpty() && code.equals(car.get("deviceAuthCode"))) {
                linked = car;
            }
        }
        if (linked == null) {
            return Answer.html(200, "<html><body><h1>Device authentication</h1><p class=\"error\">The code "
                    + StandInServer.escape(code == null ? "" : code) + " is not shown by any of your cars</p></body></html>");
        }
        String registered = System.getProperty("app.oneid.redirect_uri", "");
        String back = registered.substring(0, registered.lastIndexOf('/') + 1) + "deviceauth";
        if ("POST".equals(request.method)) {
            linked.put("deviceAuthenticated", Boolean.TRUE);
            return Answer.redirect(back);
        }
        return Answer.html(200, "<html><body><h1>Device authentication</h1><p>Link this phone to "
                + StandInServer.escape(String.valueOf(linked.get("carName"))) + "</p><form method=\"post\" action=\""
                + server.root() + "oneid/devauth\"><input type=\"hidden\" name=\"code\" value=\""
                + StandInServer.escape(code) + "\"><button type=\"submit\">Link</button></form></body></html>");
    }

    /** An unknown or expired access token: 400 invalid_request, which the app answers with a token refresh. */
    private static Answer invalidToken() {
        return error(400, "invalid_request", "the access token is unknown or has expired");
    }

    private static Answer error(int status, String error, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        answer.put("error_description", description);
        return Answer.json(status, answer);
    }

    private static String s256(String verifier) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }
}
