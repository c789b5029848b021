package app.chat.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.User
import java.util.concurrent.Callable

/**
 * The chat users of the Close database (`user` table). Declared nowhere in the sources; written
 * from its callers, in the way of the other DAOs.
 */
class UserDao(private val database: RoomDatabase) {

    /** All users, read again whenever the `user` table changes. */
    fun getUsers(): LiveData<List<User>> =
        database.invalidationTracker.createLiveData(arrayOf("user"), false, Callable { readUsers() })

    private fun readUsers(): List<User> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
        val cursor = query(database, statement, false, null)
        try {
            val id = getColumnIndexOrThrow(cursor, "id")
            val nickname = getColumnIndexOrThrow(cursor, "nickname")
            val countryCode = getColumnIndexOrThrow(cursor, "phoneNumberCountryCode")
            val phoneNumber = getColumnIndexOrThrow(cursor, "phoneNumber")
            val imageUpdatedAt = getColumnIndexOrThrow(cursor, "userProfileImageUpdatedAt")
            val users = ArrayList<User>(cursor.count)
            while (cursor.moveToNext()) {
                users.add(
                    User(
                        cursor.getLong(id),
                        cursor.getString(nickname),
                        if (cursor.isNull(countryCode)) null else cursor.getString(countryCode),
                        if (cursor.isNull(phoneNumber)) null else cursor.getString(phoneNumber),
                        if (cursor.isNull(imageUpdatedAt)) null else cursor.getLong(imageUpdatedAt),
                    ),
                )
            }
            return users
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
