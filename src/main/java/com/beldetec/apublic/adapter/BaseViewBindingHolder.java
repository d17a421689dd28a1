/*
 * Extends the adapter library's view holder with a typed slot for a view binding; getViewBinding
 * returns null until setViewBinding has stored one.
 */
package com.beldetec.apublic.adapter;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseViewBindingHolder<T extends ViewBinding> extends BaseViewHolder {
    private T binding;

    public BaseViewBindingHolder(View view) {
        super(view);
    }

    public T getViewBinding() {
        return binding;
    }

    public void setViewBinding(T binding) {
        this.binding = binding;
    }
}
