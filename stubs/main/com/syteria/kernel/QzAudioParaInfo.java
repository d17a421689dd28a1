// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): timed paragraph of an audio
package com.syteria.kernel;

/**
 * A time span ("HH:mm:ss.SSS") of a chapter audio tied to a paragraph (bChapter 0) or to the whole
 * chapter (bChapter 1); bControl 0 lets the span advance to the next one by itself.
 */
public class QzAudioParaInfo {
    public String mAudioBegin;
    public String mAudioEnd;
    public int bChapter;
    public int iParaIndex;
    public int bControl;
}
