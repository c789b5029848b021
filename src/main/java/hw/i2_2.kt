@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 name hw.i2_2: kotlin-reflect's RuntimeTypeMapper (JVM signatures of descriptors); c = mapSignature.
package hw

import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/** JvmFunctionSignature is internal to kotlin-reflect; a typealias makes calls of [i2_2.c] from other files typed. */
internal typealias JvmFunctionSignatureAlias = JvmFunctionSignature

internal object i2_2 {
    /** RuntimeTypeMapper.mapSignature(descriptor) */
    @JvmStatic
    fun c(descriptor: FunctionDescriptor): JvmFunctionSignatureAlias = RuntimeTypeMapper.mapSignature(descriptor)
}
