/*
 * Carries one text-search hit: the matched keyword, its surrounding content, start and end
 * BookPosition, chapter name and page number. A hit is either built with the four-argument
 * constructor and completed through setChapterName and setPageNum, or rebuilt from a Parcel
 * through CREATOR. equals and hashCode use all six fields, so two hits are equal only when every
 * field, page number included, matches.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文本搜索结果
 */
public class SearchResultEntity implements Parcelable {
    /**
     * 匹配关键字
     */
    private String keyword;
    /**
     * 关键字所在上下文内容
     */
    private String content;
    /**
     * 关键字位置
     */
    private BookPosition startPosition;
    /**
     * 关键字结束位置
     */
    private BookPosition endPosition;

    private String chapterName;

    /**
     * Stays -1 until setPageNum is called or a parcel supplies a value.
     */
    private int pageNum = -1;

    /**
     * Lets a subclass refuse equality with this class. equals asks the other object's canEqual, so
     * a subclass that overrides it keeps a.equals(b) and b.equals(a) in step.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SearchResultEntity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchResultEntity)) return false;
        final SearchResultEntity other = (SearchResultEntity)o;
        if(!other.canEqual((Object)this)) return false;
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        // Each reference field is compared null-safely: two nulls match, a null and a non-null do
        // not, and otherwise the field's own equals decides.
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$startPosition = this.getStartPosition();
        final Object other$startPosition = other.getStartPosition();
        if (this$startPosition == null ? other$startPosition != null : !this$startPosition.equals(other$startPosition)) return false;
        final Object this$endPosition = this.getEndPosition();
        final Object other$endPosition = other.getEndPosition();
        if (this$endPosition == null ? other$endPosition != null : !this$endPosition.equals(other$endPosition)) return false;
        final Object this$chapterName = this.getChapterName();
        final Object other$chapterName = other.getChapterName();
        if (this$chapterName == null ? other$chapterName != null : !this$chapterName.equals(other$chapterName)) return false;
        // pageNum is a primitive, so a plain != comparison is enough.
        if(this.getPageNum()!=other.getPageNum()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = result * 59 + fieldHash, using 43 for a null field, and
        // int overflow simply wraps. For example, keyword "ab" has String hash 97*31+98 = 3105, so
        // after the first field result = 1*59+3105 = 3164. The fields match those in equals, so
        // equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $startPosition = this.getStartPosition();
        result = result * PRIME + ($startPosition == null ? 43 : $startPosition.hashCode());
        final Object $endPosition = this.getEndPosition();
        result = result * PRIME + ($endPosition == null ? 43 : $endPosition.hashCode());
        final Object $chapterName = this.getChapterName();
        result = result * PRIME + ($chapterName == null ? 43 : $chapterName.hashCode());
        // pageNum is added as is, so the default -1 lowers the final sum by one.
        result = result * PRIME + getPageNum();
        return result;
    }

    public void setChapterName(final String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setEndPosition(final BookPosition endPosition) {
        this.endPosition = endPosition;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public void setPageNum(final int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStartPosition(final BookPosition startPosition) {
        this.startPosition = startPosition;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getContent() {
        return this.content;
    }

    public BookPosition getStartPosition() {
        return this.startPosition;
    }

    public BookPosition getEndPosition() {
        return this.endPosition;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    /**
     * Reads keyword, content, both positions, chapterName and pageNum in the same order
     * writeToParcel wrote them.
     */
    private SearchResultEntity(Parcel parcel) {
        this.keyword = parcel.readString();
        this.content = parcel.readString();
        // Passes BookPosition's class loader so the nested parcelable can be found when
        // unmarshalling. A null position written by writeParcelable reads back as null.
        this.startPosition = parcel.readParcelable(BookPosition.class.getClassLoader());
        this.endPosition = parcel.readParcelable(BookPosition.class.getClassLoader());
        this.chapterName = parcel.readString();
        this.pageNum = parcel.readInt();
    }

    /**
     * Creates a hit with no chapter name and page -1; callers fill those in afterwards through the
     * setters.
     */
    public SearchResultEntity(String keyword, String content, BookPosition startPosition, BookPosition endPosition) {
        this.keyword = keyword;
        this.content = content;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.content);
        // Start must be written before end to match the read order. flags pass through to
        // BookPosition's own writeToParcel.
        dest.writeParcelable(this.startPosition, flags);
        dest.writeParcelable(this.endPosition, flags);
        dest.writeString(this.chapterName);
        dest.writeInt(this.pageNum);
    }

    public static final Creator<SearchResultEntity> CREATOR = new Creator<SearchResultEntity>() {
        public SearchResultEntity createFromParcel(Parcel in) {
            return new SearchResultEntity(in);
        }

        public SearchResultEntity[] newArray(int size) {
            return new SearchResultEntity[size];
        }
    };

    @Override
    public String toString() {
        // Leaves out chapterName and pageNum, so two hits that equals treats as different can
        // print the same string.
        return "SearchResultEntity{" +
                "keyword='" + keyword + '\'' +
                ", content='" + content + '\'' +
                ", startPosition=" + startPosition +
                ", endPosition=" + endPosition +
                '}';
    }
}
