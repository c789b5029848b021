package playback

import androidx.profileinstaller.ProfileInstaller

/*
 * profileinstaller's diagnostics callback under the names DispatchTask (kinds 1 and 2: a diagnostic code or a result
 * code with its data, posted to the callback's executor) uses: notifyEvent is onDiagnosticReceived, notifyStatus
 * onResultReceived; the data of either is any object (or null).
 */
typealias EventDispatcher = ProfileInstaller.DiagnosticsCallback
typealias EventInfo = Any?
typealias StatusInfo = Any?

fun ProfileInstaller.DiagnosticsCallback.notifyEvent(code: Int, data: Any?) = onDiagnosticReceived(code, data)

fun ProfileInstaller.DiagnosticsCallback.notifyStatus(code: Int, data: Any?) = onResultReceived(code, data)

/** f0_2 kind 24's player (media3's ExoPlayer, whose analytics collector takes the period queue). */
typealias PlaybackImpl = androidx.media3.exoplayer.ExoPlayer

/** f0_2's player interface (media3 Player). */
typealias PlaybackController = androidx.media3.common.Player

/** f0_2's timeline period (media3 Timeline.Period). */
typealias PlaybackPeriod = androidx.media3.common.Timeline.Period
