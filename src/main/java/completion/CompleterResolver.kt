package completion

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Written new: the completer of a callback-to-future adapter under the name the dispatchers use (as Completer). */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>

/**
 * Written new: CallbackToFutureAdapter.Resolver with its method under the implementers' name (as futures.Resolver):
 * setResult(completer) is attachCompleter (starts the work that completes the future; returns a debug label).
 */
interface CompleterResolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun setResult(completer: FutureCompleter): Any

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = setResult(completer)
}
