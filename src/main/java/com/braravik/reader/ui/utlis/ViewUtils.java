/*
 * Shows or hides the soft keyboard for an EditText, and sets its text with the cursor at the end.
 */
package com.braravik.reader.ui.utlis;

import android.content.Context;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    public static boolean hideSoftInputFromWindow(Context context, EditText view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 hides even a keyboard the user opened explicitly. Returns false when no
            // input method service is available.
            return manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    public static boolean showSoftInputFromWindow(Context context, EditText view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isSuccess = false;
        // Returns false and does nothing if the view is already the active input target. The
        // result comes from showSoftInput alone; the toggle below does not affect it.
        if (imm != null && !imm.isActive(view)) {
            isSuccess = imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            view.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        return isSuccess;
    }

    public static void setText(EditText editText, String text) {
        editText.setText(text);
        Editable editable = editText.getText();
        // Puts the cursor after the last character: "abc" puts it at 3, and null gives 0.
        int len = text == null ? 0 : editable.toString().length();
        editText.setSelection(len);
    }
}
