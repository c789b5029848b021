@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The name ActionDispatcher (kind 9: the descriptor of a Triple) gives kotlinx.serialization's TripleSerializer;
// its element serializers are private in the library: read by reflection.
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.TripleSerializer

internal typealias TripleCodec = TripleSerializer<*, *, *>

private fun TripleSerializer<*, *, *>.element(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as KSerializer<*> }

internal val TripleSerializer<*, *, *>.firstSerializer: KSerializer<*> get() = element("aSerializer")
internal val TripleSerializer<*, *, *>.secondSerializer: KSerializer<*> get() = element("bSerializer")
internal val TripleSerializer<*, *, *>.thirdSerializer: KSerializer<*> get() = element("cSerializer")
