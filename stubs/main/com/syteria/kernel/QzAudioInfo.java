// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): audio object of a page
package com.syteria.kernel;

/**
 * An audio object on a page; type 11 turns the page when the audio ends.
 */
public class QzAudioInfo {
    public int mObjType;
    public String mAudioPath;
    public String mPlaceImagePath;
    public QzBox mRectBox;
}
