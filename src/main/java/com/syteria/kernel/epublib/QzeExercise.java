package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzPos;

/**
 * QzeExercise为习题类。
 * <p>
 * 封装了渲染和使用习题相关的接口。
 * </p>
 */
public class QzeExercise {
	/**
	 * Handle of the exercise itself. The native methods take no handle argument, so both fields
	 * must be set before any call.
	 */
	private final long mExercisePageHandle;
	/**
	 * Handle of the page that contains this exercise. Like the exercise handle, it is never
	 * reassigned.
	 */
	private final long mDkePageHandle;

	/**
	 * 构造函数
	 * @param handle 封装的handle
	 * @param dkePage 所在页面的handle
	 */
	public QzeExercise(long handle, long dkePage) {
		// Neither handle is checked, and a zero value is stored as given.
		mExercisePageHandle = handle;
		mDkePageHandle = dkePage;
	}

	/**
	 * The body is empty, so garbage collection releases nothing native for this object.
	 * freeExercise must be called explicitly. Each cell handle from hitTestExerciseCellObject
	 * needs its own freeHitTestExerciseCellObject call.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * 释放Exercise页面
	 */
	public native void freeExercise();

	/**
	 * 取得Exercise起始位置。
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回该Exercise的起始位置
	 */
	public native QzFlowPosition getBeginPosition();

	/**
	 * 取得该Exercise结束位置。
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回该Exercise的结束位置
	 */
	public native QzFlowPosition getEndPosition();

	/**
	 * 取得Exercise的矩形边框。
	 * <p>
	 * 包括图片资源的坐标和大小。
	 * </p>
	 * 
	 * @return 返回Exercise的矩形边框
	 */
	public native QzBox getBoundary();

	/**
	 * 获取Exercise的高度。
	 * <p>
	 * 像素为单位。
	 * </p>
	 * 
	 * @return 返回该Exercise的高度
	 */
	public native int getHeight();

	/**
	 * 取得exercise对应的习题ID字符串。
	 * 
	 * @return 习题ID字符串
	 */
	public native String getExerciseId();

	/**
	 * 返回当前测试题中对应的单元数目。
	 * 
	 * @return 测试题中对应的单元数目。
	 */
	public native int getExerciseCellCount();

	/**
	 * 取得习题的模式。
	 * <p>
	 * 可取值：
	 * <ul>
	 * <li>0：普通默认模式</li>
	 * <li>1：编辑模式</li>
	 * <li>2：提交模式</li>
	 * </ul>
	 * </p>
	 * 
	 * @return 习题的模式。
	 */
	public native int getExerciseModel();

	/**
	 * 取得指定单元的类型，类型定义与exercise类型相同。
	 * <p>
	 * VIPSDK定义了如下几种类型<br>
	 * 0：单选
	 * 1：多选
	 * 2：判断
	 * 3：完形填空
	 * 4: 语法讲解
	 * 5: 连线
	 * 6: 填空
	 * 7: 问答
	 * 8：未知
	 * </p>
	 * 
	 * @param index Exercise Cell index
	 * @return 类型，见上方描述
	 */
	public native int getExerciseCellType(int index);

	/**
	 * 命中测试当前exercise中的某个问题 cell。
	 * <p>
	 * 此函数只会响应x轴在区域内
	 * 而y轴不在区域内的具体某一点的坐标，也就是说只会响应当前行上的题目，而不是实际点选的区域的题目。<br>
	 * 使用时需要注意此区别。
	 * </p>
	 * 
	 * @param pos 参照坐标点
	 * @return 命中的exerciseCell的对象地址
	 */
	public native long hitTestExerciseCellObject(QzPos pos);

	/**
	 * 获取问答题目中指定索引的Exercise cell。
	 * 
	 * @param index exercise cell 在此问答题中的位置索引
	 * @return 返回对应地址的 exercise cell
	 */
	public native long getTestExerciseCellObject(int index);

	/**
	 * 释放命中测试返回的Exercise cell对象地址。
	 * 
	 * @param object 资源的地址
	 * @return 释放结果
	 */
	public native long freeHitTestExerciseCellObject(long object);

	/**
	 * 取得指定索引的Exercise cell的边框矩形。<br>
	 * 如果文件无效（或不存在），则返回0。
	 * 
	 * @param index exercise Cell index
	 * @return 返回 exercise cell 的边框矩形
	 */
	public native QzBox getExerciseCellBoundary(int index);

	/**
	 * 渲染问答题中指定索引exercise cell。
	 * 
	 * @param index 指定exercise Cell index，也就是渲染此问答题中哪个Cell
	 * @param option 渲染的属性，类似图片选项类
	 * @return 返回操作结果
	 */
	public native int renderExerciseCell(int index, QzFlowRenderOption option);
}
