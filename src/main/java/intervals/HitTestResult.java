package intervals;

/**
 * Written from its caller (app.compare.ComposeLambda kinds 1/2): one interval of a lazy layout's interval list
 * (foundation's IntervalList.Interval): {@code offset} is its start index, {@code value} its content.
 */
public final class HitTestResult {
    public final int offset;
    public final Object value;

    public HitTestResult(int offset, Object value) {
        this.offset = offset;
        this.value = value;
    }
}
