package vector

/**
 * Reads one number of SVG path data (missing from the sources; written from its caller,
 * ObjectDelegate.parsePathData): from start, before end, an optional sign, digits with at most one
 * '.', and an optional exponent. The result packs the index after the number into the high 32 bits
 * and the Float's raw bits into the low 32 bits; where no number starts, the Float is NaN and the
 * index is start.
 */
object PathNumberParser {
    @JvmStatic
    fun parseNumber(start: Int, end: Int, s: String): Long {
        var i = start
        if (i < end && (s[i] == '-' || s[i] == '+')) i++
        var digits = 0
        var dot = false
        while (i < end && (s[i] in '0'..'9' || (s[i] == '.' && !dot))) {
            if (s[i] == '.') dot = true else digits++
            i++
        }
        if (digits > 0 && i < end && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < end && (s[j] == '-' || s[j] == '+')) j++
            if (j < end && s[j] in '0'..'9') {
                while (j < end && s[j] in '0'..'9') j++
                i = j
            }
        }
        if (digits == 0) return (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
        return (i.toLong() shl 32) or (s.substring(start, i).toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
