/*
 * Shows reading records in a dialog placed next to an anchor rectangle, with a small pointer
 * triangle. getInstance stores the book, rectangle, custom elements and type in fields.
 * onCreateView converts the elements to records, sorts them newest first and binds them to the
 * list. A one-shot layout listener then places the content above or below the rectangle and shows
 * it. Tapping a record dismisses the dialog and opens either an annotation fragment or a
 * long-click popup on the same rectangle.
 */
package com.beldetec.apublic.modules.reader.reader.fragments;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.braravik.reader.core.element.AnnotationElement;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.fragments.AnnotationFragment;
import com.braravik.reader.fragments.BaseDialogFragment;
import com.braravik.reader.utils.DialogUtils;
import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.android.ui.base.activity.BaseActivity;
import com.beldetec.apublic.R;
import com.beldetec.apublic.adapter.AppBaseAdapter;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.beans.ReaderRecordEntity;
import com.beldetec.apublic.databinding.FragmentReaderRecordListBinding;
import com.beldetec.apublic.modules.reader.reader.pop.ReadLongClickPop;
import com.beldetec.apublic.utils.DateTimeUtil;
import com.beldetec.apublic.utils.UserCenter;
import com.beldetec.apublic.utils.ViewAttrAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class RecordListDialogFragment extends BaseDialogFragment {
    /**
     * With TYPE_FOOT, a tapped record opens AnnotationFragment; any other type, TYPE_CONTENT
     * included, opens ReadLongClickPop.
     */
    public static final int TYPE_FOOT = 1;
    public static final int TYPE_CONTENT = 2;
    private AppBaseAdapter<ReaderRecordEntity> quickAdapter;

    private FragmentReaderRecordListBinding dataBinding;


    /**
     * These inputs live only in fields and not in the arguments bundle. A fragment recreated by
     * the system therefore has them null and dismisses itself in onCreateView.
     */
    private ArrayList<CustomElement> customElements;
    private Rect rect;
    private BookInfoBean bookDetailEntity;
    private int type;

    public RecordListDialogFragment() {
    }

    public void setCustomElements(ArrayList<CustomElement> customElements) {
        this.customElements = customElements;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public static DialogFragment getInstance(BookInfoBean bean, Rect rect, ArrayList<CustomElement> customElements, int type) {
        RecordListDialogFragment instance = new RecordListDialogFragment();
        instance.setCustomElements(customElements);
        instance.setRect(rect);
        instance.setType(type);
        instance.setBookDetailEntity(bean);
        return instance;
    }

    private void setBookDetailEntity(BookInfoBean bookDetailEntity) {
        this.bookDetailEntity = bookDetailEntity;
    }

    private void setType(int type) {
        this.type = type;
    }

    private static final String TAG = RecordListDialogFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the window gets its content, which is why
        // this comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Without elements or an anchor rectangle there is nothing to list or position, so the
        // dialog dismisses itself and returns no view.
        if (customElements == null || rect == null) {
            dismissAllowingStateLoss();
            return null;
        }

        ArrayList<ReaderRecordEntity> recordEntities = new ArrayList<>();
        for (CustomElement customElement : customElements) {
            // Elements that covert turns into null are dropped, so the list can be shorter than
            // customElements.
            ReaderRecordEntity convert = ReaderRecordEntity.covert(customElement);
            if (convert != null) {
                recordEntities.add(convert);
            }
        }
        // Sorts by parsed create time, newest first: a record from 10:05 comes before one from
        // 09:30. Equal times keep their input order because Collections.sort is stable.
        Collections.sort(recordEntities, (o1, o2) -> {
            if (DateFormatUtil.getDateLong(o1.getCreateTime()) > DateFormatUtil.getDateLong(o2.getCreateTime())) {
                return -1;
            } else if (DateFormatUtil.getDateLong(o1.getCreateTime()) < DateFormatUtil.getDateLong(o2.getCreateTime())) {
                return 1;
            } else {
                return 0;
            }
        });
        quickAdapter = new AppBaseAdapter<>(R.layout.item_reader_record);

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reader_record_list, container, false);
        dataBinding.recyclerView.setAdapter(quickAdapter);


        // Positioning needs the measured content height, so it waits for rlyContent's layout.
        dataBinding.rlyContent.addOnLayoutChangeListener(mOnLayoutChangeListener);

        dataBinding.setListener(view -> {
            if (view.getId() == R.id.rly_root) {
                dismissAllowingStateLoss();
            }
        });

        quickAdapter.setNewInstance(recordEntities);
        dataBinding.setSize(quickAdapter.getItemCount());
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismissAllowingStateLoss();
            // The dialog is dismissed before the next UI opens. Both branches reuse the anchor
            // rect, and the annotation branch wraps it in an AnnotationElement.
            if (type == TYPE_FOOT) {
                DialogUtils.showDialogFragment(getActivity().getSupportFragmentManager(), AnnotationFragment.getInstance(new AnnotationElement(quickAdapter.getItem(position).getAnnotation(), rect)), "AnnotationFragment");
            } else {
                ReaderRecordEntity item = quickAdapter.getItem(position);
                RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                new ReadLongClickPop((BaseActivity) getActivity(), rect, new RectF[]{rectF, rectF}, bookDetailEntity, item).show();
            }
        });
        return dataBinding.getRoot();
    }

    private View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Half of the dp14 dimension is used as an offset from the anchor's centre x in both
            // alignment branches.
            int trigonMarginRight = getResources().getDimensionPixelOffset(R.dimen.dp14);
            Rect circleRect = rect;
            int bottom1 = getHeightPixels();
            int right1 = getWidthPixels();

            // When the anchor's centre is in the upper half, the up triangle shows and the bottom
            // margin is bottom1 minus the content height minus rect.bottom. With bottom1 = 2000, a
            // 600 px content height and rect.bottom = 500, the margin is 900. If the content is
            // aligned to the bottom of a 2000 px parent, it then spans 500 to 1100, starting at
            // the anchor's bottom.
            if (bottom1 / 2 > circleRect.centerY()) {
                //显示上面的三角
                dataBinding.tvUpTrigon.setVisibility(View.VISIBLE);
                dataBinding.tvDownTrigon.setVisibility(View.GONE);

                //设置 底面蒙版的高度
                int bottomMargin = bottom1 - (bottom - top) - circleRect.bottom;
                ViewAttrAdapter.setBottomMargin(dataBinding.rlyContent, bottomMargin);
            } else {
                //显示下面的三角
                dataBinding.tvUpTrigon.setVisibility(View.GONE);
                dataBinding.tvDownTrigon.setVisibility(View.VISIBLE);
                //设置 底面蒙版的高度
                int i = bottom1 - circleRect.top;
                ViewAttrAdapter.setBottomMargin(dataBinding.rlyContent, i);
            }

            // An anchor right of the middle aligns the content right, with margin right1 - centerX
            // - half the offset: 1080 - 800 - 21 = 259 for a 42 px offset. Otherwise the left
            // margin is centerX - 21.
            if (circleRect.centerX() > right1 / 2) {
                //三角右边对齐
                dataBinding.setAlignParentRight(true);
                dataBinding.setLeftMargin(0);
                dataBinding.setRightMargin(right1 - circleRect.centerX() - trigonMarginRight / 2);
            } else {
                //三角左边对齐
                dataBinding.setAlignParentRight(false);
                dataBinding.setLeftMargin(circleRect.centerX() - trigonMarginRight / 2);
                dataBinding.setRightMargin(0);
            }
            // Removing the listener makes this run only once, because the margin changes cause
            // another layout that would call it again. The content becomes visible only after it
            // has been placed.
            dataBinding.rlyContent.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            dataBinding.rlyContent.setVisibility(View.VISIBLE);


        }
    };


    /**
     * Writes who added the record and when. The create time is parsed as yyyy-MM-dd HH:mm, and if
     * parsing fails the current time is used, which gives 0 seconds ago.
     */
    public static void formatTime(TextView textView, ReaderRecordEntity bean) {
        String name = "";

        Date date = DateTimeUtil.getDate(String.valueOf(bean.getCreateTime()), "yyyy-MM-dd HH:mm");
        long dateTime = System.currentTimeMillis();
        if (date != null) {
            dateTime = date.getTime();
        }

        // Future times, and times 48 hours old or more, show the full date. Otherwise under a
        // minute shows seconds, under an hour minutes, under a day hours, and 24 to 48 hours shows
        // 昨天 (yesterday). For example, 90 minutes, or 5,400,000 ms, gives 1小时前.
        long elapsed = System.currentTimeMillis() - dateTime;
        String format = "";
        if (elapsed < 0) {
            format = DateFormatUtil.longToDate(dateTime);
        } else if (elapsed < 60 * 1000) {
            format = (elapsed / 1000) + "秒前";
        } else if (elapsed < 60 * 60 * 1000) {
            format = (elapsed / 60 / 1000) + "分钟前";
        } else if (elapsed < 24 * 60 * 60 * 1000) {
            format = (elapsed / 60 / 60 / 1000) + "小时前";
        } else if (elapsed < 48 * 60 * 60 * 1000) {
            format = "昨天";
        } else {
            format = DateFormatUtil.longToDate(dateTime);
        }


        // A user id of "0", or the current user's id, shows 我 (me); anyone else is shown by
        // nickname. The text reads name + 添加于 (added at) + time.
        if (TextUtils.equals(bean.getUserId(), "0") ||
                TextUtils.equals(bean.getUserId(), UserCenter.INSTANCE.getUserId())) {
            name = "我";
        } else {
            name = bean.getNickName();
        }

        textView.setText(name + "添加于" + format);
    }

    @Override
    public void hideSystemUI() {
        int uiOptions;
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KitKat on, so older versions hide the
        // bars without it.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {

            uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // Hide the nav bar and status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        } else {

            uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // Hide nav bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Binding adapter for the alignParentRight attribute. It changes the rule only when the view
     * has RelativeLayout params and does nothing otherwise. Below API 17, adding the rule with 0
     * clears it.
     */
    @BindingAdapter(value = "alignParentRight")
    public static void setAlignParentRight(View view, boolean isAlignParentRight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            if (isAlignParentRight) {

                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            } else {
                // removeRule 仅在 API 17 及以上可用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);

                }
            }
        }
    }

    /**
     * Works the same way as setAlignParentRight, for the ALIGN_PARENT_BOTTOM rule.
     */
    @BindingAdapter(value = "alignParentBottom")
    public static void setAlignParentBottom(View view, boolean alignParentBottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            if (alignParentBottom) {

                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            } else {
                // removeRule 仅在 API 17 及以上可用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

                }
            }
        }
    }

}
