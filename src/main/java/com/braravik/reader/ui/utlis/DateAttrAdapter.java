/*
 * Formats a millisecond timestamp with the given SimpleDateFormat pattern, in the default locale
 * and time zone, into the TextView.
 */
package com.braravik.reader.ui.utlis;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAttrAdapter {
    public static void formatDate(TextView textView, long createTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String date = sdf.format(new Date(createTime));
        textView.setText(date);
    }
}
