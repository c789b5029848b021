/*
 * Gives its queries the database, an EntityInserter given this object, and two helpers built
 * lazily by ServiceProviders over that database: TypeConverters and a GenderConverter. Each helper
 * is created on its first read.
 */
package app.db;

import app.converter.GenderConverter;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.data.TypeConverters;

import androidx.room.RoomDatabase;

public final class TimingScope
{
    public final Lazy<TypeConverters> lazyProvider;
    public final Lazy<GenderConverter> lazyTimer;

    public TimingScope(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 22));
        // This Lazy is independent of lazyProvider, so using the converters never creates this
        // GenderConverter.
        this.lazyTimer = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 23));
        this.dependencies = dependencies;
        this.factory = new EntityInserter(16, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /**
     * The first call creates the converters; later calls return the same cached instance.
     */
    public final TypeConverters getProvider()
    {
        return this.lazyProvider.getValue();
    }

    /** The database, as the Mibenix settings view model reads it (dao.db) to observe the profile table. */
    public final RoomDatabase getDb()
    {
        return this.dependencies;
    }
}
