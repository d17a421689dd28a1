/*
 * Places an automatically loading item on a reader page from a content string that is parsed into
 * the element's URI. On attach it takes one of two paths. If the URI contains a fixed marker, it
 * prepares a share event flagged as automatic and adds no view. Otherwise it adds a load view that
 * fills the parent when bounds are null, or is placed from bounds, offset and scale. onResume and
 * onPause forward to whichever of the two exists, with the event posted on resume, and detach
 * clears both.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ShareFlamesEvent;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderAutoLoadView;

public class AutoLoadElement extends Element {
    private int autoType;
    private ReaderAutoLoadView readerAutoLoadView;
    private ShareFlamesEvent shareFlamesEvent;

    public AutoLoadElement(int autoType, String content, Rect bounds) {
        super(Uri.parse(content), bounds);
        this.autoType = autoType;
    }

    @Override
    public void onAttachedToWindow(ViewGroup parent) {
        super.onAttachedToWindow(parent);
        Rect bounds = getBounds();
        // Marker URIs get no view at all, and the prepared event waits for onResume to post it.
        if (getFileContentUri().toString().contains("beldetec://com.cliff/reader/fire")) {
            shareFlamesEvent = new ShareFlamesEvent(ShareFlamesEvent.TYPE_FLAMES, getFileContentUri());
            shareFlamesEvent.setAuto(true);
            return;
        }
        readerAutoLoadView = new ReaderAutoLoadView(parent.getContext(), this);
        // If bounds is null, adjust the width and height to full screen
        if (bounds == null) {
            // With no bounds to place it by, the view is added sized to the whole parent.
            parent.addView(readerAutoLoadView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        // Added first so that the parent supplies the default params the following cast reads.
        parent.addView(readerAutoLoadView);
        readerAutoLoadView.setLayoutParams(UIUtils.getLayoutParams((ViewGroup.MarginLayoutParams) readerAutoLoadView.getLayoutParams(),
                bounds, getOffsetY(), getScale()));

    }

    @Override
    public void onDetachedFromWindow(ViewGroup parent) {
        super.onDetachedFromWindow(parent);
        if (readerAutoLoadView != null) {
            parent.removeView(readerAutoLoadView);
            readerAutoLoadView = null;
        }
        if (shareFlamesEvent != null) {
            shareFlamesEvent = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shareFlamesEvent != null) {
            // Posted on each resume that happens while the element is attached and has not been
            // paused since.
            ReaderEventBus.post(shareFlamesEvent);
        }
        if (readerAutoLoadView != null) {
            readerAutoLoadView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shareFlamesEvent != null) {
            // Dropping the event here means a later onResume posts nothing unless the element is
            // attached again.
            shareFlamesEvent = null;
        }
        if (readerAutoLoadView != null) {
            readerAutoLoadView.onPause();
        }
    }

    @Override
    public int getType() {
        return ElementType.TEXT_AUTO_LOAD;
    }
}
