package xy;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * R8 name {@code xy.b_2}: kotlinx.coroutines' flow-internal NullSurrogate symbols ({@code xy} is
 * kotlinx.coroutines.flow.internal). {@code b} is {@code NULL}, the "no value yet" marker that flow operators
 * and StateFlow store in place of null.
 */
public final class b_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private b_2() {
    }
}
