package ff;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * R8 name {@code ff.s_2}: an R8 static-merge bucket of kotlin stdlib collection functions (toList, asList,
 * mutableListOf, lastIndex, emptyList).
 */
public final class s_2 {
    private s_2() {
    }

    /** iterable.toList() */
    public static <T> List<T> C(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** array.asList() (listOf(*array)) */
    public static <T> List<T> D(T[] array) {
        return ArraysKt.asList(array);
    }

    /** listOf(first, second), as SpinnerArcDrawer lists its two gradient colours */
    public static <T> List<T> D(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    /** mutableListOf(*elements) */
    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** list.lastIndex */
    public static int w(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** emptyList() */
    public static <T> List<T> Q() {
        return CollectionsKt.emptyList();
    }

    /** listOf(element) (the one-argument overload R8 gave the same name) */
    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The explore forecast card's sport chooser (material i0_2 kind 23): explore.PerformanceSportChooser with the
     * composer passed explicitly.
     */
    public static void i(int selectedIndex, long color, kotlin.jvm.functions.Function1 onSelect, List<?> sports,
            Object selectedSport, androidx.compose.runtime.Composer composer, int changed) {
        explore.PerformanceSportChooserKt.PerformanceSportChooser(selectedIndex, color, onSelect, sports, selectedSport, composer, changed);
    }

    /** The fan message card's reactions row (app.di.ReactionRow), with the caller's composer and $changed. */
    @SuppressWarnings("unchecked")
    public static void h(androidx.compose.ui.Modifier modifier, List<?> reactions, androidx.compose.runtime.Composer composer,
            int changed) {
        app.di.ReactionBarPartsKt.ReactionRow(modifier, (List<app.di.ReactionEmoji>) reactions, composer, changed);
    }
}
