/*
 * Paints a white rounded card with a shadow behind the FrameLayout's children. The card is inset
 * by the shadow radius, and padding is raised to at least that radius so children stay on the
 * card.
 */
package com.beldetec.android.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout drawn on a white rounded card with a soft shadow around it; the padding leaves room
 * for the shadow.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;
    /**
     * Alpha 0x33 is 51 of 255, so the default shadow is black at about a fifth opacity.
     */
    private int mShadowColor = Color.argb(0x33, 0, 0, 0);

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 5 * density;
        cornerRadius = 8 * density;
        // A ViewGroup skips onDraw unless this flag is cleared, so without it the card would not
        // appear.
        setWillNotDraw(false);
        // A software layer lets the paint's shadow layer be drawn around the rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) shadowRadius;
        // Larger padding from XML is kept: at density 3 the floor is 15px, and a 20px padding
        // stays 20.
        setPadding(Math.max(pad, getPaddingLeft()), Math.max(pad, getPaddingTop()),
                Math.max(pad, getPaddingRight()), Math.max(pad, getPaddingBottom()));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, 0, mShadowColor);
    }

    public void setmShadowColor(int color) {
        mShadowColor = color;
        paint.setShadowLayer(shadowRadius, 0, 0, color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Children are painted afterwards in dispatchDraw, so they sit on top of the card.
        super.onDraw(canvas);
    }
}
