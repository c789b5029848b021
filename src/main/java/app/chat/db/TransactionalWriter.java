/*
 * Inserts and deletes PublicImage rows, each call wrapped in its own Room transaction and checked
 * against main-thread use. Its adapters are built from the database alone, with no owning DAO
 * passed in.
 */
package app.chat.db;

import com.garnoro.close.persistence.CloseDatabase_Impl;
import com.garnoro.close.model.PublicImage;
import androidx.room.RoomDatabase;

public final class TransactionalWriter {
    public final CloseDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public TransactionalWriter(CloseDatabase_Impl closeDatabase) {
        this.database = closeDatabase;
        this.insertAdapter = new EntityInsertAdapter(closeDatabase, 22);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(closeDatabase, 13);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(closeDatabase, 15);
    }

    public final void insertEntity(PublicImage chatEntity) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // The write commits only if setTransactionSuccessful is reached. An exception from the
        // adapter skips that call, and endTransaction then rolls back.
        appDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(chatEntity);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    public final void deleteEntity(PublicImage chatEntity) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            // Deletion goes through the delete adapter's handle, the same call that
            // PublicImageDao.saveImage makes on its update adapter, inside the same
            // commit-or-rollback pattern.
            this.deleteAdapter.handle(chatEntity);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}
