// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): flow position
package com.syteria.kernel;

/**
 * A place in the book: chapter, paragraph in the chapter, atom. EPUB atoms are character indexes in
 * the paragraph; TXT positions use paragraph 0 and the byte offset from the chapter start.
 */
public class QzFlowPosition {
    public long mChapterIndex;
    public long mParaIndex;
    public long mAtomIndex;

    public QzFlowPosition() {
    }

    public QzFlowPosition(long chapterIndex, long paraIndex, long atomIndex) {
        mChapterIndex = chapterIndex;
        mParaIndex = paraIndex;
        mAtomIndex = atomIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QzFlowPosition)) {
            return false;
        }
        QzFlowPosition p = (QzFlowPosition) o;
        return mChapterIndex == p.mChapterIndex && mParaIndex == p.mParaIndex && mAtomIndex == p.mAtomIndex;
    }

    @Override
    public int hashCode() {
        return (int) (mChapterIndex * 961 + mParaIndex * 31 + mAtomIndex);
    }

    @Override
    public String toString() {
        return "QzFlowPosition(" + mChapterIndex + ", " + mParaIndex + ", " + mAtomIndex + ")";
    }
}
