package app.state

/**
 * Written from its caller (FragmentViewModelProvider kind 15, which copies the source's value into a captured
 * variable on each invoke); no library class was found for it.
 */
interface ValueSource {
    /** the source's value now */
    fun currentValue(): Any?
}
