/*
 * Holds ASCII lookup tables for converting between hex digits and their values, a case-insensitive
 * hash over a character range, and a helper that throws for a bad digit. The init block also runs
 * a setup call with fixed arguments when the object is first used.
 */
package app.codec

import androidx.compose.material3.v2_2

import app.rest.DefaultConfig
import app.rest.defaultEntries

import hl.b_2

import app.timeline.ScreenMapper

object HexCodec {
    const val ZERO = 0

    init {
        b_2.f(DefaultConfig.defaultEntries, ScreenMapper(10), v2_2(14))
    }

    // Value of each ASCII hex digit, -1 for any other code.
    private val HEX2DEC_TABLE = (0..255).map { i ->
        when (i) {
            in 48..57 -> (i - digits_offset).toLong()
            in 97..102 -> (i - lowercase_offset + 10).toLong()
            in 65..70 -> (i - uppercase_offset + 10).toLong()
            else -> -1L
        }
    }.toLongArray()
    /**
     * Indexing the value table with a character code gives that digit's value: 'a' (97) maps to 97
     * - 97 + 10 = 10, and 'F' (70) maps to 70 - 65 + 10 = 15.
     */
    private const val digits_offset = 48
    private const val lowercase_offset = 97
    private const val uppercase_offset = 65

    // Lowercase hex digit characters for the values 0..15.
    private val digits_bytes = (0..15).map<Int, Byte> { i -> if (i < 10) (i + digits_offset).toByte() else (i - 10 + lowercase_offset).toByte() }
    /**
     * Copies the 16 digit bytes in order, so value 10 gives 97, the code of 'a'.
     */
    private val DEC2HEX_TABLE = ByteArray(digits_bytes.size).also { dest ->
        var i = 0
        for (n in digits_bytes) {
            dest[i++] = n
        }
    }

    // Hash of the range with ASCII uppercase letters folded to lowercase.
    @JvmStatic
    fun hashIgnoreCase(string: CharSequence, fromIndex: Int, end: Int) = (fromIndex until end).fold(0) { acc, i ->
        val ch1 = string[i].code
        // Codes 65..90 get 32 added before mixing. Over "Ab" the hash is 97, then 97 * 31 + 98 =
        // 3105, the same result as for "ab". An empty range returns 0.
        acc * 31 + if (ch1 in uppercase_offset..90) ch1 + 32 else ch1
    }

    /**
     * Never returns; it always throws NumberFormatException naming the text and the character at
     * position i.
     */
    @JvmStatic
    fun throwInvalidDigit(s: StringBuilderUtils, i: Int): kotlin.Nothing = throw NumberFormatException("Invalid number: $s, wrong digit: ${s.charAt(i)} at position $i")
}
