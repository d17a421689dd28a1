package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzPos;

/**
 * QzExercisePage封装问题页，也即每一页习题的默认风格
 */
public class QzExercisePage {
  /**
   * Handle of the exercise page. The native methods take no handle argument, so this field is the
   * page's only link to its native object.
   */
  private final long mExercisePageHandle;

  public QzExercisePage(long handle) {
    mExercisePageHandle = handle;
  }

  /**
   * 取得问答题起始位置。<br>
   * <p>如果文件无效（或不存在），则返回0。</p>
   * @return 返回该问答题的起始位置
   */
 public native QzFlowPosition getBeginPosition();
 
  /**
   * 取得该问答题结束位置。<br>
   * <p>如果文件无效（或不存在），则返回0。</p>
   * @return 返回该问答题的结束位置
   */
  public native QzFlowPosition getEndPosition();
  
  /**
   * 取得问答题的矩形边框。<br>
   * <p>包括图片资源的坐标和大小</p>
   * @return 返回问答题的矩形边框
   */
  public native QzBox getBoundary();
  
  /**
   * 获取问答题的高度
   * <p>像素为单位</p>
   * @return 返回该问答题的高度
   */
  public native int getHeight();
  
  /**
   * 取得exercise对应的习题ID字符串。<br>
   * @return 习题ID字符串
   */
  public native String getExerciseId();
  
  /**
   * 返回当前测试题中对应的单元数目。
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
   * @return 习题的模式。
   */
  public native int getExerciseModel();
  
  /**
   * 取得指定单元的类型，类型定义与exercise类型相同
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
   * @param index Exercise Cell index
   * @return 类型，见上方描述
   */
  public native int getExerciseCellType(int index);

  /**
   * 命中测试当前exercise中的某个问题 cell
   * <p>此函数只会响应x轴在区域内
   * 而y轴不在区域内的具体某一点的坐标，也就是说只会响应当前行上的题目，而不是实际点选的区域的题目。<br>
   * 使用时需要注意此区别。<p>
   * @param pos 参照坐标点
   * @return 命中的exerciseCell的对象地址
   */
  public native long hitTestExerciseCellObject(QzPos pos);
  
  /**
   * 获取问答题目中指定索引的exercise cell
   * @param index exercise cell 在此问答题中的位置索引
   * @return 返回对应地址的 exercise cell
   */
  public native long getTestExerciseCellObject(int index);
  
  /**
   * 释放命中测试返回的exercise cell对象地址
   * @param object 资源的地址
   * @return 释放结果
   */
  public native long freeHitTestExerciseCellObject(long object);
  
  /**
   * 取得指定索引的exercise cell的边框矩形；<br>
   * 如果文件无效（或不存在），则返回0。
   * @param index exercise Cell index
   * @return 返回 exercise cell 的边框矩形
   */
  public native QzBox getExerciseCellBoundary(int index);
  
  /**
   * 渲染问答题中指定索引exercise cell
   * @param index 指定exercise Cell index，也就是渲染此问答题中哪个Cell
   * @param option 渲染的属性，类似图片选项类
   * @return 返回操作结果
   */
  public native int renderExerciseCell(int index, QzFlowRenderOption option);
}
