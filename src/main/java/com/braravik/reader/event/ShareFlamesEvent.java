/*
 * Carries a type code and a Uri, both fixed at construction, plus an auto flag that only setAuto
 * changes.
 */
package com.braravik.reader.event;

import android.net.Uri;

public class ShareFlamesEvent {


    /**
     * Field initializers run before the constructor body, so auto starts as TYPE_AUTO, which is
     * false, on every new event.
     */
    private boolean auto = TYPE_AUTO;

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public static final int TYPE_FLAMES = 1;
    public static final int TYPE_LETTER = 2;

    public static final boolean TYPE_AUTO = false;

    private int type;
    private Uri uri;

    public ShareFlamesEvent(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    public boolean isAuto() {
        return auto;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }
}
