/*
 * Concrete Room database over a single "user" table. It supplies no auto-migrations, delegates
 * opening to app.data.RoomOpenDelegate, and tracks invalidation only for "user". The DAO is
 * created lazily on the first getDao call and reused afterwards.
 */
package nu.veldezo.sportid.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import converters.UserConverters
import dao.SportIdDao
import dao.SportIdDao_Impl

class SportIdDatabase_Impl : SportIdDatabase() {
    /**
     * Lazy, so one SportIdDao_Impl is built on first use and shared by every later getDao call.
     */
    private val _daoLazy: Lazy<SportIdDao> = lazy {
        SportIdDao_Impl(this)
    }


    override fun createAutoMigrations(autoMigrationSpecs: Map<kotlin.reflect.KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }


    override fun createOpenDelegate(): RoomOpenDelegate {
        return app.data.RoomOpenDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            mutableMapOf(), mutableMapOf(), "user"
        )
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<kotlin.reflect.KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>> {
        val map = mutableMapOf<kotlin.reflect.KClass<*>, List<kotlin.reflect.KClass<*>>>()
        // Declares that SportIdDao needs UserConverters, the only converter registered here.
        map[SportIdDao::class] = listOf(UserConverters::class)
        return map

    }

    public override fun getDao(): SportIdDao = _daoLazy.value

    /**
     * The false argument tells performClear there are no foreign keys to handle, and "user" is the
     * only table cleared.
     */
    override fun clearAllTables() = performClear(false, "user")
}
