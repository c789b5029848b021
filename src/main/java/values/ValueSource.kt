package values

/**
 * A source of a current value (app.forgotpassword.SwitchProvider kind 11 reads it and converts it). Written from its
 * caller; no library class was found for it.
 */
fun interface ValueSource {
    fun current(): Any?
}

/**
 * The conversion SwitchProvider kind 11 applies to a source's current value before returning it as a ResolvedValue.
 * Written from its caller; no library class was found for it: the value is returned as it is.
 */
object ValueConverter {
    fun convert(value: Any?): Any? = value
}
