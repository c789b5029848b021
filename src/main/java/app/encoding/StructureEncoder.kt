package app.encoding

/** kotlinx.serialization's CompositeEncoder under the decompiler's name (SerialEncoder.beginStructure). */
typealias StructureEncoder = kotlinx.serialization.encoding.CompositeEncoder
