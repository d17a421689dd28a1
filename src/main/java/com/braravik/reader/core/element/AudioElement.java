/*
 * Describes one audio clip on a reader page. Element holds the file URI and bounds, and this class
 * adds chapter, page and paragraph indexes, a playback range, neighbor links and the line boxes
 * used for hit testing. When the page attaches it, the element creates a placeholder view linked
 * back to itself and positions it from its bounds, offset and scale; detaching removes that view.
 * Elements form a chain only through the next and previous links that callers set. Paragraph audio
 * is matched by paragraph index in equals and hashCode, while other audio is matched by page index
 * and bounds.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderAudioPlaceHolderView;

import java.util.Arrays;

public class AudioElement extends Element {
    /**
     * Line rectangles of the paragraph that contain() checks; while this is null the element never
     * reports a hit.
     */
    private Rect[] paraLineBoxes;
    private boolean hasControls;
    private Uri placeHolderUri;
    private int currentPosition;
    private boolean chapterAudio;
    private boolean paragraphAudio;
    /**
     * Only the eight-argument constructor and the setters assign the range, so otherwise both ends
     * stay 0.
     */
    private long startPosition;
    private long endPosition;
    private int chapterIndex;
    private int chapterPageIndex;
    private int paragraphIndex;
    private ReaderAudioPlaceHolderView placeHolderView;
    private Uri cover;
    /**
     * These links form a two-way chain only when callers set both directions, and nothing in this
     * class keeps them consistent.
     */
    private AudioElement nextAudioElement;
    private AudioElement previousAudioElement;
    private boolean autoPageDown;
    private String bookUuid;

    public void setAutoPageDown(boolean autoPageDown) {
        this.autoPageDown = autoPageDown;
    }

    public void setBookUuid(String bookUuid) {
        this.bookUuid = bookUuid;
    }

    public void setChapterAudio(boolean chapterAudio) {
        this.chapterAudio = chapterAudio;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterPageIndex(int chapterPageIndex) {
        this.chapterPageIndex = chapterPageIndex;
    }

    public void setCover(Uri cover) {
        this.cover = cover;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public void setHasControls(boolean hasControls) {
        this.hasControls = hasControls;
    }

    public void setNextAudioElement(AudioElement nextAudioElement) {
        this.nextAudioElement = nextAudioElement;
    }

    public void setParaLineBoxes(Rect[] paraLineBoxes) {
        this.paraLineBoxes = paraLineBoxes;
    }

    public void setParagraphAudio(boolean paragraphAudio) {
        this.paragraphAudio = paragraphAudio;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public void setPlaceHolderUri(Uri placeHolderUri) {
        this.placeHolderUri = placeHolderUri;
    }

    public void setPlaceHolderView(ReaderAudioPlaceHolderView placeHolderView) {
        this.placeHolderView = placeHolderView;
    }

    public void setPreviousAudioElement(AudioElement previousAudioElement) {
        this.previousAudioElement = previousAudioElement;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * Leaves out the placeholder view, the cover and the neighbor links, so printing one element
     * of a chain does not walk through its next and previous elements.
     */
    @Override
    public String toString() {
        return "AudioElement(paraLineBoxes=" + Arrays.deepToString(this.getParaLineBoxes()) + ", hasControls=" + this.isHasControls() + ", placeHolderUri=" + this.getPlaceHolderUri() + ", currentPosition=" + this.getCurrentPosition() + ", chapterAudio=" + this.isChapterAudio() + ", paragraphAudio=" + this.isParagraphAudio() + ", startPosition=" + this.getStartPosition() + ", endPosition=" + this.getEndPosition() + ", chapterIndex=" + this.getChapterIndex() + ", chapterPageIndex=" + this.getChapterPageIndex() + ", paragraphIndex=" + this.getParagraphIndex() + ", autoPageDown=" + this.isAutoPageDown() + ", bookUuid=" + this.getBookUuid() + ")";
    }

    public Rect[] getParaLineBoxes() {
        return paraLineBoxes;
    }

    public boolean isHasControls() {
        return hasControls;
    }

    public Uri getPlaceHolderUri() {
        return placeHolderUri;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isChapterAudio() {
        return chapterAudio;
    }

    public boolean isParagraphAudio() {
        return paragraphAudio;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getChapterPageIndex() {
        return chapterPageIndex;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public ReaderAudioPlaceHolderView getPlaceHolderView() {
        return placeHolderView;
    }

    public Uri getCover() {
        return cover;
    }

    public AudioElement getNextAudioElement() {
        return nextAudioElement;
    }

    public AudioElement getPreviousAudioElement() {
        return previousAudioElement;
    }

    public boolean isAutoPageDown() {
        return autoPageDown;
    }

    public String getBookUuid() {
        return bookUuid;
    }

    /**
     * The playback range stays 0 to 0, and the paragraph fields keep their defaults until their
     * setters run.
     */
    public AudioElement(int chapterIndex, int chapterPageIndex, Uri fileUri, Uri placeHolderUri
            , boolean hasControls, Rect bounds) {
        super(fileUri, bounds);
        this.chapterIndex = chapterIndex;
        this.chapterPageIndex = chapterPageIndex;
        this.placeHolderUri = placeHolderUri;
        this.hasControls = hasControls;
    }

    public AudioElement(int chapterIndex, int chapterPageIndex, Uri fileUri, Uri placeHolderUri
            , boolean hasControls, Rect bounds, long startPosition, long endPosition) {
        super(fileUri, bounds);
        this.chapterIndex = chapterIndex;
        this.chapterPageIndex = chapterPageIndex;
        this.placeHolderUri = placeHolderUri;
        this.hasControls = hasControls;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    /**
     * Carries only a URI: bounds are null and every index is 0.
     */
    public AudioElement(Uri fileUri) {
        super(fileUri, null);
    }

    public int getType() {
        return ElementType.TYPE_AUDIO;
    }

    @Override
    public void onAttachedToWindow(ViewGroup parent) {
        super.onAttachedToWindow(parent);
        placeHolderView = new ReaderAudioPlaceHolderView(parent.getContext());
        // Links the view back to this element before it is added to the parent.
        placeHolderView.setAudioElement(this);
        // The view is added before its layout params are replaced because getLayoutParams returns
        // null until addView supplies the parent's defaults. The cast to MarginLayoutParams relies
        // on the parent producing margin params.
        parent.addView(placeHolderView);
        placeHolderView.setLayoutParams(UIUtils.getLayoutParams(
                (ViewGroup.MarginLayoutParams) placeHolderView.getLayoutParams(),
                getBounds(), getOffsetY(), getScale()));

    }


    @Override
    public void onDetachedFromWindow(ViewGroup parent) {
        super.onDetachedFromWindow(parent);
        // Handles a detach that runs without an earlier attach; the view reference is kept after
        // removal.
        if (placeHolderView != null) {
            parent.removeView(placeHolderView);
        }
    }

    /**
     * Compares only this class's flags, range, chapter index and placeholder URI. It also compares
     * paragraphIndex for paragraph audio, or chapterPageIndex and bounds for other audio. Title,
     * description, file URI, cover, book id and the links are ignored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AudioElement)) {
            return false;
        } else {
            AudioElement that = (AudioElement) o;
            if (this.hasControls != that.hasControls) {
                return false;
            } else if (this.chapterAudio != that.chapterAudio) {
                return false;
            } else if (this.paragraphAudio != that.paragraphAudio) {
                return false;
            } else if (this.startPosition != that.startPosition) {
                return false;
            } else if (this.endPosition != that.endPosition) {
                return false;
            } else if (this.chapterIndex != that.chapterIndex) {
                return false;
            } else if (this.paragraphAudio) {
                if (this.paragraphIndex != that.paragraphIndex) {
                    return false;
                }
            } else if (this.chapterPageIndex != that.chapterPageIndex) {
                return false;
            }

            if (this.placeHolderUri != null) {
                if (!this.placeHolderUri.equals(that.placeHolderUri)) {
                    return false;
                }
            } else if (that.placeHolderUri != null) {
                return false;
            }

            // Bounds are skipped for paragraph audio, so the same paragraph clip matches whatever
            // page or position it was laid out at.
            if (this.paragraphAudio) {
                return true;
            } else if (this.getBounds() != null) {
                return this.getBounds().equals(that.getBounds());
            } else {
                return that.getBounds() == null;
            }
        }
    }

    /**
     * Uses the same fields as equals, so equal elements hash alike. It makes the same index choice
     * and leaves out bounds for paragraph audio.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.hasControls ? 1 : 0);
        result = 31 * result + (this.placeHolderUri != null ? this.placeHolderUri.hashCode() : 0);
        result = 31 * result + (this.chapterAudio ? 1 : 0);
        result = 31 * result + (this.paragraphAudio ? 1 : 0);
        // Folds the 64-bit value into 32 bits, and the shift binds tighter than the XOR. For
        // example, 5 gives 5 ^ 0 = 5, and 2^32 gives 1.
        result = 31 * result + (int) (this.startPosition ^ this.startPosition >>> 32);
        result = 31 * result + (int) (this.endPosition ^ this.endPosition >>> 32);
        result = 31 * result + this.chapterIndex;
        result = 31 * result + (this.paragraphAudio ? this.paragraphIndex : this.chapterPageIndex);
        if (!this.paragraphAudio) {
            result = 31 * result + (this.getBounds() != null ? this.getBounds().hashCode() : 0);
        }

        return result;
    }

    /**
     * Tests a point against the paragraph line boxes, not the element bounds. Rect.contains counts
     * a box's left and top edges but not its right and bottom, so a point whose x equals a box's
     * right edge misses that box.
     */
    public boolean contain(int x, int y) {
        if (this.paraLineBoxes == null) {
            return false;
        } else {
            for (Rect lineBox : this.paraLineBoxes) {
                if (lineBox.contains(x, y)) {
                    return true;
                }
            }

            return false;
        }
    }
}
