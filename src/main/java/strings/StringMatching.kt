package strings

/** kotlin.text's startsWith(prefix, ignoreCase) under the name app.forgotpassword.SwitchProvider calls. */
object StringMatching {
    fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}

/**
 * kotlin.text's lastIndexOf(string) with its default arguments (R8 kept the `$default` call: the start index and
 * ignoreCase are defaulted by the mask) under the name app.forgotpassword.SwitchProvider calls.
 */
object StringSearching {
    @Suppress("UNUSED_PARAMETER")
    fun lastIndexOf(startIndex: Int, s: String, mask: Int, needle: String): Int = s.lastIndexOf(needle)
}
