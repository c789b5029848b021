package app.module

/** kotlinx.serialization's SerializersModule under the decompiler's name (app.encoding.SerialEncoder). */
typealias SerializerRegistry = kotlinx.serialization.modules.SerializersModule
