package completion

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer of a callback-to-future adapter (its future gets the value or the exception). */
typealias Completer = CallbackToFutureAdapter.Completer<Any?>
