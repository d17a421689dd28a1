/*
 * Callbacks for a document's lifecycle: pagination progress, opened, open failed with a code and
 * message, and closed.
 */
package com.braravik.reader.listener;

import com.braravik.reader.core.entities.DocumentEntity;

public interface DocumentListener {

    void onPaginating(DocumentEntity doc, float progress);

    void onDocOpened(DocumentEntity doc);

    void onDocOpenFailed(DocumentEntity doc, int errorCode, String msg);

    void onDocClosed(DocumentEntity doc);
}
