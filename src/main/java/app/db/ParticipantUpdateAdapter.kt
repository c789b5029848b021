/*
 * Binds participant update rows to Room UPDATE statements on the participant table. Variant 0
 * takes a ParticipantUpdate and sets twenty columns including is_following; any other variant
 * takes a ParticipantUpdateWithoutFollowState and sets nineteen, leaving is_following as stored.
 * In both, the participant id is bound twice: once to the id column and once as the final WHERE
 * argument, so the row is matched by id and its id is written back unchanged. Date-times,
 * positions and last passing become text through the repository's TypeConverters, gender through
 * its GenderConverter and state through fromParticipantState, so the adapter reads those
 * converters on every bind.
 */
package app.db

import app.update.ParticipantUpdate
import app.update.ParticipantUpdateWithoutFollowState
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class ParticipantUpdateAdapter(
    private val repository: ParticipantRepository,
    private val variant: Int
) : EntityDeleteOrUpdateAdapter<Any?>() {
    /**
     * UPDATE OR ABORT makes a constraint violation abort just this statement and undo its changes,
     * without rolling back earlier statements in the same transaction.
     */
    override fun createQuery(): String {
        return when(variant) {
            // Twenty-one placeholders: twenty SET columns followed by the WHERE id.
            0 -> "UPDATE OR ABORT `participant` SET `id` = ?,`first_name` = ?,`last_name` = ?,`chip_code` = ?,`start_number` = ?,`start` = ?,`finish_time` = ?,`race_id` = ?,`race_distance` = ?,`current_position` = ?,`gender` = ?,`state` = ?,`positions` = ?,`speed` = ?,`is_following` = ?,`last_passing` = ?,`is_linked_participant` = ?,`gps_enabled` = ?,`paused_at` = ?,`tracx_plus` = ? WHERE `id` = ?"
            else -> "UPDATE OR ABORT `participant` SET `id` = ?,`first_name` = ?,`last_name` = ?,`chip_code` = ?,`start_number` = ?,`start` = ?,`finish_time` = ?,`race_id` = ?,`race_distance` = ?,`current_position` = ?,`gender` = ?,`state` = ?,`positions` = ?,`speed` = ?,`last_passing` = ?,`is_linked_participant` = ?,`gps_enabled` = ?,`paused_at` = ?,`tracx_plus` = ? WHERE `id` = ?"
        }
    }

    // Variant 0 also writes the follow state; the other variant leaves it as stored
    override fun bind(
        statement: SQLiteStatement,
        entity: Any?
    ) {
        // The entity is cast to the type its variant expects, so passing the other update type
        // throws ClassCastException before anything is bound.
        when(variant) {
            0 -> {
                val update = entity as ParticipantUpdate
                // Placeholders are 1-based and follow the SET column order of createQuery exactly,
                // so reordering either side binds values to the wrong columns.
                statement.bindLong(1, update.participantId)
                statement.bindText(2, update.firstName)
                statement.bindText(3, update.lastName)
                // Each nullable field goes through bindNull on null and bindText otherwise. First and last name
                // always go through bindText.
                if (update.chipCode == null) statement.bindNull(4) else statement.bindText(4, update.chipCode)
                if (update.startNumber == null) statement.bindNull(5) else statement.bindText(5, update.startNumber)
                // NULL versus text is decided by the converter's output, so whatever the converter
                // returns null for, a null start included, is stored as NULL.
                val startTmp = repository.converters.formatZonedDateTime(update.start)
                if (startTmp == null) statement.bindNull(6) else statement.bindText(6, startTmp)
                val finishTimeTmp = repository.converters.formatZonedDateTime(update.finishTime)
                if (finishTimeTmp == null) statement.bindNull(7) else statement.bindText(7, finishTimeTmp)
                // raceId, raceDistance and, below, speed are bound with no null check, so the
                // update types carry them as non-null values.
                statement.bindLong(8, update.raceId)
                statement.bindDouble(9, update.raceDistance)
                // currentPosition is widened to Long for binding; null binds NULL instead of 0.
                val current_position = update.currentPosition
                if (current_position == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, current_position.toLong())
                }
                val _tmp_1 = repository.genderConverter.genderToString(update.gender)
                if (_tmp_1 == null) statement.bindNull(11) else statement.bindText(11, _tmp_1)
                // State always binds text through fromParticipantState and is never NULL.
                statement.bindText(12, repository.fromParticipantState(update.state))
                // Positions are stored as a single text value produced by the converter, NULL when
                // it returns null.
                val positionsTmp_2 = repository.converters.formatPositions(update.positions)
                if (positionsTmp_2 == null) statement.bindNull(13) else statement.bindText(13, positionsTmp_2)
                statement.bindDouble(14, update.speed)
                val followTmp = update.isFollowing
                // A nullable Boolean is stored as 1 or 0, and null stays null rather than becoming
                // false. For example true gives 1L and null takes bindNull(15).
                val followTmpInt = followTmp?.let { if (it) 1 else 0 }
                if (followTmpInt == null) statement.bindNull(15) else statement.bindLong(15, followTmpInt.toLong())
                val lastPassingTmp_4 = repository.converters.formatLastPassing(update.lastPassing)
                if (lastPassingTmp_4 == null) statement.bindNull(16) else statement.bindText(16, lastPassingTmp_4)
                // isLinkedParticipant is non-nullable here and always stores 1 or 0.
                statement.bindLong(17, if (update.isLinkedParticipant) 1L else 0L)
                val gpsEnabledTmp = update.gpsEnabled
                // gpsEnabled and, below, tracxPlus follow the same nullable Boolean rule as
                // isFollowing: true gives 1, false gives 0 and null stays NULL.
                val gpsEnabledTmpInt = gpsEnabledTmp?.let { if (it) 1 else 0 }
                if (gpsEnabledTmpInt == null) statement.bindNull(18) else statement.bindLong(18, gpsEnabledTmpInt.toLong())
                val pausedAtTmp = repository.converters.formatZonedDateTime(update.pausedAt)
                if (pausedAtTmp == null) statement.bindNull(19) else statement.bindText(19, pausedAtTmp)
                val tracxPlusTmp = update.tracxPlus
                val tracxPlusTmpInt = tracxPlusTmp?.let { if (it) 1 else 0 }
                if (tracxPlusTmpInt == null) statement.bindNull(20) else statement.bindLong(20, tracxPlusTmpInt.toLong())
                // Placeholder 21 is the WHERE argument that selects the row to update by
                // participantId.
                statement.bindLong(21, update.participantId)
            }
            else -> {
                // Without is_following, every column after speed moves down one place:
                // last_passing binds at 15 here against 16 in variant 0.
                val update1 = entity as ParticipantUpdateWithoutFollowState
                statement.bindLong(1, update1.participantId)
                statement.bindText(2, update1.firstName)
                statement.bindText(3, update1.lastName)
                if (update1.chipCode == null) statement.bindNull(4) else statement.bindText(4, update1.chipCode)
                if (update1.startNumber == null) statement.bindNull(5) else statement.bindText(5, update1.startNumber)
                val startTmp_5 = repository.converters.formatZonedDateTime(update1.start)
                if (startTmp_5 == null) statement.bindNull(6) else statement.bindText(6, startTmp_5)
                val finishTimeTmp_6 = repository.converters.formatZonedDateTime(update1.finishTime)
                if (finishTimeTmp_6 == null) statement.bindNull(7) else statement.bindText(7, finishTimeTmp_6)
                statement.bindLong(8, update1.raceId)
                statement.bindDouble(9, update1.raceDistance)
                val current_position_1 = update1.currentPosition
                if (current_position_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, current_position_1.toLong())
                }
                val _tmp_4_1 = repository.genderConverter.genderToString(update1.gender)
                if (_tmp_4_1 == null) statement.bindNull(11) else statement.bindText(11, _tmp_4_1)
                statement.bindText(12, repository.fromParticipantState(update1.state))
                val positionsTmp_8 = repository.converters.formatPositions(update1.positions)
                if (positionsTmp_8 == null) statement.bindNull(13) else statement.bindText(13, positionsTmp_8)
                statement.bindDouble(14, update1.speed)
                // Last passing takes placeholder 15, the slot that holds is_following in variant
                // 0.
                val lastPassingTmp_9 = repository.converters.formatLastPassing(update1.lastPassing)
                if (lastPassingTmp_9 == null) statement.bindNull(15) else statement.bindText(15, lastPassingTmp_9)
                statement.bindLong(16, if (update1.isLinkedParticipant) 1L else 0L)
                val gpsEnabledTmp_1 = update1.gpsEnabled
                val gpsEnabledTmpInt_1 = gpsEnabledTmp_1?.let { if (it) 1 else 0 }
                if (gpsEnabledTmpInt_1 == null) statement.bindNull(17) else statement.bindLong(17, gpsEnabledTmpInt_1.toLong())
                val pausedAtTmp_1 = repository.converters.formatZonedDateTime(update1.pausedAt)
                if (pausedAtTmp_1 == null) statement.bindNull(18) else statement.bindText(18, pausedAtTmp_1)
                val tracxPlusTmp_1 = update1.tracxPlus
                val tracxPlusTmpInt_1 = tracxPlusTmp_1?.let { if (it) 1 else 0 }
                if (tracxPlusTmpInt_1 == null) statement.bindNull(19) else statement.bindLong(19, tracxPlusTmpInt_1.toLong())
                // Placeholder 20 is the WHERE id in this twenty-argument statement; binding it at
                // 21 would leave the WHERE unbound.
                statement.bindLong(20, update1.participantId)
            }
        }
    }

}
