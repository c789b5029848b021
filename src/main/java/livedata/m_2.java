package livedata;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * R8 name {@code livedata.m_2} (as SwitchCallable imports it): Kotlin's JvmClassMappingKt; {@code c0} = the
 * KClass of a Java class ({@code javaClass.kotlin}).
 */
public final class m_2 {
    private m_2() {
    }

    /** JvmClassMappingKt.getKotlinClass(javaClass) */
    public static <T> KClass<T> c0(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
