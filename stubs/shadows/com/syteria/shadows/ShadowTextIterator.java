// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of textIterator
package com.syteria.shadows;

import com.syteria.kernel.QzCharInfo;
import com.syteria.kernel.emu.Handles;
import com.syteria.kernel.emu.TextCursor;
import com.syteria.kernel.txtlib.textIterator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The character iterator natives, on the TextCursor of the iterator's handle.
 */
@Implements(textIterator.class)
public class ShadowTextIterator {
    @RealObject
    private textIterator realIterator;

    private TextCursor cursor() {
        return Handles.get(KernelHandles.of(realIterator, textIterator.class, "mTextIteratorHandle"), TextCursor.class);
    }

    /** A freed or empty iterator gives an info without a box. */
    @Implementation
    protected QzCharInfo getCurrentCharInfo() {
        TextCursor cursor = cursor();
        return cursor == null ? new QzCharInfo() : cursor.current();
    }

    @Implementation
    protected int moveToNext() {
        TextCursor cursor = cursor();
        return cursor == null ? 0 : cursor.moveToNext();
    }
}
