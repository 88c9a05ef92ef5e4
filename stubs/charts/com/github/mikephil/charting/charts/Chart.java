// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, which is
// not reachable here). What every chart has: its data, description and legend; drawn plainly, with no animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The chart is drawn at once, with no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    protected void setTextSize(float sp) {
        paint.setTextSize(sp * density);
    }

    /** Draws the chart of the given data inside the bounds left for it. */
    protected abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);

    /** The label and colour of the legend's entries. */
    protected abstract void drawLegend(Canvas canvas, float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 8 * density;
        paint.setStyle(Paint.Style.FILL);
        setTextSize(12);
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float bottom = getHeight() - pad;
        if (legend.isEnabled() || description.isEnabled()) {
            bottom -= 16 * density;
        }
        drawData(canvas, pad, pad, getWidth() - pad, bottom);
        setTextSize(10);
        paint.setColor(Color.DKGRAY);
        if (description.isEnabled() && description.getText() != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, paint);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, pad, getHeight() - pad);
        }
    }

    /** One legend entry: a colour square and its label; returns where the next one starts. */
    protected float drawLegendEntry(Canvas canvas, float x, float y, int color, String label) {
        float size = 8 * density;
        paint.setColor(color);
        canvas.drawRect(x, y - size, x + size, y, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.LEFT);
        String text = label != null ? label : "";
        canvas.drawText(text, x + size + 4 * density, y, paint);
        return x + size + 12 * density + paint.measureText(text);
    }
}
