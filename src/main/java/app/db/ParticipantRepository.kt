/*
 * Writes participants to the participant table with a read-then-write upsert: each participant is
 * looked up by id in a read-only call, then either updated in place or inserted through
 * DatabaseWriter in a separate read-write transaction. The full upsert rewrites every column
 * including the follow state, while the lite upsert builds a ParticipantUpdateWithoutFollowState
 * so the stored follow state is kept. The repository also holds the lazily fetched converters and
 * the update adapters that bind rows, and maps ParticipantState to and from its stored name.
 * Static wrappers let Java continuations start each upsert as a coroutine.
 */
package app.db

import androidx.room.util.performSuspending
import app.converter.GenderConverter
import app.data.TypeConverters
import app.update.ParticipantUpdate
import app.update.ParticipantUpdateWithoutFollowState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ParticipantRepository(
    database: RoomDatabase
) {
    val database: RoomDatabase = database

    /**
     * Fetched from the database on first access and reused for every later bind.
     */
    val converters: TypeConverters by lazy { database.getTypeConverter(TypeConverters::class) }

    val genderConverter: GenderConverter by lazy { database.getTypeConverter(GenderConverter::class) }

    /** The gender converter, under the name the participant queries read it by. */
    val sharedConverters: GenderConverter
        get() = genderConverter

    val writer: EntityInserter = EntityInserter(11, this)

    /**
     * Variant 0 binds a ParticipantUpdate and writes is_following.
     */
    val followStateUpdateAdapter: ParticipantUpdateAdapter = ParticipantUpdateAdapter(this, 0)

    /**
     * Variant 1 binds a ParticipantUpdateWithoutFollowState and leaves is_following as stored.
     */
    val updateAdapter: ParticipantUpdateAdapter = ParticipantUpdateAdapter(this, 1)

    companion object {
        // The upserts as their Java continuations (UpsertParticipant*Continuation) call them:
        // repository, argument (null when the continuation carries it) and continuation.
        @JvmStatic
        fun upsertParticipants(repository: ParticipantRepository, participants: List<Participant>?, continuation: Continuation<Any?>): Any? =
            (suspend { repository.upsertParticipants(participants.orEmpty()) }).startCoroutineUninterceptedOrReturn(continuation)

        // startCoroutineUninterceptedOrReturn runs the block on the caller's thread and returns
        // its result, or COROUTINE_SUSPENDED when it suspends, in which case the continuation is
        // resumed later; a null participant skips the write and completes with null.
        @JvmStatic
        fun upsertParticipant(repository: ParticipantRepository, participant: Participant?, continuation: Continuation<Any?>): Any? =
            (suspend { participant?.let { repository.upsertParticipant(it) } }).startCoroutineUninterceptedOrReturn(continuation)

        // A null list becomes empty, so nothing is written and the coroutine completes at once.
        @JvmStatic
        fun upsertParticipantLites(repository: ParticipantRepository, participants: List<Participant>?, continuation: Continuation<Any?>): Any? =
            (suspend { repository.upsertParticipantLites(participants.orEmpty()) }).startCoroutineUninterceptedOrReturn(continuation)

        // A null participant skips the lite upsert entirely, as in upsertParticipant.
        @JvmStatic
        fun upsertParticipantLite(repository: ParticipantRepository, participant: Participant?, continuation: Continuation<Any?>): Any? =
            (suspend { participant?.let { repository.upsertParticipantLite(it) } }).startCoroutineUninterceptedOrReturn(continuation)

        // Only the exact upper-case names map; for example "FINISHED" gives FINISHED while
        // "finished" or an empty string throws IllegalArgumentException.
        fun toParticipantState(value: String): ParticipantState = when (value) {
            "BEFORE" -> ParticipantState.BEFORE
            "DURING" -> ParticipantState.DURING
            "RESUMED" -> ParticipantState.RESUMED
            "PAUSED" -> ParticipantState.PAUSED
            "AFTER" -> ParticipantState.AFTER
            "FINISHED" -> ParticipantState.FINISHED
            "DID_NOT_FINISH" -> ParticipantState.DID_NOT_FINISH
            "DISQUALIFIED" -> ParticipantState.DISQUALIFIED
            "DID_NOT_START" -> ParticipantState.DID_NOT_START
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        /** [toParticipantState] under the name the participant queries call it by. */
        fun stringToParticipantState(value: String): ParticipantState = toParticipantState(value)
    }

    /**
     * Each stored name equals its constant's name, so toParticipantState(fromParticipantState(s))
     * returns s for every state.
     */
    fun fromParticipantState(value: ParticipantState): String = when (value) {
        ParticipantState.BEFORE -> "BEFORE"
        ParticipantState.DURING -> "DURING"
        ParticipantState.RESUMED -> "RESUMED"
        ParticipantState.PAUSED -> "PAUSED"
        ParticipantState.AFTER -> "AFTER"
        ParticipantState.FINISHED -> "FINISHED"
        ParticipantState.DID_NOT_FINISH -> "DID_NOT_FINISH"
        ParticipantState.DISQUALIFIED -> "DISQUALIFIED"
        ParticipantState.DID_NOT_START -> "DID_NOT_START"
    }

    /**
     * Participants are upserted one at a time, each with its own lookup and its own write
     * transaction, so if one throws, those before it stay written and those after it are not
     * attempted.
     */
    suspend fun upsertParticipants(participants: List<Participant>) {
        for (participant in participants) {
            upsertParticipant(participant)
        }
    }

    suspend fun upsertParticipant(participant: Participant) {
        // Read-only lookup of the stored participant, outside a transaction
        val oldState = performSuspending(database, true, false, ParticipantQueryFunction(participant.id, this, 2))
        // A non-null lookup result means a row with this id exists, so every column is overwritten
        // from the incoming participant, isFollowing included.
        if (oldState != null) {
            val update: ParticipantUpdate = ParticipantUpdate(
                participantId = participant.id,
                firstName = participant.firstName,
                lastName = participant.lastName,
                chipCode = participant.chipCode,
                startNumber = participant.startNumber,
                start = participant.start,
                finishTime = participant.finishTime,
                raceId = participant.raceId,
                raceDistance = participant.raceDistance,
                currentPosition = participant.currentPosition,
                gender = participant.gender,
                state = participant.state,
                positions = participant.positions,
                speed = participant.speed,
                isFollowing = participant.isFollowing,
                lastPassing = participant.lastPassing,
                isLinkedParticipant = participant.isLinkedParticipant,
                gpsEnabled = participant.gpsEnabled,
                pausedAt = participant.pausedAt,
                tracxPlus = participant.tracxPlus,
            )
            // Read-write call inside a transaction, carrying the full update.
            performSuspending(database, false, true, DatabaseWriter(5, this, update))
        } else {
            // No stored row, so the whole participant is inserted instead.
            insertParticipant(participant)
        }
    }

    suspend fun upsertParticipantLites(participants: List<Participant>){
        for (participant in participants){
            upsertParticipantLite(participant)
        }
    }

    /**
     * Same lookup and branching as upsertParticipant; only the kind of update differs.
     */
    suspend fun upsertParticipantLite(participant: Participant) {
        val oldState = performSuspending(database, true, false, ParticipantQueryFunction(participant.id, this, 2))
        if (oldState != null) {
            // isFollowing is not copied, so the follow state already stored for this id survives
            // the update.
            val update = ParticipantUpdateWithoutFollowState(
                participantId = participant.id,
                firstName = participant.firstName,
                lastName = participant.lastName,
                chipCode = participant.chipCode,
                startNumber = participant.startNumber,
                start = participant.start,
                finishTime = participant.finishTime,
                raceId = participant.raceId,
                raceDistance = participant.raceDistance,
                currentPosition = participant.currentPosition,
                gender = participant.gender,
                state = participant.state,
                positions = participant.positions,
                speed = participant.speed,
                lastPassing = participant.lastPassing,
                isLinkedParticipant = participant.isLinkedParticipant,
                gpsEnabled = participant.gpsEnabled,
                pausedAt = participant.pausedAt,
                tracxPlus = participant.tracxPlus,
            )
            performSuspending(database, false, true, DatabaseWriter(4, this, update))
        } else {
            // A participant with no stored row is inserted with its own isFollowing, since there
            // is no stored state to keep.
            insertParticipant(participant)
        }
    }

    suspend fun insertParticipant(entity: Participant) {
        // Read-write call inside its own transaction, shared by both upsert paths.
        performSuspending(database, false, true, DatabaseWriter(6, this, entity))
    }

}
