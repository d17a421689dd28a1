/*
 * Delivers the list of results found for a search keyword.
 */
package com.braravik.reader.listener;

import com.braravik.reader.core.entities.SearchResultEntity;

import java.util.List;

public interface OnSearchListener {

    void onSearch(String keyword, List<SearchResultEntity> searchResults);
}
