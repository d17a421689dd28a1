// Stand-in for androidx.databinding runtime (databinding-runtime/-adapters, not served)
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** Static setter the generated bindings call for SeekBar progress. */
public class SeekBarBindingAdapter {
    /** Sets the progress only when it differs, so listeners are not called for an unchanged value. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
