package flow

/** The decompiler's name for kotlinx.coroutines.flow.SharingStarted. */
typealias SharingStart = kotlinx.coroutines.flow.SharingStarted
