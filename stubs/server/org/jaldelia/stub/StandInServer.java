/*
 * Stands in for the festival's web server, the one behind org.jaldelia.app.api.JaldeliaApi, which
 * can't be had here. It does the work of each endpoint the app calls (accounts and tokens, events,
 * QR images, push tokens, game scores, the college scoreboard, the treasure hunt, T-shirt orders,
 * feedback and chat) in memory, on 127.0.0.1, with the events, college points and treasures read
 * from JSON files in its data folder. Every reply is HTTP 200 with {"status_code": ..., "message":
 * ...}; a call whose user_id and user_token don't match gets status_code 401. It also serves the
 * two T-shirt pictures, tfront.jpg and tback.jpg, from the data folder.
 */
package org.jaldelia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StandInServer {

    // The app's QR paths (config.ImageLoader.tshirtQrPath and prQrPath).
    static final String TSHIRT_QR_PATH = "/user/qr/tshirt", PR_QR_PATH = "/user/qr";

    // The T-shirt pictures (config.ImageLoader.tshirtImagesUrl), files in the data folder.
    static final List<String> TSHIRT_PICTURES = Arrays.asList("/tfront.jpg", "/tback.jpg");

    // Keys of /user/details (UserDetailsResponse's "message") and the form fields they come from.
    static final String[][] DETAILS = {{"sex", "user_gender"}, {"college", "user_college"},
            {"degree", "user_degree"}, {"year", "user_year"}, {"branch", "user_branch"},
            {"phno", "user_phone"}, {"nation", "user_country"}, {"address", "user_address"},
            {"city", "user_city"}, {"state", "user_state"}};

    static final class User {
        int id;
        String token = UUID.randomUUID().toString();
        Map<String, String> fields;
        String fcmToken;
        Map<String, Integer> bestScores = new HashMap<>();
        Set<Integer> found = new LinkedHashSet<>();
        List<JsonObject> chat = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final List<JsonObject> events, colleges, treasures;
    private final List<User> users = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>(), tshirtOrders = new ArrayList<>();
    private final File dataDir;
    private HttpServer server;

    /** Reads events.json, colleges.json and treasures.json from dataDir. */
    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        events = load(new File(dataDir, "events.json"));
        colleges = load(new File(dataDir, "colleges.json"));
        treasures = load(new File(dataDir, "treasures.json"));
    }

    /** Uses stubs/server/data under the working directory (the project root under Maven). */
    public StandInServer() throws IOException {
        this(new File("stubs/server/data"));
    }

    /** Listens on 127.0.0.1 at port (0 for a free one) and answers the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers a user as POST /user/register does and answers the new user id. */
    public synchronized int addUser(String email, String password, String fullName) {
        Map<String, String> fields = new HashMap<>();
        fields.put("user_email", email);
        fields.put("user_password", password);
        fields.put("user_fullname", fullName);
        fields.put("user_name", email.split("@")[0]);
        return register(fields).id;
    }

    /** Adds one event, given as JSON with the keys of the app's Event. */
    public synchronized void addEvent(String eventJson) {
        events.add(gson.fromJson(eventJson, JsonObject.class));
    }

    /** Adds the organisers' reply to the user's chat. */
    public synchronized void addOrganiserReply(int userId, String text) {
        userById(userId).chat.add(chatMessage(text, true));
    }

    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<JsonObject> tshirtOrders() {
        return new ArrayList<>(tshirtOrders);
    }

    public synchronized String token(int userId) {
        return userById(userId).token;
    }

    public synchronized String fcmToken(int userId) {
        return userById(userId).fcmToken;
    }

    public synchronized Integer bestScore(int userId, String gameName) {
        return userById(userId).bestScores.get(gameName);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (TSHIRT_PICTURES.contains(path)) {
            byte[] picture = Files.readAllBytes(new File(dataDir, path).toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            send(exchange, picture);
            return;
        }
        Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject json = null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            json = gson.fromJson(body, JsonObject.class);
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) form.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            form.putAll(parseForm(body));
        }
        JsonObject reply;
        synchronized (this) {
            reply = answer(path, form, json);
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, out);
    }

    private static void send(HttpExchange exchange, byte[] out) throws IOException {
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, Map<String, String> form, JsonObject json) throws IOException {
        switch (path) {
            case "/user/register":
                if (userByEmail(form.get("user_email")) != null) return reply(409, "E-mail already registered");
                register(form);
                return reply(200, "Registered");
            case "/auth/app": {
                User user = userByEmail(form.get("user_email"));
                if (user == null || !user.fields.get("user_password").equals(form.get("user_pass"))) {
                    JsonObject wrong = reply(401, "Wrong e-mail or password");
                    wrong.addProperty("user_id", 0);
                    return wrong;
                }
                JsonObject ok = reply(200, user.token);
                ok.addProperty("user_id", user.id);
                return ok;
            }
            case "/events/details":
                return reply(200, events);
            case "/scoreboard":
                return reply(200, ranked(colleges, "points", "rank", colleges.size()));
            case "/games/leaderboard": {
                String game = form.get("game_name");
                List<JsonObject> rows = new ArrayList<>();
                for (User u : users) {
                    if (!u.bestScores.containsKey(game)) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("user_fullname", u.fields.get("user_fullname"));
                    row.addProperty("high_score", u.bestScores.get(game));
                    rows.add(row);
                }
                return reply(200, ranked(rows, "high_score", "user_rank", Integer.parseInt(form.get("count"))));
            }
            case "/treasure/leaderboard": {
                List<JsonObject> rows = new ArrayList<>();
                for (User u : users) {
                    if (u.found.isEmpty()) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("user_name", u.fields.get("user_name"));
                    row.addProperty("user_score", u.found.size());
                    rows.add(row);
                }
                return reply(200, ranked(rows, "user_score", "user_rank", rows.size()));
            }
        }
        User user = authorised(form);
        if (user == null) return reply(401, "Invalid user or token");
        switch (path) {
            case "/user/details": {
                JsonObject details = new JsonObject();
                for (String[] d : DETAILS) details.addProperty(d[0], user.fields.get(d[1]));
                return reply(200, details);
            }
            case "/user/register/update":
                for (String[] d : DETAILS) {
                    if (form.containsKey(d[1])) user.fields.put(d[1], form.get(d[1]));
                }
                return reply(200, "Details updated");
            case TSHIRT_QR_PATH:
            case PR_QR_PATH:
                return reply(200, qrPng(user.fields.get("user_email")));
            case "/user/fcm/add":
                user.fcmToken = form.get("fcm_id");
                return reply(200, "Push token saved");
            case "/user/updategamescore":
                user.bestScores.merge(form.get("game_name"), Integer.parseInt(form.get("user_score")), Math::max);
                return reply(200, "Score saved");
            case "/treasure/list": {
                List<JsonObject> left = new ArrayList<>();
                for (JsonObject t : treasures) {
                    if (!user.found.contains(t.get("tr_id").getAsInt())) left.add(t);
                }
                return reply(200, left);
            }
            case "/treasure/get": {
                int id = Integer.parseInt(form.get("tr_id"));
                JsonObject treasure = null;
                for (JsonObject t : treasures) {
                    if (t.get("tr_id").getAsInt() == id) treasure = t;
                }
                if (treasure == null) return reply(404, "No such treasure");
                if (!user.found.add(id)) return reply(409, "You have already found this treasure");
                return reply(200, "You found " + treasure.get("tr_name").getAsString() + "!");
            }
            case "/tshirt/register": {
                String amount = form.get("user_amount");
                boolean withSizeAndGender = form.get("user_tshirt_size") != null && form.get("user_gender") != null;
                if (!"550".equals(amount) && !("700".equals(amount) && withSizeAndGender)) {
                    return reply(400, "Choose 550, or 700 with a size and a gender");
                }
                tshirtOrders.add(json);
                return reply(200, "Order placed");
            }
            case "/QA/user/response":
                feedbacks.add(json);
                return reply(200, "Thank you for your feedback");
            case "/chat/getmessage":
                return reply(200, user.chat);
            case "/chat/newmessage": {
                JsonObject message = chatMessage(form.get("message"), false);
                user.chat.add(message);
                return reply(200, message);
            }
        }
        return null;
    }

    private User register(Map<String, String> fields) {
        User user = new User();
        user.id = users.size() + 1;
        user.fields = new HashMap<>(fields);
        users.add(user);
        return user;
    }

    private User userByEmail(String email) {
        for (User u : users) {
            if (u.fields.get("user_email").equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private User userById(int id) {
        return users.get(id - 1);
    }

    private User authorised(Map<String, String> form) {
        try {
            User user = userById(Integer.parseInt(form.get("user_id")));
            return user.token.equals(form.get("user_token")) ? user : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject reply(int status, Object message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status_code", status);
        reply.add("message", gson.toJsonTree(message));
        return reply;
    }

    private static JsonObject chatMessage(String text, boolean fromOrganisers) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("is_admin", fromOrganisers);
        message.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return message;
    }

    // Sorts by score, highest first, numbers the rows (equal scores share a rank) and keeps count.
    private static List<JsonObject> ranked(List<JsonObject> rows, String scoreKey, String rankKey, int count) {
        rows.sort((a, b) -> b.get(scoreKey).getAsInt() - a.get(scoreKey).getAsInt());
        for (int i = 0; i < rows.size(); i++) {
            boolean tie = i > 0 && rows.get(i).get(scoreKey).getAsInt() == rows.get(i - 1).get(scoreKey).getAsInt();
            rows.get(i).addProperty(rankKey, tie ? rows.get(i - 1).get(rankKey).getAsInt() : i + 1);
        }
        return new ArrayList<>(rows.subList(0, Math.min(count, rows.size())));
    }

    // The QR code of text as a Base64 PNG.
    private static String qrPng(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
    }

    private List<JsonObject> load(File file) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : gson.fromJson(text, JsonArray.class)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static Map<String, String> parseForm(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return form;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
