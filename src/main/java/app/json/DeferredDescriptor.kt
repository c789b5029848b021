// The lazily resolved element descriptors of kotlinx.serialization's JsonElement descriptor (the library's private
// defer { ... } in JsonElementSerializers.kt), as app.sequence.LambdaDispatch kind 25 builds that descriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package app.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A descriptor that stands for the one [deferred] gives, resolved on first use, so that the recursive JsonElement
 * descriptors can refer to each other.
 */
class DeferredDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original: SerialDescriptor by lazy(deferred)

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/**
 * The descriptor of one JsonElement subtype, by its element index in the JsonElement descriptor: 0 JsonPrimitive,
 * 1 JsonNull, 2 JsonLiteral, 3 JsonObject, 4 JsonArray.
 */
class DescriptorSelector(private val index: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (index) {
        0 -> JsonPrimitive.serializer().descriptor
        1 -> JsonNull.serializer().descriptor
        2 -> JsonLiteralSerializer.descriptor
        3 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
