// Stand-in for the school's backend HTTP API (cannot be had): routes each request by path (path → handler map filled
// by the Endpoints groups), checks the bearer token on endpoints that need login (missing or unknown → HTTP 401;
// replaced by a later login of the same account → body code 1000) and wraps what the handler computes in the
// envelope {"code":200,"msg":"...","data":...}.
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class StubDispatcher extends Dispatcher {
    /** Computes the envelope's data from the request and the store; refuses with ApiError. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r);
    }

    /** The endpoint groups; a new group is one class and one entry here. */
    static List<Endpoints> groups() {
        return Arrays.asList(new AccountEndpoints(), new AccountJobEndpoints(), new MainEndpoints(), new StudyEndpoints(), new MessageEndpoints(), new ApublicEndpoints(), new LibraryEndpoints(), new SchoolLifeEndpoints(), new CourseEndpoints(), new PointsEndpoints());
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> auth = new HashMap<>();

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

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (store) {
            try {
                Req r = new Req(request, store);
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
