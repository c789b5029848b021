package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * R8 name {@code kotlin.jvm.internal.a0_2}: kotlin's {@code ReflectionFactory} (the instance Reflection delegates to),
 * with the R8 member names the decompiled helpers call: {@code f} = property1, {@code b} = getOrCreateKotlinClass.
 */
public class a0_2 extends ReflectionFactory {
    public KProperty1 f(PropertyReference1 p) {
        return property1(p);
    }

    public KClass b(Class javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
