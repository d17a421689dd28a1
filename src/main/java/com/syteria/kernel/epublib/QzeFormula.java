package com.syteria.kernel.epublib;

import com.syteria.kernel.QzAtomRenderOption;

/**
 * QzeFormula类封装了公式渲染产生的对象，通过render函数可以调用渲染公式
 * */
public class QzeFormula
{
	private final long mDkeHandle;
	/**
	 * The constructor is public and stores any handle unchecked. render, getWidth and getHeight
	 * all rely on this handle.
	 */
	public QzeFormula(long dkeHandle){
		mDkeHandle = dkeHandle;
	}
    /**
     * 渲染公式
     * @param renderOption  渲染属性
     * @return      渲染结果
     */  
    public native long render(QzAtomRenderOption renderOption);
    /**
     * 获取公式的宽度
     * @return          公式的宽度
     */
    public native float getWidth();
    /**
     * 获取公式的高度
     * @return          公式的高度
     */
    public native float getHeight();
}
