/*
 * Forwards to kotlinx.serialization's buildSerialDescriptor: the array of type parameter
 * descriptors is spread into its vararg, and the plain builder function runs with the
 * ClassSerialDescriptorBuilder as its argument.
 */
package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** kotlinx.serialization's buildSerialDescriptor(serialName, kind, typeParameters, builder) under the name SwitchProvider calls. */
object DescriptorBuilder {
    /**
     * The opt-in is needed because buildSerialDescriptor is marked InternalSerializationApi.
     */
    @OptIn(InternalSerializationApi::class)
    fun build(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
