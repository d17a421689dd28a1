package com.beldetec.android.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.beldetec.android.base.context.ContextManager;

import java.util.Locale;

public class StringUtil {

    /** Seconds as mm:ss, e.g. 125 gives "02:05". */
    public static String parseTime(int second) {
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    /** The text with all whitespace taken out; "" for null. */
    public static String noBlank(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s", "");
    }

    /** Puts the text on the system clipboard. */
    public static void copyClip(String text) {
        ClipboardManager clipboard = (ClipboardManager) ContextManager.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /** The text with [start, end) coloured. */
    public static SpannableString setTextHightLines(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
