// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): image object of a page
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;

/**
 * An image object on a page: its path in the book, titles, box, and GIF play settings.
 */
public class QzeHitTestInfo {
    public String mSrcImagePath;
    public String mMainTitle;
    public String mSubTitle;
    public QzBox mBoundingBox;
    public int mGifModel;
    public int mPlayTimes;

    @Override
    public String toString() {
        return "QzeHitTestInfo(" + mSrcImagePath + ", " + mMainTitle + ", " + mSubTitle + ", " + mBoundingBox + ")";
    }
}
