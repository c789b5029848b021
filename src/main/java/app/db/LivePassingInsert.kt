package app.db

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.db.EventDatabase

/*
 * Written new: the push service saves a single live passing through its LivePassingDao, which the DI graph (binding68,
 * EventDatabase.livePassingDao()) gives as the participant_passings DAO (SyncProviderHolder). The row belongs to the
 * live_passing table, so it goes through that table's DAO (ParticipantStateDao) of the same database.
 */
suspend fun LivePassingDao.insert(livePassing: LivePassing) =
    (dependencies as EventDatabase).participantStateDao().insert(livePassing)

/** The database a DAO runs on (the view models build invalidation LiveData from it). */
val ParticipantStateDao.database: androidx.room.RoomDatabase
    get() = dependencies
