package collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault (a list's initial capacity) under the name the app's merged code calls it by. */
public final class Sizes {
    private Sizes() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
