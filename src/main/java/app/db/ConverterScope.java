/*
 * Gives its queries the database, an EntityInserter given this object, and TypeConverters built
 * lazily by a ServiceProvider over that database. Both accessors return that single cached
 * instance.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.data.TypeConverters;

import androidx.room.RoomDatabase;

public final class ConverterScope
{
    public final Lazy<TypeConverters> lazyProvider;

    public ConverterScope(RoomDatabase dependencies)
    {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 29));
        this.dependencies = dependencies;
        this.factory = new EntityInserter(22, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /** The converters, under the name the timeline query calls them by. */
    public final TypeConverters converters() {
        return getProvider();
    }

    /**
     * The first call, whether it comes through here or through converters(), builds the
     * converters. Every later call returns the same object.
     */
    public final TypeConverters getProvider()
    {
        return this.lazyProvider.getValue();
    }
}
