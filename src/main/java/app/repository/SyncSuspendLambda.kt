/*
 * Runs one of five sync jobs, chosen by caseId, each fetching remote data and writing it locally
 * before returning what was fetched. The captured repository has no static type, and each case
 * casts it to the repository it needs. A caseId paired with the wrong repository therefore fails
 * with a ClassCastException when invoked. The jobs cover favourite events, the grouped event
 * collection, followed live passings, the profile and sponsor categories. Any id outside 0 to 3
 * runs the sponsor job.
 */
package app.repository

import app.db.deleteAllExcept
import app.db.deleteFollowing
import app.db.deleteProfile
import app.db.insert
import app.event.EventTheme
import app.util3.CommonUtils
import app.event.model.FavouriteEvents
import app.profile2.ProfileLoaded
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile

class SyncSuspendLambda(
    private val capturedRepository: Any?,
    private val caseId: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (caseId) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            else -> runCase4()
        }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase0(): Any? {
        // The cast happens on invoke, not at construction.
        val participantRepository = capturedRepository as EventRepository

        val collection = participantRepository.eventApi.getFavoriteEvents()
        val list = collection.items

        participantRepository.insertEvents(list)
        // The favourites list is cached in addition to inserting its events individually above.
        participantRepository.favouriteEventsCacheDao.insert(FavouriteEvents(list, -1))
        return collection
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase1(): Any? {
        val participantRepository = capturedRepository as EventRepository
        val eventsCollection = participantRepository.eventApi.getMireRia()

        participantRepository.mireRiaDao.insert(eventsCollection)
        // The groups are concatenated first, second, third, so the deduplication below keeps an
        // event's copy from the earliest group. For example, an id found in both the first and
        // third group is kept from the first.
        val collection =
            eventsCollection.firstGroup.events + eventsCollection.secondGroup.events +
                eventsCollection.thirdGroup.events
        // Keeps the first occurrence of each event id
        val hashSet = HashSet<Long>()
        val arrayList = ArrayList<Event>()
        for (item in collection) {
            if (hashSet.add(item.id)) {
                arrayList.add(item)
            }
        }
        participantRepository.insertEvents(arrayList)
        return eventsCollection
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase2(): Any? {
        val passingsList = capturedRepository as LivePassingRepository
        val list = passingsList.livePassingApi.getFollowingLastPassings(EventTheme.getEventId())
        // Existing followed passings are deleted before the insert, so a failing insert leaves
        // none stored.
        passingsList.livePassingDao.deleteFollowing()
        passingsList.livePassingDao.insert(list)
        return list
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase3(): Any? {
        val profileRepository = capturedRepository as ProfileRepository

        val profile: Profile
        // Without a selected event the general profile is fetched; otherwise the profile for the
        // current event is fetched.
        if (!EventTheme.hasEvent) {
            profile = profileRepository.profileApi.getProfile()
        } else {
            profile = profileRepository.profileApi.getEventProfile(EventTheme.getEventId())
        }

        val sharedPreferences = CommonUtils.shouldBackupPreferences
        // The preference removal is committed with apply, which does not wait for the write to
        // reach storage.
        sharedPreferences.edit().remove("unique_identifier").apply()
        // The stored profile is deleted before the fetched one is saved, so only the new profile
        // remains.
        profileRepository.profileDao.deleteProfile()
        profileRepository.saveProfile(profile, true)
        return ProfileLoaded(profile)
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase4(): Any? {
        val sponsorRepository = capturedRepository as SponsorRepository
        val list = sponsorRepository.sponsorApi.getSponsors(EventTheme.getEventId())

        // Capacity matches the fetched list, so collecting the ids never resizes the list.
        val arrayList = ArrayList<Long>(list.size)
        for (next in list) {
            arrayList.add(next.id)
        }
        // Removes stored categories whose id is not in the fetched list
        sponsorRepository.sponsorCategoryDao.deleteAllExcept(arrayList)
        // Fetched categories are inserted only after the stale ones are pruned.
        sponsorRepository.sponsorCategoryDao.insert(list)
        return list
    }
}
