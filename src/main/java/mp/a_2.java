package mp;

import up.b_2;

/**
 * R8 name {@code mp.a_2}: the chart host's model wrapper (Vico compose's CartesianChartModelWrapper, a library
 * internal): {@code a} the current model, {@code b} the previous model (the last one with another id), {@code c} the
 * ranges and {@code d} the extra store it was built with.
 */
public final class a_2 {
    public final b_2 a;
    public final b_2 b;
    public final Object c;
    public final Object d;

    public a_2(b_2 model, b_2 previousModel, Object ranges, Object extraStore) {
        a = model;
        b = previousModel;
        c = ranges;
        d = extraStore;
    }
}
