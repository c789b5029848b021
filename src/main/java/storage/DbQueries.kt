package storage

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.db.RankingFilterQuery
import nu.veldezo.event_core.data.model.RankingFilter

/**
 * Room's performSuspending(db, isReadOnly, inTransaction, block) as the ranking load of
 * androidx.compose.material.MultiCaseSuspendLambda calls it (the query first): the stored filter of a ranking, or null.
 */
suspend fun runDbQuery(query: RankingFilterQuery, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): RankingFilter? =
    performSuspending(db, isReadOnly, inTransaction) { connection -> query(connection) as RankingFilter? }
