/*
 * Stores and loads the single user row of the `app_user` table through a Room database. `get` runs
 * a LIMIT 1 query and maps that row column by column by name. `insert` and `update` both go
 * through `write`, which fills ContentValues and inserts inside a transaction, replacing on
 * conflict. Dates are kept as epoch milliseconds and read back into Date, and 0/1 flags are read
 * back as booleans. Both paths assert they are off the main thread, so callers must run them on a
 * background thread.
 */
package app.chat.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.AppUser
import java.util.Date

/**
 * The one row of the `app_user` table of the Close database (dates as epoch milliseconds, flags as
 * 0/1). Declared nowhere in the sources; written from its callers, in the way of the other DAOs.
 */
class AppUserDao(private val database: RoomDatabase) {

    /**
     * Returns null when the table is empty; with several rows, LIMIT 1 takes whichever row the
     * query yields first.
     */
    fun get(): AppUser? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM app_user LIMIT 1", 0)
        // Room throws here when this is called on the main thread, before any cursor is opened.
        database.assertNotMainThread()
        val cursor = query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) readAppUser(cursor) else null
        } finally {
            // Closing the cursor and releasing the pooled statement in finally frees both even
            // when mapping the row throws, for example on a missing column in
            // getColumnIndexOrThrow.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Uses the same conflict mode as update: a row whose primary key already exists is replaced
     * whole, so insert and update behave alike.
     */
    fun insert(appUser: AppUser) {
        write(appUser, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun update(appUser: AppUser) {
        write(appUser, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun write(appUser: AppUser, conflict: Int) {
        val values = ContentValues().apply {
            put("internalAppUserId", appUser.internalAppUserId)
            put("userId", appUser.userId)
            put("nickname", appUser.nickname)
            // A null date is stored as SQL NULL, otherwise as epoch milliseconds; a Date at 0 ms
            // is stored as 0.
            put("dateOfBirth", appUser.dateOfBirth?.time)
            put("countryCode", appUser.countryCode)
            put("phoneNumberCountryCode", appUser.phoneNumberCountryCode)
            put("phoneNumber", appUser.phoneNumber)
            put("preferredLanguages", appUser.preferredLanguages)
            put("apiToken", appUser.apiToken)
            put("publicId", appUser.publicId)
            put("deviceDescription", appUser.deviceDescription)
            put("firebaseToken", appUser.firebaseToken)
            put("askedForCameraPermission", appUser.askedForCameraPermission)
            put("askedForContactPermission", appUser.askedForContactPermission)
            put("askedForLocationPermission", appUser.askedForLocationPermission)
            put("askedForReadExternalStoragePermission", appUser.askedForReadExternalStoragePermission)
            put("canReceivePushNotifications", appUser.canReceivePushNotifications)
            put("canUseLocationServicesAlways", appUser.canUseLocationServicesAlways)
            put("canUseLocationServicesWhenInUse", appUser.canUseLocationServicesWhenInUse)
            put("canAccessContacts", appUser.canAccessContacts)
            put("canAccessCamera", appUser.canAccessCamera)
            put("canAccessMedia", appUser.canAccessMedia)
            put("hasLocationServicesEnabled", appUser.hasLocationServicesEnabled)
            put("appVersion", appUser.appVersion)
            put("appUserDataChanged", appUser.appUserDataChanged)
            put("deviceParametersChanged", appUser.deviceParametersChanged)
        }
        database.assertNotMainThread()
        database.runInTransaction {
            // With CONFLICT_REPLACE, SQLite deletes the conflicting row and inserts the new one,
            // and the surrounding transaction makes the two a single step.
            database.openHelper.writableDatabase.insert("app_user", conflict, values)
        }
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter, but a missing
     * column throws IllegalArgumentException.
     */
    private fun readAppUser(cursor: Cursor): AppUser {
        fun column(name: String) = getColumnIndexOrThrow(cursor, name)
        fun text(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        // Any non-zero stored value reads as true: 1 or 2 gives true, 0 gives false, and NULL
        // stays null.
        fun flag(name: String): Boolean? = long(name)?.let { it != 0L }
        // Arguments are positional and must follow AppUser's constructor order. A missing
        // internalAppUserId reads as 0, the two changed flags default to false, and the can…
        // columns read as empty text when NULL.
        return AppUser(
            long("internalAppUserId") ?: 0,
            long("userId"),
            text("nickname"),
            long("dateOfBirth")?.let { Date(it) },
            text("countryCode"),
            text("phoneNumberCountryCode"),
            text("phoneNumber"),
            text("preferredLanguages"),
            text("apiToken"),
            text("publicId"),
            text("deviceDescription"),
            text("firebaseToken"),
            flag("askedForCameraPermission"),
            flag("askedForContactPermission"),
            flag("askedForLocationPermission"),
            flag("askedForReadExternalStoragePermission"),
            text("canReceivePushNotifications").orEmpty(),
            text("canUseLocationServicesAlways").orEmpty(),
            text("canUseLocationServicesWhenInUse").orEmpty(),
            text("canAccessContacts").orEmpty(),
            text("canAccessCamera").orEmpty(),
            text("canAccessMedia").orEmpty(),
            text("hasLocationServicesEnabled").orEmpty(),
            text("appVersion"),
            flag("appUserDataChanged") ?: false,
            flag("deviceParametersChanged") ?: false,
        )
    }

    /** Text form of the preferredLanguages column (the write adapters, Up*StatementBinder). */
    @JvmField val listParser = ListColumnParser()
}
