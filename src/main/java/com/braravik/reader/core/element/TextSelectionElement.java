/*
 * Tracks one text selection that may span several pages. It holds two anchor positions in touch
 * order rather than reading order, each with its own rectangle and page entity, a sorted set of
 * the pages the selection covers, and a per-page cache of highlight rectangles. A generation
 * counter ties the selection to a long press: startLongPress records a new generation, reset moves
 * the counter past it, and the start and end positions read as null unless the recorded generation
 * is still current. Almost every method is synchronized on the instance, so paired fields are read
 * and written under one lock.
 */
package com.braravik.reader.core.element;

import android.graphics.RectF;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TextSelectionElement extends Element {

    /**
     * Tag for the debug logs written through LogUtils.
     */
    private static final String TAG = TextSelectionElement.class.getSimpleName();

    /**
     * 选中的第一个位置
     */
    private BookPosition firstBookPosition;
    /**
     * 选中的第二个位置
     */
    private BookPosition secondBookPosition;
    /**
     * 文本选中的页面列表
     */
    private TreeSet<ReaderPageEntity> mSelectionPages = new TreeSet<>();

    /**
     * 用于记录每个页面的绘制选中区域
     */
    private Map<ReaderPageEntity, RectF[]> mSelectionRectFs = new ConcurrentHashMap<>();
    /**
     * The rectangles for the two anchors; swapData exchanges them together with the positions, and
     * reset leaves them untouched.
     */
    private RectF firstRectF;
    private RectF secondRectF;
    /**
     * 第一个位置所在的页面
     */
    private ReaderPageEntity firstPageEntity;
    /**
     * 第二个位置所在的页面
     */
    private ReaderPageEntity secondPageEntity;

    private int textWidth;

    /**
     * A selection has no fixed bounds, so the superclass receives null.
     */
    public TextSelectionElement() {
        super(null);
    }

    /**
     * 自增的下标
     */
    private AtomicInteger index = new AtomicInteger(0);

    /**
     * 当前选中的索引
     */
    private int currentIndex = -1;

    public int getType() {
        return ElementType.TEXT_SELECTION;
    }

    public synchronized BookPosition getFirstBookPosition() {
        return firstBookPosition;
    }

    public synchronized void setFirstBookPosition(BookPosition firstBookPosition) {
        this.firstBookPosition = firstBookPosition;
    }

    public synchronized BookPosition getSecondBookPosition() {
        return secondBookPosition;
    }

    public synchronized void setSecondBookPosition(BookPosition secondBookPosition) {
        this.secondBookPosition = secondBookPosition;
    }

    /**
     * Orders the anchors by chapter, then paragraph, then atom, and returns the earlier one; ties
     * return the first anchor. For example, first (2,5,10) and second (2,3,40) differ at
     * paragraph, 3 < 5, so the second is returned. Returns null when either anchor is missing or
     * no long press is active.
     */
    public synchronized BookPosition getStartBookPosition() {
        if (this.firstBookPosition == null
                || this.secondBookPosition == null
                || !isLongPressed()) {
            return null;
        }
        if (firstBookPosition.getChapterIndex() < secondBookPosition.getChapterIndex()) {
            return firstBookPosition;
        }
        if (firstBookPosition.getChapterIndex() > secondBookPosition.getChapterIndex()) {
            return secondBookPosition;
        }
        if (firstBookPosition.getParagraphIndex() < secondBookPosition.getParagraphIndex()) {
            return firstBookPosition;
        }
        if (firstBookPosition.getParagraphIndex() > secondBookPosition.getParagraphIndex()) {
            return secondBookPosition;
        }
        if (firstBookPosition.getAtomIndex() < secondBookPosition.getAtomIndex()) {
            return firstBookPosition;
        }
        if (firstBookPosition.getAtomIndex() > secondBookPosition.getAtomIndex()) {
            return secondBookPosition;
        }
        return firstBookPosition;
    }

    /**
     * Mirrors getStartBookPosition but returns the later anchor, and on an exact tie returns the
     * second one. Equal anchors therefore give different objects for start and end, and null
     * follows the same conditions.
     */
    public synchronized BookPosition getEndBookPosition() {
        if (this.firstBookPosition == null
                || this.secondBookPosition == null
                || !isLongPressed()) {
            return null;
        }
        if (firstBookPosition.getChapterIndex() < secondBookPosition.getChapterIndex()) {
            return secondBookPosition;
        }
        if (firstBookPosition.getChapterIndex() > secondBookPosition.getChapterIndex()) {
            return firstBookPosition;
        }
        if (firstBookPosition.getParagraphIndex() < secondBookPosition.getParagraphIndex()) {
            return secondBookPosition;
        }
        if (firstBookPosition.getParagraphIndex() > secondBookPosition.getParagraphIndex()) {
            return firstBookPosition;
        }
        if (firstBookPosition.getAtomIndex() < secondBookPosition.getAtomIndex()) {
            return secondBookPosition;
        }
        if (firstBookPosition.getAtomIndex() > secondBookPosition.getAtomIndex()) {
            return firstBookPosition;
        }
        return secondBookPosition;
    }

    /**
     * Clears the anchors, pages and cached rectangles, and increments the counter so isLongPressed
     * turns false; for example, with index and currentIndex both at 1, reset makes index 2. The
     * rectangles and page entities of the anchors are kept.
     */
    public synchronized void reset() {
        firstBookPosition = null;
        secondBookPosition = null;
        mSelectionRectFs.clear();
        mSelectionPages.clear();
        index.incrementAndGet();
        LogUtils.d(TAG, "reset" + index.get() + ", " + currentIndex);
    }


    /**
     * Returns a copy in the set's sort order, which comes from ReaderPageEntity's own ordering, so
     * callers can iterate without holding this lock.
     */
    public synchronized ArrayList<ReaderPageEntity> getSelectionPages() {
        return new ArrayList<>(mSelectionPages);
    }

    /**
     * Pages that are equal under the set's ordering are stored only once.
     */
    public synchronized void addSelectionPages(ReaderPageEntity readerPageEntity) {
        if (!mSelectionPages.contains(readerPageEntity)) {
            this.mSelectionPages.add(readerPageEntity);
        }
    }

    /**
     * Returns null when no rectangles have been stored for the page.
     */
    public synchronized RectF[] getRectFs(ReaderPageEntity readerPageEntity) {
        RectF[] arr = mSelectionRectFs.get(readerPageEntity);
        LogUtils.d(TAG, "getRectFs " + readerPageEntity + ", rectFS" + Arrays.toString(arr));
        return arr;
    }

    /**
     * Null arrays are skipped, because ConcurrentHashMap does not accept null values.
     */
    public synchronized void putRectFs(ReaderPageEntity readerPageEntity, RectF[] rectFS) {
        LogUtils.d(TAG, "putRectFs " + readerPageEntity + ", rectFS" + Arrays.toString(rectFS));
        if (rectFS != null) {
            this.mSelectionRectFs.put(readerPageEntity, rectFS);
        }
    }

    /**
     * The emptiness check prevents first() from throwing on an empty set, and the test uses ==, so
     * only the very object stored in the set matches, not an equal copy.
     */
    public synchronized boolean isBeginningInThisPage(ReaderPageEntity container) {
        return !mSelectionPages.isEmpty() && mSelectionPages.first() == container;
    }

    /**
     * Same rule as isBeginningInThisPage, but against the last page in sort order.
     */
    public synchronized boolean isEndingInThisPage(ReaderPageEntity container) {
        return !mSelectionPages.isEmpty() && mSelectionPages.last() == container;
    }

    /**
     * Removes the page from both collections so no rectangles are left behind for a page that is
     * no longer in the selection.
     */
    public synchronized void removePage(ReaderPageEntity prevPage) {
        mSelectionPages.remove(prevPage);
        mSelectionRectFs.remove(prevPage);
    }

    public synchronized RectF getFirstRectF() {
        return firstRectF;
    }

    public synchronized void setFirstRectF(RectF firstRectF) {
        this.firstRectF = firstRectF;
    }

    public synchronized RectF getSecondRectF() {
        return secondRectF;
    }

    public synchronized void setSecondRectF(RectF secondRectF) {
        this.secondRectF = secondRectF;
    }

    /**
     * True only while the generation recorded by startLongPress still equals the counter; any
     * reset or a later startLongPress moves the counter.
     */
    public synchronized boolean isLongPressed() {
        LogUtils.d(TAG, "isLongPressed" + index.get() + ", " + currentIndex);
        return currentIndex == index.get();
    }

    /**
     * Increments the counter and records the new value; for example, index 0 becomes 1 with
     * currentIndex 1, so isLongPressed is true until the next reset.
     */
    public synchronized void startLongPress() {
        LogUtils.d(TAG, "startLongPress" + index.get() + ", " + currentIndex);
        this.currentIndex = index.incrementAndGet();
    }

    public synchronized void setSecondPageEntity(ReaderPageEntity secondPageEntity) {
        this.secondPageEntity = secondPageEntity;
    }

    public synchronized void setFirstPageEntity(ReaderPageEntity firstPageEntity) {
        this.firstPageEntity = firstPageEntity;
    }

    public synchronized ReaderPageEntity getFirstPageEntity() {
        return firstPageEntity;
    }

    public synchronized ReaderPageEntity getSecondPageEntity() {
        return secondPageEntity;
    }


    /**
     * Exchanges the positions, rectangles and page entities as a set, so each position keeps its
     * own rectangle and page; the setters it calls re-enter this instance's lock.
     */
    public synchronized void swapData() {
        BookPosition secondBookPosition = this.secondBookPosition;
        BookPosition firstBookPosition = this.firstBookPosition;
        this.setFirstBookPosition(secondBookPosition);
        this.setSecondBookPosition(firstBookPosition);
        RectF rectF1 = this.firstRectF;
        RectF rectF2 = this.secondRectF;
        ReaderPageEntity firstPageEntity = this.secondPageEntity;
        ReaderPageEntity secondPageEntity = this.firstPageEntity;
        this.setFirstRectF(rectF2);
        this.setSecondRectF(rectF1);
        this.setFirstPageEntity(firstPageEntity);
        this.setSecondPageEntity(secondPageEntity);
    }

    public int getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }
}
