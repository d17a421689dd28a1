// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): table of contents entry
package com.syteria.kernel.emu;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a book's table of contents: title, destination (path in the book, with "#anchor"
 * when it has one), depth (root 0) and children, under a handle.
 */
public final class TocNode {
    public final String title;
    public final String dest;
    public final int depth;
    public final List<TocNode> children = new ArrayList<>();
    public final long handle;

    TocNode(String title, String dest, int depth) {
        this.title = title;
        this.dest = dest;
        this.depth = depth;
        this.handle = Handles.put(this);
    }

    public static TocNode of(long handle) {
        return Handles.get(handle, TocNode.class);
    }

    void release() {
        for (TocNode child : children) {
            child.release();
        }
        Handles.remove(handle);
    }
}
