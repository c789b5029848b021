package app.capture

/** The condition an audio track release opens when it is done (media3's ConditionVariable). */
typealias CaptureResultListeners = androidx.media3.common.util.ConditionVariable
