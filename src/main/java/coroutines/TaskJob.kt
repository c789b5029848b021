package coroutines

/** The decompiler's name for kotlinx.coroutines.Job. */
typealias TaskJob = kotlinx.coroutines.Job
