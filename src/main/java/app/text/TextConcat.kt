package app.text

/** String concatenation helper as the label formatters call it: the value's text followed by the suffix. */
object TextConcat {
    @JvmStatic
    fun join(value: Any?, suffix: String?): String = StringBuilder().append(value).append(suffix).toString()
}
