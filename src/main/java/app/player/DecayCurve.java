/*
 * Estimates a fling's travel distance and duration from a start velocity, using a log-based
 * deceleration curve scaled by the product of coefficient and multiplier.
 */
package app.player;

import androidx.compose.animation.FlingCalculator;
import w1.g0_2;

public final class DecayCurve {
    public float coefficient;
    public float multiplier;

    /**
     * Example: velocity 1000 with coefficient*multiplier 350 gives ln(350/350)=0, so the distance
     * is 350 and the duration 1000 ms, whatever g0_2.a is.
     */
    public FlingCalculator.FlingInfo computeFling(float f10) {
        double b10 = decelerationLog(f10);
        double d = g0_2.a;
        double d1 = d - 1.0d;
        // the product is taken in float precision before widening
        double scale = coefficient * multiplier;
        float distance = (float) (Math.exp(d / d1 * b10) * scale);
        long duration = (long) (Math.exp(b10 / d1) * 1000.0d);
        return new FlingCalculator.FlingInfo(f10, distance, duration);
    }

    public double decelerationLog(float f10) {
        float[] fArr = w1.b_2.a;
        float product = coefficient * multiplier;
        return Math.log(((double) (Math.abs(f10) * 0.35f)) / product);
    }

    public DecayCurve(float f10, float f11, float f12, float f13) {
        this.coefficient = f12;
        this.multiplier = f13;
    }

    public DecayCurve() {
    }

    public DecayCurve(int i) {
    }
}
