// Stand-in for the vendor API server of the JalbeVik SDK, which can't be had here. It keeps real
// state in memory: access and refresh tokens, tpids with their additional ids, session tokens, each
// tpid's opt-out per ad network and the dashboard counted from them. The SDK reaches it as an HTTP
// proxy (http.proxyHost, http.proxyPort), so requests come in absolute form and are routed by path.
package vendorapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class VendorApiServer implements HttpHandler {
    public static final String[] AD_NETWORKS = {"adnet-a", "adnet-b", "adnet-c"};
    private static final long TPID_LIFETIME_MS = 365L * 24 * 60 * 60 * 1000;
    private static final long SESSION_LIFETIME_MS = 60L * 60 * 1000;

    private final HttpServer server;
    private final Set<String> accessTokens = new HashSet<String>();
    private final String refreshToken;
    private final Map<String, Tpid> tpids = new LinkedHashMap<String, Tpid>();
    private final Map<String, String> sessions = new HashMap<String, String>();

    private static class Tpid {
        String key = UUID.randomUUID().toString();
        long expirationDate = System.currentTimeMillis() + TPID_LIFETIME_MS;
        int timesRenewed;
        Map<String, String> ids = new HashMap<String, String>();
        Map<String, Boolean> optIns;

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("tpidKey", key).put("expirationDate", expirationDate)
                    .put("status", "active").put("timesRenewed", timesRenewed);
        }
    }

    private static class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    public VendorApiServer(int port, String accessToken, String refreshToken) throws IOException {
        accessTokens.add(accessToken);
        this.refreshToken = refreshToken;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Ends the lifetime of every tpid now, as the passing of its year would.
     */
    public synchronized void expireTpids() {
        for (Tpid tpid : tpids.values()) {
            tpid.expirationDate = System.currentTimeMillis() - 1;
        }
    }

    public static void main(String[] args) throws IOException {
        VendorApiServer server = new VendorApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "access-token", args.length > 2 ? args[2] : "refresh-token");
        System.out.println("Vendor API stand-in listening on port " + server.getPort());
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String route = path.contains("/mobile/") ? path.substring(path.indexOf("/mobile/") + 8) : path;
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        try {
            if (route.startsWith("services/v1/")) {
                String answer = api(method, route.substring(12), query, body, exchange.getRequestHeaders().getFirst("access_token"));
                send(exchange, 200, "application/json", answer);
            } else {
                send(exchange, 200, "text/html", page(route, query));
            }
        } catch (ApiError e) {
            send(exchange, e.status, "application/json",
                    "{\"responseCode\":" + e.code + ",\"responseDescription\":" + JSONObject.quote(e.getMessage()) + "}");
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"responseCode\":10004,\"responseDescription\":\"Bad request body.\"}");
        }
    }

    private String api(String method, String route, Map<String, String> query, String body, String accessToken)
            throws ApiError, JSONException {
        if (route.equals("access_token/reset")) {
            if (!refreshToken.equals(query.get("refresh_token"))) {
                throw new ApiError(403, 403, "Refresh token refused.");
            }
            String token = UUID.randomUUID().toString();
            accessTokens.add(token);
            return new JSONObject().put("token", token).toString();
        }
        if (!accessTokens.contains(accessToken)) {
            throw new ApiError(403, 403, "Access token refused.");
        }
        if (route.equals("tpid/newTPID.json")) {
            Tpid tpid = new Tpid();
            tpid.ids.putAll(readIds(body));
            tpids.put(tpid.key, tpid);
            return tpid.toJson().toString();
        }
        if (route.equals("tpid/by-additional-id.json")) {
            JSONArray found = new JSONArray();
            Map<String, String> ids = readIds(body);
            for (Tpid tpid : tpids.values()) {
                for (Map.Entry<String, String> id : ids.entrySet()) {
                    if (id.getValue().equals(tpid.ids.get(id.getKey()))) {
                        found.put(tpid.toJson());
                        break;
                    }
                }
            }
            return found.toString();
        }
        if (route.equals("tpid/renewTPID.json")) {
            Tpid tpid = find(query.get("tpid"));
            tpid.expirationDate = System.currentTimeMillis() + TPID_LIFETIME_MS;
            tpid.timesRenewed++;
            return tpid.toJson().toString();
        }
        if (route.equals("session/token/tpid")) {
            JSONObject remoteToken = new JSONObject(body);
            Tpid tpid = find(remoteToken.optString("tpid", null));
            tpid.ids.putAll(readIds(remoteToken.optString("additionalID", "")));
            String token = UUID.randomUUID().toString();
            sessions.put(token, tpid.key);
            return new JSONObject().put("token", token)
                    .put("validBeforeDate", System.currentTimeMillis() + SESSION_LIFETIME_MS).toString();
        }
        if (route.equals("preferences/tpid")) {
            Tpid tpid = find(query.get("tpid"));
            if (tpid.optIns == null) {
                return "";
            }
            JSONArray values = new JSONArray();
            for (Map.Entry<String, Boolean> optIn : tpid.optIns.entrySet()) {
                values.put(new JSONObject().put("adnetwork", new JSONObject().put("shortKey", optIn.getKey()))
                        .put("optinFlag", optIn.getValue()));
            }
            return new JSONObject().put("globalOptin", !tpid.optIns.containsValue(false))
                    .put("tpid", new JSONObject().put("tpidKey", tpid.key)).put("preferenceValueList", values).toString();
        }
        if (route.equals("dashboard.json")) {
            Tpid tpid = find(query.get("tpid"));
            int allOptOuts = 0;
            for (Tpid each : tpids.values()) {
                allOptOuts += optOuts(each);
            }
            return new JSONObject().put("optouts", optOuts(tpid)).put("optoutsAll", allOptOuts).put("interests", 0)
                    .put("interestsAll", 0).put("participatingCompanies", AD_NETWORKS.length)
                    .put("adNetworks", AD_NETWORKS.length).toString();
        }
        if (route.startsWith("tpid/")) {
            String[] parts = route.substring(5).split("/");
            Tpid tpid = find(parts[0]);
            if (parts.length == 3 && parts[1].equals("merge") && method.equals("POST")) {
                Tpid source = find(parts[2]);
                tpid.ids.putAll(source.ids);
                if (tpid.optIns == null) {
                    tpid.optIns = source.optIns;
                }
                tpids.remove(source.key);
                return "";
            }
            if (method.equals("PUT")) {
                tpid.ids.putAll(readIds(body));
                return "";
            }
            if (method.equals("DELETE")) {
                tpids.remove(tpid.key);
                sessions.values().removeIf(tpid.key::equals);
                return "";
            }
            return tpid.toJson().toString();
        }
        throw new ApiError(404, 404, "No such API: " + route);
    }

    /**
     * The vendor's preference and opt-out pages: the last path segment is the session token, and an
     * "optout" parameter (ad networks, comma separated) sets the tpid's opt-out per ad network.
     */
    private String page(String route, Map<String, String> query) throws ApiError {
        String token = route.substring(route.lastIndexOf('/') + 1);
        Tpid tpid = tpids.get(sessions.get(token));
        if (tpid == null) {
            throw new ApiError(404, 10002, "Session token expired");
        }
        if (query.containsKey("optout")) {
            List<String> optOuts = new ArrayList<String>();
            for (String adNetwork : query.get("optout").split(",")) {
                optOuts.add(adNetwork.trim());
            }
            tpid.optIns = new LinkedHashMap<String, Boolean>();
            for (String adNetwork : AD_NETWORKS) {
                tpid.optIns.put(adNetwork, !optOuts.contains(adNetwork));
            }
        }
        return "<html><body>Preferences of " + tpid.key + ": " + tpid.optIns + "</body></html>";
    }

    private Tpid find(String key) throws ApiError {
        Tpid tpid = key == null ? null : tpids.get(key);
        if (tpid == null) {
            throw new ApiError(404, 10005, "Tpid not found.");
        }
        return tpid;
    }

    private static int optOuts(Tpid tpid) {
        int count = 0;
        if (tpid.optIns != null) {
            for (boolean optIn : tpid.optIns.values()) {
                count += optIn ? 0 : 1;
            }
        }
        return count;
    }

    private static Map<String, String> readIds(String json) throws JSONException {
        Map<String, String> ids = new HashMap<String, String>();
        JSONArray array = new JSONArray(json.isEmpty() ? "[]" : json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject id = array.getJSONObject(i);
            if (id.has("idValue")) {
                ids.put(id.getString("idName"), id.getString("idValue"));
            }
        }
        return ids;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
