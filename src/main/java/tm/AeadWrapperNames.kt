// Tink's AEAD wrapper pieces under the names R8 gave them (package com.google.crypto.tink.aead is `tm`), as TypedHolder's
// copy of KeysetHandle.getPrimitive uses them: a_2 a key manager's primitive factory, f_2 the wrapped AEAD over a
// primitive set (AeadWrapper.WrappedAead: encrypt with the primary, prefix included; decrypt with the keys whose prefix
// matches, then with the RAW keys). Written from that caller.
package tm

import com.google.crypto.tink.Aead
import java.security.GeneralSecurityException

/** PrimitiveFactory: a(key) builds the primitive for a parsed key. */
fun interface a_2 {
    fun a(key: Any?): Any?
}

class f_2(@JvmField val a: l70.h_2) : Aead {
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
        val primary = a.c ?: throw GeneralSecurityException("keyset without primary key")
        val prefix = primary.b ?: ByteArray(0)
        return prefix + (primary.a as Aead).encrypt(plaintext, associatedData)
    }

    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
        if (ciphertext.size > PREFIX_SIZE) {
            val prefix = ciphertext.copyOfRange(0, PREFIX_SIZE)
            val rest = ciphertext.copyOfRange(PREFIX_SIZE, ciphertext.size)
            for (entry in a.D(prefix)) {
                try {
                    return (entry.a as Aead).decrypt(rest, associatedData)
                } catch (e: GeneralSecurityException) {
                    // Try the next key with this prefix.
                }
            }
        }
        for (entry in a.D(rm.b_2.a)) {
            try {
                return (entry.a as Aead).decrypt(ciphertext, associatedData)
            } catch (e: GeneralSecurityException) {
                // Try the next RAW key.
            }
        }
        throw GeneralSecurityException("decryption failed")
    }

    private companion object {
        const val PREFIX_SIZE = 5
    }
}
