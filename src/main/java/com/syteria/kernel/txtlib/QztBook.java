/*
 * Represents one opened text document. Either constructor opens it through a fresh QzTxtLib
 * instance and keeps the returned long handle for the life of the object. close passes that handle
 * to QzTxtLib.closeDocument. The other members are native instance methods: parsing, layout
 * settings such as font size, spacing, colour and blank-line handling, chapter and page lookups,
 * conversion between flow positions and byte offsets, and text search.
 */
package com.syteria.kernel.txtlib;

import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzNative;
import com.syteria.kernel.epublib.QzeParserOption;

//Wrapper for native libary

public class QztBook extends QzNative {
	
	//空行策略
	public static final int TP_BLANKLINE_COPY = 0;
	/**
	 * Values accepted by setBlankLineStrategy; the comment above them reads "blank line strategy".
	 */
	public static final int TP_BLANKLINE_SINGLE = 1;
	public static final int TP_BLANKLINE_IGNOREALL = 2;
	//////////////////////////////////////////////////////////////////////////

	private final long mDkeHandle;

	//////////////////////////////////////////////////////////////////////////
	public QztBook(String bookPath, String fontEtcFilePath) {
		// Opens from a file path; the second argument goes to the private open helper.
		mDkeHandle = open(bookPath, fontEtcFilePath);
	}
	
	/**
	 * Opens from a stream handle instead of a path.
	 */
	public QztBook(long inputStreamHandle, String fontEtcFilePath) {
		mDkeHandle = openWithStream(inputStreamHandle, fontEtcFilePath);
	}
	
	/**
	 * Closes the document through a new QzTxtLib instance. The handle field is final, so it keeps
	 * its value after this call.
	 */
	public void close() {
		QzTxtLib lib = new QzTxtLib();
		lib.closeDocument(mDkeHandle);
	}

	//文档解析
	public native long prepareParseContent(long lReserved);

	/**
	 * Ignores its argument and always calls the native prepareParseContent with 0.
	 */
	public long prepareParseContent2(long lReserved) {
		return prepareParseContent(0);
	}
	
	public native long parseContent(QzeParserOption option);
	
	//文档排版
	public native void setBodyFontSize(double fontSize);
	public native void setFirstLineIndent(double indent);
	public native void setLineGap(double gap);
	public native void setParaSpacing(double spacing);
	public native void setTextColor(QzArgbColor color);
	/**
	 * Expects one of the TP_BLANKLINE_ constants declared above.
	 */
	public native void setBlankLineStrategy(int blankLineProcessStrategy);
	public native void setTabStop(double tabStop);
	
	public native void setSimplifiedToComplex(boolean bSimplifiedToComplex) ;
	
	//////////////////////////////////////////////////////////////////////////
	//BookAttribute
	public native long getChapterCount();
	public native String getChapterTitle(long chapterIndex);
	
	//////////////////////////////////////////////////////////////////////////
	//chapter  page
	public native long getChapterIndex(long chOffsetFromBegin);
	public native long getChapterOffset(long chapterIndex);
	public native long getChapterPagebyOffset(long chOffsetFromBegin, long chapterIndex);
	public native long getPageOfChapter(long chapterIndex, long chapterOffsetFromBegin);	
	public native long getPageCountOfChapter(long chapterIndex);

	//////////////////////////////////
	//QzFlowPosition
	public native long convertFlowPositionToBytes(QzFlowPosition flowPos);
	public native QzFlowPosition convertFlowBytesToFlowPosition(long chOffsetFromBegin);
	
	//////////////////////////////////////////////////////////////////////////
	//find text
	public native QzFlowPosition[] findTextInBook(QzFlowPosition startPos, String toSearch, int flag);	
	public native QzFindTextSnippet getFindTextSnippet(QzFlowPosition gotoPageFlowPos, String toSearch, int flag);
	
	/////////////////////////////////////////////////////////////
	private long open(String filePath, String fontMappingCfgPath) {
		// Always asks the library for text conversion; the path is passed as the first argument of
		// openDocument.
		return new QzTxtLib().openDocument(filePath, fontMappingCfgPath, true, "");
	}

	private long openWithStream(long inputStreamHandle, String fontMappingCfgPath) {
		return new QzTxtLib().openDocumentFromStream(inputStreamHandle, fontMappingCfgPath);
	}

}
