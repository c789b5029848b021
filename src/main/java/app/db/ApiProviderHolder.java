/*
 * Holds a database together with lazily built TypeConverters and an EntityInserter bound to this
 * holder. getProvider() and converters() both reach the same cached converters.
 */
package app.db;

import app.data.TypeConverters;
import app.database.AppDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public ApiProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 8));
        this.dependencies = database;
        this.binding = new EntityInserter(5, this);
    }

    public final TypeConverters getProvider() {
        // The ServiceProvider runs on the first call only. Later calls, through either getter,
        // return the cached instance.
        return this.lazyProvider.getValue();
    }

    /** The converters, under the name the events overview query calls them by. */
    public final TypeConverters converters() {
        return getProvider();
    }
}
