/*
 * Wraps a caller-supplied page handle and answers text and layout queries about that page, mostly
 * through native calls. The Java helpers build QzFlowPosition values with the chapter index from
 * getChapterIndex, a paragraph index of 0, and a byte offset in the atom index. The Ex helpers
 * narrow those atom indexes to int before calling the byte-range natives. getSelectionRange walks
 * a native text iterator over the page to find the atoms that fall inside a rectangle.
 */
package com.syteria.kernel.txtlib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzCharInfo;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzNative;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzPos;

public class QztPage extends QzNative {
	
	protected final long mDkeHandle;
	
	public QztPage(long lpAdaptor) {
		mDkeHandle = lpAdaptor;
	}

	//////////////////////////////////////////////////////////////////////////
	public boolean isEnable() {
		return mDkeHandle != 0;
	}

	///////////////////////////////////////////////////////////////////////
	public void getBeginPosition(QzFlowPosition beginPos) {
		beginPos.mChapterIndex = getChapterIndex();
		beginPos.mParaIndex = 0;
		beginPos.mAtomIndex = getOffsetInByte();
	}
	
	/**
	 * The end offset is begin plus size, so a page at byte 100 with 40 bytes ends at 140.
	 */
	public void getEndPosition(QzFlowPosition endPos) {
		endPos.mChapterIndex = getChapterIndex();
		endPos.mParaIndex = 0;
		endPos.mAtomIndex = getOffsetInByte() + getSizeInByte();
	}
	
	public String getTextContentOfRangeEx(QzFlowPosition beginPos, QzFlowPosition endPos) {
		return getTextContentOfRange((int)beginPos.mAtomIndex, (int)endPos.mAtomIndex);
	}
	
	public QzBox[] getTextRectsEx(QzFlowPosition beginPos, QzFlowPosition endPos) {
		return getTextRects((int)beginPos.mAtomIndex, (int)endPos.mAtomIndex);
	}
	
	/**
	 * Normalizes the two points into a box. For (50,10) and (20,40) the box spans x 20 to 50 and y
	 * 10 to 40. It returns the atom index of the first intersecting character in iteration order
	 * and the largest intersecting atom index. If nothing intersects, the results are -1 and 0.
	 */
	public QzFlowPosition[] getSelectionRange(QzPos startPos, QzPos endPos){
		long iterator = getTextIterator();
		textIterator it = new textIterator(iterator);

		QzBox qb = new QzBox();
		qb.mX0 = Math.min(startPos.mX, endPos.mX);
		qb.mX1 = Math.max(startPos.mX, endPos.mX);
		qb.mY0 = Math.min(startPos.mY, endPos.mY);
		qb.mY1 = Math.max(startPos.mY, endPos.mY);

		long topIndex = -1;
		long bottomIndex = 0;

		// The do-while tests the iterator's starting character before the first move. The loop
		// stops as soon as moveToNext returns anything other than 1.
		do {
			QzCharInfo ci = it.getCurrentCharInfo();
			// Characters without a bounding box are skipped.
			if(ci.mBoundingBox != null){
				boolean cross = qb.IsIntersect(ci.mBoundingBox);
				if(cross){
					if(topIndex == -1){
						topIndex =	ci.mAtomIndex;
					}
					bottomIndex = Math.max(bottomIndex, ci.mAtomIndex);
				}
			}

		} while (it.moveToNext() == 1);

		// The iterator handle is released here and is not used afterward.
		freeTextIterator(iterator);

		QzFlowPosition[] retPos = new QzFlowPosition[2];

		QzFlowPosition p1 = new QzFlowPosition();
		p1.mChapterIndex = this.getChapterIndex();
		p1.mParaIndex = 0l;
		p1.mAtomIndex = topIndex;
		retPos[0] = p1;

		QzFlowPosition p2 = new QzFlowPosition();
		p2.mChapterIndex = this.getChapterIndex();
		p2.mParaIndex = 0l;
		p2.mAtomIndex = bottomIndex;
		retPos[1] = p2;

		return retPos;
	}

	//////////////////////////////////////////////////////////////////////////
	public native int getOffsetInChar();
	public native int getOffsetInByte();
	public native int getSizeInChar();
	public native int getSizeInByte();
	
	public native long getChapterIndex();
	
	/**
	 * Each handle returned here is meant to be passed to freeTextIterator, as getSelectionRange
	 * does.
	 */
	public native long getTextIterator();
	public native void freeTextIterator(long textIterator);
	
	public native QzFlowPosition[] hitTestTextRange(QzPos pos);
	
	public native QzBox[] getTextRects(int startBytePos, int endBytePos);
	public native String getTextContentOfRange(int startBytePos, int endBytePos);
	
	public native String getAllText();
	
	public native int getParaCount();
	public native String getParaContent(int paraIndex);
	public native QzParaReadingAloudInfo getParaReadingAloudInfo(int paraIndex, int readingAloudCacheSize);
	
	public native long render(QzFlowRenderOption flowOption);
	public native void freePageCache();
}
