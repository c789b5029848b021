package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The decompiler's name for the completer of a callback-to-future adapter (completion.Completer). */
typealias Completer = completion.Completer

/**
 * The decompiler's name for CallbackToFutureAdapter.Resolver, with its method under the implementers' name:
 * completeRequest(completer) is attachCompleter (starts the work that completes the future; returns a debug label).
 */
interface Resolver : CallbackToFutureAdapter.Resolver<Any?> {
    fun completeRequest(completer: Completer): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = completeRequest(completer)
}
