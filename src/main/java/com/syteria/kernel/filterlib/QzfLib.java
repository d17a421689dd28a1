/*
 * Declares three static native methods, each taking a byte array and returning a byte array, named
 * for base64 decoding, base64 encoding and MD5 hashing.
 */
package com.syteria.kernel.filterlib;

import com.syteria.kernel.QzNative;

public class QzfLib extends QzNative {

	public static native byte[] base64Decode(byte[] data);

	public static native byte[] base64Encode(byte[] data);

	public static native byte[] md5Encode(byte[] data);
}
