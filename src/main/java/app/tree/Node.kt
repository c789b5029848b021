@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The name ActionDispatcher (kind 21: the node consumer of a nested structure in kotlinx.serialization's JSON tree
// encoder) gives the tree encoder, seen as its public base TaggedEncoder (the tree encoders are private to the
// library's file); putElement and the tag stack are reached by reflection.
package app.tree

import kotlinx.serialization.internal.TaggedEncoder
import kotlinx.serialization.json.JsonElement

typealias Node = TaggedEncoder<String>

/** Puts [element] under [key] in the node being built (the tree encoder's putElement). */
fun TaggedEncoder<String>.putNode(key: String, element: JsonElement) {
    var type: Class<*>? = javaClass
    while (type != null) {
        val method = type.declaredMethods.firstOrNull { it.name == "putElement" && it.parameterCount == 2 }
        if (method != null) {
            method.isAccessible = true
            method.invoke(this, key, element)
            return
        }
        type = type.superclass
    }
    throw IllegalStateException("no putElement in ${javaClass.name}")
}

/** The encoder's tag stack (the current tag is its last). */
@Suppress("UNCHECKED_CAST")
val TaggedEncoder<String>.tags: List<Any?>
    get() = TaggedEncoder::class.java.getDeclaredField("tagStack").let { it.isAccessible = true; it.get(this) as List<Any?> }
