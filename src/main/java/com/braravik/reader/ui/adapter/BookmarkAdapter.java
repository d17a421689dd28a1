/*
 * Lists bookmarks with a BaseQuickAdapter whose rows are data-bound item_bookmark layouts. Each
 * row's BookmarkEntity is handed to the layout as its entity variable, so the layout itself
 * decides what is displayed.
 */
package com.braravik.reader.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.viewmodel.entities.BookmarkEntity;

public class BookmarkAdapter extends BaseQuickAdapter<BookmarkEntity, BaseViewHolder> {
    public BookmarkAdapter() {
        super(R.layout.item_bookmark);
    }

    @NonNull
    @Override
    protected BaseViewHolder createBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bookmark, parent, false);
        return new DataBindingViewHolder(dataBinding);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BookmarkEntity bookmarkEntity) {
        DataBindingViewHolder dataBindingViewHolder = (DataBindingViewHolder) baseViewHolder;
        dataBindingViewHolder.viewDataBinding.setVariable(BR.entity, bookmarkEntity);
    }

    /**
     * True when getItemCount reports no rows.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Keeps the row binding with the holder, so convert can set variables on it without inflating
     * again.
     */
    private static class DataBindingViewHolder extends BaseViewHolder {
        ViewDataBinding viewDataBinding;

        public DataBindingViewHolder(@NonNull ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }
    }
}
