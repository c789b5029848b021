package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

import za.x_2;

public final class RecordScope
{
    public final Lazy lazyProvider;

    public RecordScope(x_2 dependencies)
    {
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(dependencies, 26));
        this.dependencies = dependencies;
        // The inserter receives this before factory is assigned, so it must not read factory while
        // it is being constructed.
        this.factory = new EntityInserter(19, this);
    }

    public final x_2 dependencies;
    public final EntityInserter factory;
}
