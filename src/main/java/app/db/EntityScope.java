package app.db;

import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.RoomDatabase;

public final class EntityScope
{
    public final Lazy<TypeConverters> lazyProvider;

    public EntityScope(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 2));
        this.dependencies = dependencies;
        // The inserter receives this before factory is assigned, so it must not read factory while
        // it is being constructed.
        this.factory = new EntityInserter(2, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /** The lazily built converters, under the name the cheer message queries read them by. */
    public final Lazy<TypeConverters> getConverters() {
        return this.lazyProvider;
    }

    /** The database, under the name the cheer message paging reads it by. */
    public final RoomDatabase getDb() {
        return this.dependencies;
    }
}
