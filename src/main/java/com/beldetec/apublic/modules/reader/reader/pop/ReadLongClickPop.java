/*
 * Popup menu shown over a long-pressed text selection in the reader, offering five highlight and
 * underline styles plus note, search, copy, archive and share actions. The constructors store the
 * selection rectangles, touch rectangle, book and record, then init inflates the menu, routes
 * every button to onClick and marks the style the record already uses. show() first places the
 * popup at the top-left corner. Once its root has a real size, the layout listener moves it near
 * the selection and removes itself. After any click the popup dismisses and posts a
 * ClearSelectionEvent.
 */
package com.beldetec.apublic.modules.reader.reader.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.braravik.reader.event.ClearSelectionEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.providers.CustomContract;
import com.braravik.reader.utils.ScreenUtils;
import com.beldetec.android.base.context.ContextManager;
import com.beldetec.android.base.utils.CommonToast;
import com.beldetec.android.base.utils.StringUtil;
import com.beldetec.android.ui.base.activity.BaseActivity;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.beans.NoteDetailEntity;
import com.beldetec.apublic.beans.ReaderRecordEntity;
import com.beldetec.apublic.modules.archived.ArchivedActivity;
import com.beldetec.apublic.modules.reader.note.NoteEditActivity;
import com.beldetec.apublic.modules.reader.reader.fragments.PopSearchFragment;

public class ReadLongClickPop extends PopupWindow implements View.OnClickListener {

    private ReadOptionsPresenter mPresenter;
    private FragmentActivity mActivity;
    /**
     * Selection rectangles in screen pixels; the layout listener reads index 0 to place the popup
     * above and index 1 to place it below, so the array must hold at least two entries.
     */
    private final RectF[] rectFS;
    /**
     * Where the long press landed; may be null, in which case horizontal placement is measured
     * from a selection rectangle instead.
     */
    private Rect clickRect;
    private LinearLayout layout_2;

    /**
     * The record and book must be non-null, as init and onClick call their getters without checks.
     */
    public ReadLongClickPop(BaseActivity activity, Rect clickRect, RectF[] rectFS, BookInfoBean bookInfoModel, ReaderRecordEntity readerRecordEntity) {
        this.mActivity = activity;
        mPresenter = new ReadOptionsPresenter();
        this.rectFS = rectFS;
        this.clickRect = clickRect;
        bookInfoModel_ = bookInfoModel;
        readerRecordEntity_ = readerRecordEntity;
        init();
    }

    /**
     * Same as the BaseActivity constructor, but the activity is cast to FragmentActivity, so any
     * other Activity type throws ClassCastException.
     */
    public ReadLongClickPop(Activity activity, Rect clickRect, RectF[] rectFS, BookInfoBean bookInfoModel, ReaderRecordEntity readerRecordEntity) {
        this.mActivity = (FragmentActivity) activity;
        mPresenter = new ReadOptionsPresenter();
        this.rectFS = rectFS;
        this.clickRect = clickRect;
        bookInfoModel_ = bookInfoModel;
        readerRecordEntity_ = readerRecordEntity;
        init();
    }

    private ReaderRecordEntity readerRecordEntity_;
    private BookInfoBean bookInfoModel_;

    private void init() {
        setTouchable(true);
        setOutsideTouchable(true);

        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pop = layoutInflater.inflate(R.layout.layout_read_book_menu, null);
        layout_2 = (LinearLayout) pop.findViewById(R.id.llRoot);
        layout_2.addOnLayoutChangeListener(mOnLayoutChangeListener);
        pop.findViewById(R.id.ivYellowBg).setOnClickListener(this);
        pop.findViewById(R.id.ivBlueBg).setOnClickListener(this);
        pop.findViewById(R.id.ivGreenBg).setOnClickListener(this);
        pop.findViewById(R.id.ivYellowLine).setOnClickListener(this);
        pop.findViewById(R.id.ivBlueLine).setOnClickListener(this);
        pop.findViewById(R.id.tvNote).setOnClickListener(this);
        pop.findViewById(R.id.tvSearch).setOnClickListener(this);
        pop.findViewById(R.id.tvCopy).setOnClickListener(this);
        pop.findViewById(R.id.tvFile).setOnClickListener(this);
        pop.findViewById(R.id.tvShare).setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(pop);

        pop.findViewById(R.id.ivYellowBgTag).setVisibility(noteVisibility(1));
        pop.findViewById(R.id.ivBlueBgTag).setVisibility(noteVisibility(2));
        pop.findViewById(R.id.ivGreenBgTag).setVisibility(noteVisibility(3));
        pop.findViewById(R.id.ivYellowLineTag).setVisibility(noteVisibility(4));
        pop.findViewById(R.id.ivBlueLineTag).setVisibility(noteVisibility(5));
    }

    /**
     * Shows a tag only when the record is already saved in this style; e.g. a record with an id
     * and style 3 shows only the green background tag, while a record whose id is null or empty
     * shows none.
     */
    private int noteVisibility(int styleNum) {
        if (!TextUtils.isEmpty(readerRecordEntity_.getRecordId())) {
            if (readerRecordEntity_.getRecordStyle() == styleNum) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    private View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        private int i;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int height = bottom - top;
            int width = right - left;
            // Skips layout passes before the menu is measured; the listener stays attached until
            // one has a real size.
            if (height == 0 || width == 0) {
                return;
            }

            DisplayMetrics dm = ScreenUtils.getDisplayMetrics();
            int screenH = dm.heightPixels;//屏幕大小
            int screenW = dm.widthPixels;

            Rect rectTouch = clickRect;
            // Starts as the centring offset, e.g. a 1080 px screen and a 600 px popup give 240; it
            // also sets the width of the middle band tested below.
            int xOff = (screenW - width) / 2;
            int yOff = 0;
            // Prefers the space above the first rectangle when the popup and any notch fit, e.g.
            // height 200 plus notch 80 against a top of 500 gives 280 < 500, so yOff is 300 and
            // the popup ends at the selection's top edge.
            if (height + getNotchHeight(mActivity.getWindow().getDecorView()) < rectFS[0].top) {
                yOff = (int) (rectFS[0].top - height);//向上偏移
                //判断框与点击区域的相对位置
                if (rectTouch == null || !rectFS[0].contains(rectTouch.centerX(), rectTouch.centerY())) {
                    rectTouch = new Rect((int) rectFS[0].left, (int) rectFS[0].top, (int) rectFS[0].right, (int) rectFS[0].bottom);
                }
            } else if (rectFS[1].bottom + height < screenH) {
                yOff = (int) rectFS[1].bottom;//向下偏移
                if (rectTouch == null || !rectFS[1].contains(rectTouch.centerX(), rectTouch.centerY())) {
                    rectTouch = new Rect((int) rectFS[1].left, (int) rectFS[1].top, (int) rectFS[1].right, (int) rectFS[1].bottom);
                }
            } else {
                // With no room above or below, the popup is centred vertically, and a replaced
                // reference spans the full screen width, so its centre falls in the middle
                // horizontal case.
                yOff = (screenH - height) / 2;
                if (rectTouch == null || !rectFS[1].contains(rectTouch.centerX(), rectTouch.centerY())) {
                    rectTouch = new Rect(0, (int) rectFS[1].top, screenW, (int) rectFS[1].bottom);
                }
            }

            ContextManager.context.getResources().getDimensionPixelOffset(R.dimen.dp12);
            // The middle band runs from screenW/2 - xOff to screenW/2 + xOff, e.g. 300 to 780 for
            // 1080 and 240. A centre inside keeps the centred offset shifted left by dp15, a
            // centre at 200 pins the popup dp15 from the left edge, and one at 900 pins it dp15
            // from the right.
            if (rectTouch.centerX() > (screenW / 2 - xOff) && rectTouch.centerX() < (screenW / 2 + xOff)) {
                xOff = xOff - ContextManager.context.getResources().getDimensionPixelOffset(R.dimen.dp15);
            } else if (rectTouch.centerX() < screenW / 2) {
                xOff = ContextManager.context.getResources().getDimensionPixelOffset(R.dimen.dp15);
            } else {
                xOff = screenW - width - ContextManager.context.getResources().getDimensionPixelOffset(R.dimen.dp15);
            }
            //按计算出的位置重新显示弹框
            dismiss();
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, xOff, yOff);
            // Detaching here keeps the re-show's own layout from repositioning the popup again, so
            // the move happens once.
            layout_2.removeOnLayoutChangeListener(mOnLayoutChangeListener);
        }
    };


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Every dismissal, including the repositioning one and the one after each click, tells
     * observers of the custom content URI that data changed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mActivity.getContentResolver().notifyChange(CustomContract.Custom.getContentUri(mActivity), null);
    }

    /**
     * Style buttons pass 1 to 5 to saveOrDeleteNote, matching the tag order in init; copy and
     * search use the record's book source text, and share only runs the common tail.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivYellowBg) {
            mPresenter.saveOrDeleteNote(bookInfoModel_, readerRecordEntity_, 1);
        } else if (id == R.id.ivBlueBg) {
            mPresenter.saveOrDeleteNote(bookInfoModel_, readerRecordEntity_, 2);
        } else if (id == R.id.ivGreenBg) {
            mPresenter.saveOrDeleteNote(bookInfoModel_, readerRecordEntity_, 3);
        } else if (id == R.id.ivYellowLine) {
            mPresenter.saveOrDeleteNote(bookInfoModel_, readerRecordEntity_, 4);
        } else if (id == R.id.ivBlueLine) {
            mPresenter.saveOrDeleteNote(bookInfoModel_, readerRecordEntity_, 5);
        } else if (id == R.id.tvCopy) {
            StringUtil.copyClip(readerRecordEntity_.getBookSource());
            CommonToast.Companion.toast("内容已复制到剪切板");
        } else if (id == R.id.tvFile) {
            // The 5 here is not read by getNoteDetailEntity; the entity is built as type 1 and
            // switched to type 2 before the archive screen opens.
            NoteDetailEntity noteDetailEntity = ReadOptionsPresenter.getNoteDetailEntity(bookInfoModel_, readerRecordEntity_, 5);
            noteDetailEntity.setReadnoteType(2);
            ArchivedActivity.Companion.startActivity(mActivity, noteDetailEntity);
        } else if (id == R.id.tvNote) {
            NoteEditActivity.Companion.start(mActivity, bookInfoModel_, readerRecordEntity_);
        } else if (id == R.id.tvSearch) {
            String  keyword= readerRecordEntity_.getBookSource();
            PopSearchFragment.Companion.newInstance(bookInfoModel_.getBookId(), keyword)
                    .show(mActivity.getSupportFragmentManager(), PopSearchFragment.class.getSimpleName());
        } else if (id == R.id.tvShare) {
        }
        dismiss();
        ReaderEventBus.post(new ClearSelectionEvent());
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.LEFT | Gravity.TOP, 0, 0);
    }

    /**
     * Returns the cutout size in pixels: from ScreenUtils on API 26, from the display cutout on
     * API 28 and later (left inset when ScreenUtils.isHorizontally is true, else top), and 0 for
     * other versions, missing insets or no cutout.
     */
    public int getNotchHeight(final View decorView) {
        int notchHeight = 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return ScreenUtils.getNotchHeight(decorView.getContext());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final DisplayCutout displayCutout = decorView.getRootWindowInsets() == null ? null : decorView.getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null) {
                if (ScreenUtils.isHorizontally(decorView.getContext())) {
                    notchHeight = displayCutout.getSafeInsetLeft();
                } else {
                    notchHeight = displayCutout.getSafeInsetTop();
                }
            }
        }
        return notchHeight;
    }
}
