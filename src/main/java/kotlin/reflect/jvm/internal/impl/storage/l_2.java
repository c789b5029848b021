package kotlin.reflect.jvm.internal.impl.storage;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.storage.l_2}: kotlin-reflect's lazily computed (memoized)
 * value of the storage manager; its invoke() by R8's name (e), as app.util3.CommonUtils.getMemoizedValue reads it.
 * Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public interface l_2 extends NullableLazyValue<Object> {
    /** invoke(): the value, computed on the first call. */
    default Object e() {
        return invoke();
    }
}
