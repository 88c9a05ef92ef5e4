/*
 * Stores the four timed points of a cubic Bezier curve and estimates its length by sampling. set
 * fills all four points and returns the same instance so one object can be reused, and length
 * calls point once per axis at each sample.
 */
package com.renvonor;

public class Bezier {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;

        return this;
    }

    /**
     * Sums the 10 straight chords between 11 samples at t = 0, 0.1, ... 1.0, so curved spans come
     * out slightly short; the first sample only seeds px and py.
     */
    public float length() {
        int steps = 10;
        float length = 0;
        double cx = 0, cy = 0, px = 0, py = 0, xDiff, yDiff;

        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;

            cx = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            cy = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                xDiff = cx - px;
                yDiff = cy - py;

                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }

            px = cx;
            py = cy;
        }

        return length;
    }
    /**
     * Evaluates one coordinate of the cubic Bernstein form: t = 0 gives start, t = 1 gives end,
     * and t = 0.5 gives (start + 3*c1 + 3*c2 + end) / 8.
     */
    public double point(float t, float start, float c1, float c2, float end) {

        return start * (1.0 - t) * (1.0 - t) * (1.0 - t)
                + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t
                + 3.0 * c2 * (1.0 - t) * t * t
                + end * t * t * t;
    }
}
