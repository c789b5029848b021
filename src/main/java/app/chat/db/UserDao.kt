/*
 * Maps the `user` table to and from User objects by hand through Room's runtime pieces. readUsers
 * runs a query, finds each column by name and builds one User per row, turning SQL NULLs into null
 * fields. findById binds an id to a one-parameter query and keeps the first row. getUsers reruns
 * the unfiltered read whenever the table is invalidated. Both write adapters share bindUser for
 * the first five slots, in the column order of their SQL.
 */
package app.chat.db

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.garnoro.close.model.User
import java.util.concurrent.Callable

/**
 * The chat users of the Close database (`user` table). Declared nowhere in the sources; written
 * from its callers, in the way of the other DAOs.
 */
class UserDao(val database: RoomDatabase) {

    /** All users, as the chat screens take them (the purchases viewer's users), read again whenever the `user` table changes. */
    fun getUsers(): LiveData<List<entities.ChatUser>> =
        database.invalidationTracker.createLiveData(arrayOf("user"), false, Callable { readUsers().map { entities.ChatUser(it.id, it.nickname) } })

    /** The stored user with this id, or null (the user sync, MessagingCoroutine kind 13). */
    fun findById(id: Long): User? {
        // The second argument is the number of bind slots, here one, which the bindLong below
        // fills; slot indexes start at 1.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1)
        statement.bindLong(1, id)
        // Room's check that this blocking read is not running inside a suspending transaction; it
        // fails there instead of reading.
        database.assertNotSuspendingTransaction()
        // When no row matches, firstOrNull gives null; readUsers has already closed the cursor and
        // released the statement.
        return readUsers(statement).firstOrNull()
    }

    /** The insert and update adapters the user sync writes through. */
    val insertAdapter: EntityInsertionAdapter<User> = object : EntityInsertionAdapter<User>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `user` (`id`,`nickname`,`phoneNumberCountryCode`,`phoneNumber`,`userProfileImageUpdatedAt`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: User) = bindUser(statement, entity)
    }

    val updateAdapter: EntityDeletionOrUpdateAdapter<User> = object : EntityDeletionOrUpdateAdapter<User>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `user` SET `id` = ?,`nickname` = ?,`phoneNumberCountryCode` = ?,`phoneNumber` = ?,`userProfileImageUpdatedAt` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: User) {
            bindUser(statement, entity)
            // Slot 6 is the WHERE id; slot 1 writes the same id back, so the row keeps its key.
            statement.bindLong(6, entity.id)
        }
    }

    private fun bindUser(statement: SupportSQLiteStatement, user: User) {
        statement.bindLong(1, user.id)
        statement.bindString(2, user.nickname)
        // Nullable fields bind NULL explicitly, because the typed binders take no null; a user
        // with no phone gets NULL in slots 3 and 4.
        user.phoneNumberCountryCode?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        user.phoneNumber?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        user.userProfileImageUpdatedAt?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
    }

    private fun readUsers(
        statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM user", 0),
    ): List<User> {
        val cursor = query(database, statement, false, null)
        try {
            // Indexes are resolved by name once per query and throw if a column is missing, so a
            // renamed column fails here, not in the loop.
            val id = getColumnIndexOrThrow(cursor, "id")
            val nickname = getColumnIndexOrThrow(cursor, "nickname")
            val countryCode = getColumnIndexOrThrow(cursor, "phoneNumberCountryCode")
            val phoneNumber = getColumnIndexOrThrow(cursor, "phoneNumber")
            val imageUpdatedAt = getColumnIndexOrThrow(cursor, "userProfileImageUpdatedAt")
            // Sized to the cursor's row count, so the list does not regrow while the rows are
            // added.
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
            // Runs even when reading a row throws: the cursor is closed and the pooled statement
            // is released, so a caller must not reuse it afterwards.
            cursor.close()
            statement.release()
        }
    }
}
