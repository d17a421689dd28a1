/*
 * Wraps a chapter as an expandable node for a tree-style list adapter, building one child node per
 * nested chapter, recursively, once in the constructor. Most accessors forward to the wrapped
 * chapter, so selection state lives in the chapter object itself rather than in this node.
 */
package com.braravik.reader.ui.viewmodel.entities;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CatalogueEntity extends BaseExpandNode {

    public final static int NO_INIT = -1;

    private ChapterEntity chapterEntity;
    private List<BaseNode> subItems;

    public CatalogueEntity(ChapterEntity chapterEntity, boolean isExpanded) {
        this.chapterEntity = chapterEntity;
        setExpanded(isExpanded);
        ArrayList<ChapterEntity> subList = chapterEntity.getChapterEntities();
        if (subList != null) {
            // Child nodes are built from the chapter's list at this moment; getChapterEntities
            // later reads the chapter's current list, while getChildNode keeps returning these
            // nodes.
            subItems = new ArrayList<>(subList.size());
            for (ChapterEntity item : subList) {
                // Children always start collapsed; the isExpanded argument applies only to this
                // node.
                CatalogueEntity entity = new CatalogueEntity(item, false);
                subItems.add(entity);
            }
        }
    }

    public boolean isRootLevel() {
        return chapterEntity.isRootLevel();
    }

    public int getChapterIndex() {
        return chapterEntity.getChapterIndex();
    }

    public String getChapterName() {
        return chapterEntity.getChapterName();
    }

    public boolean isExpandable() {
        return ListUtils.size(subItems) != 0;
    }

    public ArrayList<ChapterEntity> getChapterEntities() {
        return chapterEntity.getChapterEntities();
    }

    public BookPosition getBookPosition() {
        return chapterEntity.getBookPosition();
    }

    public int getPageNum() {
        return chapterEntity.getPageNum();
    }

    public void setSelect(boolean select) {
        chapterEntity.setSelect(select);
    }

    public boolean isSelect() {
        return chapterEntity.isSelect();
    }

    @Override
    public List<BaseNode> getChildNode() {
        return subItems;
    }
}
