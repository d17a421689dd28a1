/*
 * Declares the binding type for fragment_reader_record_list, with six view references and six
 * bindable variables: two margins, two alignment flags, a size and a click listener. Each variable
 * pairs an abstract setter with a getter that returns the protected field unchanged. Getters
 * therefore report the last stored value, not anything read back from the views. The static
 * inflate and bind overloads resolve to that layout id through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.view.MaxHeightRecyclerView;

/**
 * Reader records pop-up anchored to a line: arrow above or below, count and the record list.
 */
public abstract class FragmentReaderRecordListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlyContent;
    @NonNull
    public final RelativeLayout rlyRoot;
    /**
     * tvDownTrigon and tvUpTrigon are typed ImageView, not TextView.
     */
    @NonNull
    public final ImageView tvDownTrigon;
    @NonNull
    public final ImageView tvUpTrigon;
    /**
     * Until a setter runs, ints hold 0, booleans false and the listener null, and the getters
     * return those defaults.
     */
    @Bindable
    protected int mLeftMargin;
    @Bindable
    protected boolean mAlignParentRight;
    @Bindable
    protected int mRightMargin;
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected boolean mAlignParentBottom;
    @Bindable
    protected int mSize;

    /**
     * The base constructor receives the root and the local field count. The six views are only
     * stored; no tags are cleared and no listeners are set here.
     */
    protected FragmentReaderRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyContent, MaxHeightRecyclerView recyclerView, RelativeLayout rlyContent, RelativeLayout rlyRoot, ImageView tvDownTrigon, ImageView tvUpTrigon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyContent = llyContent;
        this.recyclerView = recyclerView;
        this.rlyContent = rlyContent;
        this.rlyRoot = rlyRoot;
        this.tvDownTrigon = tvDownTrigon;
        this.tvUpTrigon = tvUpTrigon;
    }

    public abstract void setLeftMargin(int leftMargin);

    /**
     * Getters neither synchronize nor trigger a rebind; they only read the field.
     */
    public int getLeftMargin() {
        return mLeftMargin;
    }

    public abstract void setAlignParentRight(boolean alignParentRight);

    public boolean getAlignParentRight() {
        return mAlignParentRight;
    }

    public abstract void setRightMargin(int rightMargin);

    public int getRightMargin() {
        return mRightMargin;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setAlignParentBottom(boolean alignParentBottom);

    public boolean getAlignParentBottom() {
        return mAlignParentBottom;
    }

    public abstract void setSize(int size);

    public int getSize() {
        return mSize;
    }

    @NonNull
    public static FragmentReaderRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentReaderRecordListBinding>inflateInternal(inflater, R.layout.fragment_reader_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReaderRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater builds no layout parameters for the root, so the
        // root's layout_ attributes from the XML are dropped.
        return ViewDataBinding.<FragmentReaderRecordListBinding>inflateInternal(inflater, R.layout.fragment_reader_record_list, null, false, component);
    }

    public static FragmentReaderRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReaderRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_reader_record_list, and the result is
        // cast to this type.
        return (FragmentReaderRecordListBinding)bind(component, view, R.layout.fragment_reader_record_list);
    }
}
