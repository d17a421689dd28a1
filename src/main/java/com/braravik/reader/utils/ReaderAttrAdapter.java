/*
 * Maps reader state onto Android views: bookmark hint text and icon picked from an integer status,
 * view size, margins, padding and RelativeLayout rules, and image loading handed to ImageLoader.
 * Each size and margin setter reads the view's current LayoutParams, writes a value only when it
 * differs, then calls setLayoutParams, so a new layout pass is requested only on a real change.
 * Notch padding depends on API level: API 26 adds ScreenUtils.getNotchHeight(Context) at once, API
 * 28 and later wait for the view's window insets through NotchPaddingTopRunnable, and every other
 * level applies the given height alone.
 */
package com.braravik.reader.utils;

import android.net.Uri;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braravik.reader.R;

import java.lang.ref.WeakReference;

public class ReaderAttrAdapter {

    /**
     * Status 1 and 2 choose an "add" hint and 3 and 4 a "remove" hint, with odd values using the
     * "up" strings and even values the "pull down" strings. Any other value, including 0, falls
     * back to the same text as status 2.
     */
    public static void setBookmarkText(TextView textView, int bookmarkStatus){
        switch (bookmarkStatus){
            case 1:
                textView.setText(R.string.action_up_to_add_bookmark);
                break;
            case 3:
                textView.setText(R.string.action_up_to_remove_bookmark);
                break;
            case 2:
                textView.setText(R.string.pull_down_to_add_bookmark);
                break;
            case 4:
                textView.setText(R.string.pull_down_to_remove_book_mark);
                break;
            default:
                textView.setText(R.string.pull_down_to_add_bookmark);
                break;

        }
    }

    /**
     * Status 1 and 4 show the highlighted icon, and 2, 3 and any other value show the plain one.
     * Paired with setBookmarkText, status 1 gives the highlighted icon with the add hint, and
     * status 4 gives it with the remove hint.
     */
    public static void setBookmarkImage(ImageView imageView, int bookmarkStatus){
        switch (bookmarkStatus){
            case 1:
                imageView.setImageResource(R.drawable.reading__shared__bookmark_highlight);
                break;
            case 3:
                imageView.setImageResource(R.drawable.reading__shared__bookmark);
                break;
            case 2:
                imageView.setImageResource(R.drawable.reading__shared__bookmark);
                break;
            case 4:
                imageView.setImageResource(R.drawable.reading__shared__bookmark_highlight);
                break;
            default:
                imageView.setImageResource(R.drawable.reading__shared__bookmark);
                break;
        }
    }

    /**
     * The view must already have LayoutParams, as it does once added to a parent. Comparing first
     * skips setLayoutParams, and the layout request it brings, when both values already match.
     */
    public static void setWidthAndHeight(View view, int width, int height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams.width != width ||
                layoutParams.height != height){
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The float is cast to int, which drops the fraction toward zero, so 24.9f becomes 24. The
     * comparison uses the same cast, so a value that differs only in its fraction causes no
     * update.
     */
    public static void setHeight(View view, float height){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams.height != (int)height){
            layoutParams.height = (int)height;
            view.setLayoutParams(layoutParams);

        }
    }

    /**
     * Uses the same truncation and change check as setHeight, applied to the width.
     */
    public static void setWidth(View view, float width){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams.width != (int)width){
            layoutParams.width = (int)width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null URI leaves the view untouched, so its current image stays. The transparent flag and
     * defaultRes are passed to ImageLoader.loadGif as given.
     */
    public static void loadGifBackground(ImageView imageView, Uri gifUri, boolean transparent, int defaultRes){
        if(gifUri != null){
            ImageLoader.getImageLoader().loadGif(imageView, gifUri, transparent, defaultRes);
        }
    }

    /**
     * Unlike loadGifBackground, there is no null check here, so the URI goes straight to the
     * loader.
     */
    public static void loadImage(ImageView view, Uri imageUri){
        ImageLoader.getImageLoader().loadImage(view, imageUri);
    }

    /**
     * The view's LayoutParams must be MarginLayoutParams, or the cast throws ClassCastException.
     * The float is truncated before comparing, so 8.7f sets a margin of 8.
     */
    public static void setMarginLeft(View view, float marginLeft){
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if((int)marginLeft != layoutParams.leftMargin){
            layoutParams.leftMargin = (int)marginLeft;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Has the same cast requirement and truncation as setMarginLeft, applied to the top margin.
     */
    public static void setTopMargin(View view, float topMargin){
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if(layoutParams.topMargin != (int)topMargin){
            layoutParams.topMargin = (int)topMargin;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Has the same cast requirement and truncation as setMarginLeft, applied to the right margin.
     */
    public static void setMarginRight(View view, float marginRight){
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if((int)marginRight != layoutParams.rightMargin){
            layoutParams.rightMargin = (int)marginRight;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Has the same cast requirement and truncation as setMarginLeft, applied to the bottom margin.
     */
    public static void setMarginBottom(View view, float marginBottom){
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if(layoutParams.bottomMargin != (int)marginBottom){
            layoutParams.bottomMargin = (int)marginBottom;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces only the top padding. Left, right and bottom are read back from the view, so they
     * keep their current values.
     */
    public static void setTopPadding(View view, int height){
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * A nonzero ruleID places the view above the sibling with that id, and zero clears the rule.
     * API 17 and later call removeRule, while earlier levels set the rule's subject to 0, which
     * RelativeLayout treats as no rule. Views whose params are not RelativeLayout.LayoutParams are
     * left unchanged.
     */
    public static void setAboveRule(View view, int ruleID){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams){
            if(ruleID != 0){
                ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.ABOVE, ruleID);
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    ((RelativeLayout.LayoutParams)layoutParams).removeRule(RelativeLayout.ABOVE);
                } else {
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.ABOVE, 0);
                }
            }
        }
    }

    /**
     * Mirrors setAboveRule for RelativeLayout.BELOW, with the same rule that zero clears and the
     * same API split.
     */
    public static void setBelowRule(View view, int ruleID){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams){
            if(ruleID != 0){
                ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.BELOW, ruleID);
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    ((RelativeLayout.LayoutParams)layoutParams).removeRule(RelativeLayout.BELOW);
                } else {
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.BELOW, 0);
                }
            }
        }
    }

    /**
     * -1 is the value of RelativeLayout.TRUE, which turns the parent-alignment rule on. A false
     * flag removes the rule, using the same API split as setAboveRule.
     */
    public static void setAlignParentRight(View view, boolean flag){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams){
            if(flag){
                ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
            }else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    ((RelativeLayout.LayoutParams)layoutParams).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                }
            }
        }
    }

    /**
     * On API 26, a height of 48 and a notch height of 80 from ScreenUtils give a top padding of
     * 128. API 27 takes the last branch and gets the height alone.
     */
    public static void setNotchPaddingTop(View view, int height){
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            int notchHeight = ScreenUtils.getNotchHeight(view.getContext());
            view.setPadding(view.getPaddingLeft(), height + notchHeight, view.getPaddingRight(), view.getPaddingBottom());
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // On API 28 and later the cutout is known only from the root window insets, which
            // exist once the view is attached. So the padding is set after a 10 ms delay with up
            // to 3 retries, and the view is held weakly so a pending callback does not keep it
            // reachable.
            view.postDelayed(new NotchPaddingTopRunnable(new WeakReference<View>(view),
                    height, 3), 10);
        } else {
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Applies the top padding once the view reports window insets, reposting itself while the view
     * is detached or has no insets yet. Each repost carries a count one lower, so a start of 3
     * allows at most three reposts, 100 ms apart, before it stops without changing the padding.
     */
    static class NotchPaddingTopRunnable implements Runnable {

        private WeakReference<View> weakView;
        private int paddingTop;
        private int retryCount;

        NotchPaddingTopRunnable(WeakReference<View> weakView, int paddingTop, int retryCount){
            this.weakView = weakView;
            this.paddingTop = paddingTop;
            this.retryCount = retryCount;
        }

        @Override
        public void run() {
            // The runnable is posted only from the API 28 branch, but this check keeps the API 28
            // calls below behind a version test.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // If the view has been garbage collected, the work is dropped and no retry is
                // scheduled.
                View view = weakView.get();
                if(view == null)
                    return;
                if(!view.isAttachedToWindow()){
                    if(retryCount > 0) {
                        // The new runnable gets the count lowered by one, and once the count
                        // reaches 0 no further attempt is posted.
                        view.postDelayed(new NotchPaddingTopRunnable(weakView, paddingTop, --retryCount), 100);
                    }
                    return;
                }
                // getRootWindowInsets can return null even while attached, before insets are
                // dispatched, so this case retries the same way.
                WindowInsets windowInsets  = view.getRootWindowInsets();
                if(windowInsets == null){
                    if(retryCount > 0) {
                        view.postDelayed(new NotchPaddingTopRunnable(weakView, paddingTop, retryCount - 1), 100);
                    }
                    return;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // Without a cutout the top padding is paddingTop alone.
                if(displayCutout != null){
                    // The safe top inset is added to the requested padding: a safe inset of 90
                    // with a paddingTop of 48 gives 138.
                    view.setPadding(view.getPaddingLeft(), displayCutout.getSafeInsetTop() + paddingTop, view.getPaddingRight(), view.getPaddingBottom());
                } else {
                    view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
                }
            }
        }
    }
}
