package com.braravik.reader.ui.viewmodel.entities;

/**
 * One bookmark row of the reader's bookmark provider: its row id, the position (chapter,
 * paragraph, atom), the page number computed for the current layout (-1 when unknown), the
 * description text and the creation time in milliseconds.
 */
public class BookmarkEntity {
    private int id;
    private int chapterIndex;
    private int paragraphIndex;
    private int atomIndex;
    private int pageNum = -1;
    private String description;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
