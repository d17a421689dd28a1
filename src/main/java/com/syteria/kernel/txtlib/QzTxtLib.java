/*
 * Native calls for library-wide setup and teardown, for opening and closing documents, and for
 * default and registered fonts. Both open calls return a long handle for the document, and
 * closeDocument takes that handle back. The class has no fields, so QztBook creates a fresh
 * instance for each open or close call.
 */
package com.syteria.kernel.txtlib;

import com.syteria.kernel.QzNative;

// Wrapper for native library
public class QzTxtLib extends QzNative {

	//////////////////////////////////////////////////////////////////////////
	//QzTxtLib
	public native boolean initialize(String tpCacheHome);
	public native boolean destroy();

	//////////////////////////////////////////////////////////////////////////
	public native long openDocument(String filePath, String ddFilePath, boolean needTextConversion, String fontMappingCfgPath);
	/**
	 * Opens from a stream handle created elsewhere instead of a file path, and returns the same
	 * kind of document handle.
	 */
	public native long openDocumentFromStream(long inputStreamHandle, String fontMappingCfgPath);

	/**
	 * Expects a handle returned by openDocument or openDocumentFromStream.
	 */
	public native boolean closeDocument(long bookHandle);

	////////////////////////////////////////////////////////////
	//font
	public native boolean setDefaultFont(String familiyName, int size);
	public native boolean registerFont(String familiyName, String path);
}
