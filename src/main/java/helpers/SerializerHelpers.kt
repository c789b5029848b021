package helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's serializer helpers as one merged class. */
object SerializerHelpers {
    /** The serializer that also reads and writes null (KSerializer.nullable). */
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
