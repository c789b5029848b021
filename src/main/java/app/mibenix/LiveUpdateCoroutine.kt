/*
 * Runs one of several update jobs for a MibenixViewModel, chosen by the integer mode. Mode 0 and
 * the default branch collect the header or profile flow into a LocationCollector, so run suspends
 * for as long as that flow keeps emitting. The other modes refresh or fetch data once through the
 * owner's repositories and write the results into the owner's state flows.
 */
package app.mibenix

import kotlinx.coroutines.flow.first
import network.handleResource

class LiveUpdateCoroutine(val owner: MibenixViewModel, val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> owner.headerStateFlow.collect(LocationCollector(owner, 0))
            1 -> owner.participantDetailsRepository.refresh(owner.participantId)
            2 -> handleResource(owner.participantRepository.fetchFeedMeta(owner.participantId))
            3 -> {
                handleResource(owner.raceRepository.syncTimelines())
                // isSending is set only after the timeline sync call has returned.
                owner.isSending.value = true
            }
            4 -> {
                val cachedProfile = owner.profileRepository.refreshProfile()
                // Highlights are synced only when the refreshed profile belongs to the followed
                // participant, and a null sync result leaves the current highlights unchanged.
                if (cachedProfile != null && cachedProfile.participant?.id == owner.participantId) {
                    val highlightList = handleResource(owner.profileRepository.syncMessageHighlights())
                    if (highlightList != null) {
                        owner.highlights.value = highlightList
                    }
                }
            }
            5 -> {
                val finishedProfile = owner.profileRepository.refreshProfile()
                // Without a refreshed profile, the request becomes ProgressDispatcher and the
                // participant flow is never read.
                if (finishedProfile == null) {
                    owner.thisIsMeRequest.value = ProgressDispatcher
                    return
                }
                // first() waits for the participant flow's first value, and a null participant or
                // start number is passed on to AxisMapper as null.
                val rpNumber = owner.participantStateFlow.first()?.startNumber
                owner.thisIsMeRequest.value = AxisMapper(rpNumber)
            }
            6 -> {
                // isLoading is cleared only after fetchProfile has returned and its result has
                // been stored.
                owner.isLoading.value = true
                val profileObj = owner.participantRepository.fetchProfile(owner.participantId)
                owner.followedProfile.value = profileObj
                owner.isLoading.value = false
            }
            else -> owner.profileStateFlow.collect(LocationCollector(owner, 1))
        }
    }
}
