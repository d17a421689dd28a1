// Stand-in for SuperTextView (com.coorchice.library.SuperTextView; not served): a TextView whose setDrawable shows a
// drawable next to the text, above it when the text is centred horizontally (grid cells), else at its start.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable with id drawableRes beside the text (0 removes it). */
    public SuperTextView setDrawable(@DrawableRes int drawableRes) {
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        boolean centred = (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
        if (centred) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        return this;
    }
}
