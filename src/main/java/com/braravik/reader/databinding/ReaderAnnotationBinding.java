/*
 * Holds typed references to the eight views of the reader_annotation layout and offers static ways
 * to get a binding for that layout. A binding comes either from inflating the layout or from
 * wrapping a view already inflated from it. The overloads that take no component forward to the
 * deprecated ones, passing DataBindingUtil's default component. The deprecated inflate overloads
 * call inflateInternal with R.layout.reader_annotation, so every path ends at the same layout id.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

/**
 * Note popup at a tapped mark: the note text, with an arrow strip above (popup below the mark) or
 * below it (popup above).
 */
public abstract class ReaderAnnotationBinding extends ViewDataBinding {
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final View bottomShadowLeft;
    @NonNull
    public final LinearLayout llyBottom;
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final RelativeLayout rlyTop;
    @NonNull
    public final View topShadow;
    @NonNull
    public final View topShadowLeft;
    @NonNull
    public final TextView tvAnnotation;

    /**
     * Stores each view after the base constructor runs. ReaderAnnotationBindingImpl passes views
     * by array slot in this parameter order. Swapping two arguments of the same type, such as the
     * four shadow Views, would still compile but point the fields at the wrong views.
     */
    protected ReaderAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomShadow, View bottomShadowLeft, LinearLayout llyBottom, LinearLayout llyContent, RelativeLayout rlyTop, View topShadow, View topShadowLeft, TextView tvAnnotation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShadow = bottomShadow;
        this.bottomShadowLeft = bottomShadowLeft;
        this.llyBottom = llyBottom;
        this.llyContent = llyContent;
        this.rlyTop = rlyTop;
        this.topShadow = topShadow;
        this.topShadowLeft = topShadowLeft;
        this.tvAnnotation = tvAnnotation;
    }

    @NonNull
    public static ReaderAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated view is returned unattached.
        return ViewDataBinding.<ReaderAnnotationBinding>inflateInternal(inflater, R.layout.reader_annotation, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so layout parameters on the layout's root view are not resolved
        // against any container.
        return ViewDataBinding.<ReaderAnnotationBinding>inflateInternal(inflater, R.layout.reader_annotation, null, false, component);
    }

    public static ReaderAnnotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a reader_annotation layout.
        return (ReaderAnnotationBinding)bind(component, view, R.layout.reader_annotation);
    }
}
