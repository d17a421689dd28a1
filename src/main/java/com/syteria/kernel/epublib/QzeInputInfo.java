/*
 * Pure data holder with only public mutable fields and no behaviour, for one input field: text
 * inputs use the value, weight and font fields, while choice inputs use the option and weight
 * arrays and the flex page. Fields start null or zero, except font size, which starts at 16.
 */
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzFlowPosition;

/**
 * 输入框信息类
 *
 */
public class QzeInputInfo {
    public QzFlowPosition mFlowPos = null;											// 输入框的位置，用于跳转
    public String mName = null;               										// 输入框的标识
    public String mValueText = null;          										// 文本输入框的默认值
    public float mAnswerWeight = 0;           										// 文本输入框的标准答案权重
    public int mDataCount = 0;                										// 无效
    public String mOptionList[] = null;        										// 选项输入框的标准答案
    public float mAnswerWeights[] = null;     										// 选项输入框的标准答案权重
    public float mFontSize = 16.0f;            										// 文本输入框的字体大小
    public String mFontFile = null;           										// 文本输入框的字体文件   
    public QzeFlexPage mFlexPage = null;											// 选项输入的自适应页
}
