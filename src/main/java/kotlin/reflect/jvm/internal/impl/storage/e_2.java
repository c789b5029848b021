package kotlin.reflect.jvm.internal.impl.storage;

import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.storage.e_2}: kotlin-reflect's MemoizedFunctionToNotNull as the
 * decompiled upper-bound eraser (app.shared.SharedHelper) casts the result of {@link k_2#b} to it. A forwarder around
 * the library's memoized function (written in Java because Kotlin sources cannot declare kotlin.* packages).
 */
public final class e_2 implements MemoizedFunctionToNotNull<Object, Object> {
    private final MemoizedFunctionToNotNull<Object, Object> function;

    @SuppressWarnings("unchecked")
    public e_2(MemoizedFunctionToNotNull<?, ?> function) {
        this.function = (MemoizedFunctionToNotNull<Object, Object>) function;
    }


    @Override
    public Object invoke(Object key) {
        return function.invoke(key);
    }
}
