// Stand-in for the school's backend HTTP API (cannot be had): routes each request by path (path → handler map filled
// by the Endpoints groups), checks the bearer token on endpoints that need login (missing or unknown → HTTP 401;
// replaced by a later login of the same account → body code 1000) and wraps what the handler computes in the
// envelope {"code":200,"msg":"...","data":...}; paths under a raw prefix (files, WebSocket upgrades) are answered
// with the handler's own response, without token check or envelope. tlsUrl() names the server's TLS listener, where
// there is one, for the addresses of files the app fetches with its cleartext-refusing downloader.
package com.beldetec.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class StubDispatcher extends Dispatcher {
    /** Computes the envelope's data from the request and the store; refuses with ApiError. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r);
    }

    /** Answers with its own response (a file, a WebSocket upgrade); refuses with ApiError (sent in the envelope). */
    @FunctionalInterface
    public interface RawHandler {
        MockResponse handle(Req r);
    }

    /** The endpoint groups; a new group is one class and one entry here. */
    static List<Endpoints> groups() {
        return Arrays.asList(new AccountEndpoints(), new AccountJobEndpoints(), new MainEndpoints(), new StudyEndpoints(), new MessageEndpoints(), new ApublicEndpoints(), new LibraryEndpoints(), new SchoolLifeEndpoints(), new CourseEndpoints(), new PointsEndpoints(),
                new ClockEndpoints(), new AssessEndpoints(), new HomeworkEndpoints(), new ReaderEndpoints(),
                new ArchiveEndpoints(), new ChannelEndpoints());
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> auth = new HashMap<>();
    private final Map<String, RawHandler> raw = new HashMap<>();
    private volatile HttpUrl tlsUrl;

    public StubDispatcher(Store store) {
        this.store = store;
        for (Endpoints group : groups()) group.register(this);
    }

    /** An endpoint that needs no token. */
    public void open(String path, Handler handler) {
        open.put(path, handler);
    }

    /** An endpoint that needs a valid token; the handler finds the account in Req.account(). */
    public void auth(String path, Handler handler) {
        auth.put(path, handler);
    }

    /** Every path starting with prefix (e.g. "websocket/"), answered by the handler's own response; no token needed. */
    public void raw(String prefix, RawHandler handler) {
        raw.put(prefix, handler);
    }

    /** The root address ("https://host:port/") of a TLS listener answering through this dispatcher too. */
    public void setTlsUrl(HttpUrl url) {
        tlsUrl = url;
    }

    /** The TLS listener's root address, or null when the server has none. */
    public HttpUrl tlsUrl() {
        return tlsUrl;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (store) {
            try {
                Req r = new Req(request, store);
                for (Map.Entry<String, RawHandler> e : raw.entrySet()) {
                    if (r.path().startsWith(e.getKey())) return e.getValue().handle(r);
                }
                Handler handler = open.get(r.path());
                if (handler == null) {
                    handler = auth.get(r.path());
                    if (handler == null) return reply(404, 404, "接口不存在: " + r.path(), null);
                    String token = r.token();
                    if (token != null && store.isReplaced(token)) return reply(200, 1000, "您的账号在其他设备登录", null);
                    String userId = token == null ? null : store.userIdFor(token);
                    JsonObject account = userId == null ? null : store.find("accounts", "userId", userId);
                    if (account == null) return reply(401, 401, "token已过期，重新登录", null);
                    r.login(account);
                }
                return reply(200, 200, "操作成功", handler.handle(r));
            } catch (ApiError e) {
                return reply(200, e.code, e.getMessage(), null);
            }
        }
    }

    private static MockResponse reply(int http, int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(GSON.toJson(envelope));
    }
}
