/*
 * Recycler view that stops the nearest enclosing NoScrollViewPager from paging while a gesture
 * moves mostly sideways. Each dispatched event first re-enables paging. MOVE then compares
 * horizontal and vertical distance from the DOWN point and disables paging when the horizontal
 * distance is at least as large. UP re-enables paging.
 */
package com.beldetec.apublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {

    private float downX;
    private float downY;
    /**
     * Cursor for the ancestor walk in setNoScroll; it is cleared once the pager is found.
     */
    private ViewParent mViewParent;

    public HorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        setNoScroll(false);
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();

                float distanceX = Math.abs(moveX - downX);
                float distanceY = Math.abs(moveY - downY);

                // Ties count as horizontal, so an exact diagonal also disables paging.
                if(distanceX >= distanceY){
                    setNoScroll(true);
                }else {
                    setNoScroll(false);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                downX = 0;
                downY = 0;
                setNoScroll(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Climbs one ancestor per recursive call, starting from getParent(). On reaching the pager it
     * sets the pager's flag and clears the cursor. With no pager above, the walk ends at a null
     * parent with mViewParent null, so the next call starts again from the direct parent.
     */
    private void setNoScroll(boolean scroll){
        if(mViewParent == null){
            mViewParent = getParent();
        }else {
            mViewParent = mViewParent.getParent();
        }

        if(mViewParent instanceof NoScrollViewPager){
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) mViewParent;
            noScrollViewPager.setNoScroll(scroll);
            mViewParent = null;
        }else if(mViewParent != null){
            setNoScroll(scroll);
        }
    }

}
