/*
 * Maps rows of the participant table to Participant objects for a caller that passes a database
 * connection to invoke. The mode fixed at construction picks one of two queries, and both bind the
 * same key. Each query prepares a statement, looks up column positions once, steps through the
 * rows and closes the statement in a finally block. Both share one row-decoding path: values are
 * read by index, nullable columns go through two null-checking helpers, and date or structured
 * text is handed to converters held by the repository.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import nu.veldezo.event_core.data.model.Participant

/**
 * Runs a participant query on a database connection.
 *
 * Modes 0 and 1 load the followed participants of the race with id [key], ordered by `order`.
 * Any other mode loads the participant with id [key], or null when there is none.
 */
class ParticipantQueryFunction(
    val key: Long,
    val dao: ParticipantRepository,
    val mode: Int
) : Function1<Any?, Any?> {

    /**
     * The argument must be a SQLiteConnection; any other value makes the cast throw
     * ClassCastException before any statement is prepared.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0, 1 -> followedParticipants(p1 as androidx.sqlite.SQLiteConnection)
            else -> participantById(p1 as androidx.sqlite.SQLiteConnection)
        }
    }

    private fun followedParticipants(connection: androidx.sqlite.SQLiteConnection): List<Participant> {
        // order is quoted with backticks because ORDER is an SQL keyword and the statement would
        // not parse without them. Only rows whose is_following equals 1 are returned.
        val statement = connection.prepare("SELECT * FROM participant WHERE is_following = 1 AND race_id=? ORDER BY `order`")
        try {
            // Parameter indexes are 1-based, so 1 binds the single ? to key, which this query
            // treats as a race id.
            statement.bindLong(1, key)
            // Column positions are looked up once per query rather than once per row; a missing
            // column name throws here, before any row is read.
            val columns = columnIndexes(statement)
            val participants = ArrayList<Participant>()
            while (statement.step()) {
                participants.add(readParticipant(statement, columns))
            }
            // When no participant of the race is followed, the result is an empty list, not null.
            return participants
        } finally {
            // Closing in finally releases the statement even when binding, column lookup or row
            // decoding throws.
            statement.close()
        }
    }

    private fun participantById(connection: androidx.sqlite.SQLiteConnection): Participant? {
        // Here key is matched against the participant id instead of a race id.
        val statement = connection.prepare("SELECT * FROM participant WHERE id=?")
        try {
            statement.bindLong(1, key)
            val columns = columnIndexes(statement)
            // Only the first row is read, so any further matching row would be ignored.
            return if (statement.step()) readParticipant(statement, columns) else null
        } finally {
            statement.close()
        }
    }

    // Indexes follow the order in which readParticipant reads the columns.
    private fun columnIndexes(statement: androidx.sqlite.SQLiteStatement): IntArray = intArrayOf(
        getColumnIndexOrThrow(statement, "id"),
        getColumnIndexOrThrow(statement, "first_name"),
        getColumnIndexOrThrow(statement, "last_name"),
        getColumnIndexOrThrow(statement, "chip_code"),
        getColumnIndexOrThrow(statement, "start_number"),
        getColumnIndexOrThrow(statement, "start"),
        getColumnIndexOrThrow(statement, "ranking_start"),
        getColumnIndexOrThrow(statement, "finish_time"),
        getColumnIndexOrThrow(statement, "race_id"),
        getColumnIndexOrThrow(statement, "race_distance"),
        getColumnIndexOrThrow(statement, "current_position"),
        getColumnIndexOrThrow(statement, "gender"),
        getColumnIndexOrThrow(statement, "state"),
        getColumnIndexOrThrow(statement, "positions"),
        getColumnIndexOrThrow(statement, "speed"),
        getColumnIndexOrThrow(statement, "is_following"),
        getColumnIndexOrThrow(statement, "is_linked_participant"),
        getColumnIndexOrThrow(statement, "profile"),
        getColumnIndexOrThrow(statement, "event"),
        getColumnIndexOrThrow(statement, "race"),
        getColumnIndexOrThrow(statement, "last_passing"),
        getColumnIndexOrThrow(statement, "paused_at"),
        getColumnIndexOrThrow(statement, "order"),
        getColumnIndexOrThrow(statement, "gps_enabled"),
        getColumnIndexOrThrow(statement, "can_be_followed"),
        getColumnIndexOrThrow(statement, "tracx_plus"),
        getColumnIndexOrThrow(statement, "mibenixEnabled"),
        getColumnIndexOrThrow(statement, "personalUrl"),
        getColumnIndexOrThrow(statement, "lastGpsPing")
    )

    /**
     * Each entry of columns is read at the position it has in columnIndexes. Adding or moving a
     * column therefore means changing both lists together, along with the argument order of the
     * Participant constructor.
     */
    private fun readParticipant(statement: androidx.sqlite.SQLiteStatement, columns: IntArray): Participant {
        val id = statement.getLong(columns[0])
        val firstName = statement.getText(columns[1])
        val lastName = statement.getText(columns[2])
        val chipCode = textOrNull(statement, columns[3])
        val startNumber = textOrNull(statement, columns[4])
        // start is required: if the converter yields null, from a NULL column or from text it
        // cannot turn into a date, the row throws IllegalStateException instead of producing a
        // Participant.
        val start = dao.converters.parseZonedDateTime(textOrNull(statement, columns[5]))
            ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
        val rankingStart = dao.converters.parseZonedDateTime(textOrNull(statement, columns[6]))
        val finishTime = dao.converters.parseZonedDateTime(textOrNull(statement, columns[7]))
        val raceId = statement.getLong(columns[8])
        val raceDistance = statement.getDouble(columns[9])
        val currentPosition = intOrNull(statement, columns[10])
        val genderText = textOrNull(statement, columns[11])
        val gender = dao.genderConverter.fromString(genderText)
        // state is read with getText and no null check, unlike most text columns, and is then
        // mapped through a static helper of ParticipantRepository.
        val state = ParticipantRepository.toParticipantState(statement.getText(columns[12]))
        val positions = dao.converters.parsePositions(textOrNull(statement, columns[13]))
        val speed = statement.getDouble(columns[14])
        // Nullable flags keep three states: NULL gives null, 0 gives false, and any other integer,
        // such as 1 or 2, gives true.
        val isFollowing = intOrNull(statement, columns[15])?.let { it != 0 }
        // is_linked_participant is read without a null check, so this flag is always a plain
        // Boolean.
        val isLinkedParticipant = statement.getLong(columns[16]).toInt() != 0
        val profile = dao.converters.parseParticipantProfile(textOrNull(statement, columns[17]))
        val event = dao.converters.parseParticipantEvent(textOrNull(statement, columns[18]))
        val race = dao.converters.parseRace(textOrNull(statement, columns[19]))
        val lastPassing = dao.converters.parseLastPassing(textOrNull(statement, columns[20]))
        val pausedAt = dao.converters.parseZonedDateTime(textOrNull(statement, columns[21]))
        val order = intOrNull(statement, columns[22])
        val gpsEnabled = intOrNull(statement, columns[23])?.let { it != 0 }
        val canBeFollowed = intOrNull(statement, columns[24])?.let { it != 0 }
        val tracxPlus = intOrNull(statement, columns[25])?.let { it != 0 }
        val mibenixEnabled = intOrNull(statement, columns[26])?.let { it != 0 }
        // Like start, personalUrls must not come back null from its converter, or the row throws
        // IllegalStateException.
        val personalUrls = dao.converters.parseListShortcutList(textOrNull(statement, columns[27]))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL.")
        val lastGpsPing = dao.converters.parseGpsPing(textOrNull(statement, columns[28]))
        // Arguments are passed by position, so their order must match the parameter order of the
        // Participant constructor.
        return Participant(
            id, firstName, lastName, chipCode, startNumber, start, rankingStart, finishTime, raceId,
            raceDistance, currentPosition, gender, state, positions, speed, isFollowing,
            isLinkedParticipant, profile, event, race, lastPassing, pausedAt, order, gpsEnabled,
            canBeFollowed, tracxPlus, mibenixEnabled, personalUrls, lastGpsPing
        )
    }

    /**
     * isNull is checked first so that a NULL column becomes Kotlin null rather than whatever
     * getText would return for it.
     */
    private fun textOrNull(statement: androidx.sqlite.SQLiteStatement, index: Int): String? =
        if (statement.isNull(index)) null else statement.getText(index)

    /**
     * Values are narrowed from Long with toInt, which keeps only the low 32 bits, so 4294967297
     * becomes 1.
     */
    private fun intOrNull(statement: androidx.sqlite.SQLiteStatement, index: Int): Int? =
        if (statement.isNull(index)) null else statement.getLong(index).toInt()
}
