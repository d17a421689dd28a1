/*
 * Identifies a place in a book as chapter, paragraph and atom indices, compared in that order of
 * precedence by isBefore, compareTo and equals. A page index rides along for callers but takes no
 * part in comparison, equality, hashing or Parcel transfer.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class BookPosition implements Parcelable, Comparable<BookPosition> {

    public static final Creator<BookPosition> CREATOR = new Creator<BookPosition>() {
        @Override
        public BookPosition createFromParcel(Parcel source) {
            return new BookPosition(source);
        }

        @Override
        public BookPosition[] newArray(int size) {
            return new BookPosition[size];
        }
    };
    private int chapterIndex;     // 章节index
    private int paragraphIndex;   // 在该章节中的段落index
    private int atomIndex;        // 段落中atom index
    /**
     * Stays -1 until a caller sets it; nothing here reads it except its getter.
     */
    private int chapterPageIndex = -1;  // 页面index

    public BookPosition() {
    }

    public BookPosition(int chapterIndex, int paragraphIndex, int atomIndex) {
        this.chapterIndex = chapterIndex;
        this.paragraphIndex = paragraphIndex;
        this.atomIndex = atomIndex;
    }

    /**
     * Reads the three indices in the same order writeToParcel writes them; chapterPageIndex keeps
     * its default of -1.
     */
    protected BookPosition(Parcel in) {
        this.chapterIndex = in.readInt();
        this.paragraphIndex = in.readInt();
        this.atomIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chapterIndex);
        dest.writeInt(this.paragraphIndex);
        dest.writeInt(this.atomIndex);
    }

    @Override
    public String toString() {
        return "BookPosition{" +
                "chapterIndex=" + chapterIndex +
                ", paragraphIndex=" + paragraphIndex +
                ", atomIndex=" + atomIndex +
                "}";
    }

    /**
     * 判断本position是否在参数position之前
     *
     * @param position the other book position
     * @return true if this position is before the other positon
     */
    public boolean isBefore(BookPosition position) {
        // A null argument counts as lying after every position, so this returns true.
        if (position == null) {
            return true;
        }
        // Earlier fields decide first: (1,9,9) is before (2,0,0) because chapters 1 < 2 settle it
        // before paragraphs are looked at.
        if (chapterIndex != position.chapterIndex) {
            return chapterIndex < position.chapterIndex;
        } else if (paragraphIndex != position.paragraphIndex) {
            return paragraphIndex < position.paragraphIndex;
        } else {
            // Identical positions are not before each other, so this yields false.
            return atomIndex < position.atomIndex;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) return true;
        if (!(o instanceof BookPosition)) return false;

        BookPosition position = (BookPosition) o;

        // Equal positions must match on all three indices; chapterPageIndex is ignored, matching
        // hashCode.
        if (chapterIndex != position.chapterIndex) return false;
        if (paragraphIndex != position.paragraphIndex) return false;
        return atomIndex == position.atomIndex;
    }

    @Override
    public int hashCode() {
        // Folds the indices with multiplier 31, e.g. (1,2,3) gives 1*31+2 = 33, then 33*31+3 =
        // 1026.
        int hash = chapterIndex;
        hash = 31 * hash + paragraphIndex;
        hash = 31 * hash + atomIndex;
        return hash;
    }

    @Override
    public int compareTo(BookPosition position) {
        // Null sorts after every position, consistent with isBefore(null) returning true.
        if (position == null) return -1;
        if (chapterIndex != position.chapterIndex)
            return chapterIndex >= position.chapterIndex ? 1 : -1;
        else if (paragraphIndex != position.paragraphIndex) {
            return paragraphIndex >= position.paragraphIndex ? 1 : -1;
        } else {
            // Returns only -1, 0 or 1: for (2,5,7) against (2,5,9), atoms 7 < 9 give -1, while
            // equal atoms give 0.
            return atomIndex >= position.atomIndex ? (atomIndex == position.atomIndex) ? 0 : 1 : -1;
        }
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public int getAtomIndex() {
        return atomIndex;
    }

    public void setAtomIndex(int atomIndex) {
        this.atomIndex = atomIndex;
    }

    public int getChapterPageIndex() {
        return chapterPageIndex;
    }

    public void setChapterPageIndex(int chapterPageIndex) {
        this.chapterPageIndex = chapterPageIndex;
    }
}
