// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Static setter the generated bindings call for view backgrounds. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
