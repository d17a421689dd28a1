/*
 * Shows a web page in a title-less dialog, using a WebView created in code. setUrl must be called
 * before the view is created; an empty or null url dismisses the dialog and returns no view. The
 * WebView is destroyed and released in onDestroyView.
 */
package com.braravik.reader.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class WebViewDialogFragment extends BaseDialogFragment {
    private WebView webView;
    private String url;

    /**
     * Needs an array of at least two values, one stored under each key; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static WebViewDialogFragment getInstance(int[] ints) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putInt("navigation_bar_height", ints[0]);
        bundle.putInt("navigation_bar_height_horizontal", ints[1]);
        return fragment;
    }

    /**
     * Must be called before onCreateView; the url lives only in this field.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (TextUtils.isEmpty(url)) {
            dismissAllowingStateLoss();
            return null;
        }
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        webView = new WebView(getContext());
        webView.loadUrl(url);
        new File(url).exists();
        return webView;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the early-dismiss path, where no WebView was created. Nulling the
        // field keeps a destroyed WebView from being reused.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
