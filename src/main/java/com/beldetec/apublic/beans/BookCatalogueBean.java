/*
 * Wraps a ChapterEntity as an expandable tree node and turns its sub-chapter list into child nodes
 * of the same type. The whole chapter tree is therefore built from the root in one constructor
 * call.
 */
package com.beldetec.apublic.beans;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.braravik.reader.core.entities.ChapterEntity;

import java.util.ArrayList;
import java.util.List;

public class BookCatalogueBean extends BaseExpandNode {
    private ChapterEntity chapterEntity;
    private List<BaseNode> subItems;

    /**
     * Only the root takes the caller's expand flag; every nested node is created collapsed.
     */
    public BookCatalogueBean(ChapterEntity chapterEntity, boolean isExpand) {
        this.chapterEntity = chapterEntity;
        setExpanded(isExpand);
        ArrayList<ChapterEntity> subLevelList = chapterEntity.getChapterEntities();
        // With no sub-chapter list, subItems stays null and getChildNode returns null for this
        // leaf.
        if ( subLevelList != null) {
            subItems = new ArrayList<>(subLevelList.size());
            for (ChapterEntity entity : subLevelList) {
                subItems.add(new BookCatalogueBean(entity, false));// 子章节递归生成子节点
            }
        }
    }

    public ChapterEntity getChapterEntity() {
        return chapterEntity;
    }

    public void setChapterEntity(ChapterEntity chapterEntity) {
        this.chapterEntity = chapterEntity;
    }

    public List<BaseNode> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<BaseNode> subItems) {
        this.subItems = subItems;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return subItems;
    }
}
