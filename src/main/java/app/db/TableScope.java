/*
 * Holds a Room database, an EntityInserter handed this object, and TypeConverters that a
 * ServiceProvider over the same database creates on first use.
 */
package app.db;

import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.RoomDatabase;

public final class TableScope
{
    public final Lazy<TypeConverters> lazyProvider;

    public TableScope(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 3));
        this.dependencies = dependencies;
        this.factory = new EntityInserter(3, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;
}
