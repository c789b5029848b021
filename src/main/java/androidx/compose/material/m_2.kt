/*
 * Bundles several suspend actions behind one function value. Each constructor fills a kind code
 * and up to three untyped slots, and invoke switches on kind, casts the slots to what that branch
 * needs and runs it. The data branches call a repository's api, write the result to a local store
 * or preferences, and return the fetched object. The branches built on Compose state return Unit.
 * Slot types must match the kind, because a mismatch only surfaces as a ClassCastException once
 * invoke runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.material

import app.auth2.AuthRepository
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.selection.s0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.a
import androidx.core.content.edit
import androidx.room.TransactionScope
import androidx.room.Transactor.SQLiteTransactionType
import entities.EventSettingsEntity
import kotlinx.coroutines.withTimeout
import androidx.compose.material.TooltipShowBlock as SuspendBlock
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.sportid.data.model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.RankingPrefs
import app.repository.EventRepository
import app.repository.ProfileRepository
import app.repository.RankingRepository
import app.repository.SettingsRepository
import scope.EventScope
import sessions.SessionHandler
import app.util9.putPreferenceValue
import androidx.room.Transactor

/**
 * Several suspend actions sharing one class; [kind] selects the action and
 * [first], [second] and [third] hold the values it works on.
 */
class m_2 private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?,
    val third: Any?,
) : suspend () -> Any? {

    /**
     * Leaves first null, so only kinds that read second and third, such as 7 or the fallback
     * branch, fit this form.
     */
    constructor(kind: Int, second: Any?, third: Any?) : this(kind, null, second, third)

    /**
     * Always builds kind 3: the connection, transaction type and block land in first, second and
     * third.
     */
    constructor(
        connection: Transactor,
        type: SQLiteTransactionType,
        block: suspend TransactionScope<Any?>.() -> Any?,
    ) : this(3, connection, type, block)

    /**
     * Same slots as the primary constructor, with kind moved to the end.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * The flag is not stored, and second stays null.
     */
    constructor(first: Any?, flag: Boolean, third: Any?, kind: Int) : this(kind, first, null, third)

    /**
     * Always builds kind 5, with the repository in third.
     */
    constructor(repository: EventRepository) : this(5, null, null, repository)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = first as r_2
                state.l(second)
                // Calls l with second first, then passes the same state to both helper objects.
                restartAnchoredDrag(i_2(state, 4), s0_2(2, third.cast(), state, null))
                Unit
            }

            1 -> {
                val priority = third as MutatePriority
                val state = first as w3_2
                try {
                    // Runs the block from second with a 1500 ms limit; if it overruns, withTimeout
                    // throws a TimeoutCancellationException.
                    withTimeout(1500L, SuspendBlock(second.cast(), null, 4))
                } finally {
                    // The finally block runs after success, timeout or failure, so a.() is called
                    // in every case unless the priority is PreventUserInput.
                    if (priority != MutatePriority.PreventUserInput) {
                        state.a()
                    }
                }
                Unit
            }

            2 -> {
                val state = first as r_2
                state.l(second)
                androidx.compose.material3.internal.c_2.e(
                    androidx.compose.material3.internal.d_2(state, 4),
                    s0_2(5, third.cast(), state, null)
                )
                Unit
            }

            3 -> {
                val connection = first as Transactor
                // The block runs inside a transaction of the given type, and its result becomes
                // the return value of invoke.
                connection.withTransaction(second as SQLiteTransactionType, third.cast())
            }

            4 -> {
                SessionHandler.handleSession(first.cast(), second.cast(), third.cast())
                Unit
            }

            5 -> {
                val repository = third as app.repository.EventRepository
                // Only page 1 is fetched, and those items are stored before the flag is written.
                val collection = repository.api.getEvents(1)
                repository.insertAll(collection.items)
                // A collection without pagination counts as a single page.
                val isSingleEvent = (collection.pagination?.total ?: 1) == 1
                // A total of 3 stores false, while a total of 1 or a missing pagination stores
                // true.
                RankingPrefs.defaultPreferences.edit {
                    putPreferenceValue(Pair("is_single_event", isSingleEvent))
                }
                collection
            }

            6 -> {
                val repository = third as ProfileRepository
                val api = repository.api
                val body = (second as ByteArray).toRequestBody("image/*".toMediaType())
                // The route depends on whether an event id is set. The image bytes from second
                // become the request body in both routes.
                val profile = if (!EventScope.hasId()) {
                    api.upload(body)
                } else {
                    api.uploadForEvent(body, EventScope.id())
                }
                // Saves the returned profile with true before handing it back, so callers get the
                // same object that was stored.
                repository.saveProfile(profile, true)
                profile
            }

            7 -> {
                val repository = second as ProfileRepository
                val api = repository.api
                val profile = if (!EventScope.hasId()) {
                    api.patchProfile(third.cast())
                } else {
                    api.patchEventProfile(third.cast(), EventScope.id())
                }
                repository.saveProfile(profile, true)
                profile
            }

            8 -> {
                val repository = first as RankingRepository
                // Third holds the ranking key. The fetched participants are inserted before the
                // collection is returned.
                val collection = repository.api.getRanking(third as String)
                repository.participantDao.insertParticipants(collection.items)
                collection
            }

            9 -> {
                val repository = first as SettingsRepository
                val settings = repository.settingsApi.updateSettings(third as EventSettings, EventScope.id())
                // Caches the server's reply under the current event id, not the settings that were
                // sent.
                repository.settingsDao.saveSettings(EventSettingsEntity(EventScope.id(), settings))
                settings
            }

            10 -> {
                val repository = first as SettingsRepository
                val settings = repository.settingsApi.patchSettings(third.cast(), EventScope.id())
                // Same as kind 9, except the patch body in third is handed on uncast.
                repository.settingsDao.saveSettings(EventSettingsEntity(EventScope.id(), settings))
                settings
            }

            11 -> {
                val api = (first as AuthRepository).api
                // Second and third must both be Strings. They are sent as the token and refresh
                // token.
                api.logout(
                    mapOf(
                        "token" to (second as String),
                        "refresh_token" to (third as String)
                    )
                )
                Unit
            }

            else -> {
                // Handles every kind not matched above.
                val repository = third as AuthRepository
                val bytes = second as ByteArray?
                val response = if (bytes == null) {
                    repository.api.updateUser(mapOf("avatar_base64" to ""))
                } else {
                    repository.api.uploadAvatar(bytes.toRequestBody("image/*".toMediaType()))
                }
                val user: User? = response.body()
                // The user is stored only when the body parses. The raw response is returned
                // whatever its status.
                if (user != null) {
                    repository.storeUser(user)
                }
                response
            }
        }
    }

    // The stored values are untyped; this hands them on as the type the callee expects.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.cast(): T = this as T
}
