package app.db

import app.update.ParticipantUpdate
import app.update.ParticipantUpdateWithoutFollowState
import hf.e_2
import kb.c_2

/**
 * Builds the UPDATE on `participant` from a ParticipantUpdate (variant 0) or a
 * ParticipantUpdateWithoutFollowState (any other variant).
 */
class ParticipantUpdateAdapter(
    private val repository: ParticipantRepository,
    private val variant: Int
) : e_2<Any?>(0) {
    /**
     * Variant 0 sets 20 columns plus the WHERE id, so 21 placeholders. The other variant drops
     * `is_following`, giving 19 plus WHERE, so 20. OR ABORT makes a constraint violation abort
     * this statement and undo its changes.
     */
    override fun q(): String {
        return when(variant) {
            0 -> "UPDATE OR ABORT `participant` SET `id` = ?,`first_name` = ?,`last_name` = ?,`chip_code` = ?,`start_number` = ?,`start` = ?,`finish_time` = ?,`race_id` = ?,`race_distance` = ?,`current_position` = ?,`gender` = ?,`state` = ?,`positions` = ?,`speed` = ?,`is_following` = ?,`last_passing` = ?,`is_linked_participant` = ?,`gps_enabled` = ?,`paused_at` = ?,`tracx_plus` = ? WHERE `id` = ?"
            else -> "UPDATE OR ABORT `participant` SET `id` = ?,`first_name` = ?,`last_name` = ?,`chip_code` = ?,`start_number` = ?,`start` = ?,`finish_time` = ?,`race_id` = ?,`race_distance` = ?,`current_position` = ?,`gender` = ?,`state` = ?,`positions` = ?,`speed` = ?,`last_passing` = ?,`is_linked_participant` = ?,`gps_enabled` = ?,`paused_at` = ?,`tracx_plus` = ? WHERE `id` = ?"
        }
    }

    // Variant 0 also writes the follow state; the other variant leaves it as stored
    override fun f(
        statement: c_2,
        entity: Any?
    ) {
        // Bind indexes must follow the column order in q(). In the second variant every index
        // after speed (14) is one lower because `is_following` is missing.
        when(variant) {
            0 -> {
                // Any other entity type, or null, fails this cast.
                val update = entity as ParticipantUpdate
                // The id is written back to itself as column 1 and bound again at 21 for the
                // WHERE.
                statement.g(1, update.participantId)
                statement.O(2, update.firstName)
                statement.O(3, update.lastName)
                // Each nullable field goes through k on null and O otherwise. First and last name
                // always go through O.
                if (update.chipCode == null) statement.k(4) else statement.O(4, update.chipCode)
                if (update.startNumber == null) statement.k(5) else statement.O(5, update.startNumber)
                val startTmp = repository.converters.formatZonedDateTime(update.start)
                if (startTmp == null) statement.k(6) else statement.O(6, startTmp)
                val finishTimeTmp = repository.converters.formatZonedDateTime(update.finishTime)
                if (finishTimeTmp == null) statement.k(7) else statement.O(7, finishTimeTmp)
                statement.g(8, update.raceId)
                // i takes the value first and the index second, unlike g and O.
                statement.i(update.raceDistance, 9)
                val current_position = update.currentPosition
                if (current_position == null) {
                    statement.k(10)
                } else {
                    statement.g(10, current_position.toLong())
                }
                val _tmp_1 = repository.genderConverter.fromGender(update.gender)
                if (_tmp_1 == null) statement.k(11) else statement.O(11, _tmp_1)
                // State has no null branch because fromParticipantState maps every constant to a
                // string.
                statement.O(12, repository.fromParticipantState(update.state))
                val positionsTmp_2 = repository.converters.formatPositions(update.positions)
                if (positionsTmp_2 == null) statement.k(13) else statement.O(13, positionsTmp_2)
                statement.i(update.speed, 14)
                val followTmp = update.isFollowing
                // A nullable Boolean is stored as 1 or 0, and null stays null rather than becoming
                // false. For example true gives 1L and null takes k(15).
                val followTmpInt = followTmp?.let { if (it) 1 else 0 }
                if (followTmpInt == null) statement.k(15) else statement.g(15, followTmpInt.toLong())
                val lastPassingTmp_4 = repository.converters.formatLastPassing(update.lastPassing)
                if (lastPassingTmp_4 == null) statement.k(16) else statement.O(16, lastPassingTmp_4)
                // isLinkedParticipant is never null, so it is always 1L or 0L.
                statement.g(17, if (update.isLinkedParticipant) 1L else 0L)
                val gpsEnabledTmp = update.gpsEnabled
                val gpsEnabledTmpInt = gpsEnabledTmp?.let { if (it) 1 else 0 }
                if (gpsEnabledTmpInt == null) statement.k(18) else statement.g(18, gpsEnabledTmpInt.toLong())
                val pausedAtTmp = repository.converters.formatZonedDateTime(update.pausedAt)
                if (pausedAtTmp == null) statement.k(19) else statement.O(19, pausedAtTmp)
                val tracxPlusTmp = update.tracxPlus
                val tracxPlusTmpInt = tracxPlusTmp?.let { if (it) 1 else 0 }
                if (tracxPlusTmpInt == null) statement.k(20) else statement.g(20, tracxPlusTmpInt.toLong())
                // This must be the last placeholder, number 21, matching WHERE `id` = ?.
                statement.g(21, update.participantId)
            }
            else -> {
                // Same binding without isFollowing, so the stored follow state is left untouched.
                val update1 = entity as ParticipantUpdateWithoutFollowState
                statement.g(1, update1.participantId)
                statement.O(2, update1.firstName)
                statement.O(3, update1.lastName)
                if (update1.chipCode == null) statement.k(4) else statement.O(4, update1.chipCode)
                if (update1.startNumber == null) statement.k(5) else statement.O(5, update1.startNumber)
                val startTmp_5 = repository.converters.formatZonedDateTime(update1.start)
                if (startTmp_5 == null) statement.k(6) else statement.O(6, startTmp_5)
                val finishTimeTmp_6 = repository.converters.formatZonedDateTime(update1.finishTime)
                if (finishTimeTmp_6 == null) statement.k(7) else statement.O(7, finishTimeTmp_6)
                statement.g(8, update1.raceId)
                statement.i(update1.raceDistance, 9)
                val current_position_1 = update1.currentPosition
                if (current_position_1 == null) {
                    statement.k(10)
                } else {
                    statement.g(10, current_position_1.toLong())
                }
                val _tmp_4_1 = repository.genderConverter.fromGender(update1.gender)
                if (_tmp_4_1 == null) statement.k(11) else statement.O(11, _tmp_4_1)
                statement.O(12, repository.fromParticipantState(update1.state))
                val positionsTmp_8 = repository.converters.formatPositions(update1.positions)
                if (positionsTmp_8 == null) statement.k(13) else statement.O(13, positionsTmp_8)
                statement.i(update1.speed, 14)
                // Last passing sits at 15 here, not 16, because `is_following` is absent.
                val lastPassingTmp_9 = repository.converters.formatLastPassing(update1.lastPassing)
                if (lastPassingTmp_9 == null) statement.k(15) else statement.O(15, lastPassingTmp_9)
                statement.g(16, if (update1.isLinkedParticipant) 1L else 0L)
                val gpsEnabledTmp_1 = update1.gpsEnabled
                val gpsEnabledTmpInt_1 = gpsEnabledTmp_1?.let { if (it) 1 else 0 }
                if (gpsEnabledTmpInt_1 == null) statement.k(17) else statement.g(17, gpsEnabledTmpInt_1.toLong())
                val pausedAtTmp_1 = repository.converters.formatZonedDateTime(update1.pausedAt)
                if (pausedAtTmp_1 == null) statement.k(18) else statement.O(18, pausedAtTmp_1)
                val tracxPlusTmp_1 = update1.tracxPlus
                val tracxPlusTmpInt_1 = tracxPlusTmp_1?.let { if (it) 1 else 0 }
                if (tracxPlusTmpInt_1 == null) statement.k(19) else statement.g(19, tracxPlusTmpInt_1.toLong())
                // The WHERE id is placeholder 20 in this variant.
                statement.g(20, update1.participantId)
            }
        }
    }

}
