package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Kotlin's listOf (CollectionsKt) under the name some of the app's merged code calls it by. */
public final class ListFactory {
    private ListFactory() {
    }

    /** listOf(element): a read-only one-element list */
    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(element): a read-only one-element list */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements...): a read-only list of the elements */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }
}
