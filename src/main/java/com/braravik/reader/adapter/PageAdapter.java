/*
 * Feeds book pages to a RecyclerView, either one page per item or, on a tablet laid out
 * horizontally, two pages per item as a spread. Pages sit in one flat list, so page numbers index
 * that list and item positions map to it by halving or doubling in spread mode. The page effect
 * and the parent height and offset decide each item's size and scale: vertical and auto-flipping
 * effects use the rendering width and parent height with bars hidden, the thumbnail effect scales
 * pages to the parent height with margins, and other effects fill the width. addData inserts
 * chapters and notifies the affected range, and the chapter-jump helpers locate pages by binary
 * search.
 */
package com.braravik.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterPageEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.CouplePageView;
import com.braravik.reader.view.SinglePageView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageAdapter extends RecyclerView.Adapter<PageAdapter.ReaderViewHolder> {
    private final static String TAG = PageAdapter.class.getSimpleName();

    private AbstractBook abstractBook;
    /**
     * Collections.binarySearch is run on this list, so lookups rely on the pages staying sorted in
     * ReaderPageEntity's natural order.
     */
    private CopyOnWriteArrayList<ReaderPageEntity> mList = new CopyOnWriteArrayList<>();

    private boolean tablet;
    private RenderingParams mRenderingParams;

    private OnElementOperationListener onElementOperationListener;

    private int pageEffect;
    private int mOffsetY;
    /**
     * -1 means the parent height is not known yet; thumbnail layout then falls back to the
     * rendering width with MATCH_PARENT height.
     */
    private int mMaxHeight = -1;

    private boolean horizontally;

    /**
     * Set when the height or offset changes, so the next setPageEffect rebinds even if the effect
     * is unchanged.
     */
    private boolean mHeightOrOffsetYChanged;

    public PageAdapter(boolean tablet, RenderingParams renderingParams, OnElementOperationListener onElementOperationListener) {
        this.tablet = tablet;
        this.mRenderingParams = renderingParams;
        this.onElementOperationListener = onElementOperationListener;
    }

    public void setParentHeight(int parentHeight, int offsetY) {
        if (parentHeight != mMaxHeight || mOffsetY != offsetY) {
            mMaxHeight = parentHeight;
            mOffsetY = offsetY;
            mHeightOrOffsetYChanged = true;
        }
    }

    public void setPageEffect(int pageEffect) {
        // Rebinds every item only when something affecting layout changed, so repeated calls with
        // the same effect cost nothing. A size change from setParentHeight shows only after this
        // is called.
        if (mHeightOrOffsetYChanged || pageEffect != this.pageEffect) {
            this.pageEffect = pageEffect;
            mHeightOrOffsetYChanged = false;
            notifyDataSetChanged();
        }
    }

    public int getPageEffect() {
        return pageEffect;
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types keep spread and single-page holders from being recycled into each other
        // when the layout flips.
        return isHorizontalLayoutInTablet() ? 1 : 0;
    }

    @NonNull
    @Override
    public ReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHorizontalLayoutInTablet()) {
            // Both layouts are inflated without a parent because each bind sets fresh layout
            // params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizonal_reader_page, null);
            CouplePageView couplePageView = (CouplePageView) view;
            return new ReaderViewHolder(couplePageView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_item_page, null);
            SinglePageView singlePageView = (SinglePageView) view;
            return new ReaderViewHolder(singlePageView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ReaderViewHolder holder, int position) {
        if (holder.couplePageView != null) {
            onBindCouplePageView(holder.couplePageView, position);
            // The tag holds the adapter position, not the page number; in spread mode the left
            // page number is twice it.
            holder.couplePageView.setTag(position);
        } else {
            holder.singlePageView.setTag(position);
            onBindSinglePageView(holder.singlePageView, position);
        }
    }

    private void onBindSinglePageView(@NonNull SinglePageView singlePageView, int position) {
        int currentPageEffect = pageEffect;
        // In thumbnail mode no neighbouring pages are prepared.
        boolean progress = currentPageEffect == PageEffectConstants.THUMBNAIL;
        int pageCount = getItemCount();

        ReaderPageEntity current = mList.get(position);

        singlePageView.setBookAndPage(abstractBook, current);

        // The first and last pages get null on their missing side.
        ReaderPageEntity pre = progress ? null : position > 0 ? mList.get(position - 1) : null;
        ReaderPageEntity next = progress ? null : position < pageCount - 1 ? mList.get(position + 1) : null;
        singlePageView.setPreParedReaderPageEntity(pre, next);

        ViewGroup.LayoutParams layoutParams;
        float scale = 1.0f;
        int offsetY = 0;
        singlePageView.setBookmarkEnabled(isHorizontalPageEffect());
        // Sticky page effects without top and bottom bars
        if (currentPageEffect == PageEffectConstants.VERTICAL ||
                currentPageEffect == PageEffectConstants.AUTO_FLIPPING) {
            // The offset and parent height from setParentHeight are applied to pages only for
            // these two effects.
            offsetY = mOffsetY;
            layoutParams = new ViewGroup.MarginLayoutParams(mRenderingParams.getWidth(), mMaxHeight);
            singlePageView.hideTopAndBottom();
        } else {
            // Thumbnail mode in a vertical layout scales each page to the parent height.
            if (progress && !horizontally) {
                if (mMaxHeight > 0) {
                    int currentWidth = current.getWidth();
                    int currentHeight = current.getHeight();
                    int marginWidth = singlePageView.getContext().getResources().getDimensionPixelOffset(R.dimen.thumbnail_page_margin);
                    // For example, a 1080x1920 page with a parent height of 480 gives scale 0.25
                    // and a 270-pixel-wide item.
                    scale = (mMaxHeight + 0.0f) / currentHeight;
                    layoutParams = new MarginLayoutParams((int) (currentWidth * scale), mMaxHeight);
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                    // The outer side of the first and last item gets half the unscaled width minus
                    // the scaled width, for example (1080 - 270) / 2 = 405, and the inner sides
                    // get twice the thumbnail margin.
                    if (position == 0) {
                        marginLayoutParams.rightMargin = marginWidth * 2;
                        marginLayoutParams.leftMargin = (currentWidth - marginLayoutParams.width) / 2;
                    } else if (position == pageCount - 1) {
                        marginLayoutParams.leftMargin = marginWidth * 2;
                        marginLayoutParams.rightMargin = (currentWidth - marginLayoutParams.width) / 2;
                    } else {
                        marginLayoutParams.leftMargin = marginWidth * 2;
                        marginLayoutParams.rightMargin = marginWidth * 2;
                    }
                } else {
                    layoutParams = new MarginLayoutParams(mRenderingParams.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {
                // Other effects fill the width and take the rendering height.
                layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRenderingParams.getHeight());
            }
            singlePageView.showTopAndBottom();
        }

        singlePageView.setOffsetY(offsetY);
        singlePageView.setScale(scale);
        // A recycled view may keep a translation from earlier use, so it is cleared on every bind.
        singlePageView.setTranslationX(0.0f);
        singlePageView.setLayoutParams(layoutParams);
        singlePageView.setProgressMode(progress);
        // The bookmark is hidden for the sticky effects.
        singlePageView.setDisplayBookmark(pageEffect != PageEffectConstants.VERTICAL &&
                pageEffect != PageEffectConstants.AUTO_FLIPPING);
        singlePageView.setOnElementOptionListener(onElementOperationListener);
    }

    private void onBindCouplePageView(@NonNull CouplePageView holder, int position) {
        int pageCount = getPageCount();
        // Item n shows pages 2n and 2n+1. With an odd page count the last spread has no right
        // page; for example, 5 pages give item 2 pages 4 and null.
        int leftPageNum = position * 2;
        ReaderPageEntity left = mList.get(leftPageNum);
        int rightPageNum = leftPageNum + 1;
        ReaderPageEntity right = rightPageNum < pageCount ? mList.get(rightPageNum) : null;

        boolean progress = pageEffect == PageEffectConstants.THUMBNAIL;

        ViewGroup.LayoutParams layoutParams;
        float scale = 1.0f;
        if (progress) {
            if (mMaxHeight > 0) {
                // The spread counts as twice the left page's width, and both pages share one scale
                // taken from the left page's height.
                int currentWidth = left.getWidth() * 2;
                int currentHeight = left.getHeight();
                int marginWidth = holder.getContext().getResources().getDimensionPixelOffset(R.dimen.thumbnail_page_margin);
                scale = (mMaxHeight + 0.0f) / currentHeight;
                layoutParams = new MarginLayoutParams((int) (currentWidth * scale), mMaxHeight);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                // The first and last are judged by spread count, not page count.
                int itemCount = getItemCount();
                if (position == 0) {
                    marginLayoutParams.rightMargin = marginWidth * 2;
                    marginLayoutParams.leftMargin = (currentWidth - marginLayoutParams.width) / 2;
                } else if (position == itemCount - 1) {
                    marginLayoutParams.leftMargin = marginWidth * 2;
                    marginLayoutParams.rightMargin = (currentWidth - marginLayoutParams.width) / 2;
                } else {
                    marginLayoutParams.leftMargin = marginWidth * 2;
                    marginLayoutParams.rightMargin = marginWidth * 2;
                }
            } else {
                layoutParams = new MarginLayoutParams(mRenderingParams.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            }
            holder.setLayoutParams(layoutParams);
        } else {
            layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.setLayoutParams(layoutParams);
        }

        holder.setScale(scale);
        holder.setReaderPageEntity(abstractBook, left, right);
        holder.setTranslationX(0.0f);
        holder.setProgressModel(progress);
        holder.setBookmarkEnabled(isHorizontalPageEffect());
        holder.setOnElementOperationListener(onElementOperationListener);
    }

    public int getPageCount() {
        return ListUtils.size(mList);
    }

    @Override
    public int getItemCount() {
        // The spread count rounds up: 5 pages give 3 items and 4 pages give 2.
        return isHorizontalLayoutInTablet() ? (ListUtils.size(mList) + 1) / 2 : ListUtils.size(mList);
    }

    public ReaderPageEntity getItem(int position) {
        // In spread mode an item is represented by its left page.
        return isHorizontalLayoutInTablet() ? mList.get(position * 2) : mList.get(position);
    }

    public ReaderPageEntity getReaderPageEntityByPageNum(int pageNum) {
        return mList.get(pageNum);
    }

    public int getItemPositionByPageNum(int pageNum) {
        // For example, page 5 lies in spread 2, which it shares with page 4.
        return isHorizontalLayoutInTablet() ? pageNum / 2 : pageNum;
    }

    public int getPageNum(BookPosition bookPosition) {
        return UIUtils.getIndex(mList, bookPosition);
    }

    public int getPageNumByReaderPageEntity(ReaderPageEntity readerPageEntity) {
        // Returns a negative value when the page is not in the list, as Collections.binarySearch
        // does.
        return Collections.binarySearch(mList, readerPageEntity);
    }

    /**
     * Finds the nearest earlier page that starts an earlier chapter. A page not found in the list
     * falls back to the index of its start position, or 0. The result is -1 when that index is 0,
     * otherwise 0 when no earlier chapter start is loaded.
     */
    public int getPreviousChapterPosition(ReaderPageEntity readerPageEntity) {
        int position = Collections.binarySearch(mList, readerPageEntity);
        if (position < 0) {
            position = Math.max(0, getPageNum(readerPageEntity.getStartBookPosition()));
        }

        int chapterIndex = readerPageEntity.getChapterIndex();
        int chapterPageIndex = readerPageEntity.getChapterPageIndex();

        // Scans backwards, so the closest chapter start wins; from a page in chapter 3, chapter
        // 2's first page is returned if it is loaded.
        for (int i = position - 1; i >= 0; i--) {
            ReaderPageEntity current = mList.get(i);
            if (chapterIndex > current.getChapterIndex() && current.getChapterPageIndex() == 0) {
                return i;
            }
        }

        return position == 0 ? -1 : 0;
    }

    /**
     * Mirrors getPreviousChapterPosition: it returns the nearest later chapter's first page,
     * otherwise the last page, or -1 when already on the last page.
     */
    public int getNextChapterPosition(ReaderPageEntity readerPageEntity) {
        int pageCount = getPageCount();
        int position = Collections.binarySearch(mList, readerPageEntity);

        if (position < 0) {
            position = Math.max(0, getPageNum(readerPageEntity.getStartBookPosition()));
        }

        int chapterIndex = readerPageEntity.getChapterIndex();
        int chapterPageIndex = readerPageEntity.getChapterPageIndex();

        for (int i = position + 1; i < pageCount; i++) {
            ReaderPageEntity current = mList.get(i);
            if (chapterIndex < current.getChapterIndex() && current.getChapterPageIndex() == 0) {
                return i;
            }
        }

        return position == pageCount - 1 ? -1 : pageCount - 1;
    }

    public boolean isNoCurlPageEffect() {
        return pageEffect != PageEffectConstants.CURL;
    }

    public boolean isHorizontalPageEffect() {
        return PageEffectConstants.isHorizontally(pageEffect);
    }

    public boolean isVerticalPageEffect() {
        return PageEffectConstants.isVerticalPageEffect(pageEffect);
    }

    public void setHorizontally(boolean horizontally) {
        this.horizontally = horizontally;
    }

    public boolean isHorizontally() {
        return horizontally;
    }

    public boolean isHorizontalLayoutInTablet() {
        // Spread layout needs both a tablet and a horizontal layout, and every index mapping in
        // this class switches on this.
        return horizontally && tablet;
    }

    public int getPageNumByPosition(int position) {
        return isHorizontalLayoutInTablet() ? position * 2 : position;
    }

    public void addData(List<ChapterPageEntity> chapterPageEntityList, boolean append) {
        // Null or empty input is ignored without any notify call.
        if (ListUtils.isNullOrEmpty(chapterPageEntityList)) return;

        LogUtils.d(TAG, "addData start " + append);
        for (ChapterPageEntity chapterPageEntity : chapterPageEntityList) {
            List<ReaderPageEntity> newReaderPageEntities = chapterPageEntity.getReaderPageEntities();

            // Counts are taken before and after each chapter, so the notified size is in items,
            // which in spread mode means pages rounded up to spreads.
            int oldItemCount = getItemCount();
            int position = chapterPageEntity.getPosition();

            // Inserts at the chapter's own list index, which must lie within 0..size or addAll
            // throws IndexOutOfBoundsException.
            mList.addAll(position, newReaderPageEntities);

            int itemCount = getItemCount() - oldItemCount;
            if (isHorizontalLayoutInTablet()) {
                // Every spread from the one holding the first inserted page is paired anew. The
                // new spreads follow that one when it keeps its left page.
                notifyItemRangeInserted((position + 1) / 2, itemCount);
                // For example, 3 pages inserted at page 5 report new spreads from index 3 and then
                // refresh every spread from index 2 to the end.
                notifyItemRangeChanged(position / 2, getItemCount() - position / 2);
            } else {
                notifyItemRangeInserted(position, itemCount);
            }

            // Reads the first new page, so each chapter passed in must carry at least one page.
            LogUtils.d(TAG, "notifyItemRangeInserted positionStart " + position + ",  itemCount" + itemCount + ", " + newReaderPageEntities.get(0).getChapterIndex());
        }
        LogUtils.d(TAG, "addData end " + append + ", " + ListUtils.size(mList));
    }

    public void reset() {
        // Only the pages are dropped; the book, effect, sizes and layout flags stay as they were.
        mList.clear();
        notifyDataSetChanged();
    }

    public void setAbstractBook(AbstractBook abstractBook) {
        this.abstractBook = abstractBook;
    }

    /**
     * Holds exactly one of the two page views and leaves the other field null, which
     * onBindViewHolder uses to pick the bind path.
     */
    static class ReaderViewHolder extends RecyclerView.ViewHolder {
        public SinglePageView singlePageView;
        public CouplePageView couplePageView;

        public ReaderViewHolder(CouplePageView couplePageView) {
            super(couplePageView);
            this.couplePageView = couplePageView;
        }

        public ReaderViewHolder(SinglePageView singlePageView) {
            super(singlePageView);
            this.singlePageView = singlePageView;
        }
    }
}
