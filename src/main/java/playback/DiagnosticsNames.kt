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
