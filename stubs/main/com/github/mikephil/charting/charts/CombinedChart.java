/*
 * Small replacement of the chart library's CombinedChart (the library is served by no registry
 * here): a view that draws the line and marker sets it is given over a grid with labelled axes.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CombinedChart extends View {
    private static final int GRID_LINES = 5;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;
    private boolean drawGridBackground = true;
    private String description;
    /** How much of the x range is drawn, 0 to 1, while animating. */
    private float phase = 1f;

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawGridBackground(boolean draw) { drawGridBackground = draw; }
    public void setDescription(String description) { this.description = description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public CombinedData getData() { return data; }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    /** Draws the data from left to right over the given time. */
    public void animateX(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private List<DataSet> sets() {
        List<DataSet> sets = new ArrayList<>();
        if (data != null) {
            sets.addAll(data.lineData.sets);
            sets.addAll(data.scatterData.sets);
        }
        return sets;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (DataSet set : sets())
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        if (minX > maxX) return;
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) { maxY += 1; minY -= 1; }
        float text = 12 * getResources().getDisplayMetrics().density;
        float left = 4 * text, right = getWidth() - text, top = text, bottom = getHeight() - 2 * text;
        float sx = (right - left) / (maxX - minX), sy = (bottom - top) / (maxY - minY);
        paint.setTextSize(text);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xfff0f0f0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        for (int i = 0; i <= GRID_LINES; i++) {
            float y = bottom - i * (bottom - top) / GRID_LINES, x = left + i * (right - left) / GRID_LINES;
            if (axisLeft.enabled) {
                grid(canvas, axisLeft, left, y, right, y);
                label(canvas, axisLeft, minY + i * (maxY - minY) / GRID_LINES, 2, y + text / 3);
            }
            if (xAxis.enabled) {
                grid(canvas, xAxis, x, top, x, bottom);
                label(canvas, xAxis, minX + i * (maxX - minX) / GRID_LINES, x - text,
                        xAxis.position == XAxis.XAxisPosition.BOTTOM ? bottom + 1.5f * text : top - 2);
            }
        }
        float limit = minX + phase * (maxX - minX);
        for (DataSet set : sets()) {
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            if (set instanceof LineDataSet) {
                LineDataSet line = (LineDataSet) set;
                Path path = new Path();
                float first = Float.NaN, last = Float.NaN;
                for (Entry e : line.getEntries()) {
                    if (e.getX() > limit) break;
                    float x = left + (e.getX() - minX) * sx, y = bottom - (e.getY() - minY) * sy;
                    if (Float.isNaN(first)) { path.moveTo(x, y); first = x; } else path.lineTo(x, y);
                    last = x;
                }
                if (Float.isNaN(first)) continue;
                if (line.drawFilled) {
                    Path fill = new Path(path);
                    fill.lineTo(last, bottom);
                    fill.lineTo(first, bottom);
                    fill.close();
                    if (line.fillDrawable != null) {
                        canvas.save();
                        canvas.clipPath(fill);
                        line.fillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                        line.fillDrawable.draw(canvas);
                        canvas.restore();
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(line.fillColor);
                        canvas.drawPath(fill, paint);
                        paint.setColor(line.getColor());
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.lineWidth);
                if (line.dash != null) paint.setPathEffect(new DashPathEffect(line.dash, 0));
                canvas.drawPath(path, paint);
            } else if (set instanceof ScatterDataSet) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : set.getEntries())
                    if (e.getX() <= limit)
                        canvas.drawCircle(left + (e.getX() - minX) * sx, bottom - (e.getY() - minY) * sy, text / 3, paint);
            }
        }
        paint.setPathEffect(null);
        if (description != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.textColor);
            canvas.drawText(description, right - paint.measureText(description), bottom - text / 2, paint);
        }
    }

    private void grid(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(axis.lineColor);
        paint.setPathEffect(axis.gridDash == null ? null : new DashPathEffect(axis.gridDash, 0));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void label(Canvas canvas, AxisBase axis, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.textColor);
        canvas.drawText(String.format(Locale.US, "%.0f", value), x, y, paint);
    }
}
