/*
 * Thin wrapper over a native GIF handle that is fixed at construction; width, height, frame count
 * and per-frame rendering are all native methods.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzAtomRenderOption;

/**
 * 
 * 交互式GIF 渲染类
 */
public class QzeInteractiveGifImage {
	private final long mDkeHandle;

	public QzeInteractiveGifImage(long handle) {
		mDkeHandle = handle;
	}

	public native int getWidth();

	public native int getHeight();

	public native int getFrameCount();

	public native long render(long frameIndex, QzAtomRenderOption param);
}
