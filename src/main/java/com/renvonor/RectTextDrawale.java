/*
 * Draws a filled oval in the given colour and paints white, bold, centred text over it, sized to
 * the current bounds at each draw.
 */
package com.renvonor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** A round badge of one colour with a short text, such as a name's first letter, in its middle. */
public class RectTextDrawale extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Private, so buildRound is the only way to make one.
     */
    private RectTextDrawale(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Text size is half the shorter side, e.g. 80 by 60 bounds give size 30.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so subtracting the mean of descent and ascent centres the glyphs
        // vertically on the bounds' middle.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    public static class Builder {

        public RectTextDrawale buildRound(String text, int color) {
            return new RectTextDrawale(text, color);
        }
    }
}
