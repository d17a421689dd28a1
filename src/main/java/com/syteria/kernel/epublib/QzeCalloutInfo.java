/*
 * Holds five final callout values set once by a protected constructor, so only this package or a
 * subclass can create one.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzPos;

/**
 * QzeCalloutInfo表示一个点三角区的信息。
 */
public class QzeCalloutInfo
{
    public final QzPos mPosition;
    public final QzPos mTarget;
    public final float mImageScale;
    public final int mWidth;
    public final int mMaxHeight;
    /**
     * Stores each argument as given, with no range or null checks.
     */
    protected QzeCalloutInfo(QzPos position, QzPos target, float imageScale, int width, int maxHeight){
        this.mPosition = position;
        this.mTarget = target;
        this.mImageScale = imageScale;
        this.mWidth = width;
        this.mMaxHeight = maxHeight;
    }
}
