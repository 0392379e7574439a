/*
 * Stand-in for Google's servers, written from the app's calls: the OAuth token endpoint and the
 * Tasks, Calendar, Drive (with upload and download), Docs and Sheets APIs. One small in-memory HTTP
 * server on 127.0.0.1 (JDK httpserver) answering in the APIs' JSON shapes, so that what the app
 * writes can be read back. The app reaches it through the system property "google.base.url"
 * (app.auth.GoogleAuthHelper.rootUrl), which replaces the clients' root URL and the token URL.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GoogleStandIn {
    /** The setting the app reads (GoogleAuthHelper.rootUrl). */
    public static final String SETTING = "google.base.url";

    private final HttpServer server;
    private final String code;
    private final String email;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, byte[]> contents = new HashMap<>();
    private final Map<String, JsonObject> uploads = new HashMap<>();
    private final Map<String, ByteArrayOutputStream> uploaded = new HashMap<>();
    private final Map<String, JsonObject> taskLists = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> tasks = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> events = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private final Map<String, StringBuilder> docText = new HashMap<>();
    private final Map<String, JsonObject> sheets = new LinkedHashMap<>();
    private final Map<String, Map<String, List<JsonArray>>> sheetRows = new HashMap<>();

    private GoogleStandIn(String code, String email) throws IOException {
        this.code = code;
        this.email = email;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (this) {
                try {
                    handle(exchange);
                } catch (IllegalArgumentException e) {
                    send(exchange, 400, error(400, e.getMessage()));
                } catch (Exception e) {
                    send(exchange, 500, error(500, String.valueOf(e)));
                }
            }
        });
        server.start();
    }

    /** Starts the servers; the token endpoint accepts only {@code code}, for the account {@code email}. */
    public static GoogleStandIn start(String code, String email) throws IOException {
        return new GoogleStandIn(code, email);
    }

    /** Starts the servers and sets the app's setting to them. */
    public static GoogleStandIn startAndSet(String code, String email) throws IOException {
        GoogleStandIn standIn = start(code, email);
        System.setProperty(SETTING, standIn.url());
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange x) throws IOException {
        String method = x.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method == null) method = x.getRequestMethod();
        String path = URLDecoder.decode(x.getRequestURI().getRawPath(), "UTF-8").substring(1);
        Map<String, String> query = form(x.getRequestURI().getRawQuery());
        byte[] body = "gzip".equals(x.getRequestHeaders().getFirst("Content-Encoding"))
                ? new java.util.zip.GZIPInputStream(x.getRequestBody()).readAllBytes() : x.getRequestBody().readAllBytes();
        if (path.equals("token")) {
            token(x, form(new String(body, StandardCharsets.UTF_8)));
            return;
        }
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !accessTokens.containsKey(auth.replace("Bearer ", ""))) {
            send(x, 401, error(401, "Request had invalid authentication credentials."));
            return;
        }
        JsonElement out;
        if (path.startsWith("upload/drive/v3/files")) out = upload(x, method, path, query, body);
        else if (path.startsWith("drive/v3/files")) out = drive(method, path.substring("drive/v3/files".length()), query, body);
        else if (path.startsWith("tasks/v1/")) out = tasks(method, path.substring("tasks/v1/".length()), body);
        else if (path.startsWith("calendar/v3/calendars/")) out = calendar(method, path.substring("calendar/v3/calendars/".length()), query, body);
        else if (path.startsWith("v1/documents")) out = docs(method, path.substring("v1/documents".length()), body);
        else if (path.startsWith("v4/spreadsheets")) out = sheets(method, path.substring("v4/spreadsheets".length()), query, body);
        else out = null;
        if (out == SENT) {
            return;
        } else if (out == null) {
            send(x, 404, error(404, "Not found: " + method + " " + path));
        } else if (out instanceof Raw) {
            Raw raw = (Raw) out;
            x.sendResponseHeaders(200, raw.bytes.length == 0 ? -1 : raw.bytes.length);
            x.getResponseBody().write(raw.bytes);
            x.close();
        } else if (out.isJsonNull()) {
            x.sendResponseHeaders(204, -1);
            x.close();
        } else {
            send(x, 200, out);
        }
    }

    // OAuth token endpoint: the authorization code this server was started with, and refresh tokens it gave.
    private void token(HttpExchange x, Map<String, String> form) throws IOException {
        String grant = form.get("grant_type");
        boolean ok = "authorization_code".equals(grant) ? code.equals(form.get("code"))
                : "refresh_token".equals(grant) && refreshTokens.containsKey(form.get("refresh_token"));
        if (!ok || form.get("client_id") == null) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "invalid_grant");
            e.addProperty("error_description", "Bad Request");
            send(x, 400, e);
            return;
        }
        String access = "ya29." + ids.incrementAndGet();
        accessTokens.put(access, email);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("expires_in", 3599);
        t.addProperty("token_type", "Bearer");
        t.addProperty("scope", form.getOrDefault("scope", "openid email https://www.googleapis.com/auth/tasks https://www.googleapis.com/auth/drive https://www.googleapis.com/auth/documents https://www.googleapis.com/auth/calendar https://www.googleapis.com/auth/spreadsheets"));
        if ("authorization_code".equals(grant)) {
            String refresh = "1//" + ids.incrementAndGet();
            refreshTokens.put(refresh, email);
            t.addProperty("refresh_token", refresh);
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("aud", form.get("client_id"));
        claims.addProperty("sub", String.valueOf(Math.abs(email.hashCode())));
        claims.addProperty("email", email);
        claims.addProperty("email_verified", true);
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("exp", Instant.now().getEpochSecond() + 3599);
        t.addProperty("id_token", b64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".c2ln");
        send(x, 200, t);
    }

    // Drive v3: files list (the q clauses the app writes), create, get (metadata or alt=media), update, delete.
    private JsonElement drive(String method, String rest, Map<String, String> query, byte[] body) {
        String id = rest.startsWith("/") ? rest.substring(1) : null;
        if (id == null && method.equals("GET")) {
            JsonArray list = new JsonArray();
            int size = Integer.parseInt(query.getOrDefault("pageSize", "100"));
            for (JsonObject f : files.values()) {
                if (list.size() < size && matches(f, query.getOrDefault("q", "trashed = false"))) list.add(f);
            }
            JsonObject out = new JsonObject();
            out.addProperty("kind", "drive#fileList");
            out.add("files", list);
            return out;
        }
        if (id == null && method.equals("POST")) return newFile(json(body), new byte[0]);
        if (id == null || !files.containsKey(id)) return null;
        JsonObject f = files.get(id);
        switch (method) {
            case "GET":
                return "media".equals(query.get("alt")) ? new Raw(contents.getOrDefault(id, new byte[0])) : f;
            case "DELETE":
                files.remove(id);
                contents.remove(id);
                return JsonNull();
            case "PATCH":
                JsonObject change = body.length == 0 ? new JsonObject() : json(body);
                for (String k : change.keySet()) f.add(k, change.get(k));
                JsonArray parents = f.has("parents") ? f.getAsJsonArray("parents") : new JsonArray();
                if (query.containsKey("removeParents")) {
                    for (String p : query.get("removeParents").split(",")) parents.remove(new com.google.gson.JsonPrimitive(p));
                }
                if (query.containsKey("addParents")) {
                    for (String p : query.get("addParents").split(",")) parents.add(p);
                }
                f.add("parents", parents);
                f.addProperty("modifiedTime", Instant.now().toString());
                return f;
            default:
                return null;
        }
    }

    // Drive v3 upload: uploadType media, multipart and resumable (chunks with Content-Range).
    private JsonElement upload(HttpExchange x, String method, String path, Map<String, String> query, byte[] body) throws IOException {
        String type = query.getOrDefault("uploadType", "media");
        if (type.equals("resumable") && query.containsKey("upload_id")) {
            String session = query.get("upload_id");
            uploaded.get(session).write(body);
            String range = x.getRequestHeaders().getFirst("Content-Range");
            if (range != null && range.endsWith("/*")) {
                x.getResponseHeaders().add("Range", "bytes=0-" + (uploaded.get(session).size() - 1));
                x.sendResponseHeaders(308, -1);
                x.close();
                return SENT;
            }
            return newFile(uploads.remove(session), uploaded.remove(session).toByteArray());
        }
        if (type.equals("resumable")) {
            String session = "u" + ids.incrementAndGet();
            uploads.put(session, body.length == 0 ? new JsonObject() : json(body));
            uploaded.put(session, new ByteArrayOutputStream());
            x.getResponseHeaders().add("Location", url() + path + "?uploadType=resumable&upload_id=" + session);
            return new Raw(new byte[0]);
        }
        if (type.equals("multipart")) {
            String contentType = x.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String[] parts = text.split(Pattern.quote(boundary));
            String meta = parts[1].substring(parts[1].indexOf("\r\n\r\n") + 4).trim();
            String media = parts[2].substring(parts[2].indexOf("\r\n\r\n") + 4);
            media = media.substring(0, media.length() - 2);
            return newFile(JsonParser.parseString(meta).getAsJsonObject(), media.getBytes(StandardCharsets.ISO_8859_1));
        }
        return newFile(new JsonObject(), body);
    }

    private JsonObject newFile(JsonObject f, byte[] content) {
        String id = "f" + ids.incrementAndGet() + "x" + Long.toHexString(System.nanoTime());
        f.addProperty("kind", "drive#file");
        f.addProperty("id", id);
        if (!f.has("name")) f.addProperty("name", "Untitled");
        if (!f.has("mimeType")) f.addProperty("mimeType", "application/octet-stream");
        if (!f.has("parents")) {
            JsonArray root = new JsonArray();
            root.add("root");
            f.add("parents", root);
        }
        f.addProperty("trashed", false);
        f.addProperty("createdTime", Instant.now().toString());
        f.addProperty("modifiedTime", Instant.now().toString());
        f.addProperty("size", String.valueOf(content.length));
        files.put(id, f);
        contents.put(id, content);
        if (f.get("mimeType").getAsString().equals("application/vnd.google-apps.spreadsheet")) {
            newSheet(id, f.get("name").getAsString());
        }
        return f;
    }

    private static final Pattern CLAUSE = Pattern.compile(
            "\\s*(?:(name|mimeType)\\s*(=|!=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'|trashed\\s*=\\s*(true|false)|'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents)\\s*");

    private static boolean matches(JsonObject f, String q) {
        for (String clause : q.split("(?i)\\s+and\\s+")) {
            Matcher m = CLAUSE.matcher(clause);
            if (!m.matches()) throw new IllegalArgumentException("Invalid Value: q " + clause);
            if (m.group(1) != null) {
                String have = f.get(m.group(1)).getAsString();
                String want = m.group(3).replace("\\'", "'").replace("\\\\", "\\");
                boolean ok = m.group(2).equals("contains") ? have.contains(want) : have.equals(want) == m.group(2).equals("=");
                if (!ok) return false;
            } else if (m.group(4) != null) {
                if (f.get("trashed").getAsBoolean() != Boolean.parseBoolean(m.group(4))) return false;
            } else if (!f.getAsJsonArray("parents").contains(new com.google.gson.JsonPrimitive(m.group(5).replace("\\'", "'")))) {
                return false;
            }
        }
        return true;
    }

    // Tasks v1: task lists (users/@me/lists) and tasks (lists/{list}/tasks).
    private JsonElement tasks(String method, String rest, byte[] body) {
        String[] p = rest.split("/");
        if (rest.startsWith("users/@me/lists")) {
            if (p.length == 3 && method.equals("GET")) return page("tasks#taskLists", taskLists.values());
            if (p.length == 3 && method.equals("POST")) {
                JsonObject l = json(body);
                l.addProperty("kind", "tasks#taskList");
                l.addProperty("id", "L" + ids.incrementAndGet());
                l.addProperty("updated", Instant.now().toString());
                taskLists.put(l.get("id").getAsString(), l);
                tasks.put(l.get("id").getAsString(), new LinkedHashMap<>());
                return l;
            }
            if (p.length == 4 && method.equals("GET")) return taskLists.get(p[3]);
            if (p.length == 4 && method.equals("DELETE")) {
                taskLists.remove(p[3]);
                tasks.remove(p[3]);
                return JsonNull();
            }
            return null;
        }
        if (p.length < 3 || !p[0].equals("lists") || !tasks.containsKey(p[1])) return null;
        Map<String, JsonObject> list = tasks.get(p[1]);
        if (p.length == 3 && method.equals("GET")) return page("tasks#tasks", list.values());
        if (p.length == 3 && method.equals("POST")) {
            JsonObject t = json(body);
            t.addProperty("kind", "tasks#task");
            t.addProperty("id", "T" + ids.incrementAndGet());
            if (!t.has("status")) t.addProperty("status", "needsAction");
            t.addProperty("updated", Instant.now().toString());
            list.put(t.get("id").getAsString(), t);
            return t;
        }
        if (p.length != 4 || !list.containsKey(p[3])) return null;
        switch (method) {
            case "GET":
                return list.get(p[3]);
            case "DELETE":
                list.remove(p[3]);
                return JsonNull();
            case "PUT":
            case "PATCH":
                JsonObject t = list.get(p[3]);
                JsonObject change = json(body);
                for (String k : change.keySet()) t.add(k, change.get(k));
                if ("completed".equals(t.get("status").getAsString()) && !t.has("completed")) {
                    t.addProperty("completed", Instant.now().toString());
                }
                t.addProperty("updated", Instant.now().toString());
                return t;
            default:
                return null;
        }
    }

    // Calendar v3: events of a calendar, list (timeMin/timeMax, ordered by start) and insert.
    private JsonElement calendar(String method, String rest, Map<String, String> query, byte[] body) {
        String[] p = rest.split("/");
        if (p.length != 2 || !p[1].equals("events")) return null;
        Map<String, JsonObject> cal = events.computeIfAbsent(p[0], k -> new LinkedHashMap<>());
        if (method.equals("POST")) {
            JsonObject e = json(body);
            e.addProperty("kind", "calendar#event");
            e.addProperty("id", "e" + ids.incrementAndGet());
            e.addProperty("status", "confirmed");
            cal.put(e.get("id").getAsString(), e);
            return e;
        }
        if (!method.equals("GET")) return null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : cal.values()) {
            long start = time(e.getAsJsonObject("start"));
            long end = time(e.getAsJsonObject("end"));
            if (query.containsKey("timeMin") && end <= Instant.parse(query.get("timeMin")).toEpochMilli()) continue;
            if (query.containsKey("timeMax") && start >= Instant.parse(query.get("timeMax")).toEpochMilli()) continue;
            found.add(e);
        }
        found.sort((a, b) -> Long.compare(time(a.getAsJsonObject("start")), time(b.getAsJsonObject("start"))));
        return page("calendar#events", found);
    }

    private static long time(JsonObject when) {
        if (when == null) return 0;
        if (when.has("dateTime")) return java.time.OffsetDateTime.parse(when.get("dateTime").getAsString()).toInstant().toEpochMilli();
        return java.time.LocalDate.parse(when.get("date").getAsString()).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    // Docs v1: create, get (body as paragraphs of text runs), batchUpdate insertText.
    private JsonElement docs(String method, String rest, byte[] body) {
        if (rest.isEmpty() && method.equals("POST")) {
            JsonObject d = json(body);
            String id = "d" + ids.incrementAndGet();
            d.addProperty("documentId", id);
            if (!d.has("title")) d.addProperty("title", "Untitled document");
            docs.put(id, d);
            docText.put(id, new StringBuilder("\n"));
            newDriveEntry(id, d.get("title").getAsString(), "application/vnd.google-apps.document");
            return document(id);
        }
        String id = rest.substring(1).replace(":batchUpdate", "");
        if (!docs.containsKey(id)) return null;
        if (method.equals("GET")) return document(id);
        if (!method.equals("POST") || !rest.endsWith(":batchUpdate")) return null;
        StringBuilder text = docText.get(id);
        JsonArray replies = new JsonArray();
        for (JsonElement r : json(body).getAsJsonArray("requests")) {
            JsonObject insert = r.getAsJsonObject().getAsJsonObject("insertText");
            if (insert != null) {
                int at = insert.has("location") ? insert.getAsJsonObject("location").get("index").getAsInt() - 1 : text.length() - 1;
                text.insert(Math.max(0, Math.min(at, text.length() - 1)), insert.get("text").getAsString());
            }
            replies.add(new JsonObject());
        }
        JsonObject out = new JsonObject();
        out.addProperty("documentId", id);
        out.add("replies", replies);
        return out;
    }

    private JsonObject document(String id) {
        JsonObject d = docs.get(id).deepCopy();
        JsonArray content = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("endIndex", 1);
        first.add("sectionBreak", new JsonObject());
        content.add(first);
        String text = docText.get(id).toString();
        int index = 1;
        for (String line : text.substring(0, text.length() - 1).split("\n", -1)) {
            JsonObject run = new JsonObject();
            run.addProperty("content", line + "\n");
            JsonObject element = new JsonObject();
            element.addProperty("startIndex", index);
            element.addProperty("endIndex", index + line.length() + 1);
            element.add("textRun", run);
            JsonArray elements = new JsonArray();
            elements.add(element);
            JsonObject paragraph = new JsonObject();
            paragraph.add("elements", elements);
            JsonObject structural = new JsonObject();
            structural.addProperty("startIndex", index);
            structural.addProperty("endIndex", index + line.length() + 1);
            structural.add("paragraph", paragraph);
            content.add(structural);
            index += line.length() + 1;
        }
        JsonObject b = new JsonObject();
        b.add("content", content);
        d.add("body", b);
        return d;
    }

    // Sheets v4: create, get, batchUpdate (addSheet), values get, update and append.
    private JsonElement sheets(String method, String rest, Map<String, String> query, byte[] body) {
        if (rest.isEmpty() && method.equals("POST")) {
            JsonObject s = json(body);
            String id = "s" + ids.incrementAndGet();
            JsonObject props = s.has("properties") ? s.getAsJsonObject("properties") : new JsonObject();
            String title = props.has("title") ? props.get("title").getAsString() : "Untitled spreadsheet";
            newSheet(id, title);
            newDriveEntry(id, title, "application/vnd.google-apps.spreadsheet");
            if (s.has("sheets")) {
                sheets.get(id).getAsJsonArray("sheets").remove(0);
                sheetRows.get(id).clear();
                for (JsonElement sheet : s.getAsJsonArray("sheets")) {
                    addSheet(id, sheet.getAsJsonObject().getAsJsonObject("properties").get("title").getAsString());
                }
            }
            return sheets.get(id);
        }
        String[] p = rest.substring(1).split("/", 3);
        String id = p[0].replace(":batchUpdate", "");
        if (!sheets.containsKey(id)) return null;
        if (p.length == 1 && method.equals("GET")) return sheets.get(id);
        if (p.length == 1 && p[0].endsWith(":batchUpdate")) {
            JsonArray replies = new JsonArray();
            for (JsonElement r : json(body).getAsJsonArray("requests")) {
                JsonObject add = r.getAsJsonObject().getAsJsonObject("addSheet");
                JsonObject reply = new JsonObject();
                if (add != null) {
                    JsonObject added = new JsonObject();
                    added.add("properties", addSheet(id, add.getAsJsonObject("properties").get("title").getAsString()));
                    reply.add("addSheet", added);
                }
                replies.add(reply);
            }
            JsonObject out = new JsonObject();
            out.addProperty("spreadsheetId", id);
            out.add("replies", replies);
            return out;
        }
        if (p.length < 3 || !p[1].equals("values")) return null;
        boolean append = p[2].endsWith(":append");
        String range = p[2].replace(":append", "");
        String tab = range.contains("!") ? range.substring(0, range.indexOf('!')).replace("'", "") : range;
        List<JsonArray> rows = sheetRows.get(id).get(tab);
        if (rows == null) {
            JsonObject e = new JsonObject();
            e.addProperty("error", "Unable to parse range: " + range);
            throw new IllegalArgumentException(e.toString());
        }
        JsonObject out = new JsonObject();
        if (method.equals("GET")) {
            JsonArray values = new JsonArray();
            rows.forEach(values::add);
            out.addProperty("range", range);
            out.addProperty("majorDimension", "ROWS");
            if (values.size() > 0) out.add("values", values);
            return out;
        }
        JsonArray values = json(body).has("values") ? json(body).getAsJsonArray("values") : new JsonArray();
        int start = rows.size();
        if (!append) {
            Matcher m = Pattern.compile("![A-Z]+(\\d+)").matcher(range);
            start = m.find() ? Integer.parseInt(m.group(1)) - 1 : 0;
        }
        for (int i = 0; i < values.size(); i++) {
            while (rows.size() <= start + i) rows.add(new JsonArray());
            rows.set(start + i, values.get(i).getAsJsonArray());
        }
        JsonObject updates = new JsonObject();
        updates.addProperty("spreadsheetId", id);
        updates.addProperty("updatedRange", tab + "!A" + (start + 1));
        updates.addProperty("updatedRows", values.size());
        if (!append) return updates;
        out.addProperty("spreadsheetId", id);
        out.add("updates", updates);
        return out;
    }

    private void newSheet(String id, String title) {
        JsonObject s = new JsonObject();
        s.addProperty("spreadsheetId", id);
        JsonObject props = new JsonObject();
        props.addProperty("title", title);
        s.add("properties", props);
        s.add("sheets", new JsonArray());
        s.addProperty("spreadsheetUrl", "https://docs.google.com/spreadsheets/d/" + id + "/edit");
        sheets.put(id, s);
        sheetRows.put(id, new LinkedHashMap<>());
        addSheet(id, "Sheet1");
    }

    private JsonObject addSheet(String id, String title) {
        JsonArray list = sheets.get(id).getAsJsonArray("sheets");
        JsonObject props = new JsonObject();
        props.addProperty("sheetId", list.size() == 0 ? 0 : ids.incrementAndGet());
        props.addProperty("title", title);
        props.addProperty("index", list.size());
        JsonObject sheet = new JsonObject();
        sheet.add("properties", props);
        list.add(sheet);
        sheetRows.get(id).put(title, new ArrayList<>());
        return props;
    }

    private void newDriveEntry(String id, String name, String mimeType) {
        JsonObject f = new JsonObject();
        f.addProperty("kind", "drive#file");
        f.addProperty("id", id);
        f.addProperty("name", name);
        f.addProperty("mimeType", mimeType);
        JsonArray root = new JsonArray();
        root.add("root");
        f.add("parents", root);
        f.addProperty("trashed", false);
        f.addProperty("modifiedTime", Instant.now().toString());
        files.put(id, f);
    }

    private static JsonObject page(String kind, Iterable<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("kind", kind);
        out.add("items", list);
        return out;
    }

    private static JsonElement JsonNull() {
        return com.google.gson.JsonNull.INSTANCE;
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", e);
        return out;
    }

    private static void send(HttpExchange x, int status, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    private static final Raw SENT = new Raw(null);

    /** Media bytes (Drive alt=media) or an empty body with headers already set. */
    private static final class Raw extends JsonElement {
        final byte[] bytes;

        Raw(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public JsonElement deepCopy() {
            return this;
        }
    }
}
