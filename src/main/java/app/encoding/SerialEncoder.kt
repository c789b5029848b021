package app.encoding

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.SerializationStrategy
import app.typing.TypeDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

interface SerialEncoder {
    /** The [SerializersModule] instance associated with the current encoder. */
    val serializersModule: SerializersModule

    /** Encodes a `null` value. */
    fun encodeNull()

    /** Encodes a [Boolean] [value]. */
    fun encodeBoolean(value: Boolean)

    /** Encodes a [Byte] [value]. */
    fun encodeByte(value: Byte)

    /** Encodes a [Short] [value]. */
    fun encodeShort(value: Short)

    /** Encodes an [Int] [value]. */
    fun encodeInt(value: Int)

    /** Encodes a [Long] [value]. */
    fun encodeLong(value: Long)

    /** Encodes a [Float] [value]. */
    fun encodeFloat(value: Float)

    /** Encodes a [Double] [value]. */
    fun encodeDouble(value: Double)

    /** Encodes a [Char] [value]. */
    fun encodeChar(value: Char)

    /** Encodes a [String] [value]. */
    fun encodeString(value: String)

    /** Encodes the entry at [index] of [enumDescriptor]. */
    fun encodeEnum(enumDescriptor: TypeDescriptor, index: Int)

    fun encodeInline(descriptor: TypeDescriptor): SerialEncoder

    fun beginStructure(descriptor: TypeDescriptor): CompositeEncoder

    fun beginCollection(descriptor: TypeDescriptor, collectionSize: Int): CompositeEncoder

    fun encodeSerializableValue(serializer: SerializationStrategy<*>, value: Any?)

    /**
     * Encodes [value] with [serializer]. A `null` value is written with [encodeNull],
     * unless the serializer's descriptor is nullable.
     */
    fun encodeNullableSerializableValue(serializer: SerializationStrategy<*>, value: Any?) {
        // A nullable descriptor means the serializer deals with null itself, so the value is
        // passed on unchanged, even when it is null.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
            return
        }
        if (value == null) {
            encodeNull()
            return
        }
        // The value is non-null here.
        encodeSerializableValue(serializer, value)
    }
}
