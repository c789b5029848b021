package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nu.veldezo.sportid.data.model.User

/**
 * The signed-in SportID user, table "user" of SportIdDatabase.
 */
@Dao
interface SportIdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Query("SELECT * FROM user WHERE id = :id")
    suspend fun getUser(id: Long): User?

    @Query("DELETE FROM user")
    suspend fun deleteAll()
}
