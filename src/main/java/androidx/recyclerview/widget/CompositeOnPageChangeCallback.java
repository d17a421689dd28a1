/*
 * Fans each page event out over one list of callbacks: the three dispatch methods walk it with a
 * for-each loop, and add and remove change it directly. The list must not change during a
 * dispatch. If a callback adds or removes one and the fail-fast iterator throws, the error is
 * rethrown as an IllegalStateException.
 */
package androidx.recyclerview.widget;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Dispatches page change events to every registered callback, in the order they were added.
 */
final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
    /**
     * Duplicates are kept, so a callback added twice is called twice, and remove drops only its
     * first occurrence.
     */
    @NonNull
    private final List<OnPageChangeCallback> mCallbacks;

    /**
     * The capacity only presizes the backing array; the list grows past it as callbacks are added.
     */
    CompositeOnPageChangeCallback(int initialCapacity) {
        mCallbacks = new ArrayList<>(initialCapacity);
    }

    void addOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    void removeOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels, boolean isRight) {
        try {
            for (OnPageChangeCallback callback : mCallbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels, isRight);
            }
        } catch (ConcurrentModificationException ex) {
            throwCallbackListModifiedWhileInUse(ex);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (OnPageChangeCallback callback : mCallbacks) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException ex) {
            throwCallbackListModifiedWhileInUse(ex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (OnPageChangeCallback callback : mCallbacks) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException ex) {
            throwCallbackListModifiedWhileInUse(ex);
        }
    }

    /**
     * Always throws, keeping the caught exception as the cause.
     */
    private void throwCallbackListModifiedWhileInUse(ConcurrentModificationException parent) {
        throw new IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported",
                parent);
    }
}
