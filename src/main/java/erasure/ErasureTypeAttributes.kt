// kotlin-reflect's ErasureTypeAttributes under the package name the decompiled upper-bound eraser imports it from.
package erasure

typealias ErasureTypeAttributes = kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
