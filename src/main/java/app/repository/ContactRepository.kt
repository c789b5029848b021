package app.repository

import androidx.sqlite.SQLiteConnection
import androidx.compose.material.DatabaseReadLambda
import androidx.lifecycle.LiveData
import androidx.room.util.performSuspending
import app.db.ContactInfoDao
import app.event.EventTheme
import app.network.Resource
import app.remoteapi.ContactInfoApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import nu.veldezo.event_core.data.model.ContactInfo

/**
 * The contact details of the current event: fetched from the API and kept in contact_info, which
 * the screens observe.
 */
class ContactRepository(
    val api: ContactInfoApi,
    val dao: ContactInfoDao,
) {
    fun observeContactInfo(): LiveData<ContactInfo?> =
        dao.dependencies.invalidationTracker.createLiveData(arrayOf("contact_info"), false) { _connection: SQLiteConnection ->
            DatabaseReadLambda(dao, EventTheme.eventId, 2).invoke(_connection) as ContactInfo?
        }

    /** Fetches the contact details and stores them; a failed request leaves the stored ones. */
    suspend fun refreshContactInfo(): Resource<ContactInfo> = safeApiCall {
        val info = api.getContactInfo(EventTheme.eventId)
        performSuspending(dao.dependencies, false, true) { dao.factory.insert(it, info) }
        info
    }

    suspend fun loadContactInfo(): Resource<ContactInfo> = refreshContactInfo()
}
