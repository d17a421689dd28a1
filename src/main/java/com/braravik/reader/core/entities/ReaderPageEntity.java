/*
 * Models one laid-out page as a fixed span of positions inside a single chapter, from a start
 * paragraph/atom to an end paragraph/atom, and answers whether positions or ranges fall on that
 * page. The public contains overloads build on the single-position test and on a static range test
 * to detect any overlap between the page and a span such as an element. The getStartBookPosition
 * and getEndBookPosition overloads that take a position clamp it to the page bounds. Pages order
 * by chapter, then by page within the chapter. The class also exposes bindable page number and
 * count, crosses process boundaries as a Parcel, and forwards display settings to a
 * RenderingParams.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import com.braravik.reader.BR;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.utils.ListUtils;

import java.util.List;

/**
 * Extends BaseObservable so data-binding layouts can observe pageNum and pageCount, and implements
 * Comparable so pages sort in reading order.
 */
public class ReaderPageEntity extends BaseObservable implements Comparable<ReaderPageEntity>, Parcelable {

    private final static String TAG = ReaderPageEntity.class.getSimpleName();

    /**
     * 当前章节的index
     */
    private final int chapterIndex;
    /**
     * 当前章节下的第几页
     */
    private final int chapterPageIndex;
    /**
     * 开始绘画的段落下标
     */
    private final int startParaIndex;
    /**
     * 开始绘画的字符下标
     */
    private final int startAtomIndex;
    /**
     * 结束绘画的段落下标
     */
    private final int endParaIndex;
    /**
     * 结束绘画的字符下标
     */
    private final int endAtomIndex;
    /**
     * 整本书总章节数
     */
    private int chapterCount;

    /**
     * 用来排版的index
     */
    private final int typeSettingIndex;

    /**
     * Stays -1 until setPageNum assigns a number, and it is parcelled, so a page that never got a
     * number is restored as -1.
     */
    private int pageNum = -1;

    /**
     * 页数
     */
    private int pageCount;

    /**
     * 章节内容
     */
    private List<ChapterEntity> chapterEntities;

    /**
     * 描述
     */
    private String description;

    /**
     * 是否显示书签
     */
    private boolean displayBookmark;

    /**
     * gif背景
     */
    private GifElement gifBackground;

    /**
     * Final and set only by the constructors. Every rendering getter below reads through it, so
     * those getters require it to be non-null.
     */
    private final RenderingParams renderingParams;

    /**
     * Plain setters: none of these notify data binding, unlike setPageNum and setPageCount.
     */
    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setChapterEntities(List<ChapterEntity> chapterEntities) {
        this.chapterEntities = chapterEntities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayBookmark(boolean displayBookmark) {
        this.displayBookmark = displayBookmark;
    }

    public void setGifBackground(GifElement gifBackground) {
        this.gifBackground = gifBackground;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getChapterPageIndex() {
        return chapterPageIndex;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public int getStartParaIndex() {
        return startParaIndex;
    }

    public int getStartAtomIndex() {
        return startAtomIndex;
    }

    public int getEndParaIndex() {
        return endParaIndex;
    }

    public int getEndAtomIndex() {
        return endAtomIndex;
    }


    public List<ChapterEntity> getChapterEntities() {
        return chapterEntities;
    }

    public GifElement getGifBackground() {
        return gifBackground;
    }

    public int getTypeSettingIndex() {
        return typeSettingIndex;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDisplayBookmark() {
        return displayBookmark;
    }

    public RenderingParams getRenderingParams() {
        return renderingParams;
    }

    /**
     * Leaves chapterCount, pageCount, description, the bookmark flag, the chapter entities and the
     * GIF background at their defaults until their setters run; pageNum starts at -1.
     */
    public ReaderPageEntity(int chapterIndex, int chapterPageIndex, int startParaIndex, int startAtomIndex, int endParaIndex, int endAtomIndex, RenderingParams renderingParams, int typeSettingIndex) {
        this.chapterIndex = chapterIndex;
        this.chapterPageIndex = chapterPageIndex;
        this.startParaIndex = startParaIndex;
        this.startAtomIndex = startAtomIndex;
        this.endParaIndex = endParaIndex;
        this.endAtomIndex = endAtomIndex;
        this.renderingParams = renderingParams;
        this.typeSettingIndex = typeSettingIndex;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one
     * method alone shifts every later read and corrupts the page.
     */
    protected ReaderPageEntity(Parcel in) {
        chapterIndex = in.readInt();
        chapterPageIndex = in.readInt();
        chapterCount = in.readInt();
        startParaIndex = in.readInt();
        startAtomIndex = in.readInt();
        endParaIndex = in.readInt();
        endAtomIndex = in.readInt();
        typeSettingIndex = in.readInt();
        description = in.readString();
        displayBookmark = in.readByte() != 0;
        renderingParams = in.readParcelable(RenderingParams.class.getClassLoader());
        pageNum = in.readInt();
        pageCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapterIndex);
        dest.writeInt(chapterPageIndex);
        dest.writeInt(chapterCount);
        dest.writeInt(startParaIndex);
        dest.writeInt(startAtomIndex);
        dest.writeInt(endParaIndex);
        dest.writeInt(endAtomIndex);
        dest.writeInt(typeSettingIndex);
        dest.writeString(description);
        // The boolean is written as one byte, 1 or 0, because the Parcel constructor reads it back
        // with readByte() != 0.
        dest.writeByte((byte) (displayBookmark ? 1 : 0));
        dest.writeParcelable(renderingParams, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parcelable requires this static field; Parcel.readParcelable uses it to rebuild a page
     * through the protected constructor, as ReaderProgressEntity's Parcel constructor does.
     */
    public static final Creator<ReaderPageEntity> CREATOR = new Creator<ReaderPageEntity>() {
        @Override
        public ReaderPageEntity createFromParcel(Parcel in) {
            return new ReaderPageEntity(in);
        }

        @Override
        public ReaderPageEntity[] newArray(int size) {
            return new ReaderPageEntity[size];
        }
    };

    /**
     * 是否包含该元素
     */
    public boolean contains(CustomElement element) {
        // Delegates to the range overload with the element's start and end positions; a null
        // element throws NullPointerException.
        return contains(element.getStartBookPosition(), element.getEndBookPosition());
    }

    /**
     * 是否包含该区间
     */
    public boolean contains(BookPosition startBookPosition, BookPosition endBookPosition) {

        // Four checks cover every way a range can overlap the page: the range starts on the page,
        // the range ends on the page (end inclusive), the page's first position lies inside the
        // range (range end excluded), or the page's last position lies inside it (inclusive). The
        // last two catch ranges that enclose the whole page. Example: for range (1,0,0)–(3,0,0)
        // and a page in chapter 2, the first two checks fail on chapter, but the third finds
        // (2,startPara,startAtom) between chapters 1 and 3 and returns true.
        return contains(startBookPosition, false)
                || contains(endBookPosition, true)
                || contains(startBookPosition, endBookPosition, new BookPosition(chapterIndex, startParaIndex, startAtomIndex), false)
                || contains(startBookPosition, endBookPosition, new BookPosition(chapterIndex, endParaIndex, endAtomIndex), true);
    }

    /**
     * Tests whether bookPosition lies in [start, end]. contain=true includes end; contain=false
     * excludes it. When start, end and bookPosition share one chapter, paragraph and atom are
     * checked against both bounds. Across chapters, the chapter index must lie in [startChapter,
     * endChapter], and then paragraph/atom are compared with start in the start chapter and with
     * end in the end chapter. Example: range (2,5,0)–(4,1,3) with bookPosition
     * (3,0,0) and contain=false gives true, because chapter 3 > 2.
     */
    private static boolean contains(BookPosition startBookPosition, BookPosition endBookPosition, BookPosition bookPosition, boolean contain) {
        int startChapterIndex = startBookPosition.getChapterIndex();
        int endChapterIndex = endBookPosition.getChapterIndex();

        int bookPositionChapterIndex = bookPosition.getChapterIndex();

        int startParaIndex = startBookPosition.getParagraphIndex();
        int endParaIndex = endBookPosition.getParagraphIndex();
        int startAtomIndex = startBookPosition.getAtomIndex();
        int endAtomIndex = endBookPosition.getAtomIndex();

        int bookPositionParaIndex = bookPosition.getParagraphIndex();
        if (startChapterIndex == endChapterIndex && startChapterIndex == bookPositionChapterIndex) {
            if (bookPositionParaIndex >= startParaIndex && bookPositionParaIndex <= endParaIndex) {
                // When start and end share one paragraph, the atom must pass both bounds at once;
                // testing only one bound would accept atoms outside the span.
                if (bookPositionParaIndex == startParaIndex && bookPositionParaIndex == endParaIndex) {
                    int bookPositionAtomIndex = bookPosition.getAtomIndex();
                    if (bookPositionAtomIndex < startAtomIndex || (contain ? bookPositionAtomIndex > endAtomIndex : bookPositionAtomIndex >= endAtomIndex)) {
                        return false;
                    }
                } else if (bookPositionParaIndex == startParaIndex) {
                    if (bookPosition.getAtomIndex() < startAtomIndex) {
                        return false;
                    }
                } else if (bookPositionParaIndex == endParaIndex) {
                    int bookPositionAtomIndex = bookPosition.getAtomIndex();
                    if (contain ? bookPositionAtomIndex > endAtomIndex : bookPositionAtomIndex >= endAtomIndex) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            // Start and end in different chapters, or the position in another chapter: a chapter
            // strictly between the bounds passes without any paragraph test.
            if (bookPositionChapterIndex <= endChapterIndex && bookPositionChapterIndex >= startChapterIndex) {
                int bookPositionAtomIndex = bookPosition.getAtomIndex();
                if (bookPositionChapterIndex == startChapterIndex && (bookPositionParaIndex < startParaIndex || (bookPositionParaIndex == startParaIndex && bookPositionAtomIndex < startAtomIndex))) {
                    return false;
                }
                if (bookPositionChapterIndex == endChapterIndex && (bookPositionParaIndex > endParaIndex || (bookPositionParaIndex == endParaIndex && (contain ? bookPositionAtomIndex > endAtomIndex : bookPositionAtomIndex >= endAtomIndex)))) {
                    return false;
                }
                return true;
            }
        }
        // Reached when the chapter lies outside the range, or, in the single-chapter case, when
        // the paragraph lies outside [startPara, endPara].
        return false;
    }

    /**
     * 是否包含该坐标
     *
     * @param contain      true 包含坐标，start <= bookPosition <= end,  false 左闭右开区间 start <= bookPosition < end
     */
    public boolean contains(BookPosition bookPosition, boolean contain) {
        int bookPositionChapterIndex = bookPosition.getChapterIndex();
        // A page never spans chapters, so a position in a different chapter is rejected before any
        // paragraph test.
        if (chapterIndex != bookPositionChapterIndex) {
            return false;
        }
        int bookPositionParaIndex = bookPosition.getParagraphIndex();
        // Example with page bounds paragraph 3 atom 5 to paragraph 7 atom 2: paragraph 7 atom 2
        // fails with contain=false (2 >= 2) but passes with contain=true; paragraph 3 atom 4 fails
        // either way (4 < 5); paragraph 5 passes with any atom.
        if (bookPositionParaIndex >= startParaIndex && bookPositionParaIndex <= endParaIndex) {
            if (bookPositionParaIndex == startParaIndex && bookPositionParaIndex == endParaIndex) {
                int bookPositionAtomIndex = bookPosition.getAtomIndex();
                if (bookPositionAtomIndex < startAtomIndex || (contain ? bookPositionAtomIndex > endAtomIndex : bookPositionAtomIndex >= endAtomIndex)) {
                    return false;
                }
            } else if (bookPositionParaIndex == startParaIndex) {
                if (bookPosition.getAtomIndex() < startAtomIndex) {
                    return false;
                }
            } else if (bookPositionParaIndex == endParaIndex) {
                int bookPositionAtomIndex = bookPosition.getAtomIndex();
                if (contain ? bookPositionAtomIndex > endAtomIndex : bookPositionAtomIndex >= endAtomIndex) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public BookPosition getStartBookPosition() {
        return new BookPosition(chapterIndex, startParaIndex, startAtomIndex);
    }

    public BookPosition getEndBookPosition() {
        return new BookPosition(chapterIndex, endParaIndex, endAtomIndex);
    }

    /**
     * Clamps a position up to the page start. A position in an earlier chapter becomes the page
     * start, a same-chapter position before the start is raised to it, and a position in a later
     * chapter yields null. Only the start bound is applied. Example with page start (4,2,10):
     * (4,2,3) gives (4,2,10), (4,1,50) gives (4,2,10), (4,3,0) is returned unchanged, and (5,0,0)
     * gives null.
     */
    public BookPosition getStartBookPosition(BookPosition bookPosition) {

        int bookPositionChapterIndex = bookPosition.getChapterIndex();
        if (bookPositionChapterIndex < chapterIndex) {
            return new BookPosition(chapterIndex, startParaIndex, startAtomIndex);
        } else if (bookPositionChapterIndex == chapterIndex) {
            int paraIndex = bookPosition.getParagraphIndex();
            int atomIndex = bookPosition.getAtomIndex();
            if (paraIndex == startParaIndex) {
                if (atomIndex < startAtomIndex) {
                    atomIndex = startAtomIndex;
                }
            } else if (paraIndex < startParaIndex) {
                paraIndex = startParaIndex;
                atomIndex = startAtomIndex;
            }

            return new BookPosition(bookPosition.getChapterIndex(), paraIndex, atomIndex);
        }
        return null;
    }

    /**
     * Mirrors the start overload against the page end. A position in a later chapter becomes the
     * page end, a same-chapter position past the end is lowered to it, and a position in an
     * earlier chapter yields null. Example with page end (4,8,20): (4,8,30) gives (4,8,20),
     * (4,9,0) gives (4,8,20), and (3,0,0) gives null.
     */
    public BookPosition getEndBookPosition(BookPosition bookPosition) {

        int bookPositionChapterIndex = bookPosition.getChapterIndex();
        if (bookPositionChapterIndex > chapterIndex) {
            return new BookPosition(chapterIndex, endParaIndex, endAtomIndex);
        } else if (bookPositionChapterIndex == chapterIndex) {
            int paraIndex = bookPosition.getParagraphIndex();
            int atomIndex = bookPosition.getAtomIndex();

            if (paraIndex == endParaIndex) {
                if (atomIndex > endAtomIndex) {
                    atomIndex = endAtomIndex;
                }
            } else if (paraIndex > endParaIndex) {
                paraIndex = endParaIndex;
                atomIndex = endAtomIndex;
            }

            return new BookPosition(chapterIndex, paraIndex, atomIndex);
        }
        return null;
    }

    @Override
    public int compareTo(ReaderPageEntity another) {
        // Orders by chapter, then by page within the chapter; comparing with > instead of
        // subtracting keeps the result correct even for extreme int values. Example: chapter 2
        // page 5 against chapter 3 page 0 gives -1, and chapter 3 page 1 against chapter 3 page 0
        // gives 1.
        if (chapterIndex == another.chapterIndex) {
            if (chapterPageIndex == another.chapterPageIndex) {
                return 0;
            }
            return chapterPageIndex > another.chapterPageIndex ? 1 : -1;
        }

        return chapterIndex > another.chapterIndex ? 1 : -1;
    }

    @Override
    public String toString() {
        // Lists only chapter, page-in-chapter and pageNum; ReaderProgressEntity.toString embeds
        // this short form.
        return "ReaderPageEntity{" +
                "chapterIndex=" + chapterIndex +
                ", chapterPageIndex=" + chapterPageIndex +
                ", pageNum=" + pageNum +
                '}';
    }


    @Bindable
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        // Unlike the plain setters, this fires notifyPropertyChanged so bound views showing the
        // page number refresh; setPageCount does the same for BR.pageCount.
        this.pageNum = pageNum;
        notifyPropertyChanged(BR.pageNum);
    }

    @Bindable
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(BR.pageCount);
    }

    public boolean isDrawBackground() {
        return renderingParams.isDrawBackground();
    }


    public boolean isSpeechMode() {
        return renderingParams.isSpeechMode();
    }

    @Bindable
    public boolean isNightMode() {
        return renderingParams.isNightMode();
    }

    public int getBackgroundColor() {
        return renderingParams.getBackgroundColor();
    }

    /**
     * Registers on the RenderingParams, not on this page, so the callback fires for setting
     * changes; only the matching remove method detaches it.
     */
    public void addOnRenderingParamsPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        renderingParams.addOnPropertyChangedCallback(callback);
    }


    public void removeOnRenderingParamsPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        renderingParams.removeOnPropertyChangedCallback(callback);
    }

    public int getFontSize() {
        return renderingParams.getTextSize();
    }

    public int getWidth() {
        return renderingParams.getWidth();
    }

    public int getHeight() {
        return renderingParams.getHeight();
    }

    public int getTextColorInNightMode() {
        return renderingParams.getTextColorInNighMode();
    }

    public int getTextColor() {
        return renderingParams.getTextColor();
    }

    public boolean isSpeechResume() {
        return renderingParams.isSpeechResume();
    }

    public boolean isClickable() {
        return renderingParams.isClickable();
    }

    public String getChapterName() {
        // Takes the name from the first entry only, and returns null when ListUtils.isNullOrEmpty
        // reports the list null or empty, which includes before setChapterEntities has run.
        return ListUtils.isNullOrEmpty(chapterEntities) ? null : chapterEntities.get(0).getChapterName();
    }


    public boolean isAutoPlayable() {
        return renderingParams.isAutoPlayable();
    }
}
