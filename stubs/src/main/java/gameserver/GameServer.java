package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game's backend server: a small HTTP server on loopback. The app's request paths
 * and body keys are hidden, so requests can't be told apart: every request gets one JSON document
 * (gameserver/data.json, its "answer", with "@games" standing for the list of games) that holds,
 * under their field names, the data each answer the app parses needs. A request whose body holds one text
 * (the words typed into a search) is answered with only the guilds whose name holds it. A game-API request
 * (it carries the game client's common params) may change the user's data first (see change); a path
 * other than "/" is unknown (HTTP 404).
 * start(port) is idempotent; setSubscribed switches the user between subscribed and normal;
 * setFailing makes every answer an HTTP 500; setAnswer changes one field of the answer; answerNext sends
 * a whole document to the next request only.
 */
public final class GameServer {
    private static GameServer running;
    private static final Set<String> COMMON_PARAMS = Set.of("gameAppId", "deviceId", "token", "");

    private final HttpServer http;
    private final JsonObject answer;
    private volatile boolean failing;
    private final Deque<String> nextAnswers = new ArrayDeque<>();

    private GameServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(GameServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            answer = fill(data.getAsJsonObject("answer"), data.getAsJsonArray("games")).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static synchronized GameServer start(int port) {
        if (running == null) {
            try {
                running = new GameServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** The next request (then the one after, for each call) gets this JSON document instead of the answer. */
    public synchronized void answerNext(String json) {
        nextAnswers.add(json);
    }

    /** Sets one field of the answer to the given JSON (tests shape the server's data with it). */
    public synchronized void setAnswer(String field, String json) {
        answer.add(field, JsonParser.parseString(json));
    }

    public synchronized void setSubscribed(boolean subscribed) {
        answer.addProperty("oasasFlag", subscribed);
        answer.addProperty("oasas", subscribed);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String words = typedWords(request);
        int status = failing ? 500 : "/".equals(exchange.getRequestURI().getPath()) ? 200 : 404;
        byte[] body;
        synchronized (this) {
            String next = status == 200 ? nextAnswers.poll() : null;
            if (status == 200 && next == null) {
                change(request);
            }
            body = (status != 200 ? "{}" : next != null ? next : answerFor(words).toString()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A game-API request changes the user's data. Its keys are hidden (all "") but the page's own fields,
     * so it is told by its shape: the page's own fields are a reward (coins += rewardCoin); one number
     * naming a withdraw option is a withdraw (its coin taken when there is enough, a record kept); one
     * text holding a JSON object is the backup to keep. Anything else only reads.
     */
    private void change(String request) {
        JsonObject body = jsonObject(request);
        if (body == null || !body.has("gameAppId")) {
            return;
        }
        JsonElement value = body.get("");
        if (!COMMON_PARAMS.containsAll(body.keySet())) {
            addCoin(answer.get("rewardCoin").getAsLong());
        } else if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            for (JsonElement option : answer.getAsJsonArray("withdrawList")) {
                long cost = option.getAsJsonObject().get("coin").getAsLong();
                if (option.getAsJsonObject().get("id").getAsLong() == value.getAsLong() && answer.get("coin").getAsLong() >= cost) {
                    addCoin(-cost);
                    answer.getAsJsonArray("withdrawRecords").add(option.deepCopy());
                }
            }
        } else if (value != null && value.isJsonPrimitive() && jsonObject(value.getAsString()) != null) {
            answer.add("backupData", jsonObject(value.getAsString()));
        }
    }

    private void addCoin(long delta) {
        answer.addProperty("coin", answer.get("coin").getAsLong() + delta);
    }

    private static JsonObject jsonObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The words typed into a search: the request body's one value, when it is text (its keys are hidden, all ""). */
    private static String typedWords(String request) {
        try {
            JsonElement value = JsonParser.parseString(request).getAsJsonObject().get("");
            return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() ? value.getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A search by typed words finds the guilds whose name holds them. */
    private JsonObject answerFor(String words) {
        if (words == null || !answer.has("guilds")) {
            return answer;
        }
        JsonArray found = new JsonArray();
        for (JsonElement guild : answer.getAsJsonArray("guilds")) {
            if (guild.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) {
                found.add(guild);
            }
        }
        JsonObject filtered = answer.deepCopy();
        filtered.add("guilds", found);
        return filtered;
    }

    private static JsonElement fill(JsonElement element, JsonArray games) {
        if (element.isJsonPrimitive() && "@games".equals(element.getAsString())) {
            return games.deepCopy();
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(fill(entry.getValue(), games));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fill(array.get(i), games));
            }
        }
        return element;
    }
}
