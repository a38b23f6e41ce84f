// Stand-in for the game's REST server, which cannot be had here: a plain in-memory server on 127.0.0.1
// answering every NetworkServices call at the paths the app sends (the encoded literals themselves, copied
// from the callers) in the ApiResponse envelope ({resultCode, resultDescription} plus the call's fields).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class RestServer {
    static final String BASE = "/words/api/service/";
    static final String LOGIN = "\u9e76\u9e75\u9e7d\u9e73\u9e74\u9e4f\u9e69\u9e7f\u9e68";
    static final String GET_USER = "\u9e7d\u9e7f\u9e6e\u9e4f\u9e69\u9e7f\u9e68";
    static final String REGISTER = "\u9e68\u9e7f\u9e7d\u9e73\u9e69\u9e6e\u9e7f\u9e68\u9e4f\u9e69\u9e7f\u9e68";
    static final String RESET_PASSWORD = "\u9e68\u9e7f\u9e69\u9e7f\u9e6e\u9e4a\u9e7b\u9e69\u9e69\u9e6d\u9e75\u9e68\u9e7e";
    static final String GET_ROOMS = "\u9e7d\u9e7f\u9e6e\u9e48\u9e75\u9e75\u9e77\u9e69\u9e56\u9e73\u9e69\u9e6e";
    static final String BUY_OPTIONS = "\u9e78\u9e6f\u9e63\u9e55\u9e6a\u9e6e\u9e73\u9e75\u9e74";
    static final String VERIFY_PURCHASE = "\u9e6c\u9e7f\u9e68\u9e73\u9e7c\u9e63\u9e4a\u9e6f\u9e68\u9e79\u9e72\u9e7b\u9e69\u9e7f";
    static final String UPDATE_PROFILE_IMAGE = "\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f\u9e53\u9e77\u9e7b\u9e7d\u9e7f";
    static final String UPDATE_PROFILE = "\u9e6f\u9e6a\u9e7e\u9e7b\u9e6e\u9e7f\u9e4a\u9e68\u9e75\u9e7c\u9e73\u9e76\u9e7f";
    static final String SAVE_SCORE = "\u9e69\u9e79\u9e75\u9e68\u9e7f\u9e4a\u9e75\u9e73\u9e74\u9e6e\u9e69";
    static final String USE_HINT = "\u9e7d\u9e7f\u9e6e\u9e52\u9e73\u9e74\u9e6e";
    static final String GET_STATISTICS = "getUserStatistics";
    /** The terms page that TermsActivity opens on terms-host.example. */
    static final String TERMS = "/words/termsandconditions.html";

    static class User {
        String username, password, email, firstName, lastName, profilePicture, registrationDate, purchaseKey;
        int premiumDays, wordBonus;
    }

    static class Score {
        final String username, room;
        final long score, time;
        Score(String username, String room, long score) {
            this.username = username; this.room = room; this.score = score; this.time = System.currentTimeMillis();
        }
    }

    private final Gson gson = new Gson();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<Score> scores = new ArrayList<>();
    final Set<String> verifiedPurchases = new HashSet<>();
    private final Map<String, Integer> roomPorts;
    private HttpServer server;

    /** roomPorts: room id -> port of its game socket (GameServer). */
    public RestServer(Map<String, Integer> roomPorts) {
        this.roomPorts = roomPorts;
    }

    public RestServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        server.createContext(TERMS, this::terms);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (body == null) body = new JsonObject();
        Map<String, Object> answer;
        synchronized (this) {
            answer = answer(path, body, query);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void terms(HttpExchange exchange) throws IOException {
        byte[] bytes = "<html><body><h1>Terms and conditions</h1><p>Play fair.</p></body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static Map<String, Object> result(int code, String description) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("resultCode", code);
        map.put("resultDescription", description);
        return map;
    }

    Map<String, Object> answer(String path, JsonObject body, Map<String, String> query) {
        switch (path) {
            case REGISTER: {
                String username = text(body, "username");
                if (username == null || username.isEmpty() || text(body, "password") == null) return result(4, "Username and password are required");
                if (users.containsKey(username)) return result(4, "The username " + username + " is taken");
                User user = new User();
                user.username = username;
                user.password = text(body, "password");
                user.email = text(body, "email");
                user.firstName = text(body, "firstName");
                user.lastName = text(body, "lastName");
                user.registrationDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                user.purchaseKey = String.valueOf(new Random().nextInt());  // an int, as ProfilePresenter.cipherKey reads it
                users.put(username, user);
                return result(1, "Account " + username + " created, you can log in now");
            }
            case LOGIN: {
                User user = users.get(text(body, "username"));
                if (user == null || !user.password.equals(text(body, "password"))) return result(4, "Wrong username or password");
                String token = UUID.randomUUID().toString();
                tokens.put(token, user.username);
                Map<String, Object> map = result(1, "Welcome " + user.username);
                map.put("authorizationKey", token);
                map.put("purchaseAuth", user.purchaseKey);
                return map;
            }
            case GET_USER: {
                User user = users.get(text(body, "username"));
                if (user == null) return result(4, "No such user");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("email", user.email);
                info.put("wordBonus", user.wordBonus);
                info.put("premiumDays", user.premiumDays);
                info.put("username", user.username);
                info.put("firstName", user.firstName);
                info.put("lastName", user.lastName);
                info.put("profilePicture", user.profilePicture);
                info.put("registrationDate", user.registrationDate);
                Map<String, Object> map = result(1, null);
                map.put("userResponse", info);
                return map;
            }
            case RESET_PASSWORD: {
                String email = query.get("email");
                for (User user : users.values())
                    if (email != null && email.equalsIgnoreCase(user.email)) return result(1, "A reset link was sent to " + email);
                return result(4, "No account uses " + email);
            }
            case GET_ROOMS: {
                List<Map<String, Object>> rooms = new ArrayList<>();
                for (Map.Entry<String, Integer> room : roomPorts.entrySet()) {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("id", room.getKey());
                    map.put("port", String.valueOf(room.getValue()));
                    map.put("roomName", room.getKey().toUpperCase());
                    rooms.add(map);
                }
                Map<String, Object> map = result(1, null);
                map.put("rooms", rooms);
                return map;
            }
            case BUY_OPTIONS: {
                User user = users.get(text(body, "username"));
                if (user == null) return result(4, "No such user");
                String option = text(body, "sku");
                if ("premium_account".equals(option)) user.premiumDays += 30;
                else if ("bonus_hints_op1".equals(option)) user.wordBonus += 5;
                else if ("bonus_hints_op2".equals(option)) user.wordBonus += 15;
                else if ("bonus_hints_op3".equals(option)) user.wordBonus += 50;
                else if ("fr_bns".equals(option)) user.wordBonus += 1;
                else return result(4, "Unknown option " + option);
                Map<String, Object> map = result(1, "Option " + option + " added");
                map.put("premiumDays", user.premiumDays);
                map.put("wordBonus", user.wordBonus);
                return map;
            }
            case VERIFY_PURCHASE: {
                String data = text(body, "signedData");
                if (!users.containsKey(text(body, "username")) || data == null || data.isEmpty() || text(body, "signature") == null)
                    return result(4, "The purchase could not be verified");
                if (!verifiedPurchases.add(data)) return result(4, "The purchase was already used");
                return result(1, "Purchase verified");
            }
            case UPDATE_PROFILE_IMAGE: {
                User user = users.get(text(body, "username"));
                if (user == null) return result(4, "No such user");
                user.profilePicture = "DELETE".equals(text(body, "action")) ? null : text(body, "image");
                return result(1, "Picture updated");
            }
            case UPDATE_PROFILE: {
                User user = users.get(text(body, "username"));
                if (user == null) return result(4, "No such user");
                user.firstName = text(body, "firstName");
                user.lastName = text(body, "lastName");
                String newPass = text(body, "newPass");
                if (newPass != null && !newPass.isEmpty()) user.password = newPass;
                return result(1, "Profile saved");
            }
            case SAVE_SCORE: {
                String username = text(body, "username");
                if (!users.containsKey(username)) return result(6, "No such user");
                scores.add(new Score(username, text(body, "roomId"), body.has("score") ? body.get("score").getAsLong() : 0));
                return result(1, null);
            }
            case USE_HINT: {
                User user = users.get(query.get("username"));
                if (user == null || user.wordBonus <= 0) return result(6, "No hints left");
                user.wordBonus--;
                return result(1, null);
            }
            case GET_STATISTICS: {
                String room = query.get("room"), username = query.get("username");
                if (!users.containsKey(username)) return result(4, "No such user");
                long now = System.currentTimeMillis();
                Map<String, Object> statistics = new LinkedHashMap<>();
                statistics.put("dailyScores", ranking(room, now - 86_400_000L, username));
                statistics.put("weeklyScores", ranking(room, now - 7 * 86_400_000L, username));
                statistics.put("totalScores", ranking(room, 0, username));
                Map<String, Object> map = result(1, null);
                map.put("statistics", statistics);
                return map;
            }
            default:
                return null;
        }
    }

    /**
     * Each player's total score in the room since the given time, highest first, after the asking user's own row
     * (the client shows the first row as the user's place; one with no score yet comes after the last).
     */
    private List<Map<String, Object>> ranking(String room, long since, String username) {
        Map<String, Long> totals = new LinkedHashMap<>();
        for (Score score : scores)
            if (score.time >= since && (room == null || room.equals(score.room))) totals.merge(score.username, score.score, Long::sum);
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (Map.Entry<String, Long> entry : sorted) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", ranking.size() + 1);
            row.put("username", entry.getKey());
            row.put("score", entry.getValue());
            row.put("isUserPremium", users.get(entry.getKey()).premiumDays > 0);
            ranking.add(row);
        }
        if (ranking.isEmpty() || !users.containsKey(username)) return ranking;
        Map<String, Object> own = null;
        for (Map<String, Object> row : ranking) if (username.equals(row.get("username"))) own = row;
        if (own == null) {
            own = new LinkedHashMap<>();
            own.put("rank", ranking.size() + 1);
            own.put("username", username);
            own.put("score", 0L);
            own.put("isUserPremium", users.get(username).premiumDays > 0);
        }
        ranking.add(0, own);
        return ranking;
    }
}
