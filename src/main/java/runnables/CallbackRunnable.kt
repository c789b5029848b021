package runnables

/**
 * The runnable that CaptureManager's barcode callback posts to hand the result on (app.dispatch.TaskRunnable kind 16,
 * the inlined returnResult), under the name DispatchingWrapper uses.
 */
typealias CallbackRunnable = app.dispatch.TaskRunnable
