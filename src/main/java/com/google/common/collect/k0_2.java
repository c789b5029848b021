package com.google.common.collect;

import java.util.Collection;

/**
 * R8 name com.google.common.collect.k0_2: Guava's ImmutableList statics ({@link #b} = of(),
 * {@link #z} = copyOf(array), {@link #y} = copyOf(collection)).
 */
public final class k0_2 {
    public static final ImmutableList<Object> b = ImmutableList.of();

    private k0_2() {
    }

    public static <E> ImmutableList<E> z(E[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> y(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    /** ImmutableList.builder() (default expected size 4), as profile.setup.DispatchingCallback's track-info factory calls it. */
    public static <E> g0_2<E> x() {
        return new g0_2<>(4);
    }
}
