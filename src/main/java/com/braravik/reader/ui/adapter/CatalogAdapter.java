package com.braravik.reader.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.braravik.reader.ui.viewmodel.entities.CatalogueEntity;

import java.util.List;

/**
 * Two-level table of contents: root chapters (view type 1, {@link RootCatalogProvider}) and their
 * sub-chapters (view type 2, {@link SecondCatalogProvider}).
 */
public class CatalogAdapter extends BaseNodeAdapter {

    public CatalogAdapter() {
        super();
        addNodeProvider(new RootCatalogProvider(this));
        addNodeProvider(new SecondCatalogProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        return node instanceof CatalogueEntity && ((CatalogueEntity) node).isRootLevel() ? 1 : 2;
    }
}
