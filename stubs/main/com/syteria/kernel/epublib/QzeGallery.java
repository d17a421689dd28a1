// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): gallery object of a page
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzVideoInfo;

/**
 * A gallery on a page: its boxes and its cells. Cell type 2 is an image, 18 a GIF, any other a
 * video; the image info of cell i is element i of getInteractiveImages().
 */
public class QzeGallery {
    private final QzBox mBoundary;
    private final QzBox mImageBoundary;
    private final QzBox mFirstTitleBoundary;
    private final QzBox mSecondTitleBoundary;
    private final int[] mCellTypes;
    private final QzeHitTestInfo[] mCellImages;
    private final QzVideoInfo[] mCellVideos;

    public QzeGallery(QzBox boundary, QzBox imageBoundary, QzBox firstTitleBoundary, QzBox secondTitleBoundary,
                      int[] cellTypes, QzeHitTestInfo[] cellImages, QzVideoInfo[] cellVideos) {
        mBoundary = boundary;
        mImageBoundary = imageBoundary;
        mFirstTitleBoundary = firstTitleBoundary;
        mSecondTitleBoundary = secondTitleBoundary;
        mCellTypes = cellTypes;
        mCellImages = cellImages;
        mCellVideos = cellVideos;
    }

    public QzBox getBoundary() {
        return mBoundary;
    }

    public QzBox getImageBoundaryInGallery() {
        return mImageBoundary;
    }

    public QzBox getFirstTitleBoundaryInGallery() {
        return mFirstTitleBoundary;
    }

    public QzBox getSecondTitleBoundaryInGallery() {
        return mSecondTitleBoundary;
    }

    public int getCellCount() {
        return mCellTypes.length;
    }

    public int getCellType(int index) {
        return mCellTypes[index];
    }

    public QzeHitTestInfo[] getInteractiveImages() {
        return mCellImages;
    }

    public QzVideoInfo getCellVideoInfo(int index) {
        return mCellVideos[index];
    }
}
