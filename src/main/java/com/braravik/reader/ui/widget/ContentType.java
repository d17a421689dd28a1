/*
 * Names the four states a MultiStateView can be switched to.
 */
package com.braravik.reader.ui.widget;

public enum ContentType {
    LOADING, EMPTY, DATA, ERROR
}
