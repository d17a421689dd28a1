// Stand-in for the school's backend HTTP API (cannot be had): archives, collections and the book download, computed from and saved to the store.
// Archives (档案袋): the account's groups are listed and saved by ApublicEndpoints; here a group is deleted with its
// documents (library/deleteDocGroup), a group's documents are listed (library/getDocList), deleted (library/deleteDoc)
// and moved to another group (library/moveDoc), from the store's docGroups and docs; fileNote files a reader note saved
// with docGroupId as documents. Collections: the account's collects with their book's title, cover and recommendation
// (collect/getCollectList) and their removal by baseCollectId, or by objectId as the book detail sends it
// (collect/deleteCollect).
// Book download: the WebSocket braravik-common/websocket/<download token> (token from library/download) sends the
// address of the borrowed book's file, library/bookFile/<download token>, served as TXT or EPUB made from the book's
// row. Study resources: resource/<fileName> serves a PDF made from the store's resourceFiles row (one page per entry).
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class ArchiveEndpoints implements Endpoints {
    private StubDispatcher dispatcher;

    @Override
    public void register(StubDispatcher d) {
        dispatcher = d;
        d.auth("library/deleteDocGroup", this::deleteDocGroup);
        d.auth("library/getDocList", this::docList);
        d.auth("library/deleteDoc", this::deleteDoc);
        d.auth("library/moveDoc", this::moveDoc);
        d.auth("collect/getCollectList", this::collectList);
        d.auth("collect/deleteCollect", this::deleteCollect);
        d.raw("websocket/", this::downloadSocket);
        d.raw("library/bookFile/", this::bookFile);
        d.raw("resource/", this::resourceFile);
    }

    /** {groupId}: deletes the account's group and the documents filed in it. */
    Object deleteDocGroup(Req r) {
        JsonObject group = ownGroup(r, r.need("groupId"));
        for (JsonObject doc : r.store().where("docs", "docGroupId", Store.text(group, "docGroupId"))) r.store().list("docs").remove(doc);
        r.store().list("docGroups").remove(group);
        return null;
    }

    /** {docGroupId}: List<ArchivedContentBean{docId, docGroupId, title, content, bookContent, createTime}>, newest first. */
    Object docList(Req r) {
        JsonObject group = ownGroup(r, r.need("docGroupId"));
        List<JsonObject> docs = r.store().where("docs", "docGroupId", Store.text(group, "docGroupId"));
        docs.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.text(o, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject doc : docs) {
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"docId", "docGroupId", "title", "content", "bookContent", "createTime"}) bean.addProperty(f, Store.text(doc, f));
            out.add(bean);
        }
        return out;
    }

    /** {docId}: deletes one of the account's documents. */
    Object deleteDoc(Req r) {
        r.store().list("docs").remove(ownDoc(r, r.need("docId")));
        return null;
    }

    /** {docId, groupId}: files one of the account's documents in another of its groups. */
    Object moveDoc(Req r) {
        JsonObject doc = ownDoc(r, r.need("docId"));
        JsonObject group = ownGroup(r, r.need("groupId"));
        doc.addProperty("docGroupId", Store.text(group, "docGroupId"));
        return null;
    }

    /** List<CollectBean{baseCollectId, collectType, createTime, descrs, image, objectId, title}>: the account's collects, newest first. */
    Object collectList(Req r) {
        List<JsonObject> rows = r.store().where("collects", "userId", userId(r));
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.text(o, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject book = r.store().find("books", "bookId", Store.text(row, "objectId"));
            if (book == null) continue;
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"baseCollectId", "collectType", "createTime", "objectId"}) bean.addProperty(f, Store.text(row, f));
            bean.addProperty("title", Store.text(book, "bookName"));
            bean.addProperty("image", Store.text(book, "coverPath"));
            bean.addProperty("descrs", Store.text(book, "recommendWord"));
            out.add(bean);
        }
        return out;
    }

    /** {baseCollectId} (my collection) or {objectId, collectType} (book detail): removes the account's collect. */
    Object deleteCollect(Req r) {
        JsonObject row = null;
        String id = r.str("baseCollectId");
        String objectId = id == null ? r.need("objectId") : null;
        for (JsonObject o : r.store().where("collects", "userId", userId(r))) {
            if (id != null ? id.equals(Store.text(o, "baseCollectId"))
                    : objectId.equals(Store.text(o, "objectId")) && "0".equals(Store.text(o, "collectType"))) row = o;
        }
        if (row == null) throw new ApiError(500, "未收藏");
        r.store().list("collects").remove(row);
        return null;
    }

    /** Files a saved reader note (library/saveNotes with docGroupId, ArchivedActivity's select mode) in each of the
     *  account's groups its docGroupId names (comma separated): a docs row per group with the note's title, content and
     *  bookContent; the note keeps the last docId. For ReaderEndpoints.saveNotes to call on each saved note. */
    static void fileNote(Req r, JsonObject note) {
        String ids = Store.text(note, "docGroupId");
        if (ids == null || ids.isEmpty()) return;
        List<JsonObject> groups = new ArrayList<>();
        for (String id : ids.split(",")) groups.add(ownGroup(r, id.trim()));
        for (JsonObject group : groups) {
            JsonObject doc = new JsonObject();
            doc.addProperty("docId", "D" + System.nanoTime());
            doc.addProperty("userId", userId(r));
            doc.addProperty("docGroupId", Store.text(group, "docGroupId"));
            for (String f : new String[]{"bookId", "title", "content", "bookContent"}) doc.addProperty(f, Store.text(note, f));
            if (Store.text(note, "title") == null) {
                // A note from the reader carries no title: the document is named after its book.
                JsonObject book = r.store().find("books", "bookId", Store.text(note, "bookId"));
                doc.addProperty("title", book == null ? null : "《" + Store.text(book, "bookName") + "》");
            }
            doc.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            r.store().list("docs").add(doc);
            note.addProperty("docId", Store.text(doc, "docId"));
        }
    }

    /** The WebSocket of a download token: once open it sends the address of the borrowed book's file; a close is answered. */
    MockResponse downloadSocket(Req r) {
        String token = r.path().substring("websocket/".length());
        JsonObject borrow = borrowOf(r, token);
        if (borrow == null) return new MockResponse().setResponseCode(404);
        String url = fileUrl(r, "braravik-common/library/bookFile/" + token).toString();
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send(url);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        });
    }

    /** The borrowed book's file for its download token: TXT (bookFormat txt) or EPUB made from the book's row. */
    MockResponse bookFile(Req r) {
        JsonObject borrow = borrowOf(r, r.path().substring("library/bookFile/".length()));
        JsonObject book = borrow == null ? null : r.store().find("books", "bookId", Store.text(borrow, "bookId"));
        if (book == null) return new MockResponse().setResponseCode(404);
        boolean txt = "txt".equals(Store.text(book, "bookFormat"));
        byte[] bytes = txt ? text(book).getBytes(StandardCharsets.UTF_8) : epub(book);
        return new MockResponse().setHeader("Content-Type", txt ? "text/plain;charset=utf-8" : "application/epub+zip")
                .setBody(new Buffer().write(bytes));
    }

    /** A study resource's PDF by file name: one page per entry of its pages. */
    MockResponse resourceFile(Req r) {
        JsonObject file = r.store().find("resourceFiles", "fileName", r.path().substring("resource/".length()));
        if (file == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(pdf(Store.text(file, "title"), file.getAsJsonArray("pages"))));
    }

    /** The address the app fetches a file at: on the server's TLS listener (the app's downloader refuses cleartext),
     *  else at the host the app asked, over TLS. */
    private HttpUrl fileUrl(Req r, String path) {
        HttpUrl tls = dispatcher.tlsUrl();
        return (tls != null ? tls : HttpUrl.get("https://" + r.raw().getHeader("Host") + "/")).resolve(path);
    }

    private static JsonObject borrowOf(Req r, String token) {
        return token.isEmpty() ? null : r.store().find("borrows", "downloadToken", token);
    }

    private static String text(JsonObject book) {
        return Store.text(book, "bookName") + "\n" + Store.text(book, "author") + "\n\n" + Store.text(book, "recommendWord") + "\n";
    }

    /** An EPUB 2 package: mimetype (stored, first), container, OPF and one XHTML chapter holding the book's text. */
    private static byte[] epub(JsonObject book) {
        String name = xml(Store.text(book, "bookName"));
        String opf = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + name + "</dc:title><dc:creator>" + xml(Store.text(book, "author"))
                + "</dc:creator><dc:language>zh</dc:language><dc:identifier id=\"id\">book-" + Store.text(book, "bookId") + "</dc:identifier></metadata>"
                + "<manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>";
        StringBuilder body = new StringBuilder();
        for (String line : text(book).split("\n")) if (!line.isEmpty()) body.append("<p>").append(xml(line)).append("</p>");
        String chapter = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + name
                + "</title></head><body><h1>" + name + "</h1>" + body + "</body></html>";
        String container = "<?xml version=\"1.0\"?>\n<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mime);
            String[][] files = {{"META-INF/container.xml", container}, {"OEBPS/content.opf", opf}, {"OEBPS/c1.xhtml", chapter}};
            for (String[] f : files) {
                zip.putNextEntry(new ZipEntry(f[0]));
                zip.write(f[1].getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A PDF 1.4 with the title in its document info and one page per entry (the entry's text as the page's content stream). */
    private static byte[] pdf(String title, JsonArray pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Title <" + utf16Hex(title) + "> >>");
        for (int i = 0; i < pages.size(); i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents " + (5 + 2 * i) + " 0 R >>");
            String stream = "% " + pages.get(i).getAsString() + "\nBT 72 770 Td ET\n";
            objects.add("<< /Length " + stream.getBytes(StandardCharsets.UTF_8).length + " >>\nstream\n" + stream + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /Info 3 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    private static String utf16Hex(String s) {
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : s.toCharArray()) hex.append(String.format("%04X", (int) c));
        return hex.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
    }

    private static String xml(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject ownGroup(Req r, String groupId) {
        JsonObject group = r.store().find("docGroups", "docGroupId", groupId);
        if (group == null || !userId(r).equals(Store.text(group, "userId"))) throw new ApiError(400, "档案组不存在");
        return group;
    }

    private static JsonObject ownDoc(Req r, String docId) {
        JsonObject doc = r.store().find("docs", "docId", docId);
        if (doc == null || !userId(r).equals(Store.text(doc, "userId"))) throw new ApiError(400, "档案不存在");
        return doc;
    }

    private static String userId(Req r) {
        return Store.text(r.account(), "userId");
    }
}
