/*
 * Keeps a database, TypeConverters that a ServiceProvider creates on the first getValue() and
 * caches, and an EntityInserter given this holder after the other fields are assigned.
 */
package app.db;

import app.database.AppDatabase;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StorageProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public StorageProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 18));
        this.dependencies = database;
        this.binding = new EntityInserter(12, this);
    }
}
