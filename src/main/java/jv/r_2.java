package jv;

import kotlin.collections.CollectionsKt;

/**
 * R8 name {@code jv.r_2}: an R8 static-merge bucket of kotlin stdlib collection helpers; S is
 * collectionSizeOrDefault, the initial capacity of the list that map { } builds.
 */
public final class r_2 {
    private r_2() {
    }

    /** iterable.collectionSizeOrDefault(default): the size of a Collection, else the default */
    public static int S(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
