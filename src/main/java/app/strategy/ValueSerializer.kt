package app.strategy

/** kotlinx.serialization's SerializationStrategy under the decompiler's name (app.encoding.SerialEncoder). */
typealias ValueSerializer<T> = kotlinx.serialization.SerializationStrategy<T>
