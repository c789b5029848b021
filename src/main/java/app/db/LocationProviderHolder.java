/*
 * Pairs a database with TypeConverters that a ServiceProvider builds lazily on the first
 * getValue(). It also holds an EntityInserter, built last with this holder once the other two
 * fields are set.
 */
package app.db;

import app.database.AppDatabase;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocationProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public LocationProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 21));
        this.dependencies = database;
        this.binding = new EntityInserter(15, this);
    }
}
