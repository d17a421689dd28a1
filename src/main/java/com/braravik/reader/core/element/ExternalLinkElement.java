/*
 * Wraps an outside link URI as an element that has no bounds and no view of its own.
 */
package com.braravik.reader.core.element;

import android.net.Uri;

import com.braravik.reader.constants.ElementType;

public class ExternalLinkElement extends Element {

    public ExternalLinkElement(Uri externalLinkUri) {
        super(externalLinkUri, null);
    }

    public int getType() {
        return ElementType.EXTERNAL_LINKS;
    }
}
