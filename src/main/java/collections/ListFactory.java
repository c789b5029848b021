package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's listOf(vararg elements) under the name TextLambda calls it by (an invented name). */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }
}
