// Stand-in for the app's backend (the endpoints of the API interface in app/network, base URL
// https://api.example/) and for the media service its configuration names: an in-process HTTP
// server on loopback with accounts, coins, products, orders and posts in memory.
package stubs.backend;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * The backend. Start with {@code new BackendStub().start()}, point the app at {@link #baseUrl()},
 * end with {@link #stop()}. The public fields are its settings; change them at any time.
 * Every balance change writes users/{uid} (currentCoin, userEmail) through {@link #userDocumentWriter}.
 */
public final class BackendStub {

    /** "running" or "upgrade", answered by api/checkSystemStatus/4.0.0. */
    public volatile String status = "running";
    /** Configuration: the app closes for maintenance. */
    public volatile boolean underMaintenance = false;
    /** Configuration: coins can be bought (add-coins refuses when off). */
    public volatile boolean purchaseServiceEnabled = true;
    /** Configuration: generating hashtags costs {@link #hashTagCost} coins through cut-one-point. */
    public volatile boolean cutCoinForHashTag = true;
    /** Coins cut-one-point deducts (the screen shows "(-2) Coin"). */
    public volatile int hashTagCost = 2;
    /** Coins a new account starts with. */
    public volatile int startingBalance = 100;
    /** Store product id -> coins add-coins credits; its keys are the configuration's skuList. */
    public final Map<String, Integer> skuCoins = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Writes a user document (uid, fields); by default into the Firestore stand-in. */
    public volatile BiConsumer<String, Map<String, Object>> userDocumentWriter =
            (uid, fields) -> FirebaseFirestore.getInstance().collection("users").document(uid).set(fields);

    private static final int PAGE_SIZE = 12;
    private static final List<String> CATEGORIES = List.of("likes", "views", "comments");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<String, MediaAccount> media = new HashMap<>();
    private final Set<String> usedPurchaseTokens = new HashSet<>();
    private final Set<String> usedCodes = new HashSet<>();
    private int nextProductId = 1;
    private HttpServer server;
    private ExecutorService executor;

    private static final class Account {
        final String email;
        String uid;
        int coins;
        final List<Map<String, Object>> orders = new ArrayList<>();

        Account(String email, String uid, int coins) {
            this.email = email;
            this.uid = uid;
            this.coins = coins;
        }
    }

    private static final class Product {
        final int id;
        final String category;
        final String name;
        final int coins;

        Product(int id, String category, String name, int coins) {
            this.id = id;
            this.category = category;
            this.name = name;
            this.coins = coins;
        }
    }

    private static final class MediaAccount {
        final boolean isPrivate;
        final int postCount;

        MediaAccount(boolean isPrivate, int postCount) {
            this.isPrivate = isPrivate;
            this.postCount = postCount;
        }
    }

    /** A backend with the default catalogue, store products and media accounts. */
    public BackendStub() {
        skuCoins.put("coins_100", 100);
        skuCoins.put("coins_500", 500);
        skuCoins.put("coins_1200", 1200);
        skuCoins.put("coins_2500", 2500);
        putProduct("likes", "100 Likes", 50);
        putProduct("likes", "250 Likes", 110);
        putProduct("likes", "500 Likes", 200);
        putProduct("likes", "1000 Likes", 380);
        putProduct("views", "500 Views", 40);
        putProduct("views", "1000 Views", 70);
        putProduct("views", "5000 Views", 300);
        putProduct("comments", "10 Comments", 60);
        putProduct("comments", "25 Comments", 140);
        putProduct("comments", "50 Comments", 260);
        putMediaAccount("city.photos", false, 20);
        putMediaAccount("quiet.garden", false, 3);
        putMediaAccount("closed.diary", true, 8);
    }

    /** Listens on 127.0.0.1 on a free port; returns this. */
    public synchronized BackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Stops listening. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** "http://127.0.0.1:PORT/", the API base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The configuration's mediaUrl; the app asks {mediaUrl}/{username}/posts[?offset=cursor]. */
    public String mediaUrl() {
        return baseUrl() + "media";
    }

    /** Adds a product to a category ("likes", "views", "comments"); returns its id. */
    public synchronized int putProduct(String category, String name, int coins) {
        int id = nextProductId++;
        products.put(id, new Product(id, category, name, coins));
        return id;
    }

    /** Adds or replaces a media account with postCount generated posts. */
    private synchronized void putMediaAccount(String username, boolean isPrivate, int postCount) {
        media.put(username.toLowerCase(Locale.ROOT), new MediaAccount(isPrivate, postCount));
    }

    /** The balance of the account with this email, or null. */
    public synchronized Integer balanceOf(String email) {
        Account account = accounts.get(key(email));
        return account == null ? null : account.coins;
    }

    /** Sets the balance of an existing account and writes its user document. */
    public synchronized void setBalance(String email, int coins) {
        Account account = accounts.get(key(email));
        if (account == null) {
            throw new IllegalArgumentException("No account " + email);
        }
        account.coins = coins;
        writeUserDocument(account);
    }

    /** Sets the status of a user's order (0 = first placed), e.g. "processing" or "completed". */
    public synchronized void setOrderStatus(String email, int index, String orderStatus) {
        Account account = accounts.get(key(email));
        if (account == null) {
            throw new IllegalArgumentException("No account " + email);
        }
        account.orders.get(index).put("order_status", orderStatus);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            String method = exchange.getRequestMethod();
            if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", Png.solid(path.hashCode()));
            } else if (path.startsWith("/media/")) {
                media(exchange, path, exchange.getRequestURI().getRawQuery());
            } else if (path.equals("/api/checkSystemStatus/4.0.0") && method.equals("GET")) {
                json(exchange, 200, systemStatus());
            } else if (path.startsWith("/api/") && method.equals("POST")) {
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8));
                Map<String, Object> answer = post(path.substring("/api/".length()), form);
                if (answer == null) {
                    json(exchange, 404, reply("error", "Not found"));
                } else {
                    json(exchange, 200, answer);
                }
            } else {
                json(exchange, 404, reply("error", "Not found"));
            }
        } catch (RuntimeException e) {
            json(exchange, 500, reply("error", "Server error: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private synchronized Map<String, Object> post(String endpoint, Map<String, String> form) {
        switch (endpoint) {
            case "create-user":
                return createUser(form.get("email"), form.get("user_id"));
            case "get-products":
                return products(form.get("category"));
            case "place-order":
                return placeOrder(form);
            case "track-order":
                return trackOrder(form.get("email"));
            case "add-coins":
                return addCoins(form);
            case "cut-one-point":
                return cutOnePoint(form.get("email"), form.get("user_id"));
            case "getAccessToken":
                return accessToken(form.get("code"));
            default:
                return null;
        }
    }

    private Map<String, Object> systemStatus() {
        Map<String, Object> configuration = new LinkedHashMap<>();
        configuration.put("skuList", new ArrayList<>(skuCoins.keySet()));
        configuration.put("mediaUrl", mediaUrl());
        configuration.put("underMaintenance", underMaintenance);
        configuration.put("cutCoinForHashTag", cutCoinForHashTag);
        configuration.put("purchaseServiceEnabled", purchaseServiceEnabled);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("configuration", configuration);
        return answer;
    }

    private Map<String, Object> createUser(String email, String uid) {
        if (isBlank(email) || isBlank(uid)) {
            return reply("error", "Email and user id are required.");
        }
        Account account = accounts.get(key(email));
        if (account != null) {
            if (!account.uid.equals(uid)) {
                account.uid = uid;
                writeUserDocument(account);
            }
            return reply("success", "User already exists.");
        }
        account = new Account(key(email), uid, startingBalance);
        accounts.put(account.email, account);
        writeUserDocument(account);
        return reply("success", "User created successfully.");
    }

    private Map<String, Object> products(String category) {
        String wanted = category == null ? "" : category.toLowerCase(Locale.ROOT);
        if (!CATEGORIES.contains(wanted)) {
            Map<String, Object> answer = reply("error", "Unknown category.");
            answer.put("products", new ArrayList<>());
            return answer;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.category.equals(wanted)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", product.id);
                item.put("product_name", product.name);
                item.put("coin_needed", product.coins);
                list.add(item);
            }
        }
        Map<String, Object> answer = reply("success", list.size() + " products found.");
        answer.put("products", list);
        return answer;
    }

    private Map<String, Object> placeOrder(Map<String, String> form) {
        Account account = account(form.get("email"), form.get("user_id"));
        if (account == null) {
            return reply("error", "User not found.");
        }
        Product product = products.get(parseInt(form.get("product_id"), -1));
        String type = form.get("type") == null ? "" : form.get("type").toLowerCase(Locale.ROOT);
        if (product == null || !product.category.equals(type)) {
            return reply("error", "Invalid product.");
        }
        if (isBlank(form.get("url"))) {
            return reply("error", "A post URL is required.");
        }
        if (account.coins < product.coins) {
            return reply("error", "You don't have enough coins to place this order.");
        }
        account.coins -= product.coins;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("product_name", product.name);
        order.put("url", form.get("url"));
        order.put("start_count", String.valueOf(parseInt(form.get("start_count"), 0)));
        order.put("order_status", "pending");
        order.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        account.orders.add(order);
        writeUserDocument(account);
        return reply("success", "Your order for " + product.name + " has been placed.");
    }

    /** The app sends the email, or the uid, in the email field: both are accepted. */
    private Map<String, Object> trackOrder(String emailOrUid) {
        Account account = accounts.get(key(emailOrUid));
        if (account == null) {
            for (Account candidate : accounts.values()) {
                if (candidate.uid.equals(emailOrUid)) {
                    account = candidate;
                }
            }
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        if (account == null) {
            Map<String, Object> answer = reply("error", "User not found.");
            answer.put("orders", orders);
            return answer;
        }
        for (Map<String, Object> order : account.orders) {
            orders.add(0, new LinkedHashMap<>(order));
        }
        Map<String, Object> answer = reply("success", orders.size() + " orders found.");
        answer.put("orders", orders);
        return answer;
    }

    private Map<String, Object> addCoins(Map<String, String> form) {
        Account account = account(form.get("email"), form.get("user_id"));
        if (account == null) {
            return reply("error", "User not found.");
        }
        if (!purchaseServiceEnabled) {
            return reply("error", "Purchases are currently disabled.");
        }
        Integer coins = skuCoins.get(form.get("product_sku"));
        if (coins == null) {
            return reply("error", "Unknown product.");
        }
        String token = form.get("purchaseToken");
        if (isBlank(token)) {
            return reply("error", "A purchase token is required.");
        }
        if (!usedPurchaseTokens.add(token)) {
            return reply("error", "This purchase has already been processed.");
        }
        account.coins += coins;
        writeUserDocument(account);
        return reply("success", coins + " coins have been added to your account.");
    }

    private Map<String, Object> cutOnePoint(String email, String uid) {
        Account account = account(email, uid);
        if (account == null) {
            return reply("error", "User not found.");
        }
        int cost = hashTagCost;
        if (account.coins < cost) {
            return reply("error", "You don't have enough coins.");
        }
        account.coins -= cost;
        writeUserDocument(account);
        return reply("success", cost + " coins deducted.");
    }

    private Map<String, Object> accessToken(String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (isBlank(code) || !usedCodes.add(code)) {
            answer.put("status", "error");
            answer.put("access_token", null);
        } else {
            answer.put("status", "success");
            answer.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        }
        return answer;
    }

    private void media(HttpExchange exchange, String path, String rawQuery) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[3].equals("posts")) {
            json(exchange, 404, reply("error", "Not found"));
            return;
        }
        String username = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
        MediaAccount account;
        synchronized (this) {
            account = media.get(username.toLowerCase(Locale.ROOT));
        }
        if (account == null) {
            json(exchange, 404, reply("error", "No account found with this username."));
            return;
        }
        if (account.isPrivate) {
            json(exchange, 403, reply("error", "This account is private."));
            return;
        }
        int from = 0;
        String offset = parseForm(rawQuery == null ? "" : rawQuery).get("offset");
        if (!isBlank(offset)) {
            try {
                from = Integer.parseInt(new String(Base64.getUrlDecoder().decode(offset), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                from = -1;
            }
            if (from < 0 || from > account.postCount) {
                json(exchange, 400, reply("error", "Invalid offset."));
                return;
            }
        }
        int to = Math.min(from + PAGE_SIZE, account.postCount);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = from; i < to; i++) {
            items.add(post(username, i));
        }
        boolean more = to < account.postCount;
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("end_cursor", more ? Base64.getUrlEncoder().withoutPadding()
                .encodeToString(String.valueOf(to).getBytes(StandardCharsets.UTF_8)) : null);
        pageInfo.put("has_next_page", more);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("count", account.postCount);
        answer.put("items", items);
        answer.put("page_info", pageInfo);
        json(exchange, 200, answer);
    }

    /** Post number i (0 = newest) of an account, derived from its name and number. */
    private Map<String, Object> post(String username, int i) {
        int seed = Math.abs((username + "#" + i).hashCode());
        String pcode = Base64.getUrlEncoder().withoutPadding()
                .encodeToString((username + "/" + i).getBytes(StandardCharsets.UTF_8));
        boolean video = i % 5 == 4;
        String image = mediaUrl() + "/" + pcode + ".png";
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("comments", seed % 40);
        item.put("id", String.valueOf(1_000_000L + seed % 1_000_000));
        item.put("image", image);
        item.put("likes", 10 + seed % 900);
        item.put("pcode", pcode);
        item.put("text", "Post " + (i + 1) + " of " + username);
        item.put("thumbnail", image);
        item.put("time_created", 1_600_000_000 - i * 86_400);
        item.put("type", video ? "video" : "image");
        item.put("user_id", String.valueOf(Math.abs(username.hashCode())));
        item.put("username", username);
        item.put("views", video ? 100 + seed % 5000 : 0);
        return item;
    }

    private Account account(String email, String uid) {
        Account account = accounts.get(key(email));
        return account != null && account.uid.equals(uid) ? account : null;
    }

    private void writeUserDocument(Account account) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("currentCoin", account.coins);
        fields.put("userEmail", account.email);
        userDocumentWriter.accept(account.uid, fields);
    }

    private static Map<String, Object> reply(String status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    private void json(HttpExchange exchange, int code, Map<String, Object> body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(name, value);
        }
        return form;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
