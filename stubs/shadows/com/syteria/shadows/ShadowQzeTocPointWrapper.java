// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QzeTocPointWrapper
package com.syteria.shadows;

import com.syteria.kernel.emu.TocNode;
import com.syteria.kernel.epublib.QzeTocPointWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The table of contents natives, on the TocNode of the wrapper's handle.
 */
@Implements(QzeTocPointWrapper.class)
public class ShadowQzeTocPointWrapper {
    @RealObject
    private QzeTocPointWrapper realPoint;

    private TocNode node() {
        return TocNode.of(KernelHandles.of(realPoint, QzeTocPointWrapper.class, "mDKETocPoint"));
    }

    @Implementation
    protected String GetTitle() {
        TocNode node = node();
        return node == null ? null : node.title;
    }

    @Implementation
    protected long GetChildCount() {
        TocNode node = node();
        return node == null ? 0 : node.children.size();
    }

    /** The destination: the file's path in the book, with "#anchor" when the entry has one. */
    @Implementation
    protected String GetDest() {
        TocNode node = node();
        return node == null ? null : node.dest;
    }

    @Implementation
    protected long GetChildByIndex(int index) {
        TocNode node = node();
        return node == null || index < 0 || index >= node.children.size() ? 0 : node.children.get(index).handle;
    }
}
