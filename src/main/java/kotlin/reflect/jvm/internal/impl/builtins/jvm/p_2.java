package kotlin.reflect.jvm.internal.impl.builtins.jvm;

/**
 * R8 name builtins.jvm.p_2: kotlin-reflect's JvmBuiltInsCustomizer, whose static {@code h} (its delegated-property
 * table, {@code $$delegatedProperties}) SwitchCallable kind 17 reads. The class is final in a kotlin.* package, so
 * this holds only that static (read by reflection: the library keeps it package-private).
 */
public final class p_2 {
    private p_2() {
    }

    public static final kotlin.reflect.KProperty<?>[] h = read();

    private static kotlin.reflect.KProperty<?>[] read() {
        try {
            java.lang.reflect.Field field = JvmBuiltInsCustomizer.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            return (kotlin.reflect.KProperty<?>[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            return new kotlin.reflect.KProperty<?>[0];
        }
    }
}
