package up;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8 name {@code up.j0_2}: the immutable CartesianChartRanges that Vico's MutableCartesianChartRanges.toImmutable()
 * returns (R8 turned the call into this constructor): a snapshot of the mutable ranges.
 */
public class j0_2 {
    public final Double a;
    public final Double b;
    public final Map<Object, Object> c;
    public final double d;

    public j0_2(i0_2 ranges) {
        a = ranges.a;
        b = ranges.b;
        c = new LinkedHashMap<>(ranges.c);
        d = ranges.d;
    }
}
