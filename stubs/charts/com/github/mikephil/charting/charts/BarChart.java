// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). Draws each data set's bars from a zero line, with the x axis labels under them and, when the data
// asks, each value over its bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Lays the bars out on a value scale that reaches zero unless the left axis minimum is set, with
 * one slot per whole x value, and draws no y axis labels, unlike MPAndroidChart, which draws
 * labelled left and right axes by default.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis can be configured but is never read or drawn in this stub.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        setTextSize(10);
        float labelBottom = bottom;
        bottom -= 14 * density;
        top += 14 * density;
        float unit = (right - left) / (maxX - minX + 1f);
        float scale = (bottom - top) / (maxY - minY);
        float zero = bottom - (Math.max(0f, minY) - minY) * scale;
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, zero, right, zero, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int x = Math.round(minX); x <= Math.round(maxX); x++) {
            float center = left + (x - minX + 0.5f) * unit;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(center, top, center, bottom, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(xAxis.getFormattedLabel(x), center, labelBottom, paint);
        }
        int sets = data.getDataSets().size();
        // Bars of several data sets sit side by side within each slot here; in MPAndroidChart they
        // overlap unless the data are grouped.
        float barWidth = unit * 0.85f / sets;
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = left + (e.getX() - minX + 0.5f) * unit;
                float x0 = center - unit * 0.425f + s * barWidth;
                float y = bottom - (e.getY() - minY) * scale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x0, Math.min(y, zero), x0 + barWidth, Math.max(y, zero), paint);
                if (data.isDrawValuesEnabled()) {
                    setTextSize(set.getValueTextSize());
                    paint.setColor(set.getValueTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    float textY = drawValueAboveBar ? y - 3 * density : y + paint.getTextSize();
                    canvas.drawText(AxisBase.format(e.getY()), x0 + barWidth / 2, textY, paint);
                }
            }
        }
    }

    @Override
    protected void drawLegend(Canvas canvas, float x, float y) {
        for (IBarDataSet set : data.getDataSets()) {
            x = drawLegendEntry(canvas, x, y, set.getColor(0), set.getLabel());
        }
    }
}
