/*
 * Models a video embedded in a reader page. It stores playback options, placement and chapter
 * location, and survives Parcel round trips. While attached, it owns a ReaderVideoView that it
 * adds to and removes from the host ViewGroup. Lifecycle calls reach that view only between
 * onAttachedToWindow and onDetachedFromWindow, because the view is created on attach and dropped
 * on detach.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderVideoView;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true, exclude = {"currentPosition", "videoWidth", "videoHeight", "duration", "readerVideoView"})
@ToString(callSuper = true, exclude = {"currentPosition", "videoWidth", "videoHeight", "duration", "readerVideoView"})
public class VideoElement extends Element implements Parcelable {
    private static final String TAG = VideoElement.class.getSimpleName();
    // Rebuilds instances through the Parcel constructor, so the read order there must mirror
    // writeToParcel field for field.
    public static final Creator<VideoElement> CREATOR = new Creator<VideoElement>() {
        @Override
        public VideoElement createFromParcel(Parcel source) {
            return new VideoElement(source);
        }

        @Override
        public VideoElement[] newArray(int size) {
            return new VideoElement[size];
        }
    };
    private boolean showControls; //是否显示控制条
    private boolean isFullscreen; //是否全屏显示
    private boolean autoPlay; //是否自动播放
    private int currentPosition; //当前播放到位置
    private int videoWidth;
    private int videoHeight;
    private int duration; //视频总时长
    private Uri placeImagePath; //缩略图
    private ReaderVideoView readerVideoView;
    private int chapterIndex;
    private int chapterPageIndex;


    public VideoElement(Uri placeImagePath, Uri fileContentUri,
                        int chapterIndex, int chapterPageIndex, String title,
                        Rect bounds, boolean showControls, boolean isFullscreen, boolean autoPlay) {
        super(fileContentUri, bounds);
        setTitle(title);
        this.placeImagePath = placeImagePath;
        this.showControls = showControls;
        this.isFullscreen = isFullscreen;
        this.autoPlay = autoPlay;
        // The initial video size is taken from the layout bounds, e.g. a Rect of (0,0,640,360)
        // gives 640 by 360; bounds must not be null.
        this.videoWidth = bounds.width();
        this.videoHeight = bounds.height();
        this.chapterIndex = chapterIndex;
        this.chapterPageIndex = chapterPageIndex;
    }


    protected VideoElement(Parcel in) {
        // Reads the content Uri and bounds first because the superclass constructor needs them;
        // the remaining reads follow writeToParcel's order.
        super((Uri) in.readParcelable(Uri.class.getClassLoader()), (Rect) in.readParcelable(Rect.class.getClassLoader()));
        setTitle(in.readString());
        // Booleans travel as one byte each, where any nonzero byte means true.
        showControls = in.readByte() != 0;
        isFullscreen = in.readByte() != 0;
        autoPlay = in.readByte() != 0;
        currentPosition = in.readInt();
        duration = in.readInt();
        placeImagePath = in.readParcelable(Uri.class.getClassLoader());
        videoWidth = in.readInt();
        videoHeight = in.readInt();
        chapterIndex = in.readInt();
        chapterPageIndex = in.readInt();
    }

    @Override
    public int getType() {
        return ElementType.TYPE_VIDEO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getFileContentUri(), flags);
        dest.writeParcelable(getBounds(), flags);
        dest.writeString(getTitle());
        dest.writeByte((byte) (this.showControls ? 1 : 0));
        dest.writeByte((byte) (this.isFullscreen ? 1 : 0));
        dest.writeByte((byte) (this.autoPlay ? 1 : 0));
        dest.writeInt(this.currentPosition);
        dest.writeInt(this.duration);
        dest.writeParcelable(this.placeImagePath, flags);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        dest.writeInt(this.chapterIndex);
        dest.writeInt(this.chapterPageIndex);
    }


    @Override
    public void onAttachedToWindow(ViewGroup viewGroup) {
        super.onAttachedToWindow(viewGroup);
        // A new view is built on every attach and handed this element so it can read the playback
        // fields.
        readerVideoView = new ReaderVideoView(viewGroup.getContext());
        readerVideoView.setVideoElement(this);
        // Auto-play videos fill the whole parent; other videos are sized and placed from the
        // element's bounds, vertical offset and scale.
        if (autoPlay) {
            viewGroup.addView(readerVideoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            viewGroup.addView(readerVideoView);
            // addView assigns the parent's default layout params, and the cast requires those to
            // be MarginLayoutParams before UIUtils adjusts them.
            readerVideoView.setLayoutParams(UIUtils.getLayoutParams((ViewGroup.MarginLayoutParams) readerVideoView.getLayoutParams(),
                    getBounds(), getOffsetY(), getScale()));
        }

    }

    @Override
    public void onDetachedFromWindow(ViewGroup viewGroup) {
        super.onDetachedFromWindow(viewGroup);
        viewGroup.removeView(readerVideoView);
        // Clearing the reference lets onResume and onPause skip the view while the element is
        // detached.
        readerVideoView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != readerVideoView) {
            readerVideoView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != readerVideoView) {
            readerVideoView.onPause();
        }
    }
}
