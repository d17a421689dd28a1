// Stand-in for the school's backend HTTP API (cannot be had): starts a MockWebServer on 127.0.0.1 with the
// StubDispatcher over a Store seeded from stubs/server/seed.json, and points the JVM's HTTP proxy at it so every
// request the app makes, whatever host it names, reaches it; the seed's parent accounts (imId, imPassword) are
// registered with the IM stand-in (EMServer, reset first). A second MockWebServer serves the published app
// packages over TLS (the app's DownloadClient refuses cleartext): its certificate is signed by a root made once per
// JVM, which the JVM trust store (javax.net.ssl.trustStore, kept for the run) holds, and each versions row's url is
// pointed at it on start. stop() shuts both down, clears the proxy properties and resets the IM stand-in.
package com.beldetec.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServer;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class StubServer {
    private static final String TRUST_PASSWORD = "stubserver";
    /** The root that signs the download server's certificates; made once, trusted by the JVM for the run. */
    private static HeldCertificate root;

    private final MockWebServer server;
    private final MockWebServer downloads;
    private final Store store;

    private StubServer(MockWebServer server, MockWebServer downloads, Store store) {
        this.server = server;
        this.downloads = downloads;
        this.store = store;
    }

    /** The seed: stubs/server/seed.json under the project directory (Maven's basedir, else the working directory). */
    public static Path seedFile() {
        return Paths.get(System.getProperty("basedir", System.getProperty("user.dir")), "stubs", "server", "seed.json");
    }

    /**
     * A new server with a fresh store and IM accounts; sets http.proxyHost=127.0.0.1 and http.proxyPort=its port.
     * The versions rows' urls then name the TLS download server (https://localhost:port/..., reached directly:
     * the default http.nonProxyHosts holds localhost, and https has no proxy set).
     */
    public static StubServer start() {
        try {
            Store store = new Store(seedFile());
            EMServer.reset();
            for (JsonElement e : store.list("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("imId")) EMServer.createAccount(Store.text(a, "imId"), Store.text(a, "imPassword"));
            }
            MockWebServer server = new MockWebServer();
            StubDispatcher dispatcher = new StubDispatcher(store);
            server.setDispatcher(dispatcher);
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            MockWebServer downloads = startDownloads(store, dispatcher);
            return new StubServer(server, downloads, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The TLS server of the versions rows' packages; each row's url keeps its path and names this server. */
    private static MockWebServer startDownloads(Store store, StubDispatcher main) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName(loopback.getCanonicalHostName())
                .addSubjectAlternativeName("localhost")
                .addSubjectAlternativeName(loopback.getHostAddress())
                .signedBy(trustedRoot())
                .build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(cert, root.certificate()).build();
        MockWebServer downloads = new MockWebServer();
        downloads.useHttps(tls.sslSocketFactory(), false);
        downloads.setProtocols(Collections.singletonList(Protocol.HTTP_1_1)); // each download on its own connection
        downloads.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    for (JsonElement e : store.list("versions")) {
                        JsonObject v = e.getAsJsonObject();
                        HttpUrl url = HttpUrl.parse(Store.text(v, "url"));
                        if (url != null && url.encodedPath().equals(request.getRequestUrl().encodedPath())) {
                            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                                    .setBody(new Buffer().write(apk(v)));
                        }
                    }
                }
                return main.dispatch(request);
            }
        });
        downloads.start(loopback, 0);
        main.setTlsUrl(downloads.url("/"));
        synchronized (store) {
            for (JsonElement e : store.list("versions")) {
                JsonObject v = e.getAsJsonObject();
                HttpUrl url = HttpUrl.parse(Store.text(v, "url"));
                if (url != null) v.addProperty("url", downloads.url(url.encodedPath()).toString());
            }
        }
        return downloads;
    }

    /** The package of a versions row: a zip whose entry "version" holds paramKey and version. */
    private static byte[] apk(JsonObject v) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version"));
            zip.write((Store.text(v, "paramKey") + " " + Store.text(v, "version")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** Makes the root once and sets the JVM trust store (javax.net.ssl.trustStore) to a file holding it alone. */
    private static synchronized HeldCertificate trustedRoot() throws IOException {
        if (root != null) return root;
        HeldCertificate made = new HeldCertificate.Builder().certificateAuthority(0).commonName("StubServer root").build();
        File file = File.createTempFile("stubserver-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stubserver-root", made.certificate());
            trust.store(out, TRUST_PASSWORD.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD);
        root = made;
        return root;
    }

    public int port() {
        return server.getPort();
    }

    /** The MockWebServer itself (recorded requests: takeRequest(), getRequestCount()). */
    public MockWebServer server() {
        return server;
    }

    /** The TLS server of the app packages (recorded download requests). */
    public MockWebServer downloads() {
        return downloads;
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
            downloads.shutdown();
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
