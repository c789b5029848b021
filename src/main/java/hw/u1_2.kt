@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.u1_2: kotlin-reflect's KTypeImpl lambda that lists the Java type arguments of the type (kind 1:
// the parameterized type arguments of the type's Java type).
package hw

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

internal class u1_2(private val owner: KTypeImpl, private val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = ReflectClassUtilKt.getParameterizedTypeArguments(owner.javaType!!)
}
