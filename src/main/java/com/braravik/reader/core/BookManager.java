/*
 * A single eagerly created instance, reached through getInstance, owns a map of books keyed by
 * string.
 */
package com.braravik.reader.core;

import java.util.HashMap;

public final class BookManager {

    private static final BookManager INSTANCE = new BookManager();

    private HashMap<String, AbstractBook> books = new HashMap<>();

    public static final BookManager getInstance() {
        return INSTANCE;
    }


}
