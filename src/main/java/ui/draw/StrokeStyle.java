package ui.draw;

/**
 * The stroke draw style (Compose's Stroke) of the app's copy of the draw-style classes: line width,
 * miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel).
 */
public final class StrokeStyle extends DrawDefaults {
    /** Compose's default miter limit. */
    public static final float DEFAULT_MITER = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /**
     * With the callers' default mask: bit 0 gives width 0, bit 1 the default miter, bit 2 the butt
     * cap, bit 3 the miter join (bit 4, the path effect, has no field here).
     */
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this((defaults & 1) != 0 ? 0.0f : width, (defaults & 2) != 0 ? DEFAULT_MITER : miter,
                (defaults & 4) != 0 ? 0 : cap, (defaults & 8) != 0 ? 0 : join);
    }

    public float getStrokeWidth() {
        return width;
    }

    public float getStrokeMiter() {
        return miter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StrokeStyle)) return false;
        StrokeStyle o = (StrokeStyle) other;
        return width == o.width && miter == o.miter && cap == o.cap && join == o.join;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(width);
        result = 31 * result + Float.hashCode(miter);
        result = 31 * result + cap;
        return 31 * result + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect=null)";
    }
}
