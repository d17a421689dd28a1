/*
 * Describes one video object on a page: its kind, a placeholder image given by path or bytes, the
 * video path or stream, its box, download address, shadow flag, flow position and titles. The
 * constructors fill different subsets of fields and leave the rest null or zero to be set later.
 * discard drops the two large payloads and keeps the descriptive fields.
 */
package com.syteria.kernel;

import java.util.Arrays;

/**
 *  Video的信息
 *
 */
public class QzVideoInfo {
    public int mObjType; // QZE_PAGEOBJ_VIDEO_CTRL, QZE_PAGEOBJ_VIDEO_NOCTRL, QZE_PAGEOBJ_VIDEO_FULLSCREEN,
    // QZE_PAGEOBJ_VIDEO_CLICK_FULLSCREEN
    public String mPlaceImagePath;// 占位图路径
    public String mVideoPath;// 视频路径
    public QzBox mRectBox;// 矩形框
    public String mDownLoadUrl;// 下载地址
    public int mAddShadow;// 是否添加阴影
    public QzFlowPosition mFlowPos;
    public String mMainTitle; // 主标题
    public String mSubTitle; // 副标题
    public byte[] mPlaceImageContent; // 占位图数据
    public long mPlaceLength; // 占位图长度
    public QzStream mVideoStream; // 视频流

    public static final int QZE_PAGEOBJ_VIDEO_CTRL= 10;     // 内嵌视频且有控件
    public static final int QZE_PAGEOBJ_VIDEO_NOCTRL= 11;   // 内嵌视频且无控件
    public static final int QZE_PAGEOBJ_VIDEO_FULLSCREEN = 12;   // 全屏视频
    public static final int QZE_PAGEOBJ_VIDEO_CLICK_FULLSCREEN = 13;  // 点击后全屏视频

    /**
     * This only clears the references and does not call close on mVideoStream; the stream's own
     * finalize closes it once it is unreachable.
     */
    public void discard(){
        mPlaceImageContent= null;
        mVideoStream = null;
    }

    public QzVideoInfo(){}

    /**
     * Leaves the placeholder bytes and length, download address, flow position, titles and stream
     * unset.
     */
    public QzVideoInfo(int objtype, String placeimage, String videopath, QzBox rectbox, int addshadow){
        mObjType = objtype;
        mPlaceImagePath = placeimage;
        mVideoPath = videopath;
        mRectBox = rectbox;
        mAddShadow = addshadow;
    }

    /**
     * Works like the five-argument constructor but also stores the in-memory placeholder and its
     * length. Nothing checks that the length matches the array size.
     */
    public QzVideoInfo(int objtype, String placeimage, String videopath, QzBox rectbox, int addshadow, byte[] placeimageContent, long placeLength){
        mObjType = objtype;
        mPlaceImagePath = placeimage;
        mVideoPath = videopath;
        mRectBox = rectbox;
        mAddShadow = addshadow;
        mPlaceImageContent = placeimageContent;
        mPlaceLength = placeLength;
    }

    @Override
    public String toString() {
        return "QzVideoInfo" +
                "(mObjType=" + mObjType +
                ", mPlaceImagePath=" + mPlaceImagePath +
                ", mVideoPath=" + mVideoPath +
                ", mRectBox=" + mRectBox +
                ", mDownLoadUrl=" + mDownLoadUrl +
                ", mAddShadow=" + mAddShadow +
                ", mFlowPos=" + mFlowPos +
                ", mMainTitle=" + mMainTitle +
                ", mSubTitle=" + mSubTitle +
                ", mPlaceImageContent=" + Arrays.toString(mPlaceImageContent) +
                ", mPlaceLength=" + mPlaceLength +
                ", mVideoStream=" + mVideoStream +
                ")";
    }
}
