/*
 * Row holder that keeps the data binding inflated for its view. The catalog node providers use it
 * to set layout variables when binding a node.
 */
package com.braravik.reader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class DataBindingViewHolder extends BaseViewHolder {

    private ViewDataBinding viewDataBinding;

    public DataBindingViewHolder(@NonNull ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }
}
