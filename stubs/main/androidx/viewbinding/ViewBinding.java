// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, shipped with the Android
// Gradle plugin's data-binding support and not served to this Maven build). The one-method interface generated
// view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
