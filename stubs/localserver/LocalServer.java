// Stand-in for the AI chat backend and the config server (not an Android class): a small local HTTP
// server speaking the protocol the app's code shows.
//   POST /chat           the chat completion: JSON {uuid, session_id, stream, message, history[{role,
//                        content}]}; answers as server-sent events, one `data:` AskAiBean JSON
//                        {ret_code, uuid, session_id, message} per chunk with ret_code 7, then one
//                        with ret_code 0 (empty message) at the end. The answer is built from the
//                        request's message and history and sent word by word.
//   GET  /sysprompt      the prompt catalogue and client limits (SimpleBean: ret_code, prompt_infos,
//                        client_cfg) from data/catalogue.json.
//   GET  /<name>.json    a JSON file of the data folder (the ad config ai_chat_admob.json).
// The app finds it through the system property aichat.server (e.g. http://127.0.0.1:8765).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {
    /** Port of main(), which the README's start command uses. */
    public static final int DEFAULT_PORT = 8765;
    /** The system property the app reads for the server's base URL. */
    public static final String URL_PROPERTY = "aichat.server";
    /** Optional: the data folder (default: stubs/data, found from the working folder or this class). */
    public static final String DATA_PROPERTY = "aichat.server.data";
    /** Optional: milliseconds between two chunks of an answer (default 0). */
    public static final String DELAY_PROPERTY = "aichat.server.chunkDelayMs";

    static final int RET_OK = 0;
    static final int RET_CHUNK = 7;
    static final int RET_BAD_REQUEST = 1;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final long chunkDelayMs;

    private LocalServer(HttpServer server, ExecutorService executor, Path dataDir, long chunkDelayMs) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
        this.chunkDelayMs = chunkDelayMs;
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        long delay = Long.getLong(DELAY_PROPERTY, 0L);
        LocalServer local = new LocalServer(http, executor, findDataDir(), delay);
        http.createContext("/", local::handle);
        http.setExecutor(executor);
        http.start();
        return local;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The base URL to put in the aichat.server property, without a trailing "/" (the app adds
     * "/chat", "/sysprompt" ...).
     */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        if (System.getProperty(DELAY_PROPERTY) == null) System.setProperty(DELAY_PROPERTY, "40");
        LocalServer local = start(port);
        System.out.println("Local AI chat server on " + local.baseUrl() + " (data: " + local.dataDir + ")");
        System.out.println("Point the app at it with -D" + URL_PROPERTY + "=" + local.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(local::stop));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = "POST".equals(method) ? readBody(exchange.getRequestBody()) : null;
            if (path.equals("/chat")) {
                if (!"POST".equals(method)) {
                    sendText(exchange, 405, "method not allowed");
                } else {
                    chat(exchange, body);
                }
            } else if (!"GET".equals(method)) {
                sendText(exchange, 405, "method not allowed");
            } else if (path.equals("/sysprompt")) {
                sysprompt(exchange);
            } else if (path.matches("/[A-Za-z0-9_\\-]+\\.json") && !path.equals("/catalogue.json")
                    && Files.isRegularFile(dataDir.resolve(path.substring(1)))) {
                sendJson(exchange, new String(Files.readAllBytes(dataDir.resolve(path.substring(1))),
                        StandardCharsets.UTF_8));
            } else {
                sendText(exchange, 404, "not found: " + path);
            }
        } catch (RuntimeException e) {
            sendText(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    // ---- the prompt catalogue ----

    private void sysprompt(HttpExchange exchange) throws IOException {
        JsonObject catalogue = readCatalogue();
        JsonObject answer = new JsonObject();
        answer.addProperty("ret_code", RET_OK);
        answer.add("prompt_infos", catalogue.getAsJsonArray("prompt_infos"));
        answer.add("client_cfg", catalogue.getAsJsonObject("client_cfg"));
        sendJson(exchange, answer.toString());
    }

    private JsonObject readCatalogue() throws IOException {
        byte[] bytes = Files.readAllBytes(dataDir.resolve("catalogue.json"));
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- the chat ----

    private void chat(HttpExchange exchange, String body) throws IOException {
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            sendText(exchange, 400, "the body is not a JSON object");
            return;
        }
        String uuid = stringOf(request, "uuid");
        String sessionId = stringOf(request, "session_id");
        String message = stringOf(request, "message").trim();
        List<String[]> history = new ArrayList<>();
        JsonElement h = request.get("history");
        if (h != null && h.isJsonArray()) {
            for (JsonElement e : h.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    history.add(new String[]{stringOf(e.getAsJsonObject(), "role"),
                            stringOf(e.getAsJsonObject(), "content")});
                }
            }
        }

        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        if (message.isEmpty()) {
            sendEvent(out, RET_BAD_REQUEST, uuid, sessionId, "The message is empty.");
            out.close();
            return;
        }
        for (String chunk : chunks(answer(message, history))) {
            sendEvent(out, RET_CHUNK, uuid, sessionId, chunk);
            if (chunkDelayMs > 0) {
                try {
                    Thread.sleep(chunkDelayMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        sendEvent(out, RET_OK, uuid, sessionId, "");
        out.close();
    }

    /** The answer to a message: what it holds (words, characters, the longest words) and its context. */
    static String answer(String message, List<String[]> history) {
        String[] words = message.split("\\s+");
        Set<String> distinct = new LinkedHashSet<>();
        for (String w : words) {
            String clean = w.replaceAll("^[\\p{Punct}]+|[\\p{Punct}]+$", "");
            if (clean.length() > 3) distinct.add(clean.toLowerCase(Locale.ROOT));
        }
        List<String> keywords = new ArrayList<>(distinct);
        keywords.sort((a, b) -> b.length() - a.length());
        if (keywords.size() > 3) keywords = keywords.subList(0, 3);
        int userTurns = 0;
        for (String[] turn : history) {
            if ("user".equals(turn[0])) userTurns++;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("You wrote \"").append(message).append("\": ")
                .append(words.length).append(words.length == 1 ? " word, " : " words, ")
                .append(message.codePointCount(0, message.length())).append(" characters.");
        if (!keywords.isEmpty()) {
            sb.append(" Its main words are ").append(String.join(", ", keywords)).append('.');
        }
        if (!history.isEmpty()) {
            sb.append(" This conversation already holds ").append(history.size())
                    .append(history.size() == 1 ? " earlier message" : " earlier messages")
                    .append(", ").append(userTurns).append(" of them yours.");
        }
        return sb.toString();
    }

    /** The answer split into words, each chunk keeping the space that follows it. */
    static List<String> chunks(String answer) {
        List<String> chunks = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < answer.length(); i++) {
            if (answer.charAt(i) == ' ') {
                chunks.add(answer.substring(start, i + 1));
                start = i + 1;
            }
        }
        if (start < answer.length()) chunks.add(answer.substring(start));
        return chunks;
    }

    private static void sendEvent(OutputStream out, int retCode, String uuid, String sessionId, String message)
            throws IOException {
        JsonObject bean = new JsonObject();
        bean.addProperty("ret_code", retCode);
        bean.addProperty("uuid", uuid);
        bean.addProperty("session_id", sessionId);
        bean.addProperty("message", message);
        out.write(("data: " + bean + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    // ---- plumbing ----

    private static String stringOf(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json);
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", text);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data folder: the property, else stubs/data under the working folder or above this class's location. */
    private static Path findDataDir() {
        String configured = System.getProperty(DATA_PROPERTY);
        if (configured != null) return Paths.get(configured);
        Path here = Paths.get("stubs", "data");
        if (Files.isDirectory(here)) return here.toAbsolutePath();
        try {
            Path p = Paths.get(LocalServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                Path candidate = p.resolve("stubs").resolve("data");
                if (Files.isDirectory(candidate)) return candidate;
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // fall through
        }
        return new File("stubs/data").getAbsoluteFile().toPath();
    }
}
