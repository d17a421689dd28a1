/*
 * Shows an AutoLoadElement's URI in a WebView and switches between the loading image, the page and
 * the error view from WebViewClient callbacks. load resets the state and starts loading. Errors of
 * the main frame set mLoadFailed, and onPageFinished hides the loading image and reports success
 * unless that flag is set. The host must forward its lifecycle through onResume and onPause.
 */
package com.braravik.reader.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.AutoLoadElement;
import com.braravik.reader.databinding.ReaderAutoLoadLinkBinding;

/**
 * Web content placed in a page ({@link AutoLoadElement}): the element's URI is loaded into a
 * WebView as soon as the view exists. While loading, the loading image shows; a failed load of the
 * page shows the error view, whose retry button loads it again.
 */
public class ReaderAutoLoadView extends FrameLayout {

    private final ReaderAutoLoadLinkBinding mBinding;
    private final AutoLoadElement mElement;
    /** Set by an error of the main page during the current load. */
    private boolean mLoadFailed;

    @SuppressLint("SetJavaScriptEnabled")
    public ReaderAutoLoadView(Context context, AutoLoadElement element) {
        super(context);
        mElement = element;
        // Inflates with attach set to true, so the layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_auto_load_link, this, true);

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays pages out at their own viewport width, zoomed out
        // to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.ivLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.ivLoad.setVisibility(View.GONE);
                // onPageFinished also runs after a failed load, so success comes from the flag
                // rather than always being true.
                mBinding.setLoadSuccess(!mLoadFailed);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of resources inside the page are ignored; only the page itself counts.
                if (request.isForMainFrame()) {
                    mLoadFailed = true;
                    mBinding.setLoadSuccess(false);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older callback has no request object, so a failure counts only when the
                // failing URL is the one the WebView is showing.
                if (failingUrl != null && failingUrl.equals(view.getUrl())) {
                    mLoadFailed = true;
                    mBinding.setLoadSuccess(false);
                }
            }
        });
        mBinding.defaultError.msvRetryButton.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        // Reset before loadUrl so a failure from the previous attempt does not mark the retry as
        // failed.
        mLoadFailed = false;
        mBinding.setLoadSuccess(true);
        mBinding.ivLoad.setVisibility(View.VISIBLE);
        mBinding.webView.loadUrl(mElement.getFileContentUri().toString());
    }

    public void onResume() {
        mBinding.webView.onResume();
    }

    public void onPause() {
        mBinding.webView.onPause();
    }
}
