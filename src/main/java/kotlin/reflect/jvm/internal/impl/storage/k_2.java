package kotlin.reflect.jvm.internal.impl.storage;

import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code kotlin.reflect.jvm.internal.impl.storage.k_2}: kotlin-reflect's LockBasedStorageManager as the
 * decompiled reflection code uses it: built with its debug text (the upper-bound eraser in app.shared.SharedHelper),
 * {@code b} = createMemoizedFunction, {@code e} = NO_LOCKS (app.profile3.FragmentActionDispatcher's lazy type) and
 * {@code d} = the manager's package name (its private PACKAGE_NAME, read by app.support2.CompatBridge).
 * Written in Java because Kotlin sources cannot declare kotlin.* packages.
 */
public class k_2 extends LockBasedStorageManager {
    public static final String d = LockBasedStorageManager.class.getPackage().getName();

    public static final StorageManager e = NO_LOCKS;

    public k_2(String debugText) {
        super(debugText);
    }

    /** createMemoizedFunction(compute) */
    public <K, V> e_2 b(Function1<? super K, ? extends V> compute) {
        return new e_2(createMemoizedFunction(compute));
    }
}
