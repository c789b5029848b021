// R8 name rw.c_2: kotlin-reflect's ReflectKotlinClass, a Kotlin binary class read from a java.lang.Class.
package rw

typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
