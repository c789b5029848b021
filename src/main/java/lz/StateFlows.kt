// R8 bucket lz (kotlinx.serialization internals): PluginGeneratedSerialDescriptorKt.hashCodeImpl under the name
// app.ui.DispatchingThunk kind 6 (the descriptor's lazy hash code) calls it by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lz

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object StateFlows {
    /** hashCodeImpl(descriptor, typeParams): the descriptor's hash over its name, type parameters and elements */
    @JvmStatic
    fun from(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
}
