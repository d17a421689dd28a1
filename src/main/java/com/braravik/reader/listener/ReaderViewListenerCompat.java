/*
 * Fans reader callbacks out to optional, separately registered delegates, so one object can
 * implement all these listener interfaces while callers plug in only the delegates they need. Each
 * of the five delegate fields is set or replaced through its setter. Each override checks its
 * field for null and then forwards the same arguments. With no delegate set, a void callback does
 * nothing and the two boolean queries answer false, so image handling and long-press selection are
 * off by default.
 */
package com.braravik.reader.listener;

import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import androidx.recyclerview.widget.AutoSmoothRecyclerView;

import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.view.ReaderRecyclerView;

import java.util.ArrayList;

public class ReaderViewListenerCompat implements DocumentListener,
        OnElementOperationListener,
        ReaderRecyclerView.OnFlipListener,
        OnProgressChangedListener,
        OnSpeechListener,
        AutoSmoothRecyclerView.OnAutoScrollListener {

    /**
     * Receives the document lifecycle callbacks; while null they are dropped.
     */
    private DocumentListener documentListener;
    private OnElementOperationListener onElementOperationListener;
    private OnProgressChangedListener onProgressChangedListener;
    private OnSpeechListener onSpeechListener;
    /**
     * Delegate for auto-scroll completion, forwarded by onAutoScrollComplete.
     */
    private AutoSmoothRecyclerView.OnAutoScrollListener onAutoScrollListener;

    public ReaderViewListenerCompat() {

    }

    /**
     * Replaces any earlier delegate rather than adding to it; passing null stops forwarding of
     * document callbacks.
     */
    public void setDocumentListener(DocumentListener documentListener) {
        this.documentListener = documentListener;
    }

    public void setOnAutoScrollListener(AutoSmoothRecyclerView.OnAutoScrollListener onAutoScrollListener) {
        this.onAutoScrollListener = onAutoScrollListener;
    }

    public void setOnElementOperationListener(OnElementOperationListener onElementOperationListener) {
        this.onElementOperationListener = onElementOperationListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    public void setOnSpeechListener(OnSpeechListener onSpeechListener) {
        this.onSpeechListener = onSpeechListener;
    }

    /**
     * Returns the delegate currently set, or null if none has been set.
     */
    public DocumentListener getDocumentListener() {
        return documentListener;
    }

    public OnElementOperationListener getOnElementOperationListener() {
        return onElementOperationListener;
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public OnSpeechListener getOnSpeechListener() {
        return onSpeechListener;
    }

    public AutoSmoothRecyclerView.OnAutoScrollListener getOnAutoScrollListener() {
        return onAutoScrollListener;
    }

    @Override
    public void onDocOpened(DocumentEntity doc) {
        if (documentListener != null) {
            documentListener.onDocOpened(doc);
        }
    }

    @Override
    public void onDocOpenFailed(DocumentEntity doc, int errorCode, String msg) {
        if (documentListener != null) {
            documentListener.onDocOpenFailed(doc, errorCode, msg);
        }
    }

    @Override
    public void onDocClosed(DocumentEntity doc) {
        if (documentListener != null) {
            documentListener.onDocClosed(doc);
        }
    }

    @Override
    public void onPaginating(DocumentEntity doc, float progress) {
        if (documentListener != null) {
            documentListener.onPaginating(doc, progress);
        }
    }

    /**
     * The selected text, both positions and the rectangle array are handed over as they are,
     * without copying.
     */
    @Override
    public void onTextSelection(String s, BookPosition startPos, BookPosition endPos, RectF[] selectionArea) {
        if (onElementOperationListener != null) {
            onElementOperationListener.onTextSelection(s, startPos, endPos, selectionArea);
        }
    }

    @Override
    public void onImageLongClick(Uri uri) {
        if (onElementOperationListener != null) {
            onElementOperationListener.onImageLongClick(uri);
        }
    }

    @Override
    public void onImageMoreOptionsClick(Uri uri) {
        if (onElementOperationListener != null) {
            onElementOperationListener.onImageMoreOptionsClick(uri);
        }
    }

    /**
     * Answers false with no delegate, so by default images count as not handled.
     */
    @Override
    public boolean canHandleImage() {
        if (onElementOperationListener != null) {
            return onElementOperationListener.canHandleImage();
        }
        return false;
    }

    /**
     * Same default as canHandleImage: without a delegate, long-press selection is reported as not
     * allowed.
     */
    @Override
    public boolean canLongPressSelection() {
        if (onElementOperationListener != null) {
            return onElementOperationListener.canLongPressSelection();
        }
        return false;
    }

    @Override
    public void onClickCustomElementFoot(Rect r, ArrayList<CustomElement> elements) {
        if (onElementOperationListener != null) {
            onElementOperationListener.onClickCustomElementFoot(r, elements);
        }
    }

    @Override
    public void onClickCustomElement(Rect r, ArrayList<CustomElement> customElements) {
        if (onElementOperationListener != null) {
            onElementOperationListener.onClickCustomElement(r, customElements);
        }
    }

    @Override
    public void onProgressChanged(ReaderProgressEntity progress) {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onSnapToLastPage() {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onSnapToLastPage();
        }
    }

    /**
     * The start index is forwarded as given, with no range check here.
     */
    @Override
    public void onExitProgress(int startIndex) {
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onExitProgress(startIndex);
        }
    }

    @Override
    public void onSpeechComplete() {
        if (onSpeechListener != null) {
            onSpeechListener.onSpeechComplete();
        }
    }

    @Override
    public void onAutoScrollComplete() {
        if (onAutoScrollListener != null) {
            onAutoScrollListener.onAutoScrollComplete();
        }
    }
}
