/*
 * Startup helpers that act on a StartupViewModel. One loads a participant into the sign-out state,
 * one syncs notifications for an event, and one waits a fixed time and then refreshes the profile
 * to decide whether to raise the follow prompt.
 */
package app.startup

import app.repository.ShortcutsContinuation
import app.util3.CommonUtils
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import livedata.CoroutineExtensions
import prefs.RankingPrefs

suspend fun loadParticipant(
    viewModel: StartupViewModel,
    participantId: Long,
) {
    // The local copy wins, and the repository sync is awaited only when fetchParticipant returns
    // null; a null after both leaves the sign-out state unchanged.
    val local =
        viewModel.participantsRepository.fetchParticipant(participantId)
            ?: CoroutineExtensions.unwrapResource(
                viewModel.participantsRepository.syncParticipant(participantId),
            )
    if (local != null) {
        viewModel.mutableSignOutState.value = local
    }
}

suspend fun syncNotifications(
    viewModel: StartupViewModel,
    eventId: Long,
) {
    CoroutineExtensions.unwrapResource(
        CoroutineExtensions.execute(
            ShortcutsContinuation(
                viewModel.notificationsRepository,
                eventId,
                null,
                2,
            ),
        ),
    )
}

suspend fun refreshProfileAfterDelay(viewModel: StartupViewModel) {
    // Two minutes, which is 120000 ms.
    val delayMs = TimeUnit.MINUTES.toMillis(2L)
    delay(delayMs)
    // Login is checked after the delay, so a user who signs out during the wait gets no refresh.
    if (!CommonUtils.isLoggedIn()) return
    val profile = viewModel.profileRepository.refreshProfile()
    if (profile != null) {
        val settings = profile.eventSettings
        // Prompt only when the newsletter is off and the stored prompt time has passed
        if ((settings == null || !settings.newsletter) && !profile.newsletter) {
            val now = ZonedDateTime.now()
            val pastTime = RankingPrefs.followPromptTime()
            // isAfter is strict, so a stored time exactly equal to now does not prompt yet.
            val shouldPrompt = now.isAfter(pastTime)
            if (shouldPrompt) {
                // This only ever sets the flag to true; nothing here clears it.
                viewModel.mutableFollowState.value = true
            }
        }
    }
}
