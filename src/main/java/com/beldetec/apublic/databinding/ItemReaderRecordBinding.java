/*
 * Declares the view handles for a reader-record row and two bindable values, a list position and a
 * ReaderRecordEntity, plus static factories that inflate item_reader_record or bind to a view
 * already inflated from it. Each factory hands off to the data binding library, which builds the
 * concrete subclass. Callers set the entity and the position through the abstract setters, and
 * that subclass decides how each value reaches the views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ReaderRecordEntity;

/**
 * One reader record (note or highlight): note text, quoted source and date.
 */
public abstract class ItemReaderRecordBinding extends ViewDataBinding {
    /**
     * A plain View handle under this name, passed in by the subclass through the constructor like
     * the three texts.
     */
    @NonNull
    public final View mboundView0;
    @NonNull
    public final TextView tvAnnotation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSourceContent;
    /**
     * The row's position as last given to setPosition; it is a primitive, so it reads as 0 until
     * set.
     */
    @Bindable
    protected int mPosition;
    /**
     * The last record given to setEntity; null until first set.
     */
    @Bindable
    protected ReaderRecordEntity mEntity;

    protected ItemReaderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View mboundView0, TextView tvAnnotation, TextView tvDate, TextView tvSourceContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.tvAnnotation = tvAnnotation;
        this.tvDate = tvDate;
        this.tvSourceContent = tvSourceContent;
    }

    /**
     * Abstract, like setEntity, so the subclass can record the change and schedule a rebind.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Takes the record to show in the note, date and source texts.
     */
    public abstract void setEntity(@Nullable ReaderRecordEntity entity);

    @Nullable
    public ReaderRecordEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemReaderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether root gets the row or only lends
        // it layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReaderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id item_reader_record decides which binding class the library returns.
        return ViewDataBinding.<ItemReaderRecordBinding>inflateInternal(inflater, R.layout.item_reader_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReaderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReaderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation, so no container layout parameters are applied.
        return ViewDataBinding.<ItemReaderRecordBinding>inflateInternal(inflater, R.layout.item_reader_record, null, false, component);
    }

    public static ItemReaderRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReaderRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from item_reader_record.
        return (ItemReaderRecordBinding)bind(component, view, R.layout.item_reader_record);
    }
}
