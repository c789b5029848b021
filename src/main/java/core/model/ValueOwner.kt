package core.model

/**
 * Declared nowhere in the sources: [NamedValueHolder] is a copy of OkHttp's `Task` (name, cancelable, queue,
 * next run time, runOnce), and its owner is OkHttp's task queue.
 */
typealias ValueOwner = okhttp3.internal.concurrent.TaskQueue
