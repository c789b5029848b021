package validation

import org.koin.core.KoinApplication

/** Keeps the global Koin application that the Application starts. */
object StringValidator {
    var koinApp: KoinApplication? = null

    /** True when [value] is given and its text is not blank (VerifyUserCoroutine: verification and user ids). */
    @JvmStatic
    fun hasText(value: Any?): Boolean = value != null && value.toString().isNotBlank()

    /** True when [text] is given and not blank (the survey's free-text answer). */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** kotlin.comparisons.compareValues, nulls first (ByKeyComparator). */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
