// The name ActionDispatcher (kind 9: TripleSerializer's descriptor builder) gives kotlinx.serialization's
// ClassSerialDescriptorBuilder.
package app.serial

typealias SerialBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
