package dao

import nu.veldezo.sportid.data.model.User

/**
 * The SportID user store of SportIdDatabase: one row per signed-in user.
 */
interface SportIdDao {
    suspend fun insert(user: User)

    suspend fun deleteAll()
}
