package app.loading

/**
 * A content load state: loaded (with its data) or failed; written from its caller
 * (app.selfie2.DispatchingFunction kind 22, which rewrites a loaded state with new data); no
 * library class was found for it.
 */
abstract class LoadState

class LoadedState(@JvmField val data: Any?) : LoadState()

class FailedState(@JvmField val error: Throwable?) : LoadState()
