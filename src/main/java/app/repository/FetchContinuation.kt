/*
 * Extension functions that call a remote API and then store the result locally before returning
 * it. fetchEventsPage returns the fetched page unchanged after inserting its items and adding them
 * as favourites. updateProfileAndSave picks its endpoint from EventTheme, removes a stored key,
 * runs a transaction helper, and then saves and wraps the profile.
 */
package app.repository

import androidx.core.content.edit
import app.event.EventTheme
import app.profile2.ProfileUpdated
import app.util3.CommonUtils
import app.repository.ProfileTransactions as CoroutineScopeHelper
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection

suspend fun EventRepository.fetchEventsPage(query: String): PagedCollection<Event> {
    return eventApi.getEventsPage(query)
        .also {
            insertEvents(it.items)
            addFavourites(it.items)
        }
}

suspend fun ProfileRepository.updateProfileAndSave(map: Map<String, Any>): ProfileUpdated {
    // Uses the event-scoped endpoint only when EventTheme reports an event; otherwise it uses the
    // plain profile update.
    val profile = if (!EventTheme.hasEvent) {
        profileApi.updateProfile(map)
    } else {
        profileApi.updateEventProfile(map, EventTheme.eventId)
    }

    CommonUtils.shouldBackupPreferences.edit { remove("unique_identifier") }

    CoroutineScopeHelper.runInTransaction(
        ProfileQuery(null, shouldUseRelation = true),
        dao = settingsDao.dependencies,
        readOnly = false,
        inTransaction = true
    )

    // Runs only after the remote update returns, so a throwing call leaves local state untouched.
    saveProfile(profile, userUpdated = true)

    return ProfileUpdated(profile)
}
