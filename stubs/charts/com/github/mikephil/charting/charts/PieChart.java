// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). Draws the slices of the data set in proportion to their values around a hole, with each value
// written on its slice when the data asks.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws only the first data set, with slices running clockwise from twelve o'clock by absolute
 * value, and puts no entry labels on slices, unlike MPAndroidChart, which draws them by default.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private boolean drawCenterText = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = data.getDataSets().get(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float radius = Math.min(right - left, bottom - top) / 2f;
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        if (total == 0f || radius <= 0f) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = radius * holeRadiusPercent / 100f;
        float angle = -90f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            float sweep = 360f * value / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (data.isDrawValuesEnabled() && value > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float r = (radius + hole) / 2f;
                setTextSize(set.getValueTextSize());
                paint.setColor(set.getValueTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(Math.round(value)), cx + (float) Math.cos(middle) * r,
                        cy + (float) Math.sin(middle) * r, paint);
            }
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, hole, paint);
        if (drawCenterText) {
            setTextSize(12);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            // The data set's label is shown in the centre here; MPAndroidChart shows the text
            // given by setCenterText instead.
            canvas.drawText(set.getLabel() != null ? set.getLabel() : "", cx, cy, paint);
        }
    }

    @Override
    protected void drawLegend(Canvas canvas, float x, float y) {
        PieDataSet set = data.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            x = drawLegendEntry(canvas, x, y, set.getColor(i), set.getEntryForIndex(i).getLabel());
        }
    }
}
