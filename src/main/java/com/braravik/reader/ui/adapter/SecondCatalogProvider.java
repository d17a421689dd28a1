/*
 * Draws second-level catalog nodes as view type 2, using a data-bound item_second_catalogue
 * layout. Unlike the root provider, it hands the layout only the node and its adapter position,
 * with no click listener or adapter reference. It therefore needs no constructor arguments.
 */
package com.braravik.reader.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braravik.reader.ui.R;

class SecondCatalogProvider extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_second_catalogue;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new DataBindingViewHolder(viewDataBinding);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Holders from another source have no binding and are left as they are.
        if (baseViewHolder instanceof DataBindingViewHolder) {
            DataBindingViewHolder holder = (DataBindingViewHolder) baseViewHolder;
            holder.getBinding().setVariable(BR.entity, baseNode);
            holder.getBinding().setVariable(BR.position, baseViewHolder.getAdapterPosition());
        }

    }

    @Override
    public int getItemViewType() {
        // Keeps these nodes apart from the root rows, which use type 1.
        return 2;
    }
}
