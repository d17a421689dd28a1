// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): auto-loaded link of a page
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;

/**
 * An item a page loads by itself; only type 3 carries a box.
 */
public class QzeExternLinkInfo {
    public int iType;
    public String mLinkUrl;
    public QzBox mBox;

    @Override
    public String toString() {
        return "QzeExternLinkInfo(" + iType + ", " + mLinkUrl + ", " + mBox + ")";
    }
}
