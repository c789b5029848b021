package delayed

/** Work run after a delay (kind 14 of app.coroutines.SuspendLambdaContinuation waits 4 s, then runs it). */
fun interface DelayedTask : Runnable
