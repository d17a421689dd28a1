// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart; not served): draws a pie of its PieData,
// one arc per entry sized by value, coloured from the data set, with the slice values (as percents when so set),
// optional entry labels, an optional hole, a legend and the no-data text; a drag turns it (slowing by the friction
// coefficient after release) and a tap highlights the slice under the finger.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends View directly, unlike MPAndroidChart, whose PieChart derives through
 * PieRadarChartBase from Chart, a ViewGroup.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private final float touchSlop;

    private PieData data;
    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private String noDataText = "No chart data available.";
    private float rotationAngle = 270f;
    private Highlight highlight;
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];

    private float touchStartX, touchStartY, touchStartAngle, rotationAtTouchStart;
    private boolean dragging;
    private float lastAngle;
    private long lastMoveTime;
    private float angularVelocity;
    private long lastFrameTime;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(dp(10f));
        legendPaint.setTextSize(dp(10f));
        legendPaint.setColor(Color.BLACK);
        holePaint.setColor(Color.WHITE);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
        infoPaint.setColor(Color.rgb(247, 189, 51));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        highlight = null;
        calcAngles();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValues() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    /** How much of its speed a turn keeps after release, per 1/60 s: 0 stops at once, values near 1 glide long. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    /** Highlights the slices named (only the first is used: a pie has one highlighted slice); null or empty clears it. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept here, whereas MPAndroidChart keeps the whole array and
        // draws every highlighted slice.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    private boolean hasData() {
        return data != null && data.getDataSet() != null && data.getDataSet().getEntryCount() > 0;
    }

    private void calcAngles() {
        if (!hasData()) {
            drawAngles = new float[0];
            absoluteAngles = new float[0];
            return;
        }
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        int count = set.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float total = 0f;
        for (int i = 0; i < count; i++) {
            drawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            total += drawAngles[i];
            absoluteAngles[i] = total;
        }
    }

    /** The legend entries: one per slice, in slice order, reversed for a right-to-left legend. */
    private List<Integer> legendOrder() {
        List<Integer> order = new ArrayList<>();
        int count = data.getDataSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            order.add(legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT ? count - 1 - i : i);
        }
        return order;
    }

    private float legendEntryWidth(int index) {
        String label = data.getDataSet().getEntryForIndex(index).getLabel();
        float width = dp(8f);
        if (label != null && !label.isEmpty()) {
            width += dp(3f) + legendPaint.measureText(label);
        }
        return width;
    }

    private float legendLineHeight() {
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        return Math.max(dp(8f), metrics.descent - metrics.ascent);
    }

    /** Lines of a horizontal legend: entries wrap onto a new line when the width runs out. */
    private List<List<Integer>> legendLines(float maxWidth) {
        List<List<Integer>> lines = new ArrayList<>();
        List<Integer> line = new ArrayList<>();
        float width = 0f;
        for (int index : legendOrder()) {
            float entryWidth = legendEntryWidth(index);
            boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            if (!line.isEmpty() && (vertical || width + dp(legend.getXEntrySpace()) + entryWidth > maxWidth)) {
                lines.add(line);
                line = new ArrayList<>();
                width = 0f;
            }
            width += (line.isEmpty() ? 0f : dp(legend.getXEntrySpace())) + entryWidth;
            line.add(index);
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private float lineWidth(List<Integer> line) {
        float width = 0f;
        for (int i = 0; i < line.size(); i++) {
            width += (i == 0 ? 0f : dp(legend.getXEntrySpace())) + legendEntryWidth(line.get(i));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        float left = getPaddingLeft() + dp(extraLeft);
        float top = getPaddingTop() + dp(extraTop);
        float right = getWidth() - getPaddingRight() - dp(extraRight);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottom);

        List<List<Integer>> lines = legend.isEnabled() ? legendLines(right - left) : new ArrayList<>();
        float legendHeight = lines.size() * legendLineHeight();
        float legendWidth = 0f;
        for (List<Integer> line : lines) {
            legendWidth = Math.max(legendWidth, lineWidth(line));
        }
        float chartLeft = left, chartTop = top, chartRight = right, chartBottom = bottom;
        if (!lines.isEmpty() && !legend.isDrawInsideEnabled()) {
            if (legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL
                    && legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.CENTER) {
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                    chartTop += legendHeight;
                } else {
                    chartBottom -= legendHeight;
                }
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                chartLeft += legendWidth;
            } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                chartRight -= legendWidth;
            }
        }
        drawPie(canvas, chartLeft, chartTop, chartRight, chartBottom);
        drawLegend(canvas, lines, left, top, right, bottom, legendHeight);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            Paint.Align align = infoPaint.getTextAlign();
            int color = infoPaint.getColor();
            infoPaint.setTextAlign(Paint.Align.RIGHT);
            infoPaint.setColor(Color.BLACK);
            canvas.drawText(description.getText(), right, bottom - infoPaint.getFontMetrics().descent, infoPaint);
            infoPaint.setTextAlign(align);
            infoPaint.setColor(color);
        }
    }

    private void drawPie(Canvas canvas, float left, float top, float right, float bottom) {
        IPieDataSet set = data.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float spaceAngle = radius == 0f ? 0f : (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        int highlighted = highlight == null ? -1 : (int) highlight.getX();

        float angle = rotationAngle;
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i];
            if (sweep > 0f) {
                slicePaint.setColor(set.getColor(i));
                float gap = drawAngles.length > 1 ? Math.min(spaceAngle, sweep) : 0f;
                float start = angle + gap / 2f;
                float visible = sweep - gap;
                // The highlighted slice is moved outward by the shift here, whereas MPAndroidChart
                // leaves it in place and draws it with its radius enlarged by the shift.
                if (i == highlighted) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float dx = (float) (Math.cos(mid) * shift);
                    float dy = (float) (Math.sin(mid) * shift);
                    canvas.drawArc(new RectF(circleBox.left + dx, circleBox.top + dy, circleBox.right + dx,
                            circleBox.bottom + dy), start, visible, true, slicePaint);
                } else {
                    canvas.drawArc(circleBox, start, visible, true, slicePaint);
                }
            }
            angle += sweep;
        }
        // The hole is fixed at half the radius and no translucent ring is drawn, whereas
        // MPAndroidChart's hole radius is settable (50 percent by default) and it adds a
        // translucent circle around the hole (55 percent by default).
        float holeRadius = drawHole ? radius * 0.5f : 0f;
        if (drawHole) {
            canvas.drawCircle(cx, cy, holeRadius, holePaint);
        }

        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        ValueFormatter formatter = data.getValueFormatter();
        float sum = data.getYValueSum();
        float textRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.6f;
        float lineHeight = valuePaint.getFontMetrics().descent - valuePaint.getFontMetrics().ascent;
        angle = rotationAngle;
        for (int i = 0; i < drawAngles.length; i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = drawAngles[i];
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(mid) * textRadius;
                float y = cy + (float) Math.sin(mid) * textRadius;
                float value = usePercentValues && sum != 0f ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
                // With no formatter the raw float is printed, whereas MPAndroidChart falls back to
                // a default formatter that rounds to a fixed number of decimals.
                String text = formatter == null ? String.valueOf(value) : formatter.getPieLabel(value, entry);
                String label = entry.getLabel();
                boolean withLabel = drawEntryLabels && label != null && !label.isEmpty();
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, x, withLabel ? y : y + lineHeight / 3f, valuePaint);
                }
                if (withLabel) {
                    canvas.drawText(label, x, y + lineHeight, labelPaint);
                }
            }
            angle += sweep;
        }
    }

    private void drawLegend(Canvas canvas, List<List<Integer>> lines, float left, float top, float right, float bottom,
                            float legendHeight) {
        if (lines.isEmpty()) {
            return;
        }
        IPieDataSet set = data.getDataSet();
        float lineHeight = legendLineHeight();
        float formSize = dp(8f);
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = top;
                break;
            case CENTER:
                y = (top + bottom - legendHeight) / 2f;
                break;
            default:
                y = bottom - legendHeight;
                break;
        }
        for (List<Integer> line : lines) {
            float width = lineWidth(line);
            float x;
            switch (legend.getHorizontalAlignment()) {
                case CENTER:
                    x = (left + right - width) / 2f;
                    break;
                case RIGHT:
                    x = right - width;
                    break;
                default:
                    x = left;
                    break;
            }
            for (int index : line) {
                slicePaint.setColor(set.getColor(index));
                float formTop = y + (lineHeight - formSize) / 2f;
                canvas.drawRect(x, formTop, x + formSize, formTop + formSize, slicePaint);
                String label = set.getEntryForIndex(index).getLabel();
                if (label != null && !label.isEmpty()) {
                    float baseline = y + (lineHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
                    canvas.drawText(label, x + formSize + dp(3f), baseline, legendPaint);
                }
                x += legendEntryWidth(index) + dp(legend.getXEntrySpace());
            }
            y += lineHeight;
        }
    }

    /** Angle of the point (x, y) around the pie centre, in degrees clockwise from the positive x axis (0..360). */
    private float angleOf(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - circleBox.centerY(), x - circleBox.centerX()));
        return (float) ((degrees + 360.0) % 360.0);
    }

    /** Index of the slice under (x, y), or -1. */
    private int sliceAt(float x, float y) {
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        float radius = circleBox.width() / 2f;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || (drawHole && distance < radius * 0.5f)) {
            return -1;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > angle) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                angularVelocity = 0f;
                dragging = false;
                touchStartX = x;
                touchStartY = y;
                touchStartAngle = angleOf(x, y);
                rotationAtTouchStart = rotationAngle;
                lastAngle = rotationAngle;
                lastMoveTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - touchStartX, y - touchStartY) > touchSlop && rotationEnabled) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    rotationAngle = ((rotationAtTouchStart + angleOf(x, y) - touchStartAngle) % 360f + 360f) % 360f;
                    long dt = event.getEventTime() - lastMoveTime;
                    if (dt > 0) {
                        float delta = rotationAngle - lastAngle;
                        if (delta > 180f) {
                            delta -= 360f;
                        } else if (delta < -180f) {
                            delta += 360f;
                        }
                        angularVelocity = delta / dt * 1000f;
                    }
                    lastAngle = rotationAngle;
                    lastMoveTime = event.getEventTime();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (dragDecelerationFrictionCoef > 0f && Math.abs(angularVelocity) > 1f) {
                        lastFrameTime = android.os.SystemClock.uptimeMillis();
                        postOnAnimation(this::decelerate);
                    }
                } else if (highlightPerTapEnabled) {
                    int index = sliceAt(x, y);
                    highlight = index < 0 || (highlight != null && (int) highlight.getX() == index)
                            ? null : new Highlight(index);
                    invalidate();
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** One frame of the glide after a drag: turn by the speed, then slow it by the friction coefficient. */
    private void decelerate() {
        if (dragging || Math.abs(angularVelocity) < 1f) {
            angularVelocity = 0f;
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        float seconds = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        rotationAngle = ((rotationAngle + angularVelocity * seconds) % 360f + 360f) % 360f;
        angularVelocity *= (float) Math.pow(dragDecelerationFrictionCoef, seconds * 60f);
        invalidate();
        postOnAnimation(this::decelerate);
    }
}
