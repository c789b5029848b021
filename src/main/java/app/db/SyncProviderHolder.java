/*
 * Holds a database, TypeConverters that a ServiceProvider builds once on first access and then
 * caches, and an EntityInserter created with this holder after both other fields are set.
 */
package app.db;

import app.database.AppDatabase;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SyncProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public SyncProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 19));
        this.dependencies = database;
        this.binding = new EntityInserter(13, this);
    }
}
