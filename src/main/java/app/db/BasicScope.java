/*
 * Holds a Room database together with an EntityInserter2 built with 2, both fixed at construction.
 */
package app.db;

import androidx.room.RoomDatabase;

public final class BasicScope
{
    public BasicScope(RoomDatabase dependencies)
    {
        this.dependencies = dependencies;
        this.store = new EntityInserter2(2);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter2 store;
}
