package app.release

/**
 * A filter asked whether it accepts a value (a missing one accepts all); written from its caller
 * (app.selfie2.DispatchingFunction kind 16); no library class was found for it.
 */
fun interface ReleaseCallback {
    fun accepts(value: Any?): Boolean
}
