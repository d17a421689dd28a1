/*
 * Reports reading-progress changes, a snap to the last page, and an exit with a start index.
 */
package com.braravik.reader.listener;

import com.braravik.reader.core.entities.ReaderProgressEntity;

public interface OnProgressChangedListener {

    void onProgressChanged(ReaderProgressEntity progress);

    void onSnapToLastPage();

    void onExitProgress(int startIndex);
}
