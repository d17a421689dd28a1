package com.syteria.kernel.epublib;

import com.syteria.kernel.Qz3DModelInfo;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzNative;

/**
 * Qz3DModel定义了3D模型类，用以定义epub的3D模型对象。 <br>
 * 用于获取模型的一些属性菜单.<br>
 */
public class Qz3DModel extends QzNative {
	/**
	 * None of the native methods takes a handle argument, so this field is the model's only link
	 * to its native object. Being final, it is not cleared when free3DModel is called.
	 */
	private final long mDkeHandle;

	protected Qz3DModel(long dkeHandle) {
		mDkeHandle = dkeHandle;
	}

	/**
	 * 取得3D模型对象的起始位置。<br>
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回模型的起始位置
	 */
	public native QzFlowPosition getBeginPosition();

	/**
	 * 取得3D模型对象的终止位置。<br>
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回模型的终止位置
	 */
	public native QzFlowPosition getEndPosition();

	/**
	 * 取得3D模型的矩形边框<br>
	 * <p>
	 * 包括3D模型资源的坐标和大小
	 * </p>
	 * 
	 * @return 返回3D模型的矩形边框
	 */
	public native QzBox getBoundary();

	/**
	 * 取得3D模型对象的3D图片文件路径。 <br>
	 * <p>
	 * 如果文件无效（或不存在），则返回空
	 * </p>
	 * 
	 * @return 返回3D图片文件路径。
	 */
	public native String get3DFileImage();

	/**
	 * 取得3D模型对象中3D图片文件的相关信息。 <br>
	 * <p>
	 * 如果文件无效（或不存在），则返回 NULL
	 * </p>
	 * 
	 * @return 返回3D文件资源数组
	 */
	public native Qz3DModelInfo[] get3DFileInfo();

	/**
	 * 释放3D模型对象
	 */
	public native void free3DModel();
}
