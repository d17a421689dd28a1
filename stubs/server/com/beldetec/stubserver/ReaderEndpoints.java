// Stand-in for the school's backend HTTP API (cannot be had): the library shelf and the in-app reader, computed from and saved to the store:
// returning a borrowed book (library/userReturnBook) and saving highlights and notes made in the reader (library/saveNotes; one with docGroupId is also filed in its archive groups, ArchiveEndpoints.fileNote).
// Also the dictionary service the reader's look-up asks (its own host, http://dict-co.iciba.com/, reached through the JVM proxy):
// api/dictionary.php?w=word answers the bare TranslateBean (no envelope) from the store's dictionary rows for the word.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class ReaderEndpoints implements Endpoints {

    @Override
    public void register(StubDispatcher d) {
        d.auth("library/userReturnBook", this::returnBook);
        d.auth("library/saveNotes", this::saveNotes);
        d.raw("api/dictionary.php", this::dictionary);
    }

    /**
     * ?w&key&type: TranslateBean{word_name, symbols:[{word_symbol, parts:[{part, means:[{word_mean}]}]}]}, one symbol per
     * dictionary row of the word (row: word, symbol, parts:[{part, means:[text]}]); a word with no row gets no symbols.
     */
    MockResponse dictionary(Req r) {
        String word = r.str("w");
        JsonObject bean = new JsonObject();
        bean.addProperty("word_name", word);
        JsonArray symbols = new JsonArray();
        for (JsonObject row : r.store().where("dictionary", "word", word)) {
            JsonObject symbol = new JsonObject();
            symbol.addProperty("word_symbol", Store.text(row, "symbol"));
            JsonArray parts = new JsonArray();
            for (JsonElement p : row.getAsJsonArray("parts")) {
                JsonObject part = new JsonObject();
                part.addProperty("part", Store.text(p.getAsJsonObject(), "part"));
                JsonArray means = new JsonArray();
                for (JsonElement m : p.getAsJsonObject().getAsJsonArray("means")) {
                    JsonObject mean = new JsonObject();
                    mean.add("word_mean", m);
                    means.add(mean);
                }
                part.add("means", means);
                parts.add(part);
            }
            symbol.add("parts", parts);
            symbols.add(symbol);
        }
        bean.add("symbols", symbols);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(bean.toString());
    }

    /** Ends the account's borrow of the book: its borrows row is removed; answers the returned book's id. */
    Object returnBook(Req r) {
        String bookId = r.need("bookId");
        for (JsonObject row : r.store().where("borrows", "bookId", bookId)) {
            if (userId(r).equals(Store.text(row, "userId"))) {
                r.store().list("borrows").remove(row);
                return bookId;
            }
        }
        throw new ApiError(500, "未借阅该图书");
    }

    /**
     * Saves each NoteBody of datas for the account: a note with the appNoteId of one the account already has replaces
     * its fields (a restyled highlight), others are added with a new numeric noteId. Returns the saved bodies with
     * noteId and bookNoteid (the id the app deletes by).
     */
    Object saveNotes(Req r) {
        JsonElement datas = r.body().get("datas");
        if (datas == null || !datas.isJsonArray() || datas.getAsJsonArray().size() == 0) throw new ApiError(500, "笔记不能为空");
        JsonArray out = new JsonArray();
        for (JsonElement e : datas.getAsJsonArray()) {
            JsonObject body = e.getAsJsonObject();
            String bookId = Store.text(body, "bookId");
            if (bookId == null || bookId.isEmpty()) throw new ApiError(500, "图书不能为空");
            JsonObject row = null;
            String appNoteId = Store.text(body, "appNoteId");
            if (appNoteId != null) {
                for (JsonObject n : r.store().where("notes", "appNoteId", appNoteId)) {
                    if (userId(r).equals(Store.text(n, "userId"))) row = n;
                }
            }
            if (row == null) {
                row = new JsonObject();
                int id = nextNoteId(r);
                row.addProperty("noteId", String.valueOf(id));
                row.addProperty("bookNoteid", id);
                r.store().list("notes").add(row);
            }
            for (String field : body.keySet()) {
                if (!field.equals("noteId") && !field.equals("bookNoteid") && !body.get(field).isJsonNull()) row.add(field, body.get(field));
            }
            ArchiveEndpoints.fileNote(r, row);
            row.addProperty("userId", userId(r));
            JsonObject bean = row.deepCopy();
            bean.remove("userId");
            out.add(bean);
        }
        return out;
    }

    private static int nextNoteId(Req r) {
        int max = 0;
        for (JsonElement e : r.store().list("notes")) {
            String id = Store.text(e.getAsJsonObject(), "noteId");
            if (id != null && id.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(id));
        }
        return max + 1;
    }

    private static String userId(Req r) {
        return Store.text(r.account(), "userId");
    }
}
