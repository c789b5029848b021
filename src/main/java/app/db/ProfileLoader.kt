/*
 * Reads the single profile row into a Profile, or returns null when the table has no row. The
 * loader is a function object invoked with an open SQLiteConnection. Its id picks one of three
 * branches, but all three run the same query and mapping, so the result does not depend on id.
 * Each branch resolves the fifteen column indexes by name, steps once, and keeps SQL NULL as
 * Kotlin null for optional columns. It decodes date of birth, gender, event settings and
 * participant through helpers on database, and closes the statement in a finally block.
 */
package app.db

import app.data.TypeConverters
import androidx.room.util.getColumnIndexOrThrow
import app.converter.GenderConverter
import java.time.LocalDate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.Gender

/**
 * Implements Function1 so an instance can be passed wherever a (SQLiteConnection) -> Profile?
 * function is expected. The database supplies the decoding helpers, and id only selects a branch
 * in invoke.
 */
class ProfileLoader(
    val database: TimingScope,
    val id: Int
) : Function1<SQLiteConnection, Profile?> {
    /**
     * Reads at most one row. The query has LIMIT 1 and no ORDER BY, so if several profile rows
     * exist, the query itself does not fix which one comes back.
     */
    override fun invoke(_connection: SQLiteConnection): Profile? {
        // Ids 0 and 1 have their own branches, and every other value, negative ones included,
        // falls to else. The three branches are copies, so a change to the mapping has to be made
        // in all of them.
        when (id) {
            0 -> {
                var _result: Profile?
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM profile LIMIT 1")
                try {
                    // Indexes are looked up by column name, so the table's column order does not
                    // matter. A missing column throws here, before any row is stepped.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
                    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
                    val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
                    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                    val _columnIndexOfPincode: Int = getColumnIndexOrThrow(_stmt, "pincode")
                    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                    val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
                    val _columnIndexOfIsPrivate: Int = getColumnIndexOrThrow(_stmt, "is_private")
                    val _columnIndexOfNewsletter: Int = getColumnIndexOrThrow(_stmt, "newsletter")
                    val _columnIndexOfEventSettings: Int = getColumnIndexOrThrow(_stmt, "event_settings")
                    val _columnIndexOfParticipant: Int = getColumnIndexOrThrow(_stmt, "participant")
                    val _columnIndexOfFollowingCount: Int = getColumnIndexOrThrow(_stmt, "following_count")
                    val _columnIndexOfFollowersCount: Int = getColumnIndexOrThrow(_stmt, "followers_count")
                    // step is called once. True means a row is available to read; false means the
                    // table is empty and the branch returns null.
                    if (_stmt.step()) {
                        // Id, first name and last name are read with no isNull check, unlike the
                        // optional columns that follow, and are held in non-null locals.
                        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                        val _tmpFirstName: String = _stmt.getText(_columnIndexOfFirstName)
                        val _tmpLastName: String = _stmt.getText(_columnIndexOfLastName)
                        // Date of birth is first read as raw nullable text and only decoded below,
                        // so SQL NULL never reaches the converter.
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfDateOfBirth)
                        }
                        // The converters are fetched from database.getProvider() and used for the
                        // date only; event settings and participant call getProvider() again
                        // further down.
                        val _tmpConverters: TypeConverters = this@ProfileLoader.database.getProvider()
                        val _tmpDateOfBirth: LocalDate?
                        if (_tmp != null) {
                            // Decoding goes through the converter's LocalDate adapter with
                            // fromJson, so the column holds the JSON form of the date rather than
                            // a plain SQL date.
                            _tmpDateOfBirth = _tmpConverters.converter.adapter(LocalDate::class.java).fromJson(_tmp)
                        } else {
                            _tmpDateOfBirth = null
                        }
                        // Email, country and pincode follow the same isNull pattern: a NULL column
                        // gives null, and any other value is copied as text unchanged.
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        val _tmpCountry: String?
                        if (_stmt.isNull(_columnIndexOfCountry)) {
                            _tmpCountry = null
                        } else {
                            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                        }
                        val _tmpPincode: String?
                        if (_stmt.isNull(_columnIndexOfPincode)) {
                            _tmpPincode = null
                        } else {
                            _tmpPincode = _stmt.getText(_columnIndexOfPincode)
                        }
                        // Gender text may be null here. The non-null Gender comes from fromString
                        // on the lazyTimer value, so that call decides how a NULL gender column
                        // maps.
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfGender)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfGender)
                        }
                        this@ProfileLoader.database.lazyTimer.value
                        val _tmpGender: Gender = this@ProfileLoader.database.lazyTimer.value.fromString(_tmp_1)
                        val _tmpAvatarUrl: String?
                        if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                            _tmpAvatarUrl = null
                        } else {
                            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                        }
                        // Flags are stored as integers, and any non-zero value reads as true: 1
                        // and 2 give true, 0 gives false. The Long is narrowed to Int first, so
                        // only the low 32 bits count, and 4294967296 reads as false.
                        val _tmpIsPrivate: Boolean = _stmt.getLong(_columnIndexOfIsPrivate).toInt() != 0
                        val _tmpNewsletter: Boolean = _stmt.getLong(_columnIndexOfNewsletter).toInt() != 0
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfEventSettings)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfEventSettings)
                        }
                        // Event settings text, possibly null, is handed to parseEventSettings,
                        // whose result is nullable, so a NULL column can end as a null field.
                        val _tmpEventSettings: EventSettings? = this@ProfileLoader.database.getProvider().parseEventSettings(_tmp_2)
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfParticipant)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfParticipant)
                        }
                        // Participant decoding uses parseParticipant from the same provider, again
                        // taking possibly null text and yielding a nullable Participant.
                        val _tmpParticipant: Participant? = this@ProfileLoader.database.getProvider().parseParticipant(_tmp_3)
                        // Counts are narrowed from Long to Int with toInt, which wraps above
                        // Int.MAX_VALUE: a stored 3000000000 would read as -1294967296.
                        val _tmpFollowingCount: Int = _stmt.getLong(_columnIndexOfFollowingCount).toInt()
                        val _tmpFollowersCount: Int = _stmt.getLong(_columnIndexOfFollowersCount).toInt()
                        // Arguments are positional, so their order must match Profile's
                        // constructor. Swapping same-typed neighbours, such as the two names or
                        // the two counts, would compile and silently mix up fields.
                        _result = Profile(_tmpId, _tmpFirstName, _tmpLastName, _tmpDateOfBirth, _tmpEmail,
                                _tmpCountry, _tmpPincode, _tmpGender, _tmpAvatarUrl, _tmpIsPrivate,
                                _tmpNewsletter, _tmpEventSettings, _tmpParticipant, _tmpFollowingCount,
                                _tmpFollowersCount)
                    } else {
                        // For an empty table the result is null, and the finally block still
                        // closes the statement.
                        _result = null
                    }
                    // Returning from inside try still runs the finally block first, so the
                    // statement is closed before the caller gets the Profile.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Branch for id 1; its query and mapping match branch 0 column for column, differing
            // only in suffixed local names.
            1 -> {
                var _result_1: Profile?
                val _stmt_1: SQLiteStatement = _connection.prepare("SELECT * FROM profile LIMIT 1")
                try {
                    // These are the same fifteen lookups as in branch 0. A column added to the
                    // profile table without updating them is left unread, while dropping one makes
                    // its lookup throw.
                    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
                    val _columnIndexOfFirstName_1: Int = getColumnIndexOrThrow(_stmt_1, "first_name")
                    val _columnIndexOfLastName_1: Int = getColumnIndexOrThrow(_stmt_1, "last_name")
                    val _columnIndexOfDateOfBirth_1: Int = getColumnIndexOrThrow(_stmt_1, "date_of_birth")
                    val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt_1, "email")
                    val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt_1, "country")
                    val _columnIndexOfPincode_1: Int = getColumnIndexOrThrow(_stmt_1, "pincode")
                    val _columnIndexOfGender_1: Int = getColumnIndexOrThrow(_stmt_1, "gender")
                    val _columnIndexOfAvatarUrl_1: Int = getColumnIndexOrThrow(_stmt_1, "avatar_url")
                    val _columnIndexOfIsPrivate_1: Int = getColumnIndexOrThrow(_stmt_1, "is_private")
                    val _columnIndexOfNewsletter_1: Int = getColumnIndexOrThrow(_stmt_1, "newsletter")
                    val _columnIndexOfEventSettings_1: Int = getColumnIndexOrThrow(_stmt_1, "event_settings")
                    val _columnIndexOfParticipant_1: Int = getColumnIndexOrThrow(_stmt_1, "participant")
                    val _columnIndexOfFollowingCount_1: Int = getColumnIndexOrThrow(_stmt_1, "following_count")
                    val _columnIndexOfFollowersCount_1: Int = getColumnIndexOrThrow(_stmt_1, "followers_count")
                    // Only the first row is ever read; step is not called again, so there is no
                    // loop and no check for a second row.
                    if (_stmt_1.step()) {
                        val _tmpId_1: Long = _stmt_1.getLong(_columnIndexOfId_1)
                        val _tmpFirstName_1: String = _stmt_1.getText(_columnIndexOfFirstName_1)
                        val _tmpLastName_1: String = _stmt_1.getText(_columnIndexOfLastName_1)
                        val _tmp_5: String?
                        if (_stmt_1.isNull(_columnIndexOfDateOfBirth_1)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt_1.getText(_columnIndexOfDateOfBirth_1)
                        }
                        // One converters instance serves the date decode, and it is fetched even
                        // when the date column is NULL.
                        val _tmpConverters_1: TypeConverters = this@ProfileLoader.database.getProvider()
                        val _tmpDateOfBirth_1: LocalDate?
                        if (_tmp_5 != null) {
                            // Worked case: a NULL date_of_birth leaves _tmp_5 null, skips the
                            // adapter and gives a null date; non-null text always goes through
                            // fromJson.
                            _tmpDateOfBirth_1 = _tmpConverters_1.converter.adapter(LocalDate::class.java).fromJson(_tmp_5)
                        } else {
                            _tmpDateOfBirth_1 = null
                        }
                        val _tmpEmail_1: String?
                        if (_stmt_1.isNull(_columnIndexOfEmail_1)) {
                            _tmpEmail_1 = null
                        } else {
                            _tmpEmail_1 = _stmt_1.getText(_columnIndexOfEmail_1)
                        }
                        val _tmpCountry_1: String?
                        if (_stmt_1.isNull(_columnIndexOfCountry_1)) {
                            _tmpCountry_1 = null
                        } else {
                            _tmpCountry_1 = _stmt_1.getText(_columnIndexOfCountry_1)
                        }
                        val _tmpPincode_1: String?
                        if (_stmt_1.isNull(_columnIndexOfPincode_1)) {
                            _tmpPincode_1 = null
                        } else {
                            _tmpPincode_1 = _stmt_1.getText(_columnIndexOfPincode_1)
                        }
                        val _tmp_6: String?
                        if (_stmt_1.isNull(_columnIndexOfGender_1)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt_1.getText(_columnIndexOfGender_1)
                        }
                        this@ProfileLoader.database.lazyTimer.value
                        // _tmpGender_1 is declared non-null even when _tmp_6 is null, so
                        // fromString has to produce a Gender for missing text.
                        val _tmpGender_1: Gender = this@ProfileLoader.database.lazyTimer.value.fromString(_tmp_6)
                        val _tmpAvatarUrl_1: String?
                        if (_stmt_1.isNull(_columnIndexOfAvatarUrl_1)) {
                            _tmpAvatarUrl_1 = null
                        } else {
                            _tmpAvatarUrl_1 = _stmt_1.getText(_columnIndexOfAvatarUrl_1)
                        }
                        // Example: is_private 0 and newsletter 1 give false and true.
                        val _tmpIsPrivate_1: Boolean = _stmt_1.getLong(_columnIndexOfIsPrivate_1).toInt() != 0
                        val _tmpNewsletter_1: Boolean = _stmt_1.getLong(_columnIndexOfNewsletter_1).toInt() != 0
                        val _tmp_7: String?
                        if (_stmt_1.isNull(_columnIndexOfEventSettings_1)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt_1.getText(_columnIndexOfEventSettings_1)
                        }
                        // Both event settings and participant go through getProvider() rather than
                        // the _tmpConverters_1 local fetched above.
                        val _tmpEventSettings_1: EventSettings? = this@ProfileLoader.database.getProvider().parseEventSettings(_tmp_7)
                        val _tmp_8: String?
                        if (_stmt_1.isNull(_columnIndexOfParticipant_1)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt_1.getText(_columnIndexOfParticipant_1)
                        }
                        val _tmpParticipant_1: Participant? = this@ProfileLoader.database.getProvider().parseParticipant(_tmp_8)
                        // Both counts are read with no isNull check, as are the two flags above.
                        val _tmpFollowingCount_1: Int = _stmt_1.getLong(_columnIndexOfFollowingCount_1).toInt()
                        val _tmpFollowersCount_1: Int = _stmt_1.getLong(_columnIndexOfFollowersCount_1).toInt()
                        _result_1 = Profile(_tmpId_1, _tmpFirstName_1, _tmpLastName_1, _tmpDateOfBirth_1,
                                _tmpEmail_1, _tmpCountry_1, _tmpPincode_1, _tmpGender_1, _tmpAvatarUrl_1,
                                _tmpIsPrivate_1, _tmpNewsletter_1, _tmpEventSettings_1, _tmpParticipant_1,
                                _tmpFollowingCount_1, _tmpFollowersCount_1)
                    } else {
                        _result_1 = null
                    }
                    // This is the same return path as branch 0: the result is null or a fully
                    // built Profile, and the finally below closes the statement either way.
                    return _result_1
                } finally {
                    _stmt_1.close()
                }
            }
            else -> {
                // Reached for every id other than 0 and 1, for example 2 or -1; it builds the
                // Profile exactly as the two branches above do.
                var _result_2: Profile?
                val _stmt_2: SQLiteStatement = _connection.prepare("SELECT * FROM profile LIMIT 1")
                try {
                    // Lookups happen before step, so a schema mismatch throws even when the table
                    // is empty.
                    val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_2, "id")
                    val _columnIndexOfFirstName_2: Int = getColumnIndexOrThrow(_stmt_2, "first_name")
                    val _columnIndexOfLastName_2: Int = getColumnIndexOrThrow(_stmt_2, "last_name")
                    val _columnIndexOfDateOfBirth_2: Int = getColumnIndexOrThrow(_stmt_2, "date_of_birth")
                    val _columnIndexOfEmail_2: Int = getColumnIndexOrThrow(_stmt_2, "email")
                    val _columnIndexOfCountry_2: Int = getColumnIndexOrThrow(_stmt_2, "country")
                    val _columnIndexOfPincode_2: Int = getColumnIndexOrThrow(_stmt_2, "pincode")
                    val _columnIndexOfGender_2: Int = getColumnIndexOrThrow(_stmt_2, "gender")
                    val _columnIndexOfAvatarUrl_2: Int = getColumnIndexOrThrow(_stmt_2, "avatar_url")
                    val _columnIndexOfIsPrivate_2: Int = getColumnIndexOrThrow(_stmt_2, "is_private")
                    val _columnIndexOfNewsletter_2: Int = getColumnIndexOrThrow(_stmt_2, "newsletter")
                    val _columnIndexOfEventSettings_2: Int = getColumnIndexOrThrow(_stmt_2, "event_settings")
                    val _columnIndexOfParticipant_2: Int = getColumnIndexOrThrow(_stmt_2, "participant")
                    val _columnIndexOfFollowingCount_2: Int = getColumnIndexOrThrow(_stmt_2, "following_count")
                    val _columnIndexOfFollowersCount_2: Int = getColumnIndexOrThrow(_stmt_2, "followers_count")
                    // As in the other branches, a false step here is the only way the method
                    // returns null.
                    if (_stmt_2.step()) {
                        val _tmpId_2: Long = _stmt_2.getLong(_columnIndexOfId_2)
                        val _tmpFirstName_2: String = _stmt_2.getText(_columnIndexOfFirstName_2)
                        val _tmpLastName_2: String = _stmt_2.getText(_columnIndexOfLastName_2)
                        val _tmp_10: String?
                        if (_stmt_2.isNull(_columnIndexOfDateOfBirth_2)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt_2.getText(_columnIndexOfDateOfBirth_2)
                        }
                        val _tmpConverters_2: TypeConverters = this@ProfileLoader.database.getProvider()
                        val _tmpDateOfBirth_2: LocalDate?
                        if (_tmp_10 != null) {
                            _tmpDateOfBirth_2 = _tmpConverters_2.converter.adapter(LocalDate::class.java).fromJson(_tmp_10)
                        } else {
                            _tmpDateOfBirth_2 = null
                        }
                        val _tmpEmail_2: String?
                        if (_stmt_2.isNull(_columnIndexOfEmail_2)) {
                            _tmpEmail_2 = null
                        } else {
                            _tmpEmail_2 = _stmt_2.getText(_columnIndexOfEmail_2)
                        }
                        val _tmpCountry_2: String?
                        if (_stmt_2.isNull(_columnIndexOfCountry_2)) {
                            _tmpCountry_2 = null
                        } else {
                            _tmpCountry_2 = _stmt_2.getText(_columnIndexOfCountry_2)
                        }
                        val _tmpPincode_2: String?
                        if (_stmt_2.isNull(_columnIndexOfPincode_2)) {
                            _tmpPincode_2 = null
                        } else {
                            _tmpPincode_2 = _stmt_2.getText(_columnIndexOfPincode_2)
                        }
                        val _tmp_11: String?
                        if (_stmt_2.isNull(_columnIndexOfGender_2)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt_2.getText(_columnIndexOfGender_2)
                        }
                        this@ProfileLoader.database.lazyTimer.value
                        val _tmpGender_2: Gender = this@ProfileLoader.database.lazyTimer.value.fromString(_tmp_11)
                        val _tmpAvatarUrl_2: String?
                        if (_stmt_2.isNull(_columnIndexOfAvatarUrl_2)) {
                            _tmpAvatarUrl_2 = null
                        } else {
                            _tmpAvatarUrl_2 = _stmt_2.getText(_columnIndexOfAvatarUrl_2)
                        }
                        // Flag columns are read with getLong and compared after narrowing, with no
                        // isNull check.
                        val _tmpIsPrivate_2: Boolean = _stmt_2.getLong(_columnIndexOfIsPrivate_2).toInt() != 0
                        val _tmpNewsletter_2: Boolean = _stmt_2.getLong(_columnIndexOfNewsletter_2).toInt() != 0
                        val _tmp_12: String?
                        if (_stmt_2.isNull(_columnIndexOfEventSettings_2)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt_2.getText(_columnIndexOfEventSettings_2)
                        }
                        val _tmpEventSettings_2: EventSettings? = this@ProfileLoader.database.getProvider().parseEventSettings(_tmp_12)
                        val _tmp_13: String?
                        if (_stmt_2.isNull(_columnIndexOfParticipant_2)) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _stmt_2.getText(_columnIndexOfParticipant_2)
                        }
                        val _tmpParticipant_2: Participant? = this@ProfileLoader.database.getProvider().parseParticipant(_tmp_13)
                        val _tmpFollowingCount_2: Int = _stmt_2.getLong(_columnIndexOfFollowingCount_2).toInt()
                        val _tmpFollowersCount_2: Int = _stmt_2.getLong(_columnIndexOfFollowersCount_2).toInt()
                        // The fifteen arguments follow the same order as the column lookups at the
                        // top of this branch.
                        _result_2 = Profile(_tmpId_2, _tmpFirstName_2, _tmpLastName_2, _tmpDateOfBirth_2,
                                _tmpEmail_2, _tmpCountry_2, _tmpPincode_2, _tmpGender_2, _tmpAvatarUrl_2,
                                _tmpIsPrivate_2, _tmpNewsletter_2, _tmpEventSettings_2, _tmpParticipant_2,
                                _tmpFollowingCount_2, _tmpFollowersCount_2)
                    } else {
                        _result_2 = null
                    }
                    return _result_2
                } finally {
                    // Closing here releases the statement whether the branch returned a Profile,
                    // returned null or threw while decoding.
                    _stmt_2.close()
                }
            }
        }
    }
}
