/*
 * Guide shown as a full-screen, dimmed dialog that teaches the swipe gesture for turning pages,
 * horizontal or vertical according to the saved page flipping effect. onCreateView picks the
 * message and arrow image, then waits for the message view's first sized layout. There
 * onLayoutChange builds a 2.4 second animator that slides the arrow out and back once while
 * switching from the next-page to the previous-page hint. The animator runs only while the
 * fragment is resumed and is cancelled on pause. A tap records the guide as seen; the back key and
 * outside touches cannot close it.
 */
package com.braravik.reader.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.fragments.BaseDialogFragment;
import com.braravik.reader.ui.databinding.PopupOpenBookGuideBinding;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.utils.ScreenUtils;

public class BookGuideDialogFragment extends BaseDialogFragment implements View.OnClickListener, View.OnLayoutChangeListener {

    /**
     * Static, so it is shared by every instance: true from onAttach until onDetach, and readable
     * from elsewhere without holding the fragment.
     */
    public static boolean isAttached = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isAttached = false;
    }

    private PopupOpenBookGuideBinding dataBinding;
    private ValueAnimator mValueAnimator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog receives its content view, which happens only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideSystemUI();

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.popup_open_book_guide, null, false);

        dataBinding.setVariable(BR.onClickListener, this);

        Context context = requireContext();

        // Stored in the binding so later code, including onClick and initAnimation, reads the mode
        // back with getHorizontally.
        dataBinding.setVariable(BR.horizontally, PageEffectConstants.isHorizontally(
                ReaderSharePreferences.getInstance(context).getPageFlippingEffect()));

        if (dataBinding.getHorizontally()) {
            dataBinding.setMessage("向左滑动至下一页");
            dataBinding.imageView.setImageResource(R.drawable.ic_guide_page_right);
        } else {
            // Vertical mode when ScreenUtils.isHorizontally is false: the arrow is resized, its
            // left edge is aligned to the message's left edge and it gets a bottom margin before
            // the image is set.
            if (!ScreenUtils.isHorizontally(getContext())) {
                ConstraintLayout.LayoutParams layoutParams
                        = (ConstraintLayout.LayoutParams) dataBinding.imageView.getLayoutParams();
                layoutParams.width = context.getResources().getDimensionPixelOffset(R.dimen.dp_122);
                layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_98);
                layoutParams.leftToLeft = R.id.tv_message;
                layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dp_34);
                dataBinding.imageView.setLayoutParams(layoutParams);
            }
            dataBinding.setMessage("向上滑动至下一页");
            dataBinding.imageView.setImageResource(R.drawable.ic_guide_page_down);
        }
        // The animation distances depend on measured widths, so building it waits for a layout
        // pass.
        dataBinding.tvMessage.addOnLayoutChangeListener(this);

        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Saves the guide as seen for the current direction only, so the other direction's guide
        // can still show later.
        ReaderSharePreferences.getInstance(getContext())
                .setDisplayBookGuide(dataBinding.getHorizontally(), false);
        dismissAllowingStateLoss();
    }


    private boolean mResumed;

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        // Null until the first layout has built the animator; after a pause it is restarted from
        // the beginning here.
        if (mValueAnimator != null) {
            if (!mValueAnimator.isRunning()) {
                startAnimator();
            }
        }
        //设置为不可取消
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Consuming the back key, together with the two calls above, leaves a tap as the only
            // way to close the guide.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                //按下监听
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //自己对返回键的逻辑
                    return true;
                }
                return false;
            });
        }
    }

    private void initAnimation() {
        if (dataBinding.getHorizontally()) {
            // Distance the arrow travels: for a 300 px message and a 100 px image, step is 200, so
            // values run from 0 to 400. Up to 200 the arrow moves left to -200 with the next-page
            // hint, then back to 0 with the previous-page hint.
            int step = dataBinding.tvMessage.getWidth() - dataBinding.imageView.getWidth();
            mValueAnimator = ObjectAnimator.ofInt(new int[]{0, step, step * 2});
            mValueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                int message;
                String text;
                if (value > step) {
                    message = R.drawable.ic_guide_page_left;
                    dataBinding.imageView.setTranslationX(-step + (value - step));
                    text = "向右滑动至上一页";
                } else {
                    message = R.drawable.ic_guide_page_right;
                    dataBinding.imageView.setTranslationX(-value);
                    text = "向左滑动至下一页";
                }
                // Only a change of phase resets the text and image, so most frames just move the
                // arrow.
                if (!TextUtils.equals(text, dataBinding.getMessage())) {
                    dataBinding.setMessage(text);
                    dataBinding.imageView.setImageResource(message);
                }
            });
        } else {
            int height;
            int height1;
            if (ScreenUtils.isHorizontally(getContext())) {
                height = getResources().getDimensionPixelOffset(R.dimen.dp_98);
                height1 = getResources().getDimensionPixelOffset(R.dimen.dp_71);
            } else {
                height = getResources().getDimensionPixelOffset(R.dimen.dp_109);
                height1 = getResources().getDimensionPixelOffset(R.dimen.dp_61);
            }
            // height2 plays the role of step for vertical travel, built from two dimensions that
            // depend on ScreenUtils.isHorizontally.
            int height2 = height + height1;
            mValueAnimator = ObjectAnimator.ofInt(new int[]{0, height2, height2 * 2});
            mValueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                int message;
                String text;
                if (value > height2) {
                    dataBinding.imageView.setTranslationY(-height2 + (value - height2));
                    message = R.drawable.ic_guide_page_up;
                    text = "向下滑动至上一页";
                } else {
                    dataBinding.imageView.setTranslationY(-value);
                    message = R.drawable.ic_guide_page_down;
                    text = "向上滑动至下一页";
                }
                if (!TextUtils.equals(text, dataBinding.getMessage())) {
                    dataBinding.setMessage(text);
                    dataBinding.imageView.setImageResource(message);
                }
            });
        }
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(2400);
        startAnimator();
    }

    /**
     * When not resumed the start is skipped; onResume starts the animator once the fragment
     * resumes.
     */
    private void startAnimator() {
        if (mResumed) {
            mValueAnimator.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected float getDimAmount() {
        return 0.5F;
    }

    @Override
    public void onStart() {
        hideSystemUI();
        setFullScreen();
        super.onStart();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Earlier layout passes can report zero width; the listener is removed after the first
        // non-zero one so the animator is built once.
        if (dataBinding.tvMessage.getWidth() > 0) {
            initAnimation();
            dataBinding.tvMessage.removeOnLayoutChangeListener(this);
        }
    }
}
