package app.db;

import app.database.AppDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocationProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy lazyProvider;
    public final EntityInserter binding;

    /**
     * The provider is built lazily. The binding receives this holder with both fields already
     * assigned.
     */
    public LocationProviderHolder(AppDatabase database) {
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(database, 21));
        this.dependencies = database;
        this.binding = new EntityInserter(15, this);
    }
}
