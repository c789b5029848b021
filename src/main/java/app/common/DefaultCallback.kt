package app.common

/**
 * Written from its caller (the live tracking map's race observer passes DefaultCallback(12) as the timing
 * markers' click callback); no library class was found for it. The default callback: it does nothing.
 */
class DefaultCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
