// Stand-in for the school's backend HTTP API (cannot be had): starts a MockWebServer on 127.0.0.1 with the
// StubDispatcher over a Store seeded from stubs/server/seed.json, and points the JVM's HTTP proxy at it so every
// request the app makes, whatever host it names, reaches it; the seed's parent accounts (imId, imPassword) are
// registered with the IM stand-in (EMServer, reset first); stop() shuts it down, clears the proxy properties and
// resets the IM stand-in.
package com.beldetec.stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServer;

import okhttp3.mockwebserver.MockWebServer;

public final class StubServer {
    private final MockWebServer server;
    private final Store store;

    private StubServer(MockWebServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** The seed: stubs/server/seed.json under the project directory (Maven's basedir, else the working directory). */
    public static Path seedFile() {
        return Paths.get(System.getProperty("basedir", System.getProperty("user.dir")), "stubs", "server", "seed.json");
    }

    /** A new server with a fresh store and IM accounts; sets http.proxyHost=127.0.0.1 and http.proxyPort=its port. */
    public static StubServer start() {
        try {
            Store store = new Store(seedFile());
            EMServer.reset();
            for (JsonElement e : store.list("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("imId")) EMServer.createAccount(Store.text(a, "imId"), Store.text(a, "imPassword"));
            }
            MockWebServer server = new MockWebServer();
            server.setDispatcher(new StubDispatcher(store));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            return new StubServer(server, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getPort();
    }

    /** The MockWebServer itself (recorded requests: takeRequest(), getRequestCount()). */
    public MockWebServer server() {
        return server;
    }

    /** The live data the endpoints read and change. */
    public Store store() {
        return store;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        EMServer.reset();
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
