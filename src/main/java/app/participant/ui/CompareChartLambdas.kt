package app.participant.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * The shared composable lambda that CompareChart names through the participant screens' file facade
 * (ParticipantScreensKt.lambdaRowCenter), which Kotlin cannot reach by that name; CompareChart imports this
 * object under it. Written from that caller: the chart's placeholder while it has no model yet, which draws
 * nothing (as Vico's own default placeholder).
 */
object CompareChartLambdas {
    val lambdaRowCenter: @Composable BoxScope.() -> Unit = {}
}
