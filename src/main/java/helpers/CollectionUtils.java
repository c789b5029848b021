package helpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Collection helpers the settings view models call (declared nowhere; written from their callers). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An unmodifiable list of the given items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** The value as a live-data value: the object itself. */
    public static Object toValue(Object value) {
        return value;
    }
}
