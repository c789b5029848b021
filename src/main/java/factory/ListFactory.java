package factory;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin's listOf(vararg elements) under the invented name a Saver's save lambda (ComposeLambdaDispatcher kind 10) calls. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> of(Object... elements) {
        return ArraysKt.asList(elements);
    }
}
