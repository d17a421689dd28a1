// Stand-in for the school's backend HTTP API (cannot be had): the library: book city tags and books by tag or keyword
// (library/list/tag, library/searchBook/tag), recommended lists (library/searchBook), book detail (library/getBookInfo),
// collecting (collect/createCollect; removal is ArchiveEndpoints'), borrowing (library/borrow, library/getDownloadInfo:
// a borrowed book's download info again, library/download: the download token, for the websocket ArchiveEndpoints
// serves), reading notes
// (library/getNoteBooks, findNoteList, deleteNote) and the account's own read history (library/getBorrowHistory,
// deleteProgress), computed from the store's bookTags, books, borrows, collects, notes and readRecords.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class LibraryEndpoints implements Endpoints {
    @Override
    public void register(StubDispatcher d) {
        d.auth("library/list/tag", this::tags);
        d.auth("library/searchBook/tag", this::booksByTag);
        d.auth("library/searchBook", this::searchBook);
        d.auth("library/getBookInfo", this::bookInfo);
        d.auth("collect/createCollect", this::createCollect);
        d.auth("library/borrow", this::borrow);
        d.auth("library/getDownloadInfo", this::downloadInfo);
        d.auth("library/download", this::downloadToken);
        d.auth("library/getNoteBooks", this::noteBooks);
        d.auth("library/findNoteList", this::noteList);
        d.auth("library/deleteNote", this::deleteNote);
        d.auth("library/getBorrowHistory", this::borrowHistory);
        d.auth("library/deleteProgress", this::deleteProgress);
    }

    /** List<BookTagBean{bookTagId, bookTagName}>. */
    Object tags(Req r) {
        return r.store().list("bookTags").deepCopy();
    }

    /** BookRecordListBean of the books carrying the tag (all when none) whose name or author holds the keyword, by name (sortBy asc|desc). */
    Object booksByTag(Req r) {
        String tag = r.str("bookTagId");
        String keyword = r.str("keyword");
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : r.store().list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (tag != null && !Store.contains(b.getAsJsonArray("tagIds"), tag)) continue;
            if (keyword != null && !matches(b, keyword)) continue;
            books.add(b);
        }
        Comparator<JsonObject> byName = Comparator.comparing((JsonObject b) -> String.valueOf(Store.text(b, "bookName")));
        books.sort("desc".equalsIgnoreCase(r.str("sortBy")) ? byName.reversed() : byName);
        return r.page(records(books));
    }

    /** BookRecordListBean of the recommended books (isSuggetion=1) or of all books, filtered by keyword when given. */
    Object searchBook(Req r) {
        boolean suggested = "1".equals(r.str("isSuggetion"));
        String keyword = r.str("keyword");
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement e : r.store().list("books")) {
            JsonObject b = e.getAsJsonObject();
            if (suggested && !"1".equals(Store.text(b, "suggestion"))) continue;
            if (keyword != null && !matches(b, keyword)) continue;
            books.add(b);
        }
        return r.page(records(books));
    }

    /** BookInfoBean: the book with its tag names and the account's borrow and collect state. */
    Object bookInfo(Req r) {
        JsonObject book = book(r, r.need("bookId"));
        JsonObject bean = book.deepCopy();
        bean.remove("tagIds");
        bean.remove("suggestion");
        JsonArray tagList = new JsonArray();
        for (JsonElement id : book.getAsJsonArray("tagIds")) {
            JsonObject tag = r.store().find("bookTags", "bookTagId", id.getAsString());
            if (tag != null) tagList.add(Store.text(tag, "bookTagName"));
        }
        bean.add("tagList", tagList);
        String bookId = Store.text(book, "bookId");
        bean.addProperty("isBorrow", own(r, "borrows", "bookId", bookId) != null);
        JsonObject collect = ownCollect(r, bookId);
        bean.addProperty("isCollect", collect != null);
        bean.addProperty("baseCollectId", collect == null ? "" : Store.text(collect, "baseCollectId"));
        return bean;
    }

    /** Collects the book (objectId, collectType) for the account; the new baseCollectId as text. */
    Object createCollect(Req r) {
        String objectId = r.need("objectId");
        String type = r.need("collectType");
        book(r, objectId);
        if (ownCollect(r, objectId) != null) throw new ApiError(500, "已收藏");
        JsonObject row = new JsonObject();
        row.addProperty("baseCollectId", "C" + System.nanoTime());
        row.addProperty("userId", userId(r));
        row.addProperty("objectId", objectId);
        row.addProperty("collectType", type);
        row.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        r.store().list("collects").add(row);
        return Store.text(row, "baseCollectId");
    }

    /** Borrows the book for the account: a borrows row; DownloadInfoBean{url, downloadCode, mobile, prefix} for fetching it. */
    Object borrow(Req r) {
        JsonObject book = book(r, r.need("bookId"));
        String bookId = Store.text(book, "bookId");
        if (own(r, "borrows", "bookId", bookId) != null) throw new ApiError(500, "已借阅该图书");
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId(r));
        row.addProperty("bookId", bookId);
        row.addProperty("bookProgressId", "BP" + System.nanoTime());
        row.addProperty("lastReadDate", now("yyyy-MM-dd"));
        row.addProperty("totalReadtime", 0);
        row.addProperty("readdayNum", 0);
        row.addProperty("readProgress", 0);
        r.store().list("borrows").add(row);
        return downloadBean(r, row);
    }

    /** DownloadInfoBean of a book the account has borrowed, as library/borrow answered it. */
    Object downloadInfo(Req r) {
        JsonObject borrow = own(r, "borrows", "bookId", r.need("bookId"));
        if (borrow == null) throw new ApiError(500, "未借阅该图书");
        return downloadBean(r, borrow);
    }

    private static JsonObject downloadBean(Req r, JsonObject row) {
        String host = "http://" + r.raw().getHeader("Host") + "/braravik-common/";
        JsonObject bean = new JsonObject();
        bean.addProperty("url", host + "library/download");
        bean.addProperty("downloadCode", Store.text(row, "bookProgressId"));
        bean.addProperty("mobile", Store.text(r.account(), "mobile"));
        bean.addProperty("prefix", host + "websocket");
        return bean;
    }

    /** GET, by bookId or by the borrow's downloadCode and mobile: a new download token (the websocket's last path part), kept on the borrow. */
    Object downloadToken(Req r) {
        JsonObject borrow;
        if (r.str("downloadCode") != null) {
            borrow = own(r, "borrows", "bookProgressId", r.str("downloadCode"));
            if (!String.valueOf(Store.text(r.account(), "mobile")).equals(r.str("mobile"))) borrow = null;
        } else {
            borrow = own(r, "borrows", "bookId", r.need("bookId"));
        }
        if (borrow == null) throw new ApiError(500, "未借阅该图书");
        borrow.addProperty("downloadToken", "DL" + System.nanoTime());
        return Store.text(borrow, "downloadToken");
    }

    /** List<NoteBookBean{bookId, bookName, coverPath, author, noteNum}>: the books the account has notes in. */
    Object noteBooks(Req r) {
        TreeMap<String, Integer> counts = new TreeMap<>();
        for (JsonObject n : r.store().where("notes", "userId", userId(r))) counts.merge(Store.text(n, "bookId"), 1, Integer::sum);
        JsonArray out = new JsonArray();
        for (String bookId : counts.keySet()) {
            JsonObject book = r.store().find("books", "bookId", bookId);
            if (book == null) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("bookId", Integer.parseInt(bookId));
            for (String f : new String[]{"bookName", "coverPath", "author"}) bean.addProperty(f, Store.text(book, f));
            bean.addProperty("noteNum", String.valueOf(counts.get(bookId)));
            out.add(bean);
        }
        return out;
    }

    /** List<NoteBodyBean>: the account's notes in the book, newest first. */
    Object noteList(Req r) {
        String bookId = r.need("bookId");
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject n : r.store().where("notes", "userId", userId(r))) {
            if (bookId.equals(Store.text(n, "bookId"))) notes.add(n);
        }
        notes.sort(Comparator.comparing((JsonObject n) -> String.valueOf(Store.text(n, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : notes) {
            JsonObject bean = n.deepCopy();
            bean.remove("userId");
            out.add(bean);
        }
        return out;
    }

    /** Deletes one of the account's notes by noteId. */
    Object deleteNote(Req r) {
        JsonObject note = own(r, "notes", "noteId", r.need("noteId"));
        if (note == null) throw new ApiError(500, "笔记不存在");
        r.store().list("notes").remove(note);
        return null;
    }

    /** BookRecordListBean of the account's own reading records, newest read first. */
    Object borrowHistory(Req r) {
        List<JsonObject> rows = r.store().where("readRecords", "userId", userId(r));
        rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Store.text(b, "lastReadDate"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject bean = row.deepCopy();
            bean.remove("userId");
            JsonObject book = r.store().find("books", "bookId", Store.text(row, "bookId"));
            if (book != null) {
                for (String f : new String[]{"bookName", "coverPath", "author"}) bean.addProperty(f, Store.text(book, f));
            }
            out.add(bean);
        }
        return r.page(out);
    }

    /** Deletes the account's reading records whose bookProgressId is among ids (comma separated). */
    Object deleteProgress(Req r) {
        List<String> ids = Arrays.asList(r.need("ids").split(","));
        int removed = 0;
        for (JsonObject row : r.store().where("readRecords", "userId", userId(r))) {
            if (ids.contains(Store.text(row, "bookProgressId"))) {
                r.store().list("readRecords").remove(row);
                removed++;
            }
        }
        if (removed == 0) throw new ApiError(500, "阅读记录不存在");
        return null;
    }

    private static JsonArray records(List<JsonObject> books) {
        JsonArray out = new JsonArray();
        for (JsonObject b : books) {
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"bookId", "bookName", "coverPath", "author"}) bean.addProperty(f, Store.text(b, f));
            out.add(bean);
        }
        return out;
    }

    private static JsonObject book(Req r, String bookId) {
        JsonObject book = r.store().find("books", "bookId", bookId);
        if (book == null) throw new ApiError(500, "图书不存在");
        return book;
    }

    private static boolean matches(JsonObject book, String keyword) {
        return String.valueOf(Store.text(book, "bookName")).contains(keyword)
                || String.valueOf(Store.text(book, "author")).contains(keyword);
    }

    private static JsonObject own(Req r, String list, String field, String value) {
        for (JsonObject o : r.store().where(list, field, value)) {
            if (userId(r).equals(Store.text(o, "userId"))) return o;
        }
        return null;
    }

    private static JsonObject ownCollect(Req r, String objectId) {
        for (JsonObject o : r.store().where("collects", "objectId", objectId)) {
            if (userId(r).equals(Store.text(o, "userId")) && "0".equals(Store.text(o, "collectType"))) return o;
        }
        return null;
    }

    private static String userId(Req r) {
        return Store.text(r.account(), "userId");
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
