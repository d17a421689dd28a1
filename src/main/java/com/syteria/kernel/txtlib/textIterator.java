/*
 * Holds a native text-iterator handle, such as one from QztPage.getTextIterator. Its native calls
 * step by character or by line and read the current character. QztPage treats a return of 1 from
 * moveToNext as a successful step.
 */
package com.syteria.kernel.txtlib;

import com.syteria.kernel.QzCharInfo;
import com.syteria.kernel.QzNative;

public class textIterator extends QzNative {

	private final long mTextIteratorHandle;

	public textIterator(long textIterator) {		
		mTextIteratorHandle = textIterator;			
	}

	public native int moveToNextAdjacentLine();
	public native int moveToPrevAdjacentLine();

	public native int moveToNext();
	public native int moveToPrev();

	public native QzCharInfo getCurrentCharInfo();	
}
