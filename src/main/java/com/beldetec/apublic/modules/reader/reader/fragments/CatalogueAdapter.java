/*
 * Binds each chapter entity to an item_catalogue row, showing its name and its page number plus
 * one.
 */
package com.beldetec.apublic.modules.reader.reader.fragments;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.braravik.reader.core.entities.ChapterEntity;
import com.beldetec.android.ui.mvp.adapter.BaseAdapter;
import com.beldetec.apublic.R;

public class CatalogueAdapter extends BaseAdapter<ChapterEntity> {

    public CatalogueAdapter() {
        super(R.layout.item_catalogue);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterEntity item) {
        helper.setText(R.id.tvName, item.getChapterName());
        // A page number of 0 is shown as 1.
        helper.setText(R.id.tvNum, String.valueOf(item.getPageNum() + 1));
    }
}
