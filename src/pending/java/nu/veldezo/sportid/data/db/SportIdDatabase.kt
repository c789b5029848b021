package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import dao.SportIdDao

/**
 * Abstract so SportIdDatabase_Impl can supply the DAO through getDao().
 */
abstract class SportIdDatabase: RoomDatabase() {
    abstract fun getDao(): SportIdDao
}
