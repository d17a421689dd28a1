package com.syteria.kernel.epublib;

import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzExerciseClozeInfo;
import com.syteria.kernel.QzExerciseFillinInfo;
import com.syteria.kernel.QzExerciseInfo;
import com.syteria.kernel.QzExerciseWirespliceInfo;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzPos;

/**
 * QzeExerciseCell为封装了习题页里面每个单元CELL的对象，所有VIPCELL需要的对象内容都封装在此类中。
 * <p>
 * 封装的handle可由{@link QzeExercise#getTestExerciseCellObject(int)} 取得
 * </p>
 */
public class QzeExerciseCell {
	/**
	 * 单选习题
	 */
	public static final int QZE_EXERCISE_SINGLECHOICE = 0;
	/**
	 * 多选习题
	 */
	public static final int QZE_EXERCISE_MULTICHOICE = 1;
	/**
	 * 判断习题
	 */
	public static final int QZE_EXERCISE_JUDGMENT = 2;
	/**
	 * 完形填空
	 */
	public static final int QZE_EXERCISE_CLOZE = 3;
	/**
	 * 语法讲解
	 */
	public static final int QZE_EXERCISE_EXPLAIN = 4;
	/**
	 * 连线 习题
	 */
	public static final int QZE_EXERCISE_WIRESPLICE = 5;
	/**
	 * 填空题
	 */
	public static final int QZE_PIECE_EXERCTSE_FILL_IN_QUESTIONS = 6;
	/**
	 * 问答题
	 */
	public static final int QZE_PIECE_EXERCTSE_SHORT_ANSWER = 7;
	/**
	 * 未知习题类型
	 */
	public static final int QZE_EXERCISE_UNKNOW = 8;

	/**
	 * getType codes follow the constants above, which match the numbering in
	 * QzeExercise.getExerciseCellType: 0 is single choice through 7, short answer, and 8 is
	 * unknown. Codes 6 and 7 carry the QZE_PIECE_ prefix but belong to the same range. This handle
	 * is the cell's only state. No native method takes it as a parameter, and being final it is
	 * never cleared.
	 */
	private final long mExerciseCellHandle;

	/**
	 * 构造函数。
	 * @param handle 封装的handle
	 */
	public QzeExerciseCell(long handle) {
		// Public and unchecked, so any long is accepted, including zero. This class has no free
		// method of its own. A handle obtained from hitTestExerciseCellObject is released through
		// freeHitTestExerciseCellObject on the exercise that returned it.
		mExerciseCellHandle = handle;
	}

	/**
	 * 取得Exercise Cell起始位置。<br>
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回该Exercise Cell的起始位置
	 */
	public native QzFlowPosition getBeginPosition();

	/**
	 * 取得该Exercise Cell结束位置。<br>
	 * <p>
	 * 如果文件无效（或不存在），则返回0。
	 * </p>
	 * 
	 * @return 返回该Exercise的结束位置
	 */
	public native QzFlowPosition getEndPosition();

	/**
	 * 取得Exercise的矩形边框。<br>
	 * <p>
	 * 包括图片资源的坐标和大小
	 * </p>
	 * 
	 * @return 返回Exercise的矩形边框
	 */
	public native QzBox getBoundary();

	/**
	 * 获取该cell的类型。
	 * @return Cell类型
	 */
	public native int getType();

	/**
	 * 获取当前cell的ID。
	 * @return Cell ID
	 */
	public native String getExerciseCellId();

	/**
	 * 获取当前cell的本身的Comment。
	 * @return Cell Comment
	 */
	public native String getExerciseCellComment();

	/**
	 * 获取当前指定source的Comment。
	 * @param source source id
	 * @return Cell Comment
	 */
	public native String getExerciseClozeComment(String source);

	/**
	 * 获取当前cell的本身的comment的box。
	 * <p>
	 * 如果文件无效（或不存在），则返回NULL。
	 * </p>
	 * @param index comment索引
	 * @return 返回comment的box
	 */
	public native QzBox getExerciseCommentBox(int index);

	/**
	 * 获取连线题指定选项的comment
	 * 
	 * @param index 指定选项的索引
	 * @return 指定选项的comment
	 */
	public native String getExerciseWirespliceComment(int index);

	/**
	 * 获取当前cell的连线选项内容的info
	 * 
	 * @return 连线选项内容的info
	 */
	public native QzExerciseWirespliceInfo[] getExerciseWirespliceInfo();

	/**
	 * 渲染习题作答结果。
	 * 
	 * @param cellIndex 选项索引
	 * @param cellRenderOption 渲染选项
	 * @param resultBoxColors 要修改的颜色值
	 */
	public native void renderExerciseItem(int cellIndex,
		QzFlowRenderOption cellRenderOption, QzArgbColor resultBoxColors);

	/**
	 * 渲染指定索引的boxindex的comment内容。
	 * @param boxIndex boxindex
	 * @param commentRenderOption 渲染选项
	 */
	public native void renderExerciseComment(int boxIndex,
		QzFlowRenderOption commentRenderOption);

	/**
	 * 获取选项内容的info数组。
	 * 
	 * @return 选项内容的info数组
	 */
	public native QzExerciseInfo[] getExerciseResultInfoArray();

	/**
	 * 命中测试指定坐标处的选项内容。
	 * 
	 * @param index 选项坐标
	 * @return 命中的选项内容的info
	 */
	public native QzExerciseInfo hitTestExerciseResultInfo(QzPos index);

	/**
	 * cell里面的选项和填空内容的info
	 * 
	 * @return 选项和填空内容的info
	 */
	public native QzExerciseClozeInfo[] getExerciseClozeInfo();

	/**
	 * 返回Cell中指定坐标处填空题目的内容。
	 * <p>
	 * 如果文件无效（或不存在），则返回空值。用于完形填空习题类型。
	 * </p>
	 * 
	 * @param position 参照坐标点
	 * @return 返回指定坐标对应的填空题内容。
	 */
	public native QzExerciseClozeInfo hitTestExerciseClozeInfo(QzPos position);

	/**
	 * 获取当前cell的填空内容的info。
	 * 
	 * @return 填空内容的info
	 */
	public native QzExerciseFillinInfo[] getExerciseFillinInfo();

}
