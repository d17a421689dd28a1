/*
 * A DialogFragment base that makes its dialog window full-screen, applies system UI visibility
 * flags, then sizes and places the window through overridable hooks for dim amount, gravity,
 * width, height, x and y. Width and height default to the display size in pixels, read lazily into
 * two cached fields on first use. On API 17 and up that size comes from the real metrics of the
 * window's display, which include system bars; below that it comes from the resources' display
 * metrics. Subclasses change the layout by overriding the hooks, and the window background is made
 * transparent so the layout's own background shows.
 */
package com.braravik.reader.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braravik.reader.R;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Cached display size in pixels; 0 means not yet read, and the getters below fill both fields
     * on first call.
     */
    private int widthPixels;
    private int heightPixels;

    /**
     * On API 17 and up this reads getDialog().getWindow(), so it needs the dialog to exist
     * already, as in onCreateView or onStart.
     */
    protected void initWidthAndHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Window w = getDialog().getWindow();
            WindowManager wm = w.getWindowManager();
            Display display = wm.getDefaultDisplay();
            display.getRealMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
            heightPixels = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            widthPixels = displayMetrics.widthPixels;
            heightPixels = displayMetrics.heightPixels;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The full-screen and hide-UI flags are set before super.onStart(), which shows the dialog,
     * and the layout attributes are adjusted after it.
     */
    @Override
    public void onStart() {

        setFullScreen();

        hideSystemUI();

        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.gravity = getGravity();
        // The default hooks ignore the value passed in and return the full display size, so on a
        // 1080 by 2340 display the window becomes 1080 by 2340.
        params.width = getWidth(params.width);
        params.height = getHeight(params.height);
        params.y = getY(params.y);
        params.x = getX(params.x);

        window.setAttributes(params);
        // Alpha 0 makes the window background invisible so nothing draws behind the dialog's
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public int getTheme() {
        return R.style.ReaderDialogStyle;
    }

    protected float getDimAmount() {
        return 0f;
    }

    protected int getX(int x) {
        return x;
    }

    protected int getY(int y) {
        return y;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getWidth(int width) {
        return getWidthPixels();
    }

    protected int getHeight(int height) {
        return getHeightPixels();
    }

    protected int getStyle() {
        return STYLE_NO_TITLE;
    }

    /**
     * A cached 0 triggers another read, so a display reporting zero width is queried again on
     * every call.
     */
    protected int getWidthPixels() {
        if (widthPixels == 0)
            initWidthAndHeight();
        return widthPixels;
    }

    protected int getHeightPixels() {
        if (heightPixels == 0)
            initWidthAndHeight();
        return heightPixels;
    }

    /**
     * 显示系统UI
     */
    public void showSystemUI() {
        // Picks a flag set by API level, with one more bit added above API 23, and applies it to
        // the decor view; does nothing when the dialog has no window.
        int uiOptions;
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions = 5376;
        } else {
            uiOptions = 1280;
        }
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uiOptions |= 8192;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 设置全屏
     */
    public void setFullScreen() {
        // From API 28 content may extend into the short-edge display cut-out, and from API 19 the
        // status and navigation bars become translucent.
        Window window = getDialog().getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
            if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
    }

    /**
     * 隐藏系统UI
     */
    public void hideSystemUI() {
        // Picks a flag set by API level and applies it to the decor view, skipping the call when
        // the window is null.
        int uiOptions;
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions = 4358;
        } else {
            uiOptions = 262;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
