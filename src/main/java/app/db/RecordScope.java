package app.db;

import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.RoomDatabase;

public final class RecordScope
{
    public final Lazy<TypeConverters> lazyProvider;

    public RecordScope(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 26));
        this.dependencies = dependencies;
        // The inserter receives this before factory is assigned, so it must not read factory while
        // it is being constructed.
        this.factory = new EntityInserter(19, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /** The database this DAO runs on, under the name its callers read it by. */
    public final androidx.room.RoomDatabase getDatabase() {
        return this.dependencies;
    }
}
