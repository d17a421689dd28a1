/*
 * Edit text that cuts input to limitNum characters and posts an input event on the event bus after
 * each change. Every constructor registers the view as its own TextWatcher, so the limit check
 * runs after any edit.
 */
package com.beldetec.apublic.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldetec.android.base.event.event.EventBusMgr;
import com.beldetec.android.base.utils.CommonToast;
import com.beldetec.apublic.event.ClockListEvent;

public class EditTextWithScrollView extends AppCompatEditText implements TextWatcher {

    private boolean mCanVerticalScroll;
    private int mOffsetHeight;    //偏差值
    /**
     * 可以输入的字数
     */
    private int limitNum = 100;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.addTextChangedListener(this);
    }

    private boolean mBottomFlag = false;

    @Override
    public void afterTextChanged(Editable s) {
        // Overlong text is cut to its first limitNum characters and the cursor moves to the end,
        // so pasting 120 characters keeps 100. The setText call re-enters this method, and that
        // inner call passes the check.
        if (null != s && s.length() > limitNum) {
            CommonToast.Companion.toast("字数不能超过" + limitNum);
            setText(s.toString().substring(0, limitNum));
            setSelection(limitNum);
        }
        // Posted on every change, including the re-entrant one after truncation, so a single
        // overlong edit posts twice.
        EventBusMgr.post(new ClockListEvent(ClockListEvent.DO_INPUT_CONTENT));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
