// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Static setter the generated bindings call for ImageView drawables. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
