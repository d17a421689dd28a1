/*
 * Draws top-level catalog nodes as view type 1 of CatalogAdapter, using a data-bound
 * item_root_catalogue layout. Binding hands the layout the node, its position, the adapter's click
 * listener, the holder and the adapter itself, so the layout's expressions can use all of them.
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

class RootCatalogProvider extends BaseNodeProvider {

    /**
     * Source of the click listener and of the adapter reference passed into each row.
     */
    private CatalogAdapter catalogAdapter;

    public RootCatalogProvider(CatalogAdapter catalogAdapter) {
        this.catalogAdapter = catalogAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_root_catalogue;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false);
        return new DataBindingViewHolder(viewDataBinding);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Only holders made by onCreateViewHolder carry a binding; any other holder is left
        // unbound.
        if (baseViewHolder instanceof DataBindingViewHolder) {
            DataBindingViewHolder holder = (DataBindingViewHolder) baseViewHolder;
            holder.getBinding().setVariable(BR.entity, baseNode);
            // The position is read at bind time, so it reflects the row's place when convert runs.
            holder.getBinding().setVariable(BR.position, baseViewHolder.getAdapterPosition());
            holder.getBinding().setVariable(BR.listener, catalogAdapter.getOnItemClickListener());
            holder.getBinding().setVariable(BR.holder, baseViewHolder);
            holder.getBinding().setVariable(BR.adapter, catalogAdapter);
        }
    }

    @Override
    public int getItemViewType() {
        // Must differ from SecondCatalogProvider's 2, because the node adapter picks a provider by
        // this value.
        return 1;
    }
}
