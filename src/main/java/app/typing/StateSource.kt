// kotlinx.serialization's PluginGeneratedSerialDescriptor under the name app.ui.DispatchingThunk kind 6 uses (its
// lazy hash code: hashCodeImpl(this, typeParameterDescriptors)); [state] is its internal typeParameterDescriptors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.typing

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal typealias StateSource = PluginGeneratedSerialDescriptor

/** the descriptor's type parameter descriptors (internal typeParameterDescriptors) */
internal val PluginGeneratedSerialDescriptor.state: Array<SerialDescriptor> get() = typeParameterDescriptors
