package app.participant.ui

import androidx.compose.runtime.Composable

/**
 * The shared composable lambdas of the participant screens that the Kotlin callers name through the file facade
 * (ParticipantScreensKt.lambdaDetailTop), which Kotlin cannot reach by that name; they import this object under
 * it. Written from the callers: the compare preview's surface shows the preview participant's detail top (its
 * title bar and row).
 */
object ParticipantScreenLambdas {
    val lambdaDetailTop: @Composable () -> Unit = { ParticipantOverview(previewParticipant) }
}
