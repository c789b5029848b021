package app.db

import app.maps.ComposeMapActions
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/*
 * The profile DAO's queries (TimingDao, table profile), run the way Room runs them: reads outside
 * a transaction, writes inside one.
 */

/** The single stored profile, or null when none is stored. */
suspend fun TimingScope.getProfile(): Profile? = performSuspending(dependencies, true, false, ProfileLoader(this, 0))

/** Emits the stored profile now and again after every change to the profile table. */
fun TimingScope.observeProfile(): Flow<Profile?> = createFlow(dependencies, false, arrayOf("profile"), ProfileLoader(this, 2))

suspend fun TimingScope.insert(profile: Profile) = performSuspending(dependencies, false, true, DatabaseWriter(12, this, profile))

suspend fun TimingScope.deleteProfile() = performSuspending(dependencies, false, true) { ComposeMapActions(16).invoke(it) }

/** Replaces the participant held in the stored profile. */
suspend fun TimingScope.updateParticipant(participant: Participant) = performSuspending(dependencies, false, true, DatabaseWriter(11, this, participant))
