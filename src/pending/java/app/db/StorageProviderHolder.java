package app.db;

import app.database.AppDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StorageProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy lazyProvider;
    public final EntityInserter binding;

    /**
     * The provider is built lazily. The binding is created after both fields are assigned.
     */
    public StorageProviderHolder(AppDatabase database) {
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(database, 18));
        this.dependencies = database;
        this.binding = new EntityInserter(12, this);
    }
}
