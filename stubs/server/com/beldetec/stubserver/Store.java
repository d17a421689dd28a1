// Stand-in for the school's backend HTTP API (cannot be had): the in-memory store, seeded from stubs/server/seed.json
// (one JSON object whose members are named lists: schools, accounts, children, classes, grades, schoolYears, ...),
// plus the issued access tokens. Endpoints read and change it; tests read it for assertions.
package com.beldetec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {
    private final JsonObject data;
    /** access token → userId of the account it was issued to */
    private final Map<String, String> tokens = new HashMap<>();
    /** tokens whose account has logged in again since (answered with body code 1000) */
    private final Set<String> replaced = new HashSet<>();

    public Store(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The live data: every list of the seed, as changed by the requests so far. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The named list (created empty when the seed has none). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Every object of the list whose field, read as text, equals value. */
    public synchronized List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        if (!data.has(list)) return found;
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(text(o, field))) found.add(o);
        }
        return found;
    }

    /** The first object of the list whose field equals value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        List<JsonObject> found = where(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new token for the account; the account's earlier tokens become "logged in elsewhere". */
    public synchronized String issueToken(String userId) {
        tokens.entrySet().removeIf(t -> {
            if (!t.getValue().equals(userId)) return false;
            replaced.add(t.getKey());
            return true;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The userId the token was issued to, or null for an unknown or replaced token. */
    public synchronized String userIdFor(String token) {
        return tokens.get(token);
    }

    public synchronized boolean isReplaced(String token) {
        return replaced.contains(token);
    }

    /** Whether the array (null: none) holds the value as text. */
    public static boolean contains(JsonArray values, String value) {
        if (values == null || value == null) return false;
        for (JsonElement e : values) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /** A field as text (numbers and booleans as written), null when absent or null. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
