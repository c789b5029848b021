package jobs

/** kotlinx.coroutines' Job, as the decompiled bodies cancel it (cancel(null)). */
typealias CancellableJob = kotlinx.coroutines.Job
