/*
 * Draws a page-turn effect over the layout's children. A caller passes a curled corner and a touch
 * point to setCurlFactor, which picks one of three geometry routines to fill the shared PointF
 * fields. dispatchDraw then paints a bottom shadow, the children clipped to the unturned page, a
 * top shadow and a mirrored back side from those points. setOverFactor selects a second mode that
 * slides the children sideways over a shadow rectangle. All geometry reads mWidth and mHeight from
 * onLayout, so it needs a layout pass before the first curl.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.braravik.reader.R;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.LogUtils;

public abstract class PageCurlFrameLayout extends RelativeLayout {
    private static final String TAG = "PageCurlFrameLayout";
    /**
     * One Paint shared by every instance; drawCurrentBackArea sets its color and alpha before each
     * use, and the bitmap draw on older API levels relies on the alpha left there.
     */
    private static final Paint PAINT = new Paint();

    static {
        PAINT.setAntiAlias(true);
        PAINT.setFilterBitmap(true);
    }

    /**
     * mBezierFlipping selects the curl drawing in dispatchDraw and takes precedence when both
     * flags are set; mOverFlipping selects the sideways slide.
     */
    private boolean mBezierFlipping, mOverFlipping;
    /**
     * View size in pixels, written by onLayout and read by every geometry routine.
     */
    private int mWidth, mHeight;

    private final PointF mCorner = new PointF(); // the page corner being curled
    private final PointF mTouchPointF = new PointF();

    private final PointF mBezierStart1 = new PointF(); // begin of first bezier curve
    private final PointF mBezierEnd1 = new PointF(); // end of first bezier curve
    private final PointF mBezierControl1 = new PointF(); // control point of first bezier curve
    private final PointF mBezierControl3 = new PointF(); // control point of first back-side curve
    private final PointF mBezierSupplement1 = new PointF(); // supplementary point of back area

    private final PointF mBezierSupplement2 = new PointF(); // supplementary point of back area
    private final PointF mBezierStart2 = new PointF(); // begin point of second curve
    private final PointF mBezierEnd2 = new PointF(); // end point of second curve
    private final PointF mBezierControl2 = new PointF(); // control point of second curve
    private final PointF mBezierControl4 = new PointF(); // control point of second back-side curve

    private final PointF mBeziervertex1 = new PointF(); // vertex of first curve
    private final PointF mBeziervertex2 = new PointF(); // vertex of second curve

    /**
     * Fixed corners that close the clip and shadow outlines; which page corners they are depends
     * on the curled corner.
     */
    private final PointF mStartPoint = new PointF();
    private final PointF mEndPoint1 = new PointF();
    private final PointF mEndPoint2 = new PointF();

    /**
     * Row-major 3x3 values for Matrix.setValues. Only entries 0, 1, 3 and 4 are rewritten, so the
     * translation slots stay 0 and the last stays 1. The pivot is added through pre and post
     * translation instead.
     */
    private final float[] mMatrixArray = {0, 0, 0, 0, 0, 0, 0, 0, 1.0f};
    private final Matrix mMatrix = new Matrix();
    private final Paint mShadowTopPaint = new Paint();
    private final Paint mOverFlippingShadowPaint = new Paint();
    private final Paint mShadowBottomPaint = new Paint();
    private final Paint mBackgroundPaint = new Paint();
    /**
     * Offscreen copy of the children, created only below API 21 for the back side, and passed to
     * ImageLoader when detached or when a plain frame follows.
     */
    private Bitmap mCanvasBitmap;
    private ImageLoader imageLoader=ImageLoader.getImageLoader();
    /**
     * Horizontal offset in pixels applied to the children and the shadow rectangle while
     * mOverFlipping is set.
     */
    private float mOverTranslationX;

    public PageCurlFrameLayout(Context context) {
        this(context, null);
    }

    public PageCurlFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageCurlFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowTopPaint.setAntiAlias(true);
        mShadowBottomPaint.setAntiAlias(true);
        mShadowTopPaint.setColor(ContextCompat.getColor(context, R.color.curl_shadow_color));
        mShadowBottomPaint.setColor(mShadowTopPaint.getColor());
        mOverFlippingShadowPaint.setColor(ContextCompat.getColor(context, R.color.over_shadow_color));

        // setShadowLayer blurs a shadow of the paint's own color around each shape, with no
        // offset. The radius is read from a dimension resource in whole pixels.
        mOverFlippingShadowPaint.setShadowLayer(context.getResources().getDimensionPixelOffset(R.dimen.curl_top_shadow_radius), 0, 0, mOverFlippingShadowPaint.getColor());
        mShadowTopPaint.setShadowLayer(context.getResources().getDimensionPixelOffset(R.dimen.curl_top_shadow_radius), 0, 0, mShadowTopPaint.getColor());
        mShadowBottomPaint.setShadowLayer(context.getResources().getDimensionPixelOffset(R.dimen.curl_bottom_shadow_radius), 0, 0, mShadowTopPaint.getColor());

        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.curl_background_color));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Geometry treats (0, 0) and (mWidth, mHeight) as the page corners, so callers' points
        // must use this view's coordinates.
        mWidth = r - l;
        mHeight = b - t;
    }

    public void setOverFactor(float overFactor, boolean overFliping) {
        // Unchanged values return early, so repeated calls during a drag do not schedule redundant
        // redraws.
        if (overFactor == mOverTranslationX && overFliping == mOverFlipping) {
            return;
        }
        mOverFlipping = overFliping;
        mOverTranslationX = overFactor;
        invalidate();
    }

    /**
     * While moving, the corner picks the routine: x of 0 uses the roll-forward routine, y of 0 or
     * mHeight uses the Bezier curl, and any other corner uses the center routine. When movement
     * stops, the curl is switched off with one invalidate, and later non-moving calls do nothing.
     * Both points are copied, so the caller may reuse its PointF objects.
     */
    public void setCurlFactor(PointF corner, PointF touchPointF, boolean moving) {
        if (moving) {
            mBezierFlipping = true;
            mCorner.set(corner.x, corner.y);
            mTouchPointF.set(touchPointF.x, touchPointF.y);
            if (mCorner.x == 0) { //向前
                calculatePointsWhenRollForward();
            } else if (mCorner.y == 0 || mCorner.y == mHeight) {
                calculatePoints();
            } else {
                calculatePointWhenTouchInCenter();
            }
            invalidate();
        } else if (mBezierFlipping) {
            mBezierFlipping = false;
            invalidate();
        }
    }

    private void calculatePointWhenTouchInCenter() {

        // The fold is vertical: every point sits at the touch x or at controlX, so curves collapse
        // and equality checks elsewhere skip them. With width 1000 and touch x 400, the gap of 600
        // is divided by 2 + 600 * 0.5 / 1000 = 2.3, giving controlX of about 660.9.
        float controlX=mTouchPointF.x+(mWidth-mTouchPointF.x)/(2+(mWidth-mTouchPointF.x)*0.5f/mWidth);
        mBezierStart1.set(mTouchPointF.x,mHeight);
        mBeziervertex1.set(mTouchPointF.x,mHeight);
        mBezierEnd1.set(mTouchPointF.x,mHeight);

        mBezierControl1.set(controlX,mHeight);


        mBezierControl3.set(mBezierControl1.x,mHeight);
        mBezierSupplement1.set(mBezierControl1.x,mHeight);
        mBezierEnd2.set(mTouchPointF.x,0);
        mBeziervertex2.set(mTouchPointF.x,0);
        mBezierStart2.set(mTouchPointF.x,0);

        mBezierControl2.set(mBezierControl1.x,0);
        mBezierControl4.set(mBezierControl1.x,0);
        mBezierSupplement2.set(mBezierControl1.x,0);
        // With these points the clip becomes the rectangle left of the touch x, from the bottom
        // left corner to the top left corner.
        mStartPoint.set(0, mHeight);
        mEndPoint1.set(mTouchPointF.x, 0);
        mEndPoint2.set(0, 0);
    }

    private void calculatePointsWhenRollForward() {
        // Gives the same points as calculatePointWhenTouchInCenter for the same touch and size;
        // setCurlFactor reaches the two through different corners.
        float controlx=mTouchPointF.x+(mWidth-mTouchPointF.x)/(2+(mWidth-mTouchPointF.x)*0.5f/mWidth);
        mBezierStart1.set(mTouchPointF.x, mHeight);
        mBeziervertex1.set(mTouchPointF.x,mHeight);
        mBezierEnd1.set(mTouchPointF.x,mHeight);

        mBezierControl1.set(controlx, mHeight);
        mBezierControl3.set(mBezierControl1.x,mHeight);
        mBezierSupplement1.set(mBezierControl1.x,mHeight);

        mBezierEnd2.set(mTouchPointF.x, 0);
        mBeziervertex2.set(mTouchPointF.x,0);
        mBezierStart2.set(mTouchPointF.x,0);
        mBezierControl2.set(mBezierControl1.x,0);
        mBezierControl4.set(mBezierControl1.x,0);
        mBezierSupplement2.set(mBezierControl1.x,0);
        mStartPoint.set(0, mHeight);
        mEndPoint1.set(mTouchPointF.x, 0);
        mEndPoint2.set(0, 0);
    }

    private void calculatePoints() {
        // Midpoint of the segment from the touch to the corner.
        float centerX = (mTouchPointF.x + mCorner.x) / 2;
        float centerY = (mTouchPointF.y + mCorner.y) / 2;
        // For a touch at or right of the left edge, the controls are where the perpendicular
        // bisector of touch and corner meets the corner's horizontal and vertical edges. Example
        // with corner (1000, 1500) and touch (500, 1200): center (750, 1350), control1 x = 750 -
        // 150 * 150 / 250 = 660, control2 y = 1350 - 250 * 250 / 150 ≈ 933.3.
        if (mTouchPointF.x >= 0) {
            mBezierControl1.x = centerX - (mCorner.y - centerY) * (mCorner.y - centerY) / (mCorner.x - centerX);
            mBezierControl1.y = mCorner.y;
            mBezierControl2.x = mCorner.x;
            mBezierControl2.y = centerY - (mCorner.x - centerX) * (mCorner.x - centerX) / (mCorner.y - centerY);
            // Start1 lies past control1, away from the corner, by half the control-to-corner gap:
            // 660 - 340 / 2 = 490 in the example.
            mBezierStart1.x = mBezierControl1.x - (mCorner.x - mBezierControl1.x) / 2;
            mBezierStart1.y = mCorner.y;
            LogUtils.d( "fantong", "calculatePoints1mTouchPointF "+mTouchPointF+", mBezierControl1 "+ mBezierControl1 + ", mBezierControl2 "+ mBezierControl2);
        } else {
            // Past the left edge, control1 x comes from a formula that uses mWidth rather than
            // corner x, with distance as the vertical gap from touch to the corner's edge. Start1
            // is clamped to at least 1. Example: width 1000, touch x -100, distance 300 gives
            // (1000000 - 90000 - 10000) / 2200 - 100 ≈ 309.1. With corner x 1000, start1 would be
            // about -36.4, so it becomes 1.
            mBezierStart1.y = mCorner.y;
            float distance = mCorner.y == 0 ? mTouchPointF.y : mHeight - mTouchPointF.y;
            mBezierControl1.x = (mWidth * mWidth - distance * distance - mTouchPointF.x * mTouchPointF.x) / (2 * (mWidth + Math.abs(mTouchPointF.x))) + mTouchPointF.x;
            mBezierControl1.y = mCorner.y;
            mBezierControl2.x = mCorner.x;
            mBezierControl2.y = centerY - (mCorner.x - centerX) * (mCorner.x - centerX) / (mCorner.y - centerY);
            mBezierStart1.x = Math.max(1, mBezierControl1.x - (mCorner.x - mBezierControl1.x) / 2);
            LogUtils.d( "fantong", "calculatePoints2 mTouchPointF "+mTouchPointF+", mBezierControl1 "+ mBezierControl1 + ", mBezierControl2 "+ mBezierControl2);

        }
        mBezierStart2.x = mCorner.x;
        // Start2 mirrors start1 on the vertical edge: 933.3 - (1500 - 933.3) / 2 ≈ 650 in the
        // example.
        mBezierStart2.y = mBezierControl2.y - (mCorner.y - mBezierControl2.y) / 2;
        // End1 and end2 are where the lines from the touch to each control cross the line
        // start1-start2, so each curve runs start, control, end.
        PointF point = getCrossoverPoint(new PointF(mTouchPointF.x, mTouchPointF.y), mBezierControl1, mBezierStart1, mBezierStart2);
        mBezierEnd1.set(point.x, point.y);
        point = getCrossoverPoint(new PointF(mTouchPointF.x, mTouchPointF.y), mBezierControl2, mBezierStart1, mBezierStart2);
        mBezierEnd2.set(point.x, point.y);
        // Each vertex is the quadratic Bezier point at t = 0.5, which is (start + 2 * control +
        // end) / 4.
        mBeziervertex1.x = ((mBezierStart1.x + 2 * mBezierControl1.x + mBezierEnd1.x) / 4);
        mBeziervertex1.y = (2 * mBezierControl1.y + mBezierStart1.y + mBezierEnd1.y) / 4;
        mBeziervertex2.x = ((mBezierStart2.x + 2 * mBezierControl2.x + mBezierEnd2.x) / 4);
        mBeziervertex2.y = (2 * mBezierControl2.y + mBezierStart2.y + mBezierEnd2.y) / 4;
        mBezierSupplement1.set(mBeziervertex1.x, mBeziervertex1.y);
        mBezierSupplement2.set(mBeziervertex2.x, mBeziervertex2.y);

        // Control3 and control4 are where each control-to-end line crosses the line through both
        // vertices; the back side curves through them.
        point = getCrossoverPoint(mBezierEnd1, mBezierControl1, mBeziervertex1, mBeziervertex2);
        mBezierControl3.set(point.x, point.y);
        point = getCrossoverPoint(mBezierEnd2, mBezierControl2, mBeziervertex1, mBeziervertex2);
        mBezierControl4.set(point.x, point.y);
        // A curled top corner starts the outline at the top left and ends at the bottom right and
        // bottom left. Any other corner y starts at the bottom left.
        if (mCorner.y == 0) {
            mStartPoint.set(0, 0);
            mEndPoint1.set(mWidth, mHeight);
            mEndPoint2.set(0, mHeight);
        } else {
            mStartPoint.set(0, mHeight);
            mEndPoint1.set(mWidth, 0);
            mEndPoint2.set(0, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new gesture switches the curl off without invalidating, so the next redraw shows the
        // page flat until setCurlFactor sets it again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mBezierFlipping = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both modes are cleared so a reattached view draws flat, and the offscreen bitmap goes
        // back to ImageLoader.
        mBezierFlipping = mOverFlipping = false;
        if (mCanvasBitmap != null) {
            imageLoader.recycled(getContext(), mCanvasBitmap);
            mCanvasBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        System.currentTimeMillis();
        // The bottom shadow is drawn first, so the clipped page and back side paint over it. Each
        // save and restore pair keeps one clip from reaching the next step.
        if (mBezierFlipping) {
            canvas.save();
            drawBottomShadow(canvas);
            canvas.restore();
            System.currentTimeMillis();
            canvas.save();
            clipCurrentPage(canvas);
            super.dispatchDraw(canvas);
            canvas.restore();
            System.currentTimeMillis();
            canvas.save();
            clipCurrentPage(canvas);
            drawTopShadow(canvas);
            canvas.restore();
            drawCurrentBackArea(canvas);
        } else if (mOverFlipping) {
            // The shadow rectangle is the view bounds shifted by mOverTranslationX, drawn before
            // the shifted children, which paint over it.
            Path path = new Path();
            path.moveTo(mOverTranslationX, 0);
            path.lineTo(mWidth + mOverTranslationX, 0);
            path.lineTo(mWidth + mOverTranslationX, mHeight);
            path.lineTo(mOverTranslationX, mHeight);
            path.close();
            canvas.drawPath(path, mOverFlippingShadowPaint);
            canvas.save();
            canvas.translate(mOverTranslationX, 0);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
            // A plain frame releases any bitmap left from an earlier curl on older API levels.
            if (mCanvasBitmap != null) {
                imageLoader.recycled(getContext(), mCanvasBitmap);
                mCanvasBitmap = null;
            }
        }
    }

    private void clipCurrentPage(Canvas canvas) {
        // The unturned page runs from the start corner to start1, along the first curve to end1,
        // in to the touch point, out to end2 and along the second curve to start2, then around the
        // fixed corners. A curve is skipped when its ends coincide, as in the vertical routines.
        Path path = new Path(); //剪切当前页
        path.moveTo(mStartPoint.x, mStartPoint.y);
        path.lineTo(mBezierStart1.x, mBezierStart1.y);

        if(!mBezierStart1.equals(mBezierEnd1)){
            path.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y);
            path.lineTo(mTouchPointF.x, mTouchPointF.y);
        }
        
        path.lineTo(mBezierEnd2.x, mBezierEnd2.y);
        if(!mBezierEnd2.equals(mBezierStart2)){
            path.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y);
        }

        path.lineTo(mEndPoint1.x, mEndPoint1.y);
        path.lineTo(mEndPoint2.x, mEndPoint2.y);
        path.close();
        canvas.clipPath(path, Region.Op.INTERSECT);
    }

    private void drawCurrentBackArea(Canvas canvas) {
        Path path = new Path();  // 计算背面位置
        path.reset();
        // The outline follows each fold curve only from its midpoint vertex, through control3 or
        // control4, to its end and the touch point.
        path.moveTo(mBeziervertex1.x, mBeziervertex1.y);
        path.quadTo(mBezierControl3.x, mBezierControl3.y, mBezierEnd1.x, mBezierEnd1.y);
        path.lineTo(mTouchPointF.x, mTouchPointF.y);
        // When end2 lies above or below the view, the outline is cut at that edge. One point is
        // where touch-end2 meets the edge, and one is where the vertex line meets it.
        if(mBezierEnd2.y < 0){//在顶部
            // 计算背面第四顶点
            PointF pointF_T =  getCrossoverPoint(mTouchPointF, mBezierEnd2, new PointF(0, 0), new PointF(mWidth, 0));
            path.lineTo(pointF_T.x, pointF_T.y);
            // 计算背面第三顶点
            PointF pointF_S = getCrossoverPoint(mBeziervertex1, mBeziervertex2, new PointF(0, 0), new PointF(mWidth, 0));
            path.lineTo(pointF_S.x, pointF_S.y);
        } else if(mBezierEnd2.y > mHeight){//在底部
            // 计算背面第四顶点
            PointF pointF_T =  getCrossoverPoint(mTouchPointF, mBezierEnd2, new PointF(0, mHeight), new PointF(mWidth, mHeight));
            path.lineTo(pointF_T.x, pointF_T.y);
            // 计算背面第三顶点
            PointF pointF_S = getCrossoverPoint(mBeziervertex1, mBeziervertex2, new PointF(0, mHeight), new PointF(mWidth, mHeight));
            path.lineTo(pointF_S.x, pointF_S.y);
        }else{ // 在左右
            path.lineTo(mBezierEnd2.x,mBezierEnd2.y);
            path.quadTo(mBezierControl4.x, mBezierControl4.y,mBeziervertex2.x, mBeziervertex2.y);
            path.lineTo(mBezierSupplement2.x,mBezierSupplement2.y);
        }
        
        // In the Bezier routine the supplement points equal the vertices, so this closes the shape
        // along the vertex line.
        path.lineTo(mBezierSupplement1.x, mBezierSupplement1.y);
        path.close();

        // Filled with the background color, then tinted with the subclass color at alpha 40 of
        // 255.
        canvas.drawPath(path, mBackgroundPaint);
        PAINT.setColor(getBackgroundUnderColor());
        PAINT.setAlpha(40);
        canvas.drawPath(path,PAINT);

        // From API 21, the mirrored content goes to an offscreen layer at alpha 0x3c, composited
        // by the restore below. Earlier levels render the children into an RGB_565 bitmap of the
        // view size, reused until the size changes, and draw it with PAINT at its leftover alpha
        // 40.
        if (Build.VERSION.SDK_INT >= 21) {
            canvas.saveLayerAlpha(null, 0x3c); //保存新图层
        } else {
            if (mCanvasBitmap == null || mCanvasBitmap.getWidth() != mWidth || mCanvasBitmap.getHeight() != mHeight) {
                if (mCanvasBitmap != null) {
                    imageLoader.recycled(getContext(), mCanvasBitmap);
                }
                mCanvasBitmap = imageLoader.createBitmap(getContext(), mWidth, mHeight, Bitmap.Config.RGB_565);
            }
            super.dispatchDraw(new Canvas(mCanvasBitmap));
            canvas.save();
        }

        canvas.clipPath(path, Region.Op.INTERSECT);

        // Equal end2 and vertex2 holds for the vertical routines. There the mirror flips x about
        // left, halfway between touch and right edge. With width 1000 and touch x 400, left is
        // 700, so x' = 1400 - x and the right edge lands on the touch.
        if(mBezierEnd2.equals(mBeziervertex2)){  //直角情况
            mMatrixArray[0] = -1;
            mMatrixArray[1] = 0;
            mMatrixArray[3] = 0;
            mMatrixArray[4] = 1;
            mMatrix.reset();
            mMatrix.setValues(mMatrixArray);
            float left = mTouchPointF.x + (mWidth-mTouchPointF.x)/2;
            mMatrix.preTranslate(-left,0);
            mMatrix.postTranslate(left,0);
        }else{  //顶部、左右部
            // This is a reflection across the line through control1 and control2, pivoted at
            // control1. Its entries are u*u - v*v, 2uv and v*v - u*u, with unit direction u =
            // sin0, v = cos0. With bisector controls, the corner maps onto the touch point.
            float l = (float) Math.hypot(mCorner.x - mBezierControl1.x, mBezierControl2.y - mCorner.y);
            float sin0 = (mCorner.x - mBezierControl1.x) / l;
            float cos0 = (mBezierControl2.y - mCorner.y) / l;
            mMatrixArray[0] = 1 - 2 * cos0 * cos0;
            mMatrixArray[1] = 2 * cos0 * sin0;
            mMatrixArray[3] = mMatrixArray[1];
            mMatrixArray[4] = 1 - 2 * sin0 * sin0;
            mMatrix.reset();
            mMatrix.setValues(mMatrixArray);
            mMatrix.preTranslate(-mBezierControl1.x, -mBezierControl1.y);
            mMatrix.postTranslate(mBezierControl1.x, mBezierControl1.y);
        }
        // concat applies the mirror on top of the current canvas matrix.
        canvas.concat(mMatrix);
        // Only API levels below 21 fill the bitmap, so newer ones redraw the children through the
        // mirror into the layer.
        if (mCanvasBitmap != null) {
            canvas.drawBitmap(mCanvasBitmap, 0.f, 0.f, PAINT);
        } else {
            super.dispatchDraw(canvas);
        }
        // Pops the layer or save from the branch above, dropping the clip and mirror.
        canvas.restore();
    }

    /**
     * Color laid over the back side at alpha 40.
     */
    public abstract int getBackgroundUnderColor();

    private void drawTopShadow(Canvas canvas) {
        Path path = new Path();    //阴影剪切路径
        // Nothing is drawn when end2 lies left of the view.
        if (mBezierEnd2.x >= 0) {
            path.reset();
            path.moveTo(mStartPoint.x, mStartPoint.y);
            path.lineTo(mBezierStart1.x, mBezierStart1.y);


            if(!mBezierStart1.equals(mBezierEnd1)){
                path.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y);
                path.lineTo(mTouchPointF.x, mTouchPointF.y);
            }

            // Off the top, the edge point is computed inline as the x where line touch-end2
            // reaches y = 0: end2.x minus dx/dy times end2.y. Off the bottom, getCrossoverPoint
            // finds the crossing with the bottom edge.
            if(mBezierEnd2.y < 0){//在顶部
                // 添加第四顶点
                path.lineTo(mBezierEnd2.x - (mTouchPointF.x - mBezierEnd2.x) / (mTouchPointF.y - mBezierEnd2.y) * mBezierEnd2.y, 0);
            }else if(mBezierEnd2.y > mHeight){//在底部
                PointF pointF_T =  getCrossoverPoint(mTouchPointF, mBezierEnd2, new PointF(0, mHeight), new PointF(mWidth, mHeight));
                path.lineTo(pointF_T.x, pointF_T.y);
            }else{ // 在左右
                path.lineTo(mBezierEnd2.x,mBezierEnd2.y);
                if(!mBezierEnd2.equals(mBezierStart2)){
                    path.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y);
                }
            }

            if(mBezierStart2.y < 0){//在顶部
                // 添加第三顶点
                path.lineTo(mWidth, mCorner.y == 0 ? mHeight : 0);
            }else if(mBezierStart2.y > mHeight){//在底部
                path.lineTo(mWidth, mCorner.y == 0 ? mHeight : 0);
            }else if(mCorner.y != 0 || mCorner.y != mHeight){
                // 在左右
                path.lineTo(mWidth, mCorner.y == 0 ? mHeight : 0);
            }
            // Adds the right corner on the curled corner's own edge, after the opposite right
            // corner above, then closes back to the start.
            path.lineTo(mWidth, mCorner.y != 0 ? mHeight : 0);
            path.close();
            // Painted inside the clip set by dispatchDraw, so fill and blur stay within the
            // unturned page.
            canvas.drawPath(path, mShadowTopPaint);
        }
    }

    private void drawBottomShadow(Canvas canvas) {
        // Drawn only when control1 lies right of the left edge. Equal start1 and vertex1, as in
        // the vertical routines, means straight lines through both controls. Otherwise the outline
        // follows the first curve, crosses between the vertices, and follows the second.
        if(mBezierControl1.x > 0){
            // 计算底部反面
            Path path = new Path();
            path.reset();
            path.moveTo(mStartPoint.x, mStartPoint.y);
            //顶点1
            path.lineTo(mBezierStart1.x, mBezierStart1.y);
            if(mBezierStart1.equals(mBeziervertex1)){
                // 未达到曲面
                path.lineTo(mBezierControl1.x, mBezierControl1.y);
                path.lineTo(mBezierControl2.x, mBezierControl2.y);
            }else{
                path.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y);
                path.lineTo(mBeziervertex1.x, mBeziervertex1.y);
                path.lineTo(mBeziervertex2.x, mBeziervertex2.y);
                path.lineTo(mBezierEnd2.x, mBezierEnd2.y);
                path.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y);
            }

            // When control2 is above or below the view, the closing corners take control2's y
            // instead of the fixed corners' y.
            if(mBezierControl2.y < 0 || mBezierControl2.y > mHeight){// 在顶部或者底部
                path.lineTo(mEndPoint1.x, mBezierControl2.y);
                path.lineTo(mEndPoint2.x, mBezierControl2.y);
            } else{     //到达左右边的交叉点
                path.lineTo(mEndPoint1.x, mEndPoint1.y);
                path.lineTo(mEndPoint2.x, mEndPoint2.y);
            }
            path.close();
            canvas.drawPath(path, mShadowBottomPaint);
        }
    }
    /**
     * Intersects line p1-p2 with line p3-p4 using the slope a and intercept b of each, y = a x +
     * b, and returns a new point. Example: (0,0)-(2,2) gives a = 1, b = 0, and (0,2)-(2,0) gives a
     * = -1, b = 2, so x = (2 - 0) / (1 + 1) = 1 and y = 1. Equal x within a pair, or equal slopes,
     * divide by zero, which in float yields infinity or NaN rather than an exception.
     */
    public static PointF getCrossoverPoint(PointF p1, PointF p2, PointF p3, PointF p4) {
        PointF crossP = new PointF();
        // 二元函数通式： y=ax+b
        float a1 = (p2.y - p1.y) / (p2.x - p1.x);
        float b1 = ((p1.x * p2.y) - (p2.x * p1.y)) / (p1.x - p2.x);

        float a2 = (p4.y - p3.y) / (p4.x - p3.x);
        float b2 = ((p3.x * p4.y) - (p4.x * p3.y)) / (p3.x - p4.x);
        crossP.x = (b2 - b1) / (a1 - a2);
        crossP.y = a1 * crossP.x + b1;
        return crossP;
    }
}
