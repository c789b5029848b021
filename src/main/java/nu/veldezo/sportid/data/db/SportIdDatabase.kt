/*
 * Abstract database type exposing one accessor for the SportIdDao.
 */
package nu.veldezo.sportid.data.db

import app.database.AppDatabase
import dao.SportIdDao

abstract class SportIdDatabase: AppDatabase() {
    abstract fun getDao(): SportIdDao
}
