package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.data.TypeConverters;

import androidx.room.RoomDatabase;

public final class TimingScope
{
    public final Lazy lazyProvider;
    public final Lazy lazyTimer;

    public TimingScope(RoomDatabase dependencies)
    {
        // Neither lazy value runs its ServiceProvider until it is first read.
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(dependencies, 22));
        this.lazyTimer = LazyKt.lazy(new ServiceProvider(dependencies, 23));
        this.dependencies = dependencies;
        // The inserter receives this while factory is still unset.
        this.factory = new EntityInserter(16, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /**
     * The cast runs on every call, and a provider of another type throws ClassCastException.
     */
    public final TypeConverters getProvider()
    {
        return (TypeConverters)this.lazyProvider.getValue();
    }
}
