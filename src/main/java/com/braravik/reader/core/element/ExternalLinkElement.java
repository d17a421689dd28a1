package com.braravik.reader.core.element;

import android.net.Uri;

/**
 * Carries only the link URI, with null bounds, and adds no view.
 */
public class ExternalLinkElement extends Element {

    public ExternalLinkElement(Uri externalLinkUri) {
        super(externalLinkUri, null);
    }

    public int getType() {
        return 7;
    }
}
