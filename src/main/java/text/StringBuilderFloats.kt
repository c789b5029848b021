// String building helper that R8 outlined from data-class toString() bodies: appends a float and a closing char.
package text

object StringBuilderFloats {
    /** builder + value + end, as a String: ("ZIndexElement(zIndex=", 1.0f, ')') gives "ZIndexElement(zIndex=1.0)" */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
}
