/*
 * Holds the data for a multimedia callout in public fields: its size, opacity and position, the
 * target's size and position, target image paths, element path, image scale and link. It has no
 * methods.
 */
package com.syteria.kernel;

/**
 * 描述需要批注的多媒体信息
 *
 */
public class QzMultiCalloutInfo {

    public int iWidth;
    public int iIndex;
    public int iNeedHeight;
    public int iMaxHeight;
    public double dOpacity;
    public int iPageObj;
    public double dPositionX;
    public double dPositionY;
    public Object mTarPos;
    public int iTargetWidth;
    public int iTargetHeight;
    public double dTargetPositionX;
    public double dTargetPositionY;
    public int iImageType;
    public String[] TargetImagePaths;
    public String mLaceholderPath;
    public String mElementPath;
    public double dImageScale;
    public String mLinkUrl;

    public String mTarId;
    public String mTarFileName;
}
