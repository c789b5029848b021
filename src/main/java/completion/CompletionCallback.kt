// The completer of a CallbackToFutureAdapter future (concurrent-futures' public Completer: set/setException/setCancelled), as
// camera2.internal.h_2 kinds 0/7/8 take it.
package completion

typealias CompletionCallback = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
