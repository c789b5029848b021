// kotlin-reflect's TypeParameterErasureOptions under the package name the decompiled upper-bound eraser imports it from.
package erasure

typealias ErasureOptions = kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
