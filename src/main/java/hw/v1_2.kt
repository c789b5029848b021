/*
 * Gives the Java type of a KTypeImpl's type argument at index. An array class yields its component
 * type, and any other class yields Object. A generic array yields its component, for index 0 only.
 * A parameterized type yields its argument at index, and other Java types throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.v1_2: kotlin-reflect's KTypeImpl lambda that computes the Java type of the type's argument at index i.
package hw

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal class v1_2(
    private val owner: KTypeImpl,
    private val index: Int,
    private val parameterizedTypeArguments: Lazy<List<Type>>,
) : () -> Type {
    override fun invoke(): Type {
        val javaType = owner.javaType
        return when (javaType) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $owner")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = parameterizedTypeArguments.value[index]
                // A wildcard becomes its lower bound if it has one, else its first upper bound: ?
                // super String gives String, ? extends Number gives Number, a bare ? gives Object.
                if (argument is WildcardType) argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first() else argument
            }
            else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $owner")
        }
    }
}
