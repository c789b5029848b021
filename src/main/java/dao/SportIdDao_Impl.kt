/*
 * Implements the user DAO on a RoomDatabase by running each operation through performSuspending.
 * The insert is a write inside a transaction, and the row is handed to the EntityInserter this DAO
 * builds around itself. The lookup is read-only: it prepares a statement, maps at most one row
 * into a User using the database's registered UserConverters, and closes the statement in finally.
 * The delete hands a SwitchLambda body to performSuspending as a write in a transaction.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.db.EntityInserter
import app.dispatch6.SwitchLambda
import converters.UserConverters
import countries.CountryRegistry
import java.util.Date
import nu.veldezo.shared.data.model.Images
import nu.veldezo.sportid.data.model.User

/**
 * Room implementation of SportIdDao. The user insert adapter is the shared EntityInserter (its
 * table index 24 selects the user table) and reads the converters through lazyProvider.
 */
class SportIdDao_Impl(
    __db: RoomDatabase
) : SportIdDao {
    private val __db: RoomDatabase = __db

    /**
     * Fetched only on first use, so getUser asks the database for its converters only once it
     * actually finds a row.
     */
    val lazyProvider: Lazy<UserConverters> = lazy { __db.getTypeConverter(UserConverters::class) }

    private val __insertAdapterOfUser: EntityInserter = EntityInserter(24, this)

    /**
     * Arguments false, true: not read-only, and run inside a transaction.
     */
    override suspend fun insertUser(user: User) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUser.insert(_connection, user)
    }

    override suspend fun getUser(id: Long): User? {
        val _sql = "SELECT * FROM user WHERE id = ?"
        // Arguments true, false: read-only and outside a transaction, since this is a single
        // SELECT.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, id)
                // Column positions are resolved by name once, before stepping, and the lookup
                // throws if the result lacks any of these columns.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "first_name")
                val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt, "last_name")
                val _columnIndexOfDateOfBirth = getColumnIndexOrThrow(_stmt, "date_of_birth")
                val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCountry = getColumnIndexOrThrow(_stmt, "country")
                val _columnIndexOfGender = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfAvatar = getColumnIndexOrThrow(_stmt, "avatar")
                val _columnIndexOfAge = getColumnIndexOrThrow(_stmt, "age")
                // step() returns false when no row has that id, which yields null; only the first
                // matching row is read.
                if (_stmt.step()) {
                    val _converters = lazyProvider.value
                    val _tmpCountry = if (_stmt.isNull(_columnIndexOfCountry)) null else _stmt.getText(_columnIndexOfCountry)
                    val _tmpGender = if (_stmt.isNull(_columnIndexOfGender)) null else _stmt.getText(_columnIndexOfGender)
                    // first_name and last_name are read as required text, date_of_birth as epoch
                    // milliseconds wrapped in a Date, and country text is looked up in
                    // CountryRegistry. Gender goes through the converters. The avatar JSON is
                    // parsed with the converters' Moshi adapter, and a null parse throws. Age is
                    // narrowed from Long to Int.
                    User(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfFirstName),
                        _stmt.getText(_columnIndexOfLastName),
                        if (_stmt.isNull(_columnIndexOfDateOfBirth)) null else Date(_stmt.getLong(_columnIndexOfDateOfBirth)),
                        if (_stmt.isNull(_columnIndexOfEmail)) null else _stmt.getText(_columnIndexOfEmail),
                        _tmpCountry?.let { CountryRegistry.findCountry(it) },
                        _converters.fromString(_tmpGender),
                        _converters.moshi.adapter(Images::class.java).fromJson(_stmt.getText(_columnIndexOfAvatar))
                            ?: error("Expected NON-NULL 'nu.veldezo.shared.`data`.model.Images', but it was NULL."),
                        if (_stmt.isNull(_columnIndexOfAge)) null else _stmt.getLong(_columnIndexOfAge).toInt()
                    )
                } else {
                    null
                }
            } finally {
                // Runs even when mapping throws, so the prepared statement is always released.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        // Arguments false, true: a write inside a transaction, whose body is the SwitchLambda
        // built with 25.
        performSuspending(__db, false, true, SwitchLambda(25))
    }

    /** The user insert adapter, under the name the insert body (app.dispatch6.DispatchFunction kind 8) reads it by. */
    val userInsertAdapter: EntityInserter get() = __insertAdapterOfUser
}
