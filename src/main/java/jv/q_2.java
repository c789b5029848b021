package jv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code jv.q_2}: Kotlin's collection extensions facade (kotlin.collections.CollectionsKt; package
 * kotlin.collections is {@code jv}); only the members the code calls.
 */
public final class q_2 {
    private q_2() {
    }

    /** iterable.firstOrNull() */
    public static <T> T m0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** iterable.first() */
    public static <T> T k0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** iterable.toList() */
    public static <T> List<T> V0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** collection + elements, as a new ArrayList */
    public static <T> ArrayList<T> B0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /**
     * joinToString$default with R8's dropped limit/truncated: the mask's bits 1, 2, 4 and 32 leave separator,
     * prefix, postfix and transform at their defaults (", ", "", "", none).
     */
    public static <T> String r0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** single(list): the only element; throws if the list is empty or has more than one. */
    public static <T> T J0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /**
     * joinTo$default with R8's dropped limit/truncated: the mask's bits 2, 4, 8 and 64 leave separator, prefix,
     * postfix and transform at their defaults (", ", "", "", none).
     */
    public static <T, A extends Appendable> A q0(Iterable<? extends T> iterable, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
    }
}
