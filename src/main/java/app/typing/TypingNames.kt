// kotlinx.serialization's descriptor types under the names the decompiled encoders and merged lambdas use
// (app.encoding.SerialEncoder, app.screen.ActionDispatcher, app.sequence.LambdaDispatch).
package app.typing

typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The descriptor's serial name (R8 kept the getter's name, getSerialName, as getName in ActionDispatcher kind 8). */
fun kotlinx.serialization.descriptors.SerialDescriptor.getName(): String = serialName
