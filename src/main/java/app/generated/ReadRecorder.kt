package app.generated

/**
 * Records that a value was read (a snapshot read observer); written from its caller
 * (app.selfie2.DispatchingFunction kind 2); no library class was found for it.
 */
fun interface ReadRecorder {
    fun recordRead(value: Any?)
}
