package app.db;

import androidx.room.RoomDatabase;

public final class SimpleScope
{
    public SimpleScope(RoomDatabase dependencies)
    {
        this.dependencies = dependencies;
        // There is no lazy provider here, and the store is built eagerly with no reference to
        // this.
        this.store = new EntityInserter2(0);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter2 store;

    /** The database this DAO runs on, under the name its callers read it by. */
    public final androidx.room.RoomDatabase getDb() {
        return this.dependencies;
    }
}
