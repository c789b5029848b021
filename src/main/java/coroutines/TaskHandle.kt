package coroutines

/** A launched coroutine's job, by the name the app's panels keep it under. */
typealias TaskHandle = kotlinx.coroutines.Job
