package jobs

import kotlinx.coroutines.Job

/**
 * The running block of SuspendTaskRunner's exclusive task (written from that caller): the [job] that runs it,
 * which the next caller cancels and joins before it starts, and the [value] the block was made with.
 */
class JobEntry(@JvmField val job: Job, @JvmField val value: Any?)
