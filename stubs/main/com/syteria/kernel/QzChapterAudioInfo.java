// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): background audio of a page
package com.syteria.kernel;

/**
 * A background audio file and its timed paragraphs.
 */
public class QzChapterAudioInfo {
    public String mAudioPath;
    public QzAudioParaInfo[] paraInfo;
}
