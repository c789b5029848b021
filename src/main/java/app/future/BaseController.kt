package app.future

/** A future the code waits on (Guava's ListenableFuture; get() gives its value). */
typealias BaseController<T> = com.google.common.util.concurrent.ListenableFuture<T>
