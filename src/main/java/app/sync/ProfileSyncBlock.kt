package app.sync

import app.profile2.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Profile

/**
 * Declared nowhere in the sources: the block app.profile2.ProfileLoadCoroutine launches once the refreshed profile of a
 * signed-in user has a participant, `ProfileSyncBlock(13, viewModel, profile, null)` (R8's suspend-lambda form: kind,
 * the view model, the profile, completion). Written from that caller: it syncs the profile with the server
 * (ProfileRepository.syncProfile, which stores what the server answers).
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileSyncBlock(
    kind: Int,
    viewModel: ProfileViewModel,
    profile: Profile?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.profileRepository.syncProfile()
}
