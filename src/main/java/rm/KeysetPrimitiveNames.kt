// Pieces of Tink's primitive set under the names R8 gave them (package com.google.crypto.tink is `rm`), as TypedHolder's
// copy of KeysetHandle.getPrimitive fills the set. Tink 1.15 keeps these in its internal PrimitiveSet with another
// shape, so they are written from that caller, with the behaviour of the Tink code it copies.
package rm

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType

/** CryptoFormat: [a] is the RAW prefix (no bytes). */
object b_2 {
    @JvmField
    val a: ByteArray = ByteArray(0)
}

/** PrimitiveSet.Entry: the primitive [a], its output prefix [b], the key's status [c] and prefix type [d]. */
open class e_2(
    @JvmField val a: Any?,
    outputPrefix: ByteArray?,
    @JvmField val c: KeyStatusType,
    @JvmField val d: OutputPrefixType,
) {
    @JvmField
    val b: ByteArray? = outputPrefix?.copyOf()
}

/** PrimitiveSet.Prefix: an output prefix as a map key, equal by its bytes. */
class f_2(bytes: ByteArray?) {
    @JvmField
    val a: ByteArray = bytes?.copyOf() ?: ByteArray(0)

    override fun equals(other: Any?): Boolean = other is f_2 && a.contentEquals(other.a)

    override fun hashCode(): Int = a.contentHashCode()

    override fun toString(): String = a.joinToString("") { "%02x".format(it) }
}
