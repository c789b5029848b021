/*
 * Decrypts Base64 AES-GCM payloads and gets or creates the AES key stored under the alias
 * "appUserAes" in the Android keystore. decrypt needs no instance; key retrieval is per instance
 * and locked on it.
 */
package app.chat.sync2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class KeystoreCipher {
    companion object {
        // Decrypt with convoKey; data is Base64 of IV (12 bytes), tag (16 bytes) and ciphertext
        fun decrypt(data: String, convoKey: SecretKey?): String? {
            // Any failure yields null: bad Base64, input shorter than 28 bytes, a wrong or null
            // key, or a tag mismatch.
            return try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val combined = Base64.decode(data, Base64.NO_WRAP)
                val iv = combined.copyOfRange(0, 12)
                // JCE's GCM expects the ciphertext followed by the tag, so the two slices are
                // swapped before doFinal. Example: 40 decoded bytes give IV 0–11, tag 12–27,
                // ciphertext 28–39.
                val enc = combined.copyOfRange(28, combined.size)
                val tag = combined.copyOfRange(12, 28) // 16 bytes
                // A 128-bit tag length matches the 16 tag bytes sliced out.
                cipher.init(Cipher.DECRYPT_MODE, convoKey, GCMParameterSpec(128, iv))
                String(cipher.doFinal(enc + tag), Charsets.UTF_8)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Get or create convoKey
    fun getOrCreateKey(): SecretKey {
        // Locking on this instance stops two callers on it from both generating a key; separate
        // instances are not serialized.
        synchronized(this) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            var convoKey = keyStore.getKey("appUserAes", null) as SecretKey?
            if (convoKey == null) {
                // Generated inside the keystore for GCM with no padding, usable for both
                // encryption and decryption.
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGen.init(
                    KeyGenParameterSpec.Builder(
                        "appUserAes",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                convoKey = keyGen.generateKey()
            }
            return convoKey
        }
    }

    /** The key the chat screen decrypts in-app links' chat hashes with (created once, then kept in the keystore). */
    fun key(): SecretKey = getOrCreateKey()
}
