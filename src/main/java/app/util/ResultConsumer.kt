package app.util

/** Takes a result (the library's Consumer). */
typealias ResultConsumer<T> = androidx.core.util.Consumer<T>
