package app.userstore

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.garnoro.close.model.User

/**
 * The rows of the Close database's `user` table by id, with the insert and update adapters the user
 * sync (MessagingCoroutine kind 13) writes through, in the way of the other DAOs.
 */
class UserStore(val database: RoomDatabase) {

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
            statement.bindLong(6, entity.id)
        }
    }

    /** The stored user with this id, or null. */
    fun findById(id: Long): User? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1)
        statement.bindLong(1, id)
        database.assertNotSuspendingTransaction()
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val countryCode = getColumnIndexOrThrow(cursor, "phoneNumberCountryCode")
            val phoneNumber = getColumnIndexOrThrow(cursor, "phoneNumber")
            val imageUpdatedAt = getColumnIndexOrThrow(cursor, "userProfileImageUpdatedAt")
            return User(
                cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(getColumnIndexOrThrow(cursor, "nickname")),
                if (cursor.isNull(countryCode)) null else cursor.getString(countryCode),
                if (cursor.isNull(phoneNumber)) null else cursor.getString(phoneNumber),
                if (cursor.isNull(imageUpdatedAt)) null else cursor.getLong(imageUpdatedAt),
            )
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun bindUser(statement: SupportSQLiteStatement, user: User) {
        statement.bindLong(1, user.id)
        statement.bindString(2, user.nickname)
        user.phoneNumberCountryCode?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        user.phoneNumber?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        user.userProfileImageUpdatedAt?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
    }
}

/** The version of the user's profile image (its update time): the sync requests the image again when it changes. */
val User.imageId: Long? get() = userProfileImageUpdatedAt
