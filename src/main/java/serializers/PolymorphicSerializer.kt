package serializers

/** kotlinx.serialization's PolymorphicSerializer, as SwitchProvider kind 28 (its descriptor) casts to it. */
typealias PolymorphicSerializer = kotlinx.serialization.PolymorphicSerializer<*>
