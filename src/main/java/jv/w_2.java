package jv;

import java.util.Map;
import kotlin.collections.MapsKt;

/** R8 name {@code jv.w_2}: Kotlin's EmptyMap (kotlin.collections); {@code a} is its INSTANCE. */
public final class w_2 {
    private w_2() {
    }

    public static final Map a = MapsKt.emptyMap();
}
