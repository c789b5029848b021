package mkv

import androidx.media3.extractor.ExtractorInput

/**
 * Reads EBML variable-length integers (the library's VarintReader, package-private in media3): the number of
 * leading zero bits of the first byte gives the length, 1 to 8 bytes.
 */
class VarintReader {
    private val scratch = ByteArray(8)
    private var state = 0

    /** The byte length of the last varint read. */
    var lastLength: Int = 0
        private set

    fun reset() {
        state = 0
        lastLength = 0
    }

    /**
     * The next varint, or -1 (C.RESULT_END_OF_INPUT) at the end of the input when [allowEndOfInput]; -2
     * (C.RESULT_MAX_LENGTH_EXCEEDED) when it is longer than [maximumAllowedLength]. With [removeLengthMask] the
     * length marker bit is cleared from the value.
     */
    fun readUnsignedVarint(input: ExtractorInput, allowEndOfInput: Boolean, removeLengthMask: Boolean, maximumAllowedLength: Int): Long {
        if (state == 0) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) return -1
            val firstByte = scratch[0].toInt() and 0xFF
            lastLength = parseUnsignedVarintLength(firstByte)
            if (lastLength == -1) throw IllegalStateException("No valid varint length mask found")
            state = 1
        }
        if (lastLength > maximumAllowedLength) {
            state = 0
            return -2
        }
        if (lastLength != 1) input.readFully(scratch, 1, lastLength - 1)
        state = 0
        return assembleVarint(scratch, lastLength, removeLengthMask)
    }

    companion object {
        private val VARINT_LENGTH_MASKS = longArrayOf(0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01)

        /** The length of a varint from its first byte, or -1 when no length bit is set. */
        @JvmStatic
        fun parseUnsignedVarintLength(firstByte: Int): Int {
            for (i in VARINT_LENGTH_MASKS.indices) {
                if ((VARINT_LENGTH_MASKS[i] and firstByte.toLong()) != 0L) return i + 1
            }
            return -1
        }

        @JvmStatic
        fun assembleVarint(varintBytes: ByteArray, varintLength: Int, removeLengthMask: Boolean): Long {
            var value = varintBytes[0].toLong() and 0xFF
            if (removeLengthMask) value = value and VARINT_LENGTH_MASKS[varintLength - 1].inv()
            for (i in 1 until varintLength) value = (value shl 8) or (varintBytes[i].toLong() and 0xFF)
            return value
        }
    }
}
