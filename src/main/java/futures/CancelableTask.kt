package futures

/** A running task that can be cancelled (a Future). */
typealias CancelableTask = java.util.concurrent.Future<*>
