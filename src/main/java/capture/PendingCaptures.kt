package capture

/** The capture requests not yet taken. */
class PendingCaptures {
    @JvmField
    val pendingRequests: MutableList<CaptureRequestState> = ArrayList()
}
