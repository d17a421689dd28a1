package com.braravik.reader.ui.adapter;

import android.os.Bundle;

/** One page of a {@link CustomFragmentAdapter}: tab title, fragment class and its arguments. */
public class FragmentItem {
    private final String title;
    private final Class<?> clazz;
    private final Bundle bundle;

    public FragmentItem(String title, Class<?> clazz, Bundle bundle) {
        this.title = title;
        this.clazz = clazz;
        this.bundle = bundle;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
