/*
 * Lays out a gallery element as a horizontal, page-snapping RecyclerView of sub-elements, with a
 * title, a description and a page indicator. Each part is positioned and sized from the element's
 * bounds and scale. Adapter positions are mapped to sub-elements by modulo of the item count. A
 * negative stored position is replaced by a large multiple of that count near the middle of the
 * int range. The scroll listener writes each settled position back into the GalleryElement, and a
 * GalleryEvent carrying that same element scrolls back to the stored position. Tapping a video
 * item starts the video activity; tapping another item opens the gallery dialog over the list's
 * on-screen rect.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.activities.ReaderVideoActivity;
import com.braravik.reader.adapter.GalleryAdapter;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.GalleryElement;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.databinding.ReaderGalleryBinding;
import com.braravik.reader.event.GalleryEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.fragments.GalleryDialogFragment;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.utils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderGalleryView extends FrameLayout {
    private static final String TAG = ReaderGalleryView.class.getSimpleName();
    private ClickGestureDetectorCompat mClickGestureDetector;
    private GalleryElement mGalleryElement;
    private ReaderGalleryBinding readerGalleryBinding;
    /**
     * Coordinates of the last down event; dispatchTouchEvent compares moves against them with a 10
     * px threshold.
     */
    private float mLastX;
    private float mLastY;
    /**
     * True while the current move stays under 10 px from the down point on both axes.
     */
    private boolean mClick;

    public ReaderGalleryView(@NonNull Context context, GalleryElement galleryElement) {
        super(context);
        mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
        mGalleryElement = galleryElement;
        readerGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.reader_gallery, this, true);

        Rect imageBound = mGalleryElement.getImageBound();
        ViewGroup.MarginLayoutParams RecyclerViewLayoutParams = (MarginLayoutParams) readerGalleryBinding.recyclerView.getLayoutParams();
        // Replaces the layout params with ones computed from the image bound and the element's
        // scale; the title and the description follow the same pattern.
        RecyclerViewLayoutParams = UIUtils.getLayoutParams(RecyclerViewLayoutParams, imageBound, 0, mGalleryElement.getScale());
        readerGalleryBinding.recyclerView.setLayoutParams(RecyclerViewLayoutParams);

        Rect titleBound = mGalleryElement.getTitleBound();
        ViewGroup.MarginLayoutParams titleLayoutParams = (MarginLayoutParams) readerGalleryBinding.tvTitle.getLayoutParams();
        titleLayoutParams = UIUtils.getLayoutParams(titleLayoutParams, titleBound, 0, mGalleryElement.getScale());
        readerGalleryBinding.tvTitle.setLayoutParams(titleLayoutParams);

        Rect descriptionBound = mGalleryElement.getDescriptionBound();
        ViewGroup.MarginLayoutParams descriptionLayoutParams = (MarginLayoutParams) readerGalleryBinding.tvDescription.getLayoutParams();
        descriptionLayoutParams = UIUtils.getLayoutParams(descriptionLayoutParams, descriptionBound, 0, mGalleryElement.getScale());
        readerGalleryBinding.tvDescription.setLayoutParams(descriptionLayoutParams);

        readerGalleryBinding.tvTitle.setTextColor(mGalleryElement.getTextColor());
        readerGalleryBinding.tvDescription.setTextColor(mGalleryElement.getTextColor());
        // Sizes are applied as raw pixels, not sp, so the element's text size is used unchanged.
        readerGalleryBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mGalleryElement.getTextSize());
        readerGalleryBinding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, mGalleryElement.getTextSize());

        List<Element> elements = mGalleryElement.getSubElement();
        GalleryAdapter galleryAdapter = new GalleryAdapter(mGalleryElement.getSubElement());
        readerGalleryBinding.recyclerView.setAdapter(galleryAdapter);
        readerGalleryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Snapping makes each fling settle on a single item, which the listener then reads back.
        new PagerSnapHelper().attachToRecyclerView(readerGalleryBinding.recyclerView);
        int currentPosition = mGalleryElement.getCurrentPosition();
        int size = ListUtils.size(elements);
        // A negative value means no position is stored yet. Example with 3 items:
        // Integer.MAX_VALUE / 3 = 715827882, halved to 357913941, times 3 = 1073741823, which is a
        // multiple of 3 and so maps to item 0.
        if (currentPosition < 0) {
            // Scroll halfway
            int target = Integer.MAX_VALUE / size / 2 * size;
            currentPosition = target;
            // Stored back so later reads of getCurrentPosition, including by GalleryEvent
            // handling, use the same adapter position.
            mGalleryElement.setCurrentPosition(target);
        }
        readerGalleryBinding.recyclerView.scrollToPosition(currentPosition);
        LogUtils.d(TAG, "scrollToPosition " + currentPosition);
        // Modulo turns the adapter position into a sub-element index; 1073741823 % 3 gives 0.
        Element element = mGalleryElement.getSubElement().get(currentPosition % size);
        readerGalleryBinding.tvDescription.setText(element.getDescription());
        readerGalleryBinding.tvTitle.setText(element.getTitle());
        readerGalleryBinding.recyclerView.addOnScrollListener(new OnGalleryPageChangeListener(readerGalleryBinding.tvTitle, readerGalleryBinding.tvDescription, mGalleryElement, size));
        // Video items start the video activity and return; every other item opens the gallery
        // dialog.
        galleryAdapter.setOnItemClickListener((holder, position) -> {
            Element subElement = elements.get(position);
            if (subElement instanceof VideoElement) {
                ReaderVideoActivity.startActivity(getContext(), (VideoElement) subElement);
                return;
            }
            showGalleryDialogFragment();
        });

        readerGalleryBinding.pageIndicator.attachRecyclerView(readerGalleryBinding.recyclerView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) readerGalleryBinding.pageIndicator.getLayoutParams();
        readerGalleryBinding.pageIndicator.setLayoutParams(layoutParams);
        readerGalleryBinding.pageIndicator.setScale(mGalleryElement.getScale());
        float radius = getResources().getDimensionPixelOffset(R.dimen.page_indicator_selected_radius);
        // Height is the selected-dot radius dimension times the scale, truncated to int; for
        // example, 8 px at scale 1.5 gives 12.
        ReaderAttrAdapter.setHeight(readerGalleryBinding.pageIndicator, (int) (radius * mGalleryElement.getScale()));
        float pageIndicatorMarginBottom = getResources().getDimensionPixelOffset(R.dimen.page_indicator_margin_bottom);
        ReaderAttrAdapter.setMarginBottom(readerGalleryBinding.pageIndicator, pageIndicatorMarginBottom * mGalleryElement.getScale());
    }

    private void showGalleryDialogFragment() {
        int[] location = new int[2];
        // The list's on-screen top-left combined with the image bound size forms the dialog's
        // bounds. Example: location (40, 300) and a 600x400 bound give Rect(40, 300, 640, 700).
        readerGalleryBinding.recyclerView.getLocationOnScreen(location);
        // The cast requires the view's context to be an AppCompatActivity itself; any other
        // context throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        GalleryDialogFragment imageDialogFragment = GalleryDialogFragment.getInstance(ScreenUtils.getNavigationBarHeight(appCompatActivity.getWindow()));
        imageDialogFragment.setGalleryElement(mGalleryElement);
        imageDialogFragment.setBounds(new Rect(location[0], location[1], location[0] + mGalleryElement.getImageBound().width(), location[1] + mGalleryElement.getImageBound().height()));
        DialogUtils.showDialogFragment(appCompatActivity.getSupportFragmentManager(), imageDialogFragment, "GalleryDialogFragment");
    }

    /**
     * With POSTING the handler runs on whichever thread posted the event, and the scroll happens
     * on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGalleryEvent(GalleryEvent galleryEvent) {
        // Reference comparison, so only the view showing this exact element instance scrolls.
        if (galleryEvent.getGalleryElement() == mGalleryElement) {
            readerGalleryBinding.recyclerView.scrollToPosition(mGalleryElement.getCurrentPosition());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReaderEventBus.register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at (100,100) followed by a move to (105,108) keeps mClick true,
                // and the move goes only to the detector. A move to (112,100) makes it false, and
                // the children get the move, so the list can scroll.
                mClick = !(Math.abs(mLastX - ev.getX()) >= 10 || Math.abs(mLastY - ev.getY()) >= 10);
                if (!mClick) {
                    return super.dispatchTouchEvent(ev);
                }
                // Small moves are withheld from the children, so jitter does not start a list
                // scroll.
                return mClickGestureDetector.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                mClickGestureDetector.onTouchEvent(ev);
                break;
        }
        // Down, cancel, up and any other actions reach the children here. In this class the
        // detector is not given up events.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Keeps the title and description in step with the item the list settles on, and records that
     * position in the gallery element.
     */
    public static class OnGalleryPageChangeListener extends RecyclerView.OnScrollListener {
        private TextView tvTitle;
        private TextView tvDescription;
        private GalleryElement galleryElement;
        /**
         * Divisor that maps a raw adapter position to a sub-element index.
         */
        private int itemCount;


        public OnGalleryPageChangeListener(TextView tvTitle, TextView tvDescription, GalleryElement galleryElement, int itemCount) {
            this.tvTitle = tvTitle;
            this.tvDescription = tvDescription;
            this.galleryElement = galleryElement;
            this.itemCount = itemCount;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Runs when settling starts and again when the list goes idle, so the text is updated
            // at both points.
            if (RecyclerView.SCROLL_STATE_IDLE == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (null == linearLayoutManager) {
                    return;
                }
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // -1 is returned when no child is laid out, and then nothing is updated.
                if (-1 == firstVisibleItemPosition) {
                    return;
                }
                Element element = galleryElement.getSubElement().get(firstVisibleItemPosition % itemCount);
                // Stores the raw adapter position, not the modulo index, so scrollToPosition can
                // later return to the same place.
                galleryElement.setCurrentPosition(firstVisibleItemPosition);
                LogUtils.d(TAG, "scrollToPosition " + galleryElement.getCurrentPosition());

                String title = element.getTitle();
                // A null or empty title hides the title view. The description is always set, even
                // when it is empty.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setVisibility(GONE);
                } else {
                    tvTitle.setVisibility(VISIBLE);
                    tvTitle.setText(title);
                }
                tvDescription.setText(element.getDescription());
            }
        }
    }
}
