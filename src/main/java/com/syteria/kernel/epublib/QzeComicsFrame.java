package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzNative;

/**
 * QzeComicsFrame为漫画框类。
 * <p>
 * 通过其可以获得漫画框的（片段）坐标，以及将漫画框渲染到给定的界面上。
 * </p>
 */
public class QzeComicsFrame extends QzNative
{
	/**
	 * No native method here takes a handle argument, so this final field is the frame's only link
	 * to its native counterpart.
	 */
	private final long mDkeHandle;

	/**
	 * Protected, so frames are built only within this package or by subclasses. The handle is
	 * stored as given.
	 */
	protected QzeComicsFrame(long dkeHandle)
	{
		mDkeHandle = dkeHandle;
	}

	/**
	 * 渲染漫画框。
	 * @param frameRenderOption 渲染选项
	 */
	public native void renderFrame(QzFlowRenderOption frameRenderOption);

	/**
	 * 获取漫画框在其漫画图片中坐标，该坐标表示的是实际倍数图片的大小
	 * @return 漫画框在其漫画图片中坐标
	 */
	public native QzBox getFrameBoundaryOnImage();

	/**
	 * 获取漫画框所处的chapterindex。
	 * @return 漫画框所处的chapterindex
	 */
	public native long getChapterIndexOfFrame();

	/**
	 * 获取漫画框所处的在线程中的索引位置
	 * @return 漫画框索引位置
	 */
	public native long getFrameIndexInThread();

	/**
	 * 获得漫画框所在漫画图片的边框。
	 * @return 漫画图片边框。
	 */
	public native QzBox getComicsImageBoundary();

	/**
	 * 取得漫画框所在漫画图片的图片路径。
	 * @return 漫画图片的图片路径
	 */
	public native String getComicsImagePath();
}
