package com.google.common.collect;

/**
 * R8 name com.google.common.collect.g0_2: Guava's ImmutableList.Builder with an expected size
 * ({@link #d} = add / addAll, {@link #h} = build).
 */
public class g0_2<E> {
    private final ImmutableList.Builder<E> builder;

    public g0_2(int expectedSize) {
        builder = ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public g0_2<E> d(E element) {
        builder.add(element);
        return this;
    }

    public g0_2<E> d(Iterable<? extends E> elements) {
        builder.addAll(elements);
        return this;
    }

    public ImmutableList<E> h() {
        return builder.build();
    }

    /** add (the name profile.setup.DispatchingCallback's track-info factory and value consumer call). */
    public g0_2<E> a(E element) {
        return d(element);
    }
}
