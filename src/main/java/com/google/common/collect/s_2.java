package com.google.common.collect;

import com.google.common.base.Function;
import java.util.List;

/**
 * R8 name com.google.common.collect.s_2: Guava statics ({@link #c} = CollectPreconditions
 * .checkNonnegative, {@link #t} = Lists.transform).
 */
public final class s_2 {
    private s_2() {
    }

    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <F, T> List<T> t(List<F> list, Function<? super F, ? extends T> function) {
        return Lists.transform(list, function);
    }
}
