package app.remote

/**
 * A consumer of values (FlaggedValue arguments get flag 4 first); written from its caller
 * (app.selfie2.DispatchingFunction kind 4); no library class was found for it.
 */
fun interface RemoteSource {
    fun accept(value: Any?)
}
