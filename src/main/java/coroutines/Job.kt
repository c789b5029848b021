package coroutines

/** kotlinx.coroutines' Job under the decompiled package's name. */
typealias Job = kotlinx.coroutines.Job
