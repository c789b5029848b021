// R8 name iw.c_2: kotlin-reflect's singleton lambdas of AnnotationConstructorCaller; a renders one entry of an
// annotation instance's toString ("name=value", arrays by their contents).
package iw

object c_2 {
    @JvmField
    val a: (Any?) -> CharSequence = { entry ->
        val (key, value) = entry as Map.Entry<*, *>
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        "$key=$valueString"
    }
}
