// Stand-in for the AI providers (Gemini, and the OpenAI-style chat completions of OpenAI, Groq,
// OpenRouter and Perplexity) and for Tavily search, which this machine cannot reach. Written from
// the app's calls: an in-memory HTTP server on 127.0.0.1 that answers the paths of the real
// services (the app keeps each real URL's path and query and swaps only scheme and host for this
// server's address, through the "ai.base.url" setting, see xp.AiChatClient.url):
//   .../chat/completions                      OpenAI style, JSON or, with "stream": true, SSE chunks
//                                             ("data: {...}") ending with "data: [DONE]"
//   /v1beta/models/{model}:generateContent     Gemini
//   /v1beta/models/{model}:streamGenerateContent   Gemini, SSE with alt=sse, else a JSON array
//   /v1beta/models                             Gemini's models list
//   .../models                                 OpenAI style models list {"data":[{"id":...}]}
//   /search                                    Tavily search
// Every answer is computed from the request: a chat reply is "[model] You said: <last user
// message>"; a message asking for the task clean-up JSON ("delete_ids") gets that JSON computed
// from the tasks array in it (tasks sharing a title are all deleted and re-added once); a search
// gives one result per word of the query. A key other than the one the server
// was started with gets the provider's error status and error JSON (401, Gemini 400).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class AiProviderStandIn {
    /** OpenAI-style model ids; the image-capable ones are what ModelListLoader's IMAGE mode keeps. */
    static final String[] MODELS = {"gpt-4o-mini", "llama-3.1-8b-instant", "dall-e-3", "stable-diffusion-xl", "flux-schnell"};
    /** Gemini models with the generation methods they support. */
    static final String[][] GEMINI_MODELS = {
            {"gemini-1.5-flash", "generateContent,countTokens"},
            {"gemini-2.0-flash-exp-image-generation", "generateContent"},
            {"text-embedding-004", "embedContent"}};

    private static HttpServer server;
    private static String apiKey;

    private AiProviderStandIn() {
    }

    /**
     * Starts the server on a free port of 127.0.0.1 (once; a second call restarts it with the new
     * key) and sets the "ai.base.url" system property to its address, which it also returns.
     */
    public static synchronized String start(String key) throws IOException {
        stop();
        apiKey = key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", AiProviderStandIn::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ai.base.url", base);
        return base;
    }

    /** Stops the server and clears the setting, so the real addresses stand again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("ai.base.url");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/v1beta/")) {
                String key = queryParam(query, "key");
                if (key == null) {
                    key = exchange.getRequestHeaders().getFirst("x-goog-api-key");
                }
                if (!apiKey.equals(key)) {
                    send(exchange, 400, "application/json", new JSONObject().put("error", new JSONObject()
                            .put("code", 400).put("message", "API key not valid. Please pass a valid API key.")
                            .put("status", "INVALID_ARGUMENT")).toString());
                } else if (path.endsWith("/models")) {
                    send(exchange, 200, "application/json", geminiModels());
                } else if (path.contains(":")) {
                    gemini(exchange, path, query, body);
                } else {
                    notFound(exchange, path);
                }
                return;
            }
            if (path.endsWith("/search")) {
                JSONObject request = new JSONObject(body.isEmpty() ? "{}" : body);
                String key = request.optString("api_key", bearer(exchange));
                if (!apiKey.equals(key)) {
                    send(exchange, 401, "application/json", new JSONObject().put("detail",
                            new JSONObject().put("error", "Unauthorized: missing or invalid API key.")).toString());
                } else {
                    send(exchange, 200, "application/json", search(request.optString("query")));
                }
                return;
            }
            if (!apiKey.equals(bearer(exchange))) {
                send(exchange, 401, "application/json", new JSONObject().put("error", new JSONObject()
                        .put("message", "Incorrect API key provided.").put("type", "invalid_request_error")
                        .put("code", "invalid_api_key")).toString());
            } else if (path.endsWith("/chat/completions")) {
                chatCompletions(exchange, new JSONObject(body));
            } else if (path.endsWith("/models")) {
                JSONArray data = new JSONArray();
                for (String id : MODELS) {
                    data.put(new JSONObject().put("id", id).put("object", "model"));
                }
                send(exchange, 200, "application/json", new JSONObject().put("object", "list").put("data", data).toString());
            } else {
                notFound(exchange, path);
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"error\":{\"message\":" + JSONObject.quote(e.getMessage()) + "}}");
        } finally {
            exchange.close();
        }
    }

    private static void chatCompletions(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        String model = request.optString("model");
        String last = "";
        JSONArray messages = request.optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if ("user".equals(message.optString("role"))) {
                last = text(message.opt("content"));
            }
        }
        String reply = reply(model, last);
        if (!request.optBoolean("stream")) {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", reply);
            send(exchange, 200, "application/json", new JSONObject().put("id", "chatcmpl-standin")
                    .put("object", "chat.completion").put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                            .put("finish_reason", "stop"))).toString());
            return;
        }
        StringBuilder events = new StringBuilder();
        for (String piece : pieces(reply)) {
            JSONObject delta = new JSONObject().put("content", piece);
            events.append("data: ").append(new JSONObject().put("id", "chatcmpl-standin")
                    .put("object", "chat.completion.chunk").put("model", model)
                    .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("delta", delta)))).append("\n\n");
        }
        events.append("data: [DONE]\n\n");
        send(exchange, 200, "text/event-stream", events.toString());
    }

    private static void gemini(HttpExchange exchange, String path, String query, String body) throws IOException, JSONException {
        String model = path.substring(path.lastIndexOf('/') + 1, path.indexOf(':', path.lastIndexOf('/')));
        String method = path.substring(path.indexOf(':', path.lastIndexOf('/')) + 1);
        String last = "";
        JSONArray contents = new JSONObject(body).optJSONArray("contents");
        for (int i = 0; contents != null && i < contents.length(); i++) {
            JSONObject content = contents.getJSONObject(i);
            if (!"model".equals(content.optString("role"))) {
                last = text(content.optJSONArray("parts"));
            }
        }
        String reply = reply(model, last);
        if (method.equals("generateContent")) {
            send(exchange, 200, "application/json", geminiChunk(reply).toString());
        } else if (method.equals("streamGenerateContent")) {
            boolean sse = "sse".equals(queryParam(query, "alt"));
            StringBuilder out = new StringBuilder();
            JSONArray array = new JSONArray();
            for (String piece : pieces(reply)) {
                if (sse) {
                    out.append("data: ").append(geminiChunk(piece)).append("\r\n\r\n");
                } else {
                    array.put(geminiChunk(piece));
                }
            }
            send(exchange, 200, sse ? "text/event-stream" : "application/json", sse ? out.toString() : array.toString());
        } else {
            notFound(exchange, path);
        }
    }

    /** The answer to [message]: the task clean-up JSON when asked for, else the echo. */
    private static String reply(String model, String message) throws JSONException {
        if (!message.contains("\"delete_ids\"") || !message.contains("JSON")) {
            return "[" + model + "] You said: " + message;
        }
        JSONArray tasks = new JSONArray();
        for (int i = message.indexOf("[{"); i >= 0 && tasks.length() == 0; i = message.indexOf("[{", i + 1)) {
            try {
                tasks = (JSONArray) new JSONTokener(message.substring(i)).nextValue();
            } catch (JSONException | ClassCastException e) {
                tasks = new JSONArray();
            }
        }
        java.util.Map<String, List<JSONObject>> byTitle = new java.util.LinkedHashMap<>();
        for (int i = 0; i < tasks.length(); i++) {
            JSONObject task = tasks.getJSONObject(i);
            byTitle.computeIfAbsent(task.optString("title").trim().toLowerCase(), k -> new ArrayList<>()).add(task);
        }
        JSONArray deletes = new JSONArray();
        JSONArray readds = new JSONArray();
        for (List<JSONObject> same : byTitle.values()) {
            if (same.size() < 2) {
                continue;
            }
            for (JSONObject task : same) {
                deletes.put(task.optString("id"));
            }
            JSONObject first = same.get(0);
            readds.put(new JSONObject().put("title", first.optString("title").trim()).put("startTime", "00:00")
                    .put("taskListId", first.optString("taskListId")).put("notes", first.optString("notes")));
        }
        return new JSONObject().put("delete_ids", deletes).put("readd_tasks", readds).toString();
    }

    private static JSONObject geminiChunk(String text) throws JSONException {
        JSONObject content = new JSONObject().put("role", "model")
                .put("parts", new JSONArray().put(new JSONObject().put("text", text)));
        return new JSONObject().put("candidates", new JSONArray()
                .put(new JSONObject().put("content", content).put("finishReason", "STOP").put("index", 0)));
    }

    private static String geminiModels() throws JSONException {
        JSONArray models = new JSONArray();
        for (String[] model : GEMINI_MODELS) {
            JSONArray methods = new JSONArray();
            for (String method : model[1].split(",")) {
                methods.put(method);
            }
            models.put(new JSONObject().put("name", "models/" + model[0]).put("displayName", model[0])
                    .put("supportedGenerationMethods", methods));
        }
        return new JSONObject().put("models", models).toString();
    }

    private static String search(String query) throws JSONException {
        JSONArray results = new JSONArray();
        List<String> words = new ArrayList<>();
        for (String word : query.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            words.add(word);
            results.put(new JSONObject().put("title", "About " + word)
                    .put("url", "https://example.com/search?q=" + java.net.URLEncoder.encode(word, StandardCharsets.UTF_8))
                    .put("content", "Result " + words.size() + " for \"" + query + "\": " + word).put("score", 1.0 / words.size()));
        }
        return new JSONObject().put("query", query).put("answer", "Searched for: " + String.join(", ", words))
                .put("results", results).toString();
    }

    /** The text of an OpenAI content (a string or a list of parts) or of Gemini parts. */
    private static String text(Object content) {
        if (content instanceof JSONArray) {
            StringBuilder text = new StringBuilder();
            JSONArray parts = (JSONArray) content;
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.optJSONObject(i);
                if (part != null && part.has("text")) {
                    text.append(text.length() > 0 ? " " : "").append(part.optString("text"));
                }
            }
            return text.toString();
        }
        return content == null || content == JSONObject.NULL ? "" : content.toString();
    }

    /** The reply cut into words (each with its following space), as a stream sends it. */
    private static List<String> pieces(String reply) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < reply.length(); i++) {
            if (reply.charAt(i) == ' ') {
                pieces.add(reply.substring(start, i + 1));
                start = i + 1;
            }
        }
        pieces.add(reply.substring(start));
        return pieces;
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    private static String queryParam(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void notFound(HttpExchange exchange, String path) throws IOException {
        send(exchange, 404, "application/json", "{\"error\":{\"message\":" + JSONObject.quote("No route " + path) + "}}");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
