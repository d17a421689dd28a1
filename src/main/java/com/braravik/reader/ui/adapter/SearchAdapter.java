/*
 * Shows search results in a RecyclerView, one data-bound item_reader_search row per
 * SearchResultEntity. Results are appended in batches with addAll, which signals just the inserted
 * range, while clear drops every row. Taps on a row go to an optional listener, along with the
 * adapter, the row view and the position captured when the row was bound.
 */
package com.braravik.reader.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.databinding.ItemReaderSearchBinding;
import com.braravik.reader.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    /**
     * Backing list; rows appear in the order the results were added.
     */
    private ArrayList<SearchResultEntity> list = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReaderSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reader_search, parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.binding.setEntity(list.get(position));
        // The listener field is read when the tap happens, so a listener set later still receives
        // taps on rows that were already bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, holder.itemView, position);
            }
        });
    }

    public void addAll(List<SearchResultEntity> entities) {
        // New rows start where the old ones ended: with 10 rows and 5 new results, items 10 to 14
        // are reported as inserted.
        int startIndex = getItemCount();
        list.addAll(entities);
        notifyItemRangeInserted(startIndex, ListUtils.size(entities));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rebinds every row after the listener changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(list);
    }

    public void clear() {
        // Signals a full change because every row is gone.
        list.clear();
        notifyDataSetChanged();
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemReaderSearchBinding binding;

        public SearchViewHolder(@NonNull ItemReaderSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(SearchAdapter adapter, View v, int position);
    }
}
