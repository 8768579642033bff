package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's servers, which can't be had here: the config site, the OneID sign-in service,
 * the car service (SPUI), the app server ("opposite") and the licence base. It listens on this machine
 * where the setting {@code app.server.root} points (app.network.ServerEndpoints reads the same setting;
 * each service sits under its own path there) and computes its answers from the request and a small
 * state: one account with its cars, loaded from the plain data files in {@code data/} beside this file
 * ({@code account.json}; the config site's files in {@code data/config/}, where "{root}" stands for the
 * server root). Writes and remote commands change that state, so the next read shows them.
 *
 * <p>Run alone: {@code java -cp <class path> server.StandInServer [root] [data folder]}.
 */
public final class StandInServer {
    private final HttpServer http;
    private final String root;
    private final File data;
    final State state;
    private final OneIdService oneId;
    private final OppositeService opposite;
    private final SpuiService spui;
    private final LicenseService license;
    /** The state a run puts the servers in (setting server.state, {@link #setState}). */
    private final RunState runState;

    private StandInServer(String root, File data) throws IOException {
        URI uri = URI.create(root);
        this.root = root.endsWith("/") ? root : root + "/";
        this.data = data;
        this.state = State.load(new File(data, "account.json"));
        this.oneId = new OneIdService(this);
        this.opposite = new OppositeService(this);
        this.spui = new SpuiService(this);
        this.license = new LicenseService(this);
        this.runState = new RunState(state, data);
        runState.set(System.getProperty("server.state", ""));
        String host = uri.getHost() == null ? "127.0.0.1" : uri.getHost();
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.createContext("/pictures/", Pictures::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /**
     * Starts the stand-in at [root] (e.g. "http://127.0.0.1:8080/"; port 0 takes a free port) with the
     * data of [data]; [root] answers the root it listens at.
     */
    public static StandInServer start(String root, File data) throws IOException {
        StandInServer server = new StandInServer(root, data);
        server.http.start();
        return server;
    }

    /** The data folder beside this file, looked for from the working folder and its parent. */
    public static File defaultData() {
        String configured = System.getProperty("server.data");
        if (configured != null && !configured.isEmpty()) {
            return new File(configured);
        }
        File here = new File("stubs/server/data");
        return here.isDirectory() ? here : new File("../stubs/server/data");
    }

    public String root() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    /** The sharing code the licence base issued last (AD002), or null: what the owner's phone shows to the one it shares with. */
    public String lastIssuedCode() {
        return license.lastCode;
    }

    /** The hashed relation id of the car the sharing code [code] was issued for, or null: what the owner's phone shares. */
    public String carOfCode(String code) {
        return license.carOf(code);
    }

    /** The immobiliser PIN's authentication code the car service mailed last (FUNC375), or null: what the user's mail shows. */
    public String lastMailedCode() {
        return lastMailedCode;
    }

    volatile String lastMailedCode;

    /**
     * Puts the servers in the states [names] ("a,b"; "-a" turns one off; see RunState): a notice, a
     * maintenance, a newer version, expired tokens. Answers the states on afterwards.
     */
    public String setState(String names) {
        return runState.set(names);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String root = args.length > 0 ? args[0] : System.getProperty("app.server.root", "http://127.0.0.1:8080/");
        StandInServer server = start(root, args.length > 1 ? new File(args[1]) : defaultData());
        System.out.println("stand-in server at " + server.root());
    }

    // --------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/config/") && exchange.getRequestURI().getPath().endsWith(".png")) {
            Pictures.handle(exchange);
            return;
        }
        Request request = new Request(exchange);
        Answer answer;
        try {
            String path = request.path;
            Answer maintenance = runState.maintenanceAnswer(path);
            if (maintenance != null) {
                answer = maintenance;
            } else if (path.startsWith("/config/")) {
                answer = configFile(path.substring("/config/".length()));
            } else if (path.startsWith("/oneid/")) {
                answer = oneId.handle(request, path.substring("/oneid/".length()));
            } else if (path.startsWith("/opposite/")) {
                answer = opposite.handle(request, path.substring("/opposite/".length()));
            } else if (path.startsWith("/licensebase/")) {
                answer = license.handle(request, path.substring("/licensebase/".length()));
            } else if (path.startsWith("/pages/")) {
                answer = Answer.html(200, "<html><body><h1>" + escape(path.substring("/pages/".length()))
                        + "</h1><p>A page of the stand-in server.</p>" + contract(path, request.query.get("r")) + "</body></html>");
            } else {
                answer = spui.handle(request, path.substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.json(500, Map.of("error", "server_error", "error_description", String.valueOf(e)));
        }
        if (answer == null) {
            answer = Answer.json(404, Map.of("error", "not_found", "error_description", request.path));
        }
        if (Boolean.getBoolean("server.log")) {
            System.out.println("[server] " + request.method + " " + exchange.getRequestURI() + " -> " + answer.status);
        }
        answer.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.getResponseHeaders().add("Content-Type", answer.contentType);
        // "{root}" in the data (addresses of this server's pages) stands for this server's root.
        byte[] body = answer.body.replace("{root}", root()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The config site: the files of data/config, "{root}" replaced with this server's root. */
    private Answer configFile(String name) throws IOException {
        File base = new File(data, "config").getCanonicalFile();
        File file = new File(base, name).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath()) || !file.isFile()) {
            return null;
        }
        return new Answer(200, "application/json; charset=utf-8",
                runState.configFile(name, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
    }

    /**
     * A contract page (the config's "...ContractUrl" addresses, the car's relation id as "r") shows that car's
     * contract as the car authentication (FUNC094) answers it: the car, its service plan and contract period.
     */
    private String contract(String path, String relationId) {
        Map<String, Object> car = state.car(relationId);
        if (!path.endsWith("ContractUrl") || car == null) {
            return "";
        }
        Map<String, Object> parameter = part(car, "spuiParameter");
        Map<String, Object> info = part(parameter, "CONTRACT_INFO");
        Map<String, Object> basic = part(part(parameter, "CONTRACT_EXTRA"), "BASIC_SERVICE_INFORMATION");
        return "<h2>Contract of " + escape(State.text(car, "carName")) + "</h2><p>Service plan "
                + escape(String.valueOf(info.get("SERVICE_PLANID"))) + ", from " + escape(State.text(info, "START_DATE_TIME"))
                + "</p><p>Contract period " + escape(State.text(basic, "CONTRACT_START_DATE_TIME")) + " to "
                + escape(State.text(basic, "CONTRACT_END_DATE_TIME")) + "</p>";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Map ? (Map<String, Object>) value : Map.of();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** One request: method, path, query and form fields, headers and the body text. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = fields(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString(StandardCharsets.UTF_8);
            }
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? fields(body) : new LinkedHashMap<>();
        }

        String header(String name) {
            List<String> values = exchange.getRequestHeaders().get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A query or form field, whichever holds it. */
        String field(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }

        Map<String, Object> json() throws IOException {
            return Json.object(body);
        }

        static Map<String, String> fields(String text) {
            Map<String, String> fields = new LinkedHashMap<>();
            if (text == null || text.isEmpty()) {
                return fields;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return fields;
        }
    }

    /** One answer: status, content type, body and extra headers. */
    static final class Answer {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(int status, Object value) {
            return new Answer(status, "application/json; charset=utf-8", Json.write(value));
        }

        static Answer xml(int status, String xml) {
            return new Answer(status, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml);
        }

        static Answer html(int status, String html) {
            return new Answer(status, "text/html; charset=utf-8", html);
        }

        static Answer redirect(String location) {
            Answer answer = new Answer(302, "text/html; charset=utf-8", "");
            answer.headers.put("Location", location);
            return answer;
        }
    }
}
