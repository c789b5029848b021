package nu.veldezo.event_core.feature.participant_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.participantdetail.ParticipantDetailProvider

// Written new: the wrappers the participant detail pages put around their compose sections, declared
// nowhere; written from those callers (ParticipantDetailBeforeFragment, ParticipantDetailAfterFragment).

/** The page's provider, for the sections composed inside ProvideParticipantDetailPresenterData (null outside). */
val LocalParticipantDetailProvider = staticCompositionLocalOf<ParticipantDetailProvider?> { null }

/** Makes [provider] the page's provider for [content]. */
@Composable
fun ProvideParticipantDetailPresenterData(provider: ParticipantDetailProvider, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalParticipantDetailProvider provides provider, content = content)

/** The app's theme around a section of the participant pages (participant.detail.AppTheme). */
@Composable
fun TracxTheme(content: @Composable () -> Unit) = participant.detail.AppTheme(content = content)
