/*
 * Tests KeystoreCipher.decrypt on data the test encrypts itself with a fresh AES-256 key in GCM
 * mode. The JCE output is the ciphertext followed by the 16-byte tag. The test rearranges it into
 * IV, tag, ciphertext and Base64-encodes it without line breaks, which is the layout decrypt must
 * read. Intact data decrypts to the text, and altered or malformed data gives null.
 */
package app.chat.sync2

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/** Decrypting a smart access payload: IV, then tag, then ciphertext (J76). */
@RunWith(RobolectricTestRunner::class)
class KeystoreCipherTest {
    private val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    private fun encrypt(text: String): ByteArray {
        // A fixed 12-byte IV holding the bytes 0 to 11.
        val iv = ByteArray(12) { it.toByte() }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val out = cipher.doFinal(text.toByteArray())
        // With a 128-bit tag, doFinal appends 16 tag bytes after the ciphertext, so the split is
        // at size minus 16.
        val ciphertext = out.copyOfRange(0, out.size - 16)
        val tag = out.copyOfRange(out.size - 16, out.size)
        return iv + tag + ciphertext
    }

    @Test
    fun decryptsIvTagCiphertext() {
        val data = Base64.encodeToString(encrypt("user-code-42"), Base64.NO_WRAP)
        assertEquals("user-code-42", KeystoreCipher.decrypt(data, key))
    }

    @Test
    fun alteredDataGivesNull() {
        val bytes = encrypt("user-code-42")
        // Changing the last ciphertext byte makes GCM's tag check fail, which decrypt must report
        // as null rather than throw.
        bytes[bytes.size - 1] = (bytes[bytes.size - 1] + 1).toByte()
        assertNull(KeystoreCipher.decrypt(Base64.encodeToString(bytes, Base64.NO_WRAP), key))
        assertNull(KeystoreCipher.decrypt("c2hvcnQ=", key))
    }
}
