/*
 * Bundles a database with TypeConverters made lazily by a ConverterProvider rather than a
 * ServiceProvider. It also holds an EntityInserter that receives this holder once the other two
 * fields are set.
 */
package app.db;

import app.database.AppDatabase;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimelineProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public TimelineProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ConverterProvider(database, 0));
        this.dependencies = database;
        this.binding = new EntityInserter(23, this);
    }
}
