/*
 * Stand-in for the app's servers (the portal REST/JSON API, the account API, the push/news server
 * and the home-school SOAP service), which cannot be had here. One small HTTP server on one port:
 * every answer comes from an in-memory store seeded from a data folder (one JSON array per
 * collection, <name>.json) and from the route table in the same folder (routes.json), and writes
 * change the store. Nothing that it answers is written into this code.
 *
 * A route: {"method": "POST", "path": "/x/{a}/list.json" or "soap": "MethodName", "when": {"param": "value"},
 * "op": "list", "collection": "...", "match": {"field": "param"}, "like": {"field": "param"},
 * "in": {"field": "comma list param"}, "min"/"max": {"field": "param"} (y-M-d dates, padded or not, as dates),
 * "where": "param with [{field, value, condition}]", "exact": true, "wildcard": ["0"], "set": {"field": "param"}, "increment": {"field": n},
 * "defaults": {...}, "id": "id field", "page": "pageNum param", "size": "pageSize param", "offset": "param",
 * "range": "'offset,count' param", "orderBy": "field [desc]", "reply": <template>, "fail": <template>,
 * "status"/"okStatus": HTTP codes, "headers": {name: template}, "before": [steps with "as"], "then": [steps],
 * "otherwise": {a step tried when this one fails}}. Ops: list, get, add, update, delete, count, check
 * (fails when nothing matches), group ("groupBy", "countAs", "listAs", "days"); add takes "each": {"param", "sep", "with": [q]: q's piece at the
 * same place as $param.each.q}; list takes
 * "percent": {"of", "as"} and "embed": {"field", "collection", "on", "key"} (with "match"/"like"/"in" on the joined
 * records, and "ifAny": a value put instead when any joins); get takes "embed" and "flag" too.
 * "has": {"field": "param"} picks records whose field (a comma list) holds the value ("lacks": does not); "append": {"field": "param"}
 * adds the value to the field's comma list ("remove": {"field": "param"} drops it from that list); list takes "flag": {"field", and match kinds}: "1" (or the flag's "on") in that field when
 * a record meets them, else "0" or the flag's "off" (on a copy).
 * In a template, an object of a list with "ifAny": "x" stands (without that key) only when the before step x found records.
 * A template is JSON in which the strings "$items", "$item", "$total", "$count", "$itemsJson", "$itemJson",
 * "$param.NAME", "$item.FIELD", "$now", "$today", "$millis" and "$sha1.param.NAME" are replaced, and
 * "{{$token}}" inside a longer string is replaced by the token's text; "$file.NAME" is the text of the data
 * folder's file NAME (a web page, say) taken as such a string, and a route's "headers" may set its Content-Type.
 * "keep": a template naming the data-folder path under which each uploaded file part of the request is kept
 * (in memory, till reset; $param.each is the part's file name, $item the main record), after the route's step
 * succeeds; "file": a template naming a data-folder path whose bytes are the answer (a kept upload first, then
 * the data folder's file): when there is neither, the route fails.
 * "status" of a route sets the HTTP
 * code of a failure. Params are the path variables, query and form fields, multipart text parts (a file
 * part gives its file name, the parts of one name a comma list, and "fileNames" lists every file part's name), headers (also under their lower-case names) and, for SOAP, the child elements
 * of the method element of the SOAP body; a "before" step with "as": "x" adds x.FIELD, x.itemsJson and
 * x.count (and x.all.FIELD, that field of all its records as a comma list), and the main record is item.FIELD for "then" steps. A "$param.NAME" in "match"/"like"/"in" of
 * "null", "" or absent (or one of "wildcard") means "no filter", unless "exact" (then "" must be "").
 * SOAP answers wrap the rendered reply as the text of <MethodReturn> in <MethodResponse> in the Body.
 *
 * Start: java stubserver.StubServer <dataDir> [port]; tests call start(dir, 0).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, JsonArray> store = new LinkedHashMap<>();
    private final List<JsonObject> routes = new ArrayList<>();
    private final Map<String, byte[]> kept = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer server;

    private File dataDir;

    public static StubServer start(File dataDir, int port) throws IOException {
        StubServer stub = new StubServer();
        stub.dataDir = dataDir;
        stub.reset();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    /** Loads the routes and the store anew from the data folder, dropping every write. */
    public synchronized void reset() throws IOException {
        store.clear();
        routes.clear();
        kept.clear();
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            String name = f.getName().substring(0, f.getName().length() - 5);
            if (name.equals("routes")) {
                for (JsonElement e : new JsonParser().parse(text).getAsJsonArray()) {
                    routes.add(e.getAsJsonObject());
                }
            } else {
                store.put(name, new JsonParser().parse(text).getAsJsonArray());
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The store's records of one collection, for a test to look at. */
    public synchronized JsonArray collection(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        try {
            // Empty path variables leave "//" in the path: match the raw path first, then the collapsed one.
            String rawPath = ex.getRequestURI().getRawPath();
            String path = rawPath.replaceAll("/+", "/");
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                params.put(h.getKey(), h.getValue().get(0));
                params.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String soapMethod = null;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType.startsWith("multipart/")) {
                parseMultipart(body, contentType, params);
            } else if (contentType.contains("xml")) {
                soapMethod = parseSoap(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject route = null;
            for (JsonObject r : routes) {
                if (r.has("method") && !r.get("method").getAsString().equalsIgnoreCase(ex.getRequestMethod())) {
                    continue;
                }
                if (soapMethod != null && r.has("soap") && r.get("soap").getAsString().equals(soapMethod) && when(r, params)) {
                    route = r;
                    break;
                }
                if (r.has("path") && (matchPath(r.get("path").getAsString(), rawPath, params)
                        || matchPath(r.get("path").getAsString(), path, params)) && when(r, params)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                out = ("{\"error\":\"no route for " + path + (soapMethod == null ? "" : " " + soapMethod) + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                Result result = run(route, params);
                // "otherwise": a step (with its own reply/fail) tried when the route's step fails.
                while (!result.ok && route.has("otherwise")) {
                    route = route.getAsJsonObject("otherwise");
                    result = run(route, params);
                }
                String fileName = route.has("file") ? render(route.get("file"), result, params).getAsString() : null;
                byte[] file = fileName == null ? null : file(fileName);
                result.ok = result.ok && (fileName == null || file != null);
                JsonElement reply = result.ok ? route.get("reply") : route.get("fail");
                if (!result.ok && route.has("status")) {
                    status = route.get("status").getAsInt();
                }
                if (result.ok && route.has("okStatus")) {
                    status = route.get("okStatus").getAsInt();
                }
                if (route.has("headers")) {
                    for (Map.Entry<String, JsonElement> h : render(route.get("headers"), result, params).getAsJsonObject().entrySet()) {
                        ex.getResponseHeaders().set(h.getKey(), h.getValue().getAsString());
                    }
                }
                JsonElement rendered = reply == null ? null : render(reply, result, params);
                String text = rendered == null ? "" : rendered.toString();
                if (rendered != null && rendered.isJsonPrimitive()) {
                    text = rendered.getAsString();
                    type = "text/plain;charset=UTF-8";
                }
                if (soapMethod != null) {
                    text = soapReply(route, soapMethod, text);
                    type = "text/xml;charset=UTF-8";
                }
                out = text.getBytes(StandardCharsets.UTF_8);
                if (file != null && result.ok) {
                    out = file;
                    String guessed = java.net.URLConnection.guessContentTypeFromName(fileName);
                    type = guessed == null ? "application/octet-stream" : guessed;
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"error\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** The bytes of the data-folder path name: an upload kept there, else the data folder's file; null when neither. */
    private byte[] file(String name) throws IOException {
        File f = new File(dataDir, name);
        return kept.containsKey(name) ? kept.get(name) : f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    /**
     * The SOAP answer, as an Axis service gives it: the rendered reply as the text of
     * <MethodReturn> (or the route's "soapReturn") in <MethodResponse> in the envelope's Body.
     */
    private static String soapReply(JsonObject route, String method, String text) {
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String name = route.has("soapReturn") ? route.get("soapReturn").getAsString() : method + "Return";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soapenv:Body><ns1:" + method + "Response xmlns:ns1=\"http://service/\">"
                + "<" + name + ">" + escaped + "</" + name + ">"
                + "</ns1:" + method + "Response></soapenv:Body></soapenv:Envelope>";
    }

    static final class Result {
        boolean ok = true;
        List<JsonObject> items = new ArrayList<>();
        int total;
        int count;
        JsonObject item;
    }

    private synchronized Result run(JsonObject step, Map<String, String> params) {
        if (step.has("before")) {
            // steps run first; one with "as": "x" puts its first record's fields into params as x.FIELD
            for (JsonElement e : step.getAsJsonArray("before")) {
                Result before = runStep(e.getAsJsonObject(), params);
                if (e.getAsJsonObject().has("as")) {
                    // and x.itemsJson / x.count: all its records as JSON text and their number
                    String as = e.getAsJsonObject().get("as").getAsString();
                    JsonArray all = new JsonArray();
                    before.items.forEach(all::add);
                    params.put(as + ".itemsJson", GSON.toJson(all));
                    putFields(as, before.item, params);
                    params.put(as + ".count", String.valueOf(before.count));
                    // and x.all.FIELD: that field of all its records as a comma list
                    Map<String, String> lists = new HashMap<>();
                    for (JsonObject rec : before.items) {
                        for (Map.Entry<String, JsonElement> f : rec.entrySet()) {
                            if (f.getValue().isJsonPrimitive()) {
                                lists.merge(as + ".all." + f.getKey(), f.getValue().getAsString(), (a, b) -> a + "," + b);
                            }
                        }
                    }
                    params.putAll(lists);
                }
            }
        }
        Result result = runStep(step, params);
        putFields("item", result.item, params); // "then" steps read the main record as $param.item.FIELD
        if (result.ok && step.has("then")) {
            for (JsonElement next : step.getAsJsonArray("then")) {
                runStep(next.getAsJsonObject(), params);
            }
        }
        if (result.ok && step.has("keep") && !blank(params.get("fileNames"))) {
            // each file part's bytes (from parseMultipart), under the path "keep" names for it
            for (String name : params.get("fileNames").split(",")) {
                params.put("each", name);
                kept.put(render(step.get("keep"), result, params).getAsString(),
                        params.get("bytes." + name).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return result;
    }

    private static void putFields(String prefix, JsonObject item, Map<String, String> params) {
        if (item != null) {
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                if (f.getValue().isJsonPrimitive()) {
                    params.put(prefix + "." + f.getKey(), f.getValue().getAsString());
                }
            }
        }
    }

    private Result runStep(JsonObject step, Map<String, String> params) {
        if (step.has("each") && step.get("op").getAsString().equals("add")) {
            // "each": {"param": p, "sep": s}: one record a piece of p, the piece as $param.each; with
            // "with": [q, ...] the piece of q at the same place as $param.each.q
            JsonObject each = step.getAsJsonObject("each");
            String all = params.get(each.get("param").getAsString());
            Result r = new Result();
            JsonObject one = step.deepCopy();
            one.remove("each");
            String sep = Pattern.quote(each.get("sep").getAsString());
            String[] pieces = blank(all) ? new String[0] : all.split(sep);
            for (int i = 0; i < pieces.length; i++) {
                String piece = pieces[i];
                if (piece.trim().isEmpty()) {
                    continue;
                }
                params.put("each", piece.trim());
                for (JsonElement w : each.has("with") ? each.getAsJsonArray("with") : new JsonArray()) {
                    String[] other = String.valueOf(params.get(w.getAsString())).split(sep);
                    params.put("each." + w.getAsString(), i < other.length ? other[i].trim() : "");
                }
                Result added = runStep(one, params);
                r.items.add(added.item);
                r.item = r.item == null ? added.item : r.item;
                r.count++;
            }
            return r;
        }
        Result r = new Result();
        String op = step.has("op") ? step.get("op").getAsString() : "none";
        if (op.equals("none")) {
            return r;
        }
        JsonArray coll = collection(step.get("collection").getAsString());
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement e : coll) {
            if (matches(e.getAsJsonObject(), step, params)) {
                matched.add(e.getAsJsonObject());
            }
        }
        switch (op) {
            case "add": {
                JsonObject rec = new JsonObject();
                if (step.has("defaults")) {
                    for (Map.Entry<String, JsonElement> d : step.getAsJsonObject("defaults").entrySet()) {
                        rec.add(d.getKey(), d.getValue().deepCopy());
                    }
                }
                String idField = step.has("id") ? step.get("id").getAsString() : "id";
                long max = 0;
                for (JsonElement e : coll) {
                    JsonElement id = e.getAsJsonObject().get(idField);
                    if (id != null && id.isJsonPrimitive()) {
                        try {
                            max = Math.max(max, Long.parseLong(id.getAsString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                rec.addProperty(idField, String.valueOf(max + 1));
                apply(rec, step, params);
                coll.add(rec);
                r.item = rec;
                r.items.add(rec);
                r.count = 1;
                break;
            }
            case "update":
                for (JsonObject rec : matched) {
                    apply(rec, step, params);
                }
                r.ok = !matched.isEmpty();
                r.item = matched.isEmpty() ? null : matched.get(0);
                r.count = matched.size();
                break;
            case "delete":
                for (JsonObject rec : matched) {
                    coll.remove(rec);
                }
                r.count = matched.size();
                r.ok = !matched.isEmpty() || !step.has("strict");
                break;
            case "check":
            case "get":
                if ((step.has("embed") || step.has("flag")) && !matched.isEmpty()) {
                    // "embed" or "flag" on a get: the matched records as a list step gives them, on copies
                    JsonObject asList = step.deepCopy();
                    asList.addProperty("op", "list");
                    matched = runStep(asList, params).items;
                }
                r.ok = !matched.isEmpty();
                r.item = r.ok ? matched.get(0) : null;
                r.items = matched;
                r.count = matched.size();
                break;
            case "group": {
                // one record a value of "groupBy" (the first after "orderBy"), with the group's size in "countAs"
                // and, with "listAs", its records in that field; "days": {"from", "to"} (params holding
                // yyyy-MM-dd dates) first makes one record a day of that range, so that empty days stand too
                sort(matched, step, params);
                String by = step.get("groupBy").getAsString();
                String as = step.has("countAs") ? step.get("countAs").getAsString() : "count";
                String listAs = step.has("listAs") ? step.get("listAs").getAsString() : null;
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                String from = step.has("days") ? params.get(step.getAsJsonObject("days").get("from").getAsString()) : null;
                String to = step.has("days") ? params.get(step.getAsJsonObject("days").get("to").getAsString()) : null;
                if (!blank(from) && !blank(to)) {
                    for (java.time.LocalDate d = java.time.LocalDate.parse(from); !d.isAfter(java.time.LocalDate.parse(to)); d = d.plusDays(1)) {
                        JsonObject g = new JsonObject();
                        g.addProperty(by, d.toString());
                        g.addProperty(as, 0);
                        if (listAs != null) {
                            g.add(listAs, new JsonArray());
                        }
                        groups.put(String.valueOf(g.get(by)), g);
                    }
                }
                for (JsonObject rec : matched) {
                    String key = String.valueOf(rec.get(by));
                    JsonObject g = groups.get(key);
                    if (g == null) {
                        g = rec.deepCopy();
                        g.addProperty(as, 0);
                        groups.put(key, g);
                    }
                    g.addProperty(as, g.get(as).getAsInt() + 1);
                    if (listAs != null) {
                        if (g.get(as).getAsInt() == 1) {
                            g.add(listAs, new JsonArray());
                        }
                        g.getAsJsonArray(listAs).add(rec);
                    }
                }
                r.items = new ArrayList<>(groups.values());
                r.total = r.items.size();
                r.count = matched.size();
                r.item = r.items.isEmpty() ? null : r.items.get(0);
                break;
            }
            default: // list and count
                sort(matched, step, params);
                r.total = matched.size();
                r.count = matched.size();
                int size = intParam(step, "size", params, Integer.MAX_VALUE);
                int page = intParam(step, "page", params, 1);
                int from = Math.min(matched.size(), Math.max(0, (page - 1)) * Math.max(size, 0));
                if (step.has("offset")) {
                    // "offset": a param holding how many records to skip (then "size" or all)
                    from = Math.min(matched.size(), Math.max(0, intParam(step, "offset", params, 0)));
                }
                String range = step.has("range") ? params.get(step.get("range").getAsString()) : null;
                if (!blank(range) && range.matches("\\s*\\d+\\s*,\\s*\\d+\\s*")) {
                    // "offset,count", as SQL's LIMIT takes it
                    from = Math.min(matched.size(), Integer.parseInt(range.split(",")[0].trim()));
                    size = Integer.parseInt(range.split(",")[1].trim());
                }
                int to = (int) Math.min(matched.size(), (long) from + Math.max(size, 0));
                r.items = new ArrayList<>(matched.subList(from, to));
                if (step.has("percent")) {
                    // "percent": {"of": field, "as": field}: each record's share of the sum, as "12.50%", on a copy
                    String of = step.getAsJsonObject("percent").get("of").getAsString();
                    String as = step.getAsJsonObject("percent").get("as").getAsString();
                    double sum = 0;
                    for (JsonObject rec : matched) {
                        sum += rec.has(of) ? rec.get(of).getAsDouble() : 0;
                    }
                    List<JsonObject> copies = new ArrayList<>();
                    for (JsonObject rec : r.items) {
                        JsonObject c = rec.deepCopy();
                        double v = rec.has(of) ? rec.get(of).getAsDouble() : 0;
                        c.addProperty(as, String.format(java.util.Locale.ROOT, "%.2f%%", sum == 0 ? 0 : v * 100 / sum));
                        copies.add(c);
                    }
                    r.items = copies;
                }
                if (step.has("flag")) {
                    JsonObject flag = step.getAsJsonObject("flag");
                    List<JsonObject> copies = new ArrayList<>();
                    for (JsonObject rec : r.items) {
                        JsonObject c = rec.deepCopy();
                        c.addProperty(flag.get("field").getAsString(), matches(rec, flag, params) ? (flag.has("on") ? flag.get("on").getAsString() : "1") : flag.has("off") ? flag.get("off").getAsString() : "0");
                        copies.add(c);
                    }
                    r.items = copies;
                }
                if (step.has("embed")) {
                    // "embed": {"field", "collection", "on", "key"}: each record, on a copy, gets as "field"
                    // the records of "collection" whose "on" equals its "key" (and that pass the embed's own
                    // "match"/"like"/"in"); with "ifAny", that value instead, if there is any such record
                    JsonObject e = step.getAsJsonObject("embed");
                    String on = e.get("on").getAsString();
                    String key = e.get("key").getAsString();
                    List<JsonObject> copies = new ArrayList<>();
                    for (JsonObject rec : r.items) {
                        JsonObject c = rec.deepCopy();
                        JsonArray joined = new JsonArray();
                        for (JsonElement o : collection(e.get("collection").getAsString())) {
                            if (rec.has(key) && String.valueOf(rec.get(key)).equals(String.valueOf(o.getAsJsonObject().get(on)))
                                    && matches(o.getAsJsonObject(), e, params)) {
                                joined.add(o);
                            }
                        }
                        if (!e.has("ifAny")) {
                            c.add(e.get("field").getAsString(), joined);
                        } else if (joined.size() > 0) {
                            c.add(e.get("field").getAsString(), e.get("ifAny"));
                        }
                        copies.add(c);
                    }
                    r.items = copies;
                }
                r.item = r.items.isEmpty() ? null : r.items.get(0);
        }
        return r;
    }

    /** "orderBy": a param holding "field [desc]" (or that text itself); records sort by that field. */
    private static void sort(List<JsonObject> list, JsonObject step, Map<String, String> params) {
        if (!step.has("orderBy")) {
            return;
        }
        String spec = value(step.get("orderBy"), params);
        if (blank(spec)) {
            return;
        }
        String[] words = spec.trim().split("\\s+");
        String field = words[0];
        boolean desc = words.length > 1 && words[1].equalsIgnoreCase("desc");
        list.sort((a, b) -> {
            String x = a.has(field) && a.get(field).isJsonPrimitive() ? a.get(field).getAsString() : "";
            String y = b.has(field) && b.get(field).isJsonPrimitive() ? b.get(field).getAsString() : "";
            int c = x.matches("-?\\d+") && y.matches("-?\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            return desc ? -c : c;
        });
    }

    private static int intParam(JsonObject step, String key, Map<String, String> params, int dflt) {
        if (!step.has(key)) {
            return dflt;
        }
        try {
            return Integer.parseInt(params.get(step.get(key).getAsString()).trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty() || v.equals("null");
    }

    /** A route's "when": {"param": "value"} picks it only for requests whose params hold those values. */
    private static boolean when(JsonObject route, Map<String, String> params) {
        if (route.has("when")) {
            for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("when").entrySet()) {
                if (!w.getValue().getAsString().equals(params.get(w.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean matches(JsonObject rec, JsonObject step, Map<String, String> params) {
        // "where": a param holding a JSON array of {field, value, condition} ("like" = contains, else equal)
        String where = step.has("where") ? params.get(step.get("where").getAsString()) : null;
        if (!blank(where)) {
            for (JsonElement c : new JsonParser().parse(where).getAsJsonArray()) {
                JsonObject cond = c.getAsJsonObject();
                JsonElement have = rec.get(cond.get("field").getAsString());
                String h = have == null || have.isJsonNull() ? "" : have.getAsString();
                String want = cond.get("value").getAsString();
                boolean like = cond.has("condition") && cond.get("condition").getAsString().equalsIgnoreCase("like");
                if (like ? !h.contains(want) : !h.equals(want)) {
                    return false;
                }
            }
        }
        for (String kind : new String[] {"match", "like", "in", "min", "max", "has", "lacks"}) {
            if (!step.has(kind)) {
                continue;
            }
            for (Map.Entry<String, JsonElement> m : step.getAsJsonObject(kind).entrySet()) {
                String want = value(m.getValue(), params);
                if (blank(want) && step.has("exact") && (kind.equals("match") || kind.equals("in"))) {
                    want = want == null ? "" : want; // "exact": an empty param matches only an empty field
                    String h0 = rec.has(m.getKey()) && rec.get(m.getKey()).isJsonPrimitive() ? rec.get(m.getKey()).getAsString() : "";
                    if (!h0.equals(want)) {
                        return false;
                    }
                    continue;
                }
                if (blank(want) || (step.has("wildcard") && step.get("wildcard").toString().contains("\"" + want + "\""))) {
                    continue;
                }
                JsonElement have = rec.get(m.getKey());
                String h = have == null || have.isJsonNull() ? "" : have.isJsonPrimitive() ? have.getAsString() : have.toString();
                if (kind.equals("match") && !h.equals(want)) {
                    return false;
                }
                if (kind.equals("like") && !h.contains(want)) {
                    return false;
                }
                if (kind.equals("lacks") && inList(h, want)) {
                    return false;
                }
                if (kind.equals("in") && !inList(want, h)) {
                    return false;
                }
                if (kind.equals("has") && !inList(h, want)) {
                    return false;
                }
                // "min"/"max": the field's text at or after / at or before the param's, y-M-d dates padded
                // first (2026-11-5 is 2026-11-05); a date alone as "max" holds the whole day
                h = padDate(h);
                want = padDate(want);
                if (kind.equals("min") && h.compareTo(want) < 0) {
                    return false;
                }
                if (kind.equals("max") && h.compareTo(want.length() == 10 ? want + "\uffff" : want) > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A text starting with a y-M-d date, with its month and day in two digits ("2026-11-5 8:00" gives "2026-11-05 8:00"). */
    private static String padDate(String s) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(\\D.*)?").matcher(s);
        return m.matches() ? String.format("%s-%02d-%02d%s", m.group(1), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)), m.group(4) == null ? "" : m.group(4)) : s;
    }

    /** Whether h is one of the comma-separated values of list (quotes and spaces around each are dropped). */
    private static boolean inList(String list, String h) {
        for (String v : list.split(",")) {
            if (v.trim().replaceAll("^['\"]|['\"]$", "").equals(h)) {
                return true;
            }
        }
        return false;
    }

    /** A "$param.x" or "$now" string takes its value; any other JSON value stands as written. */
    private static String value(JsonElement spec, Map<String, String> params) {
        String s = spec.getAsString();
        if (s.startsWith("$param.")) {
            return params.get(s.substring(7));
        }
        if (s.startsWith("$sha1.param.")) {
            // lowercase hex SHA-1 of a param, as accounts keep passwords
            String v = params.get(s.substring(12));
            try {
                byte[] d = java.security.MessageDigest.getInstance("SHA-1").digest(String.valueOf(v).getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : d) {
                    hex.append(String.format("%02x", b));
                }
                return v == null ? null : hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        if (s.equals("$now")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        if (s.equals("$today")) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        if (s.equals("$millis")) {
            return String.valueOf(System.currentTimeMillis());
        }
        return s;
    }

    private void apply(JsonObject rec, JsonObject step, Map<String, String> params) {
        if (step.has("set")) {
            for (Map.Entry<String, JsonElement> s : step.getAsJsonObject("set").entrySet()) {
                JsonElement spec = s.getValue();
                if (spec.isJsonPrimitive() && spec.getAsJsonPrimitive().isString()) {
                    String v = spec.getAsString().contains("{{$") ? render(spec, new Result(), params).getAsString() : value(spec, params);
                    rec.add(s.getKey(), v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
                } else if (spec.isJsonObject() && spec.getAsJsonObject().has("each")) {
                    // {"each": {"param", "sep"}, "record": template}: a list of one record a piece of the
                    // param (the piece as $param.each, the record being written as $item)
                    JsonObject each = spec.getAsJsonObject().getAsJsonObject("each");
                    String all = params.get(each.get("param").getAsString());
                    Result self = new Result();
                    self.item = rec;
                    JsonArray list = new JsonArray();
                    for (String piece : blank(all) ? new String[0] : all.split(Pattern.quote(each.get("sep").getAsString()))) {
                        params.put("each", piece.trim());
                        list.add(render(spec.getAsJsonObject().get("record"), self, params));
                    }
                    rec.add(s.getKey(), list);
                } else {
                    rec.add(s.getKey(), spec.deepCopy());
                }
            }
        }
        if (step.has("append")) {
            for (Map.Entry<String, JsonElement> s : step.getAsJsonObject("append").entrySet()) {
                String v = value(s.getValue(), params);
                JsonElement old = rec.get(s.getKey());
                String list = old == null || old.isJsonNull() ? "" : old.getAsString();
                rec.addProperty(s.getKey(), list.isEmpty() ? v : list + "," + v);
            }
        }
        if (step.has("remove")) {
            for (Map.Entry<String, JsonElement> s : step.getAsJsonObject("remove").entrySet()) {
                String v = value(s.getValue(), params);
                JsonElement old = rec.get(s.getKey());
                List<String> kept = new ArrayList<>();
                for (String x : old == null || old.isJsonNull() ? new String[0] : old.getAsString().split(",")) {
                    if (!x.trim().isEmpty() && !x.trim().equals(v)) {
                        kept.add(x.trim());
                    }
                }
                rec.addProperty(s.getKey(), String.join(",", kept));
            }
        }
        if (step.has("increment")) {
            for (Map.Entry<String, JsonElement> s : step.getAsJsonObject("increment").entrySet()) {
                JsonElement old = rec.get(s.getKey());
                long v = old == null || old.isJsonNull() ? 0 : old.getAsLong();
                rec.addProperty(s.getKey(), v + s.getValue().getAsLong());
            }
        }
    }

    private JsonElement render(JsonElement t, Result r, Map<String, String> params) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), render(e.getValue(), r, params));
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                // {"ifAny": "x", ...} in a list stands, without that key, only when the before step "x" found records
                JsonElement ifAny = e.isJsonObject() ? e.getAsJsonObject().get("ifAny") : null;
                if (ifAny != null && "0".equals(params.get(ifAny.getAsString() + ".count"))) {
                    continue;
                }
                if (ifAny != null) {
                    e = e.deepCopy();
                    e.getAsJsonObject().remove("ifAny");
                }
                a.add(render(e, r, params));
            }
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) {
            return t;
        }
        String s = t.getAsString();
        switch (s) {
            case "$items":
                JsonArray a = new JsonArray();
                r.items.forEach(a::add);
                return expand(a, params);
            case "$item":
                return r.item == null ? JsonNull.INSTANCE : expand(r.item, params);
            case "$total":
                return new JsonPrimitive(r.total);
            case "$count":
                return new JsonPrimitive(r.count);
            case "$itemsJson": {
                JsonArray b = new JsonArray();
                r.items.forEach(b::add);
                return new JsonPrimitive(GSON.toJson(expand(b, params)));
            }
            case "$itemJson":
                return new JsonPrimitive(r.item == null ? "" : GSON.toJson(expand(r.item, params)));
            default:
        }
        if (s.startsWith("$item.")) {
            JsonElement v = r.item == null ? null : r.item.get(s.substring(6));
            return v == null ? JsonNull.INSTANCE : expand(v, params);
        }
        if (s.startsWith("$param.") || s.startsWith("$sha1.param.") || s.equals("$now") || s.equals("$today") || s.equals("$millis")) {
            String v = value(t, params);
            return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v);
        }
        if (s.startsWith("$file.")) {
            try {
                return render(new JsonPrimitive(new String(Files.readAllBytes(new File(dataDir, s.substring(6)).toPath()),
                        StandardCharsets.UTF_8)), r, params);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (s.contains("{{$")) {
            // inline: "text {{$item.F}} text" takes the token's value as text
            Matcher m = Pattern.compile("\\{\\{(\\$[\\w.]+)\\}\\}").matcher(s);
            StringBuffer b = new StringBuffer();
            while (m.find()) {
                JsonElement v = render(new JsonPrimitive(m.group(1)), r, params);
                String text = v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : GSON.toJson(v);
                if (m.start() > 0 && s.charAt(m.start() - 1) == '"' && m.end() < s.length() && s.charAt(m.end()) == '"') {
                    // inside a JSON string literal of the template: escaped as JSON text
                    String quoted = GSON.toJson(text);
                    text = quoted.substring(1, quoted.length() - 1);
                }
                m.appendReplacement(b, Matcher.quoteReplacement(text));
            }
            m.appendTail(b);
            return new JsonPrimitive(b.toString());
        }
        return t;
    }

    /** A copy of stored data in which "{{$param.X}}" in strings (e.g. a file URL's host) takes the request's value. */
    private static JsonElement expand(JsonElement e, Map<String, String> params) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{{$param.")) {
            Matcher m = Pattern.compile("\\{\\{\\$param\\.([\\w.]+)\\}\\}").matcher(e.getAsString());
            StringBuffer b = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf(params.get(m.group(1)))));
            }
            m.appendTail(b);
            return new JsonPrimitive(b.toString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(expand(x, params));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), expand(x.getValue(), params));
            }
            return o;
        }
        return e;
    }

    private static boolean matchPath(String pattern, String path, Map<String, String> params) {
        String p = pattern.replaceAll("^https?://[^/]+", "").replaceAll("/+", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(p);
        StringBuffer regex = new StringBuffer();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(p.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(p.substring(last)));
        // A base URL may put the routes under a prefix: the pattern matches at the end of the path.
        Matcher pm = Pattern.compile("(?:.*?)" + regex + "/?").matcher(path);
        if (!pm.matches()) {
            return false;
        }
        for (int i = 0; i < names.size(); i++) {
            params.put(names.get(i), decode(pm.group(i + 1)));
        }
        return true;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseQuery(String q, Map<String, String> params) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
    }

    /**
     * Text parts become params; file parts give their file names (comma-separated), file bodies are counted
     * and kept as bytes.NAME (ISO-8859-1 text, one char a byte) for a route's "keep".
     */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int files = 0;
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files++;
                params.merge(name.group(1), file.group(1), (a, b) -> a + "," + b);
                params.merge("fileNames", file.group(1), (a, b) -> a + "," + b);
                params.put("bytes." + file.group(1), part.substring(split + 4, Math.max(split + 4, part.length() - 2)));
            } else {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        params.put("fileCount", String.valueOf(files));
    }

    /** Returns the SOAP method (the first element in Body) and puts its child elements into params. */
    private static String parseSoap(String xml, Map<String, String> params) {
        Matcher body = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)[^>]*>(.*)</(?:\\w+:)?\\1>", Pattern.DOTALL)
                .matcher(xml);
        if (!body.find()) {
            return null;
        }
        Matcher child = Pattern.compile("<(?:\\w+:)?(\\w+)[^>/]*>([^<]*)</(?:\\w+:)?\\1>").matcher(body.group(2));
        while (child.find()) {
            params.put(child.group(1), child.group(2).replace("&lt;", "<").replace("&gt;", ">")
                    .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
        }
        return body.group(1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(new File(args.length > 0 ? args[0] : "stubs/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("server stand-in on http://127.0.0.1:" + s.port());
    }
}
