package compose.runtime.support

/** A callback that is told of errors and can be cancelled (app.generated.CallbackRethrower overrides both). */
abstract class CancellableCallback {
    abstract fun onError(e: Throwable)

    abstract fun cancel()
}
