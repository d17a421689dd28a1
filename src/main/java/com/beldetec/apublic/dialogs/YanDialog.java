/*
 * Shows a centered dialog built from a layout resource given by the caller, with no dimming behind
 * it and a transparent window background. Each static getMyDialog factory creates an instance,
 * stores it in a static field and returns it, and the caller then shows it. When the view is
 * created, onCreateView inflates the layout, styles the window, and registers this class as click
 * listener on the listed ids. It then fills TextViews and ImageViews from the two maps keyed by
 * view id. A click on any registered view dismisses the dialog and then passes the view to the
 * optional OnItemClickListener.
 */
package com.beldetec.apublic.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.beldetec.apublic.R;

import java.util.HashMap;

public class YanDialog extends DialogFragment implements View.OnClickListener {

    private Context context;
    /**
     * Inflated view, set only in onCreateView; setOnClickItemID, fndView and the two visibility
     * setters dereference it, so they work only once the view exists.
     */
    private View layout;
    /**
     * Zero, as left by the no-argument constructor, makes onCreateView dismiss the dialog instead
     * of building it.
     */
    private int layoutResID;
    /**
     * When true, onCreateView blocks closing by back press and by touches outside; false keeps the
     * dialog's default cancel behaviour.
     */
    private Boolean isCancel = false;

    // 需要监听点击事件的view的id
    private int[] linstenItemID;
    private int[] alterTextItemID;

    // 用map存储需要修改的文本,key为view的id，value为修改的文本
    private HashMap<Integer, String> map;
    // 用map存储图片
    private HashMap<Integer, Integer> mImgPicID;
    private String msg[];
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the dialog from the latest getMyDialog call. Each call replaces it, and setDestroy
     * acts only on this instance.
     */
    private static YanDialog yanDialog;

    /**
     * Receives the registered view that was clicked, after the dialog has already been told to
     * dismiss.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    /**
     * Used by the system to re-create the dialog. Such a dialog has no layout and closes itself.
     */
    public YanDialog() {
    }

    private YanDialog(Context context, int layoutResID) {
        this.context = context;
        this.layoutResID = layoutResID;
    }

    private YanDialog(Context context, int layoutResID, int textID) {
        this.context = context;
        this.layoutResID = layoutResID;
    }

    private YanDialog(Context context, int layoutResID, int[] linstenItemID) {
        this.context = context;
        this.layoutResID = layoutResID;
        this.linstenItemID = linstenItemID;
    }

    private YanDialog(Context context, int layoutResID, int textID, int[] linstenItemID) {
        this.context = context;
        this.layoutResID = layoutResID;
        this.linstenItemID = linstenItemID;
    }

    public YanDialog(Context context, int layoutResID, int[] linstenItemID, HashMap<Integer, String> map) {
        this.context = context;
        this.layoutResID = layoutResID;
        this.linstenItemID = linstenItemID;
        this.map = map;
    }

    public YanDialog(Context context, int layoutResID, int[] linstenItemID,
                     HashMap<Integer, String> map, HashMap<Integer, Integer> mImgPicID) {
        this.context = context;
        this.layoutResID = layoutResID;
        this.linstenItemID = linstenItemID;
        this.map = map;
        this.mImgPicID = mImgPicID;
    }

    /**
     * The id array and either map may be null; onCreateView then skips the matching step.
     */
    public YanDialog(Context context, int layoutResID, int[] linstenItemID,
                     HashMap<Integer, String> map, HashMap<Integer, Integer> mImgPicID, Boolean isCancel) {
        this.context = context;
        this.layoutResID = layoutResID;
        this.linstenItemID = linstenItemID;
        this.map = map;
        this.mImgPicID = mImgPicID;
        this.isCancel = isCancel;
    }

    public static YanDialog getMyDialog(Context context, int layoutResID) {
        yanDialog = new YanDialog(context, layoutResID);
        return yanDialog;
    }

    public static YanDialog getMyDialog(Context context, int layoutResID, int textId) {
        yanDialog = new YanDialog(context, layoutResID, textId);
        return yanDialog;
    }

    // 带点击事件的dialog
    public static YanDialog getMyDialog(Context context, int layoutResID, int[] linstenItemID) {
        yanDialog = new YanDialog(context, layoutResID, linstenItemID);
        return yanDialog;
    }


    // 带点击事件的dialog
    public static YanDialog getMyDialog(Context context, int layoutResID, int textId, int[] linstenItemID) {
        yanDialog = new YanDialog(context, layoutResID, textId, linstenItemID);
        return yanDialog;
    }

    // 修改多个文本
    public static YanDialog getMyDialog(Context context, int layoutResID, int[] linstenItemID,
                                        HashMap<Integer, String> map) {
        yanDialog = new YanDialog(context, layoutResID, linstenItemID, map);
        return yanDialog;
    }

    // 修改多个文本和图片
    public static YanDialog getMyDialog(Context context, int layoutResID, int[] linstenItemID,
                                        HashMap<Integer, String> map, HashMap<Integer, Integer> mImgPicID) {
        yanDialog = new YanDialog(context, layoutResID, linstenItemID, map, mImgPicID);
        return yanDialog;
    }

    // 修改多个文本和图片(包括能不能点返回退出)
    public static YanDialog getMyDialog(Context context, int layoutResID, int[] linstenItemID,
                                        HashMap<Integer, String> map, HashMap<Integer, Integer> mImgPicID, Boolean isCancel) {
        yanDialog = new YanDialog(context, layoutResID, linstenItemID, map, mImgPicID, isCancel);
        return yanDialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (layoutResID == 0) {
            dismiss();
            return null;
        }

        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        layout = inflater.inflate(layoutResID, container, false);

        // dimAmount 0 removes the shade behind the dialog; the change is applied by setAttributes
        // below.
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.dimAmount = 0f;
        Window window = getDialog().getWindow();
        // Window features must be requested before the window gets its content, which the fragment
        // adds only after this method returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible, with no default
        // frame around it.
        window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),
                android.R.color.transparent));
        window.setAttributes(windowParams);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.WindowAnim);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (isCancel) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        // Listeners are attached only after inflation because setOnClickItemID looks the ids up in
        // layout.
        if (linstenItemID != null) {
            setOnClickItemID(linstenItemID);
        }

        if (map != null) {
            for (Integer integer : map.keySet()) {
                // Each key is a view id. An id not found in the layout yields null, which fails
                // instanceof and is skipped. For example, an id mapped to "OK" sets that
                // TextView's text to OK.
                if (fndView(integer) instanceof TextView) {
                    ((TextView) fndView(integer)).setText(map.get(integer));

                } else if (fndView(integer) instanceof Button) {
                    ((Button) fndView(integer)).setText(map.get(integer));
                }
            }
        }

        if (mImgPicID != null) {
            for (Integer id : mImgPicID.keySet()) {
                // Values are drawable resource ids passed to setImageResource; ids that are
                // missing, or that are not ImageViews, are skipped.
                if (fndView(id) instanceof ImageView) {
                    ((ImageView) fndView(id)).setImageResource(mImgPicID.get(id));
                }
            }
        }
        return layout;
    }

    /**
     * 设置指定的布局中对应的ID可点击事件
     */
    public void setOnClickItemID(int... ids) {
        // Every id must name a view in the inflated layout; otherwise findViewById returns null
        // and the setOnClickListener call throws.
        if (ids != null) {
            for (int id : ids) {
                layout.findViewById(id).setOnClickListener(this);
            }
        }
    }

    /**
     * @param viewId 控件的Id
     * @param <T>    指定的view
     * @return View
     */
    public <T> T fndView(int viewId) {
        // The cast is unchecked: T is whatever the caller assigns the result to. A mismatch
        // surfaces as a ClassCastException at the caller, and an unknown id returns null.
        return (T) layout.findViewById(viewId);
    }

    /**
     * Returns this for chaining; each id must exist in the layout, as in setOnClickItemID.
     */
    public YanDialog setImgVisible(int... ids){
        if (ids != null){
            for (int i = 0; i < ids.length; i++) {
                layout.findViewById(ids[i]).setVisibility(View.VISIBLE);
            }
        }
        return this;
    }
    /**
     * INVISIBLE hides the views but keeps their space in the layout, unlike GONE.
     */
    public YanDialog setImgInVisible(int... ids){
        if (ids != null){
            for (int i = 0; i < ids.length; i++) {
                layout.findViewById(ids[i]).setVisibility(View.INVISIBLE);
            }
        }
        return this;
    }

    /**
     * 设置图片等的点击事件
     */
    public YanDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // A listener should be set before any registered view is clicked, or clicks only dismiss
        // the dialog.
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * @param v 每个点击的view
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed on every click, with or without a listener; the listener is
        // called after that request.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v);
        }
    }

    public static void setDestroy() {
        if (yanDialog != null) {
            // Clearing the field afterwards makes further calls do nothing until a factory creates
            // a new dialog.
            yanDialog.dismiss();
            yanDialog = null;
        }
    }

    public void show(FragmentManager fragmentManager) {
        // This shows this instance, using the class's simple name as the fragment tag.
        show(fragmentManager, YanDialog.class.getSimpleName());
    }
}
