package app.concurrent

/** A future whose value or failure is set by hand (Guava's SettableFuture). */
typealias SettableTask<T> = com.google.common.util.concurrent.SettableFuture<T>
