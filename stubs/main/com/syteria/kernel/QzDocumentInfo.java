// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): embedded document of a page
package com.syteria.kernel;

/**
 * An embedded document on a page, its placeholder image and its box.
 */
public class QzDocumentInfo {
    public String mDocumentPath;
    public String mPlaceImagePath;
    public QzBox mRectBox;
}
