/*
 * Reads every participant marked as followed from the participant table, ordered by start number,
 * and returns them as a list of Participant objects. On each call it prepares the query, resolves
 * each column index by name, steps through the rows and builds one Participant per row. Date and
 * structured text columns are handed to the converters held by the repository passed in. The
 * statement is closed in a finally block, so it is released whether the read returns or throws.
 * The kind value picks a branch, and both branches run the same query with the same row mapping.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.Gender

/**
 * Implements Function1, so an instance can be called like a function with a connection. converters
 * is the repository whose converters, genderConverter and companion toParticipantState decode
 * stored values. The result is typed Any, so callers must cast it to a list of Participant.
 */
class FollowedParticipantReader(val converters: ParticipantRepository, val kind: Int) : Function1<SQLiteConnection, Any> {
    /**
     * Returns a MutableList<Participant>, which is empty when no row matches the query. An
     * exception from column lookup or row decoding propagates to the caller after the statement is
     * closed.
     */
    override operator fun invoke(dbConnection: SQLiteConnection): Any {
        when (kind) {
            0 -> {
                // The WHERE keeps only rows whose is_following equals 1. ORDER BY start_number
                // compares the stored values, so if they are text, "10" sorts before "9".
                val _stmt: SQLiteStatement =
                    dbConnection.prepare("SELECT * FROM participant WHERE is_following = 1 ORDER BY start_number")
                try {
                    // Column indices are resolved once by name, before the loop.
                    // getColumnIndexOrThrow throws if a name is absent from the result, so
                    // renaming a table column requires changing the matching string here.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
                    val _columnIndexOfChipCode: Int = getColumnIndexOrThrow(_stmt, "chip_code")
                    val _columnIndexOfStartNumber: Int = getColumnIndexOrThrow(_stmt, "start_number")
                    val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfRankingStart: Int = getColumnIndexOrThrow(_stmt, "ranking_start")
                    val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finish_time")
                    val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
                    val _columnIndexOfRaceDistance: Int = getColumnIndexOrThrow(_stmt, "race_distance")
                    val _columnIndexOfCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "current_position")
                    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfPositions: Int = getColumnIndexOrThrow(_stmt, "positions")
                    val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
                    val _columnIndexOfIsFollowing: Int = getColumnIndexOrThrow(_stmt, "is_following")
                    val _columnIndexOfIsLinkedParticipant: Int =
                        getColumnIndexOrThrow(_stmt, "is_linked_participant")
                    val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
                    val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
                    val _columnIndexOfRace: Int = getColumnIndexOrThrow(_stmt, "race")
                    val _columnIndexOfLastPassing: Int = getColumnIndexOrThrow(_stmt, "last_passing")
                    val _columnIndexOfPausedAt: Int = getColumnIndexOrThrow(_stmt, "paused_at")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "gps_enabled")
                    val _columnIndexOfCanBeFollowed: Int = getColumnIndexOrThrow(_stmt, "can_be_followed")
                    val _columnIndexOfTracxPlus: Int = getColumnIndexOrThrow(_stmt, "tracx_plus")
                    // This name and the two below are camelCase while the others are snake_case.
                    // Each string must match the table's column name exactly, including case
                    // style.
                    val _columnIndexOfMibenixEnabled: Int = getColumnIndexOrThrow(_stmt, "mibenixEnabled")
                    val _columnIndexOfPersonalUrl: Int = getColumnIndexOrThrow(_stmt, "personalUrl")
                    val _columnIndexOfLastGpsPing: Int = getColumnIndexOrThrow(_stmt, "lastGpsPing")
                    // Collects the mapped rows in the order the query returns them, which is by
                    // start_number.
                    val _result: MutableList<Participant> = mutableListOf()
                    // step returns true while a row is available and false after the last one, so
                    // a table with no followed participants leaves the list empty and returns it
                    // as is.
                    while (_stmt.step()) {
                        val _item: Participant = Participant(
                            id = _stmt.getLong(_columnIndexOfId),
                            firstName = _stmt.getText(_columnIndexOfFirstName),
                            lastName = _stmt.getText(_columnIndexOfLastName),
                            chipCode = if (_stmt.isNull(_columnIndexOfChipCode)) {
                                // Arguments are passed by name, so their order does not have to
                                // match the column order. firstName and lastName, above, are read
                                // without a NULL check. chipCode and startNumber stay null when
                                // their column is NULL, and startNumber is read as text.
                                null
                            } else {
                                _stmt.getText(_columnIndexOfChipCode)
                            },
                            startNumber = if (_stmt.isNull(_columnIndexOfStartNumber)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfStartNumber)
                            },
                            start = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfStart)) {
                                    // start is required. A NULL column, or a null result from
                                    // parseZonedDateTime, makes error throw IllegalStateException.
                                    // That aborts the whole read, not just this row, and no
                                    // partial list is returned.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfStart)
                                }
                            ) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                            rankingStart = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfRankingStart)) {
                                    // rankingStart and finishTime are optional, so a NULL column
                                    // or a null result from the parser is kept as null.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfRankingStart)
                                }
                            ),
                            finishTime = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfFinishTime)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfFinishTime)
                                }
                            ),
                            raceId = _stmt.getLong(_columnIndexOfRaceId),
                            raceDistance = _stmt.getDouble(_columnIndexOfRaceDistance),
                            currentPosition = if (_stmt.isNull(_columnIndexOfCurrentPosition)) {
                                // currentPosition is read as Long and narrowed with toInt. A
                                // stored value beyond the Int range keeps only its low 32 bits;
                                // for example, 4294967297 becomes 1.
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfCurrentPosition)
                            }?.toInt(),
                            gender = converters.genderConverter.fromString(
                                if (_stmt.isNull(_columnIndexOfGender)) {
                                    // The raw text, or null for a NULL column, goes to
                                    // genderConverter.fromString, which produces the Gender value
                                    // stored on the participant.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfGender)
                                }
                            ),
                            state = ParticipantRepository.toParticipantState(
                                _stmt.getText(_columnIndexOfState)
                            ),
                            positions = converters.converters.parsePositions(
                                if (_stmt.isNull(_columnIndexOfPositions)) {
                                    // state, just above, is read with getText without a NULL check
                                    // and decoded by the repository's companion function
                                    // toParticipantState. positions, like the structured columns
                                    // further down, arrives as text and is parsed by a converter,
                                    // with a NULL column passed on as null.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPositions)
                                }
                            ),
                            speed = _stmt.getDouble(_columnIndexOfSpeed),
                            isFollowing = if (_stmt.isNull(_columnIndexOfIsFollowing)) {
                                // isFollowing maps NULL to null and any non-zero integer to true.
                                // Rows with a NULL is_following never satisfy is_following = 1, so
                                // this null branch is not reached for rows of this query.
                                null
                            } else {
                                // speed, above, and isLinkedParticipant, below, skip the NULL
                                // check. SQLite reads a NULL as 0 for integers and 0.0 for reals,
                                // so a NULL becomes 0.0 for speed and false for
                                // isLinkedParticipant.
                                _stmt.getLong(_columnIndexOfIsFollowing).toInt()
                            }?.let { _tmp -> _tmp != 0 },
                            isLinkedParticipant = _stmt.getLong(_columnIndexOfIsLinkedParticipant)
                                .toInt() != 0,
                            profile = converters.converters.parseParticipantProfile(
                                if (_stmt.isNull(_columnIndexOfProfile)) {
                                    // profile, event, race and lastPassing each pass their text to
                                    // a dedicated parser on converters.converters. Whatever that
                                    // parser returns, including null, is stored on the participant
                                    // unchanged.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfProfile)
                                }
                            ),
                            event = converters.converters.parseParticipantEvent(
                                if (_stmt.isNull(_columnIndexOfEvent)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfEvent)
                                }
                            ),
                            race = converters.converters.parseRace(
                                if (_stmt.isNull(_columnIndexOfRace)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfRace)
                                }
                            ),
                            lastPassing = converters.converters.parseLastPassing(
                                if (_stmt.isNull(_columnIndexOfLastPassing)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfLastPassing)
                                }
                            ),
                            pausedAt = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfPausedAt)) {
                                    // pausedAt uses the same date parser as start, but a NULL or
                                    // unparsed value simply leaves it null.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPausedAt)
                                }
                            ),
                            order = if (_stmt.isNull(_columnIndexOfOrder)) {
                                // order is narrowed from Long to Int in the same way as
                                // currentPosition, so 7 stays 7 and only values past the Int range
                                // wrap.
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfOrder)
                            }?.toInt(),
                            gpsEnabled = if (_stmt.isNull(_columnIndexOfGpsEnabled)) {
                                // gpsEnabled, canBeFollowed, tracxPlus and mibenixEnabled follow
                                // the same rule: NULL gives null, 0 gives false, and non-zero
                                // gives true.
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfGpsEnabled).toInt()
                            }?.let { _tmp_1 -> _tmp_1 != 0 },
                            canBeFollowed = if (_stmt.isNull(_columnIndexOfCanBeFollowed)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfCanBeFollowed).toInt()
                            }?.let { _tmp_2 -> _tmp_2 != 0 },
                            tracxPlus = if (_stmt.isNull(_columnIndexOfTracxPlus)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfTracxPlus).toInt()
                            }?.let { _tmp_3 -> _tmp_3 != 0 },
                            mibenixEnabled = if (_stmt.isNull(_columnIndexOfMibenixEnabled)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfMibenixEnabled).toInt()
                            }?.let { _tmp_4 -> _tmp_4 != 0 },
                            personalUrl = converters.converters.parseListShortcutList(
                                if (_stmt.isNull(_columnIndexOfPersonalUrl)) {
                                    // personalUrl is required, like start: a NULL column or a null
                                    // list from parseListShortcutList throws
                                    // IllegalStateException. An empty list, if the parser returns
                                    // one, is accepted.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPersonalUrl)
                                }
                            ) ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."),
                            lastGpsPing = converters.converters.parseGpsPing(
                                if (_stmt.isNull(_columnIndexOfLastGpsPing)) {
                                    // lastGpsPing is optional; a NULL column or a null parse
                                    // result leaves it null.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfLastGpsPing)
                                }
                            )
                        )
                        // Each row yields exactly one Participant, so the list size equals the
                        // number of matched rows.
                        _result.add(_item)
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result
                } finally {
                    // Closing releases the prepared statement on every exit path, including the
                    // error calls for start and personalUrl.
                    _stmt.close()
                }
            }
            else -> {
                // Any kind other than 0 lands here. This branch prepares the identical query and
                // builds the same Participant fields, so a change to the mapping in the kind 0
                // branch must be repeated here to keep both kinds returning the same shape.
                val _stmt: SQLiteStatement =
                    dbConnection.prepare("SELECT * FROM participant WHERE is_following = 1 ORDER BY start_number")
                try {
                    // Indices are looked up again for this statement. They are positions in this
                    // result set, resolved by name, so reordering the table's columns does not
                    // break the reads below.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
                    val _columnIndexOfChipCode: Int = getColumnIndexOrThrow(_stmt, "chip_code")
                    val _columnIndexOfStartNumber: Int = getColumnIndexOrThrow(_stmt, "start_number")
                    val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
                    val _columnIndexOfRankingStart: Int = getColumnIndexOrThrow(_stmt, "ranking_start")
                    val _columnIndexOfFinishTime: Int = getColumnIndexOrThrow(_stmt, "finish_time")
                    val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
                    val _columnIndexOfRaceDistance: Int = getColumnIndexOrThrow(_stmt, "race_distance")
                    val _columnIndexOfCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "current_position")
                    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfPositions: Int = getColumnIndexOrThrow(_stmt, "positions")
                    val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
                    val _columnIndexOfIsFollowing: Int = getColumnIndexOrThrow(_stmt, "is_following")
                    val _columnIndexOfIsLinkedParticipant: Int =
                        getColumnIndexOrThrow(_stmt, "is_linked_participant")
                    val _columnIndexOfProfile: Int = getColumnIndexOrThrow(_stmt, "profile")
                    val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
                    val _columnIndexOfRace: Int = getColumnIndexOrThrow(_stmt, "race")
                    val _columnIndexOfLastPassing: Int = getColumnIndexOrThrow(_stmt, "last_passing")
                    val _columnIndexOfPausedAt: Int = getColumnIndexOrThrow(_stmt, "paused_at")
                    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
                    val _columnIndexOfGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "gps_enabled")
                    val _columnIndexOfCanBeFollowed: Int = getColumnIndexOrThrow(_stmt, "can_be_followed")
                    val _columnIndexOfTracxPlus: Int = getColumnIndexOrThrow(_stmt, "tracx_plus")
                    val _columnIndexOfMibenixEnabled: Int = getColumnIndexOrThrow(_stmt, "mibenixEnabled")
                    val _columnIndexOfPersonalUrl: Int = getColumnIndexOrThrow(_stmt, "personalUrl")
                    val _columnIndexOfLastGpsPing: Int = getColumnIndexOrThrow(_stmt, "lastGpsPing")
                    // Starts empty and grows by one Participant per stepped row, in start-number
                    // order.
                    val _result: MutableList<Participant> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Participant = Participant(
                            id = _stmt.getLong(_columnIndexOfId),
                            firstName = _stmt.getText(_columnIndexOfFirstName),
                            lastName = _stmt.getText(_columnIndexOfLastName),
                            chipCode = if (_stmt.isNull(_columnIndexOfChipCode)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfChipCode)
                            },
                            startNumber = if (_stmt.isNull(_columnIndexOfStartNumber)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfStartNumber)
                            },
                            start = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfStart)) {
                                    // A single participant with a NULL start makes this branch
                                    // throw, and the caller then receives no list at all, not even
                                    // the rows already built.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfStart)
                                }
                            ) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL."),
                            rankingStart = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfRankingStart)) {
                                    // A null rankingStart or finishTime is allowed and simply
                                    // stays null on the participant.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfRankingStart)
                                }
                            ),
                            finishTime = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfFinishTime)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfFinishTime)
                                }
                            ),
                            raceId = _stmt.getLong(_columnIndexOfRaceId),
                            raceDistance = _stmt.getDouble(_columnIndexOfRaceDistance),
                            currentPosition = if (_stmt.isNull(_columnIndexOfCurrentPosition)) {
                                null
                            } else {
                                // Same narrowing as in kind 0: a position stored as the integer 3
                                // becomes Int 3, and only values past Int.MAX_VALUE wrap.
                                _stmt.getLong(_columnIndexOfCurrentPosition)
                            }?.toInt(),
                            gender = converters.genderConverter.fromString(
                                if (_stmt.isNull(_columnIndexOfGender)) {
                                    // Gender decoding is delegated to genderConverter, with a NULL
                                    // column passed as null.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfGender)
                                }
                            ),
                            state = ParticipantRepository.toParticipantState(
                                _stmt.getText(_columnIndexOfState)
                            ),
                            positions = converters.converters.parsePositions(
                                if (_stmt.isNull(_columnIndexOfPositions)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPositions)
                                }
                            ),
                            speed = _stmt.getDouble(_columnIndexOfSpeed),
                            isFollowing = if (_stmt.isNull(_columnIndexOfIsFollowing)) {
                                // Given the WHERE clause, matched rows carry is_following = 1 and
                                // read as true here.
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfIsFollowing).toInt()
                            }?.let { _tmp -> _tmp != 0 },
                            isLinkedParticipant = _stmt.getLong(_columnIndexOfIsLinkedParticipant)
                                .toInt() != 0,
                            profile = converters.converters.parseParticipantProfile(
                                if (_stmt.isNull(_columnIndexOfProfile)) {
                                    // The structured columns from here to lastGpsPing are parsed
                                    // from text by the converters, and a NULL column passes null
                                    // to each parser.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfProfile)
                                }
                            ),
                            event = converters.converters.parseParticipantEvent(
                                if (_stmt.isNull(_columnIndexOfEvent)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfEvent)
                                }
                            ),
                            race = converters.converters.parseRace(
                                if (_stmt.isNull(_columnIndexOfRace)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfRace)
                                }
                            ),
                            lastPassing = converters.converters.parseLastPassing(
                                if (_stmt.isNull(_columnIndexOfLastPassing)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfLastPassing)
                                }
                            ),
                            pausedAt = converters.converters.parseZonedDateTime(
                                if (_stmt.isNull(_columnIndexOfPausedAt)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPausedAt)
                                }
                            ),
                            order = if (_stmt.isNull(_columnIndexOfOrder)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfOrder)
                            }?.toInt(),
                            gpsEnabled = if (_stmt.isNull(_columnIndexOfGpsEnabled)) {
                                // gpsEnabled through mibenixEnabled keep three states here too:
                                // null for NULL, false for 0, and true for any other integer such
                                // as 1 or 2.
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfGpsEnabled).toInt()
                            }?.let { _tmp_1 -> _tmp_1 != 0 },
                            canBeFollowed = if (_stmt.isNull(_columnIndexOfCanBeFollowed)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfCanBeFollowed).toInt()
                            }?.let { _tmp_2 -> _tmp_2 != 0 },
                            tracxPlus = if (_stmt.isNull(_columnIndexOfTracxPlus)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfTracxPlus).toInt()
                            }?.let { _tmp_3 -> _tmp_3 != 0 },
                            mibenixEnabled = if (_stmt.isNull(_columnIndexOfMibenixEnabled)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfMibenixEnabled).toInt()
                            }?.let { _tmp_4 -> _tmp_4 != 0 },
                            personalUrl = converters.converters.parseListShortcutList(
                                if (_stmt.isNull(_columnIndexOfPersonalUrl)) {
                                    // A NULL personalUrl throws here, just as in kind 0, and the
                                    // error message names the expected List<ListShortcut> type.
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfPersonalUrl)
                                }
                            ) ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."),
                            lastGpsPing = converters.converters.parseGpsPing(
                                if (_stmt.isNull(_columnIndexOfLastGpsPing)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfLastGpsPing)
                                }
                            )
                        )
                        // Each built participant is appended before the next step, so the list
                        // order follows the query's ORDER BY.
                        _result.add(_item)
                    }
                    // The finally block below still runs after this return, so the statement is
                    // closed before the caller sees the list.
                    return _result
                } finally {
                    // Releases the statement whether the loop finished or a row's decoding threw.
                    _stmt.close()
                }
            }
        }
    }
}
