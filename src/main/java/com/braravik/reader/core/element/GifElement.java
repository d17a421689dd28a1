/*
 * Describes an animated GIF placed on a page by its uri, bounds, a play-mode code and a requested
 * loop count. Lombok generates the accessors, and equals and hashCode include the superclass state
 * but leave out the view. Attaching creates a ReaderGifView, hands it this element, adds it to the
 * host and sizes it through UIUtils; detaching removes it. The mode code drives isAutoStart,
 * isClickToPlay and isShowImage, and getLoopCount normalises the stored count according to that
 * mode.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderGifView;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Data
public class GifElement extends Element {

    /**
     * Loop the content forever.
     */
    public static final int LOOP_FOREVER = -1;
    /**
     * Loop through the content the number of times intrinsic to the content.
     */
    public static final int LOOP_INTRINSIC = 0;
    private static final String TAG = GifElement.class.getSimpleName();
    /**
     * Stored exactly as given; callers read it through getLoopCount, which adjusts it for the play
     * mode.
     */
    private int loopCount;
    /**
     * Mode 0 and mode 2 auto-start, mode 1 is click-to-play, and only mode 2 makes isShowImage
     * false; any other value auto-starts nothing and still shows the image.
     */
    private int gifModel;
    /**
     * Kept out of equals and hashCode so that attaching or detaching the view does not change the
     * element's identity in hashed collections.
     */
    @Setter
    @EqualsAndHashCode.Exclude
    private ReaderGifView imageView;

    public GifElement(Uri uri, Rect bounds, int gifModel, int loopCount) {
        super(uri, bounds);
        this.gifModel = gifModel;
        this.loopCount = loopCount;
    }


    @Override
    public void onAttachedToWindow(ViewGroup hostContainer) {
        super.onAttachedToWindow(hostContainer);

        this.imageView = new ReaderGifView(hostContainer.getContext());
        this.imageView.setGifElement(this);
        hostContainer.addView(this.imageView);
        // The params are set after addView because that call is what gives the new view its
        // default layout params to cast and adjust.
        this.imageView.setLayoutParams(UIUtils.getLayoutParams(
                (ViewGroup.MarginLayoutParams) imageView.getLayoutParams(),
                getBounds(), getOffsetY(), getScale()));
    }

    @Override
    public void onDetachedFromWindow(ViewGroup hostContainer) {
        super.onDetachedFromWindow(hostContainer);
        hostContainer.removeView(imageView);
        this.imageView = null;
    }

    @Override
    public int getType() {
        return ElementType.TYPE_GIF;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Never returns LOOP_INTRINSIC: in click-to-play mode a stored 0 becomes 1, so one click plays
     * once, and negatives pass through unchanged; in other modes any value of 0 or below becomes
     * LOOP_FOREVER (-1). A stored 3 stays 3 in either mode.
     */
    public int getLoopCount() {
        if (isClickToPlay()) {
            return loopCount == 0 ? 1 : loopCount;
        } else {
            return loopCount <= 0 ? GifElement.LOOP_FOREVER : loopCount;
        }
    }

    public boolean isAutoStart() {
        return gifModel == 0 || gifModel == 2;
    }

    public boolean isClickToPlay() {
        return gifModel == 1;
    }

    public boolean isShowImage() {
        return gifModel != 2;
    }
}
