package up;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8 name {@code up.i0_2}: Vico's MutableCartesianChartRanges under R8's field names (a library internal the
 * code writes directly): {@code a}/{@code b} the x range's minimum/maximum (null until a layer sets them),
 * {@code c} the y ranges per axis, {@code d} the x step.
 */
public class i0_2 {
    public Double a;
    public Double b;
    public Map<Object, Object> c = new LinkedHashMap<>();
    public double d = 1.0;
}
