package app.flow2

/**
 * R8 name app.flow2.g1_2: the app's copy of kotlinx.coroutines' StartedWhileSubscribed (SharingStarted that shares
 * while there are subscribers) as far as its command lambda (SharingCommandLambda) reads it: [a] is stopTimeout,
 * the delay (ms) between the last subscriber leaving and STOP.
 */
class g1_2(@JvmField val a: Long)
