package com.google.android.material.datepicker

import app.db.deleteAll
import app.db.deleteProfile
import app.repository.ContactRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.RankingRepository
import app.repository.SponsorRepository
import app.repository.TimelineRepository

/**
 * R8 name `com.google.android.material.datepicker.c_2`: not a Material class but an R8-merged class of the app.
 * The shape written here is the one the DI graph builds for StartupViewModel (its `profile`), from eight event-data
 * repositories in the order the graph passes them: on a change of the signed-in user ([d], after the local user data
 * and preferences were cleared) the cached event data of the previous user is dropped, through the clearing calls
 * the repositories have (the stored profile, which would count as signed in again, the event settings of a user without
 * a profile, which would count as onboarded, the timeline, the races and their points of interest, the followed
 * participants, the rankings and the notifications cache); the contact and sponsor repositories' clearings
 * (ComposeMapActions kinds 10 and 20) are not run here.
 * The startup state loader then loads the data again (StartupViewModel.syncData). The other shape of this merged
 * class (ChatMessageAdapter's view-holder factory of nine values) is not written here.
 */
class c_2(
    val profileRepository: ProfileRepository,
    val timelineRepository: TimelineRepository,
    val raceRepository: RaceRepository,
    val participantRepository: ParticipantRepository,
    val rankingRepository: RankingRepository,
    val notificationRepository: NotificationRepository,
    val contactRepository: ContactRepository,
    val sponsorRepository: SponsorRepository,
) {
    suspend fun clearCachedData() {
        profileRepository.profileDao.deleteProfile()
        profileRepository.settingsDao.deleteAll()
        timelineRepository.clearTimeline()
        raceRepository.refreshRaces()
        participantRepository.clearParticipants()
        rankingRepository.refreshRankings()
        notificationRepository.notificationsCacheDao.deleteAll()
    }

    companion object {
        /** Drops the cached event data; [all] is the flag its one caller passes (true), kept as given. */
        @JvmStatic
        suspend fun d(cache: c_2, all: Boolean) = cache.clearCachedData()
    }
}
