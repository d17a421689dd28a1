/*
 * Holds a snapshot of reading progress for one page: the page number and count, the page numbers
 * kept for the previous and next chapter, the chapter name and count, the start and end
 * BookPosition, and the ReaderPageEntity itself. Beyond getters, setters and Parcel round-tripping
 * it has no logic, so callers fill it through setters after the no-argument constructor.
 * writeToParcel and the private Parcel constructor must keep the same field order, with the nested
 * BookPosition and ReaderPageEntity values going through their own Parcelable code.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ReaderProgressEntity implements Parcelable {

    private int previousChapterPageNum;

    private int nextChapterPageNum;

    private int pageNum;

    private int pageCount;

    private String chapterName;

    private BookPosition startBookPosition;

    private BookPosition endBookPosition;

    private ReaderPageEntity readerPageEntity;

    private int chapterCount;

    @Override
    public String toString() {
        // Embeds readerPageEntity through its own short toString; a null field prints as "null"
        // because of string concatenation.
        return "ReaderProgressEntity(previousChapterPageNum=" + this.getPreviousChapterPageNum() + ", nextChapterPageNum=" + this.getNextChapterPageNum() + ", pageNum=" + this.getPageNum() + ", pageCount=" + this.getPageCount() + ", chapterName=" + this.getChapterName() + ", startBookPosition=" + this.getStartBookPosition() + ", endBookPosition=" + this.getEndBookPosition() + ", readerPageEntity=" + this.getReaderPageEntity() + ", chapterCount=" + this.getChapterCount() + ")";
    }

    public ReaderProgressEntity() {
        super();
    }

    /**
     * Reads the fields in writeToParcel's order; nested objects are rebuilt with their own class
     * loaders, and a null written by writeParcelable comes back as null.
     */
    private ReaderProgressEntity(Parcel in) {
        previousChapterPageNum = in.readInt();
        nextChapterPageNum = in.readInt();
        pageNum = in.readInt();
        pageCount = in.readInt();
        chapterName = in.readString();
        startBookPosition = in.readParcelable(BookPosition.class.getClassLoader());
        endBookPosition = in.readParcelable(BookPosition.class.getClassLoader());
        readerPageEntity = in.readParcelable(ReaderPageEntity.class.getClassLoader());
        chapterCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(previousChapterPageNum);
        dest.writeInt(nextChapterPageNum);
        dest.writeInt(pageNum);
        dest.writeInt(pageCount);
        dest.writeString(chapterName);
        dest.writeParcelable(startBookPosition, flags);
        dest.writeParcelable(endBookPosition, flags);
        // The page entity is nested whole, so its own writeToParcel decides which of its fields
        // survive the round trip.
        dest.writeParcelable(readerPageEntity, flags);
        dest.writeInt(chapterCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so that Parcel.readParcelable can rebuild this class through the
     * private constructor.
     */
    public static final Creator<ReaderProgressEntity> CREATOR = new Creator<ReaderProgressEntity>() {
        @Override
        public ReaderProgressEntity createFromParcel(Parcel in) {
            return new ReaderProgressEntity(in);
        }

        @Override
        public ReaderProgressEntity[] newArray(int size) {
            return new ReaderProgressEntity[size];
        }
    };

    public int getPreviousChapterPageNum() {
        return previousChapterPageNum;
    }

    public void setPreviousChapterPageNum(int previousChapterPageNum) {
        this.previousChapterPageNum = previousChapterPageNum;
    }

    public int getNextChapterPageNum() {
        return nextChapterPageNum;
    }

    public void setNextChapterPageNum(int nextChapterPageNum) {
        this.nextChapterPageNum = nextChapterPageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public BookPosition getStartBookPosition() {
        return startBookPosition;
    }

    public void setStartBookPosition(BookPosition startBookPosition) {
        this.startBookPosition = startBookPosition;
    }

    public BookPosition getEndBookPosition() {
        return endBookPosition;
    }

    public void setEndBookPosition(BookPosition endBookPosition) {
        this.endBookPosition = endBookPosition;
    }

    public ReaderPageEntity getReaderPageEntity() {
        return readerPageEntity;
    }

    public void setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        this.readerPageEntity = readerPageEntity;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

}
