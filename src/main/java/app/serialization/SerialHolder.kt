package app.serialization

/** kotlinx-serialization's polymorphic serializer (its descriptor has "type" and "value" elements). */
typealias SerialHolder = kotlinx.serialization.PolymorphicSerializer<*>
