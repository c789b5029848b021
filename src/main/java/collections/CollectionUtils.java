package collections;

import kotlin.collections.CollectionsKt;

/**
 * Invented name of the decompiled sources for the kotlin stdlib's collection helper (as {@code jv.r_2}):
 * collectionSizeOrDefault, the initial capacity of the list that map { } builds.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** iterable.collectionSizeOrDefault(default): the size of a Collection, else the default */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
