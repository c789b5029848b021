/*
 * Provides a sample participant and a preview surface for the compare screen. The surface draws
 * the detail top content on a background coloured from the app theme.
 */
@file:JvmName("CompareParticipantPreview")
package app.participant.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.participant.ui.ParticipantScreenLambdas as ParticipantScreensKt
import java.time.ZonedDateTime
import m2.h_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.shared.data.model.Gender

/**
 * Built once, when this file's class is first used, so its ZonedDateTime.now() value is fixed at
 * that moment rather than taken fresh for each preview.
 */
val previewParticipant = Participant(
    2250L,
    "Sam",
    "Carter",
    null,
    null,
    ZonedDateTime.now(),
    null,
    null,
    3053L,
    28.29,
    null,
    Gender.MALE,
    ParticipantState.PAUSED,
    Positions(null, null),
    30.31,
    false,
    false,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null
)

@Composable
fun ComparePreview(modifier: Modifier = Modifier) {
    // The colour is built from an AppColors swatch converted to ULong and passed as the packed
    // colour value. The content comes from lambdaDetailTop.
    Surface(
        modifier = modifier,
        shape = h_2.a(12),
        color = Color(AppColors.colorSwatch16.toULong()),
        content = ParticipantScreensKt.lambdaDetailTop
    )
}
