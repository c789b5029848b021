package app.db;

import app.database.AppDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy lazyProvider;
    public final EntityInserter binding;

    /**
     * The provider stays unbuilt until first use. The binding is created last, after both fields
     * are set.
     */
    public NotificationProviderHolder(AppDatabase database) {
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(database, 20));
        this.dependencies = database;
        this.binding = new EntityInserter(14, this);
    }
}
