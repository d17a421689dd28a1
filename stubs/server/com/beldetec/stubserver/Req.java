// Stand-in for the school's backend HTTP API (cannot be had): one request as the endpoints see it: path without the
// braravik-common/ or braravik-project/ prefix, JSON body fields (POST, BodyBuilder) or query fields (GET), the
// bearer token, the logged-in account, and the paging helpers (currentPage/pageSize or current/size).
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class Req {
    private final RecordedRequest raw;
    private final Store store;
    private final String path;
    private final HttpUrl url;
    private final JsonObject body;
    private JsonObject account;

    Req(RecordedRequest raw, Store store) {
        this.raw = raw;
        this.store = store;
        // A proxied request names the absolute URL ("POST http://host/braravik-common/x HTTP/1.1"): keep the path.
        String target = raw.getRequestLine().split(" ")[1];
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        url = HttpUrl.get("http://stub" + target);
        String p = url.encodedPath().substring(1);
        for (String prefix : new String[]{"braravik-common/", "braravik-project/"}) {
            if (p.startsWith(prefix)) p = p.substring(prefix.length());
        }
        path = p;
        body = parseBody(raw);
    }

    private static JsonObject parseBody(RecordedRequest raw) {
        String type = raw.getHeader("Content-Type");
        if (raw.getBodySize() == 0 || type == null || !type.contains("json")) return new JsonObject();
        String text = raw.getBody().clone().readUtf8();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new ApiError(400, "请求参数格式错误");
    }

    public String path() {
        return path;
    }

    public String method() {
        return raw.getMethod();
    }

    public RecordedRequest raw() {
        return raw;
    }

    public Store store() {
        return store;
    }

    public JsonObject body() {
        return body;
    }

    /** The token of "Authorization: bearer <token>" (or of a file URL's "?token=bearer <token>"), else null. */
    public String token() {
        String auth = raw.getHeader("Authorization");
        if (auth == null) auth = url.queryParameter("token");
        if (auth == null || !auth.regionMatches(true, 0, "bearer ", 0, 7)) return null;
        String token = auth.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** The account the token belongs to (only on endpoints that need login). */
    public JsonObject account() {
        return account;
    }

    void login(JsonObject account) {
        this.account = account;
    }

    /** A body field, else a query field, as text; null when absent, null or empty. */
    public String str(String name) {
        String v = body.has(name) ? Store.text(body, name) : url.queryParameter(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /** A field that must be given: refused with body code 400 otherwise. */
    public String need(String name) {
        String v = str(name);
        if (v == null) throw new ApiError(400, "缺少参数" + name);
        return v;
    }

    public int intVal(String name, int dflt) {
        String v = str(name);
        if (v == null) return dflt;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "格式错误");
        }
    }

    public JsonArray array(String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public int currentPage() {
        return Math.max(1, intVal("currentPage", intVal("current", 1)));
    }

    public int pageSize() {
        return Math.max(1, intVal("pageSize", intVal("size", 10)));
    }

    /** The requested page of the rows. */
    public JsonArray slice(JsonArray rows) {
        JsonArray out = new JsonArray();
        int from = (currentPage() - 1) * pageSize();
        for (int i = from; i < rows.size() && i < from + pageSize(); i++) out.add(rows.get(i));
        return out;
    }

    /** The requested page as PageBean {records, total, size, current, pages}. */
    public JsonObject page(JsonArray rows) {
        JsonObject page = new JsonObject();
        page.add("records", slice(rows));
        page.addProperty("total", rows.size());
        page.addProperty("size", pageSize());
        page.addProperty("current", currentPage());
        page.addProperty("pages", (rows.size() + pageSize() - 1) / pageSize());
        return page;
    }
}
