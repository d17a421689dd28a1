/*
 * Describes one footnote: its start and end flow positions, the page handle and page object it
 * sits on, and its rectangle on that page. The fields are public but also have getters and
 * setters, and equals, hashCode and toString read them through the getters. equals and hashCode
 * cover the same five fields, so infos that agree on all five are treated as one entry in hash
 * sets and maps.
 */
package com.syteria.kernel;

import com.syteria.kernel.epublib.QzePage;

/**
 * 脚注信息
 */
public class QzFootnoteInfo {

    public QzFlowPosition mStartPos;
    public QzFlowPosition mEndPos;
    public long mPageHandle;
    public QzePage mPage;
    public QzBox mRectBox;

    /**
     * equals calls this on the other object, so both sides must accept the comparison; a subclass
     * can override it to keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QzFootnoteInfo;
    }

    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QzFootnoteInfo)) {
            return false;
        }
        QzFootnoteInfo info = (QzFootnoteInfo)o;
        if (!info.canEqual(this)) {
            return false;
        }
        // Each field is compared in a null-safe way: two nulls match, a single null does not, and
        // otherwise the field's own equals decides.
        QzFlowPosition position = getMStartPos();QzFlowPosition otherPosition = info.getMStartPos(); if (position == null ? otherPosition != null : !position.equals(otherPosition)) {
            return false;
        }
        position = getMEndPos();otherPosition = info.getMEndPos(); if (position == null ? otherPosition != null : !position.equals(otherPosition)) {
            return false;
        }
        if (getMPageHandle() != info.getMPageHandle()) {
            return false;
        }
        QzePage page = getMPage();QzePage otherPage = info.getMPage(); if (page == null ? otherPage != null : !page.equals(otherPage)) {
            return false;
        }
        QzBox box = getMRectBox();QzBox otherBox = info.getMRectBox(); if (box == null ? otherBox != null : !box.equals(otherBox)) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // A null field contributes 43, and each field is folded in as result*59 plus that field's
        // hash.
        int nullHash = 43;
        Object value = getMStartPos();
        int result = value == null ? 43 : ((QzFlowPosition)value).hashCode();
        // This gives the same result as starting from 1 and multiplying by 59 before adding the
        // first field.
        result += 59;

        value = getMEndPos();result = result * 59 + (value == null ? 43 : ((QzFlowPosition)value).hashCode());
        // The long handle is reduced to an int by XORing its high 32 bits into its low bits, the
        // same way Long.hashCode does.
        long pageHandle = getMPageHandle();result = result * 59 + (int)(pageHandle >>> 32 ^ pageHandle);
        value = getMPage();result = result * 59 + (value == null ? 43 : ((QzePage)value).hashCode());
        value = getMRectBox();result = result * 59 + (value == null ? nullHash : ((QzBox)value).hashCode());
        return result;
    }

    public void setMEndPos(QzFlowPosition mEndPos)
    {
        this.mEndPos = mEndPos;
    }

    public void setMPage(QzePage mPage)
    {
        this.mPage = mPage;
    }

    public void setMPageHandle(long mPageHandle)
    {
        this.mPageHandle = mPageHandle;
    }

    public void setMRectBox(QzBox mRectBox)
    {
        this.mRectBox = mRectBox;
    }

    public void setMStartPos(QzFlowPosition mStartPos)
    {
        this.mStartPos = mStartPos;
    }

    public String toString()
    {
        return "QzFootnoteInfo(mStartPos=" + getMStartPos() + ", mEndPos=" + getMEndPos() + ", mPageHandle=" + getMPageHandle() + ", mPage=" + getMPage() + ", mRectBox=" + getMRectBox() + ")";
    }

    public QzFlowPosition getMStartPos()
    {
        return this.mStartPos;
    }

    public QzFlowPosition getMEndPos()
    {
        return this.mEndPos;
    }

    public long getMPageHandle()
    {
        return this.mPageHandle;
    }

    public QzePage getMPage()
    {
        return this.mPage;
    }

    public QzBox getMRectBox()
    {
        return this.mRectBox;
    }
}
