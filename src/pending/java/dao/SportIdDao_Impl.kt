package dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.db.EntityInserter
import converters.UserConverters
import nu.veldezo.sportid.data.model.User

/**
 * Room implementation of SportIdDao. The user insert adapter is the shared EntityInserter (its
 * table index 24 selects the user table) and reads the converters through lazyProvider.
 */
class SportIdDao_Impl(
    __db: RoomDatabase
) : SportIdDao {
    private val __db: RoomDatabase = __db

    val lazyProvider: Lazy<UserConverters> = lazy { __db.getTypeConverter(UserConverters::class) }

    private val __insertAdapterOfUser: EntityInserter = EntityInserter(24, this)

    override suspend fun insert(user: User) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfUser.insert(_connection, user)
    }

    override suspend fun deleteAll() {
        val _sql = "DELETE FROM user"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }
}
