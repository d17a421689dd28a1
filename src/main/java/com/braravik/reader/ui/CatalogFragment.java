/*
 * Builds the chapter list for one document as root chapters that hold their subchapters, marks the
 * entry matching the requested chapter index, and scrolls to it. Chapters come from ReaderManager
 * by book UUID. Tapping an entry's arrow expands or collapses it; tapping elsewhere asks
 * ReaderManager to jump to its page number or, failing that, its book position.
 */
package com.braravik.reader.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.ui.adapter.CatalogAdapter;
import com.braravik.reader.ui.base.BaseAppFragment;
import com.braravik.reader.ui.databinding.FragmentCatalogBinding;
import com.braravik.reader.ui.viewmodel.entities.CatalogueEntity;

import java.util.ArrayList;
import java.util.List;

public class CatalogFragment extends BaseAppFragment<FragmentCatalogBinding> {

    /**
     * Only "entity" is put here, so initData falls back to chapter index 0 for fragments made this
     * way.
     */
    public static Fragment getInstance(DocumentEntity documentEntity) {
        Fragment fragment = new CatalogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putParcelable("entity", documentEntity);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        DocumentEntity documentEntity = arguments.getParcelable("entity");
        if (documentEntity != null) {
            List<ChapterEntity> chapterEntities = ReaderManager.getChapterEntities(documentEntity.getBookUuid());
            int chapterIndex = arguments.getInt("chapter_index", 0);
            if (chapterEntities != null) {

                // Only root-level chapters become list entries; their subchapters live inside each
                // CatalogueEntity.
                List<BaseNode> data = new ArrayList<>();
                // list position of the current chapter, used to scroll to it
                int hasSelectInRoot = -1;
                // hasSelectRoot, hasSelectSon and selectPos start at 1 and drop to 0 at the first
                // match, so only the first matching leaf root, the first matching child and the
                // first child position are taken; pos counts root entries added so far.
                int hasSelectRoot = 1, hasSelectSon = 1, pos = 0, selectPos = 1;
                for (ChapterEntity entity : chapterEntities) {
                    if (entity.isRootLevel()) {
                        // Selected at construction only while no match has been positioned yet and
                        // this root's own index equals chapterIndex.
                        CatalogueEntity catalogueEntity = new CatalogueEntity(entity, hasSelectInRoot == -1 && chapterIndex == entity.getChapterIndex());
                        if (catalogueEntity.getChapterEntities() != null && catalogueEntity.getChapterEntities().size() > 0) {
                            // A parent whose own index matches is selected and all its children
                            // cleared, so the highlight sits on the parent alone.
                            if (chapterIndex == catalogueEntity.getChapterIndex()) {
                                catalogueEntity.setSelect(true);
                                for (ChapterEntity chapterEntity : catalogueEntity.getChapterEntities()) {
                                    chapterEntity.setSelect(false);
                                }
                            } else {
                                catalogueEntity.setSelect(false);
                                // Otherwise the parent is cleared and expanded around the first
                                // matching child so it is visible; later matches keep whatever
                                // select flag they had.
                                for (ChapterEntity chapterEntity : catalogueEntity.getChapterEntities()) {
                                    if (chapterIndex == chapterEntity.getChapterIndex()) {
                                        if (hasSelectSon != 0) {
                                            hasSelectSon = 0;
                                            catalogueEntity.setExpanded(true);
                                            chapterEntity.setSelect(true);
                                        }
                                    } else {
                                        chapterEntity.setSelect(false);
                                    }
                                }
                            }
                        } else {
                            // A root without children marks its ChapterEntity only for the first
                            // match.
                            if (chapterIndex == catalogueEntity.getChapterIndex()) {
                                if (hasSelectRoot != 0) {
                                    hasSelectRoot = 0;
                                    entity.setSelect(true);
                                }
                            } else {
                                entity.setSelect(false);
                            }
                        }
                        // A matching root sits at pos; a matching child sits at pos plus its
                        // 1-based place among the children, since expanded children follow their
                        // parent. For example, the second child of the third root gives 2 + 2 = 4.
                        if (hasSelectInRoot == -1) {
                            if (chapterIndex == catalogueEntity.getChapterIndex()) {
                                hasSelectInRoot = pos;
                            } else if (catalogueEntity.getChapterEntities() != null && catalogueEntity.getChapterEntities().size() > 0) {
                                int posInside = 1;
                                for (ChapterEntity chapterEntity : catalogueEntity.getChapterEntities()) {
                                    if (chapterIndex == chapterEntity.getChapterIndex()) {
                                        if (selectPos != 0) {
                                            hasSelectInRoot = Math.max(0, posInside + pos);
                                            selectPos = 0;
                                        }
                                    }
                                    posInside++;
                                }
                            }
                        }

                        data.add(catalogueEntity);
                        pos++;
                    }
                }

                CatalogAdapter adapter = new CatalogAdapter();
                adapter.setNewData(data);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    CatalogueEntity item = (CatalogueEntity) adapter1.getItem(position);
                    if (item != null) {
                        // The arrow toggles expansion only for expandable entries; any other tap
                        // navigates.
                        if (R.id.iv_arrow == view.getId() && item.isExpandable()) {
                            if (item.isExpanded()) {
                                adapter.collapse(position);
                            } else {
                                adapter.expand(position);
                            }
                        } else {
                            // A page number of -1 means none, so the entry falls back to its book
                            // position; entries with neither do nothing.
                            if (-1 != item.getPageNum()) {
                                ReaderManager.pageSwitch(documentEntity.getBookUuid(), item.getPageNum(), false);
                                finish();
                            } else if (item.getBookPosition() != null) {
                                ReaderManager.pageSwitch(documentEntity.getBookUuid(), item.getBookPosition());
                                finish();
                            }
                        }
                    }
                });
                getDataBinding().recycler.setAdapter(adapter);
                // Zero means the match is already the first row and -1 means no match, so
                // scrolling happens only for later rows.
                if (hasSelectInRoot > 0) {
                    getDataBinding().recycler.scrollToPosition(hasSelectInRoot);
                }
            }
        }
    }
}
