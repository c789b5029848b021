package app.compat

/** Told the outcome of a background load: the loaded value, or the failure. */
interface LoadResultCallback {
    fun onLoaded(result: Any?)

    fun onFailed(throwable: Throwable?)
}
