// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversion the generated bindings apply to a colour bound to a Drawable attribute. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
