package app.db;

import app.database.AppDatabase;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationProviderHolder {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    /**
     * The provider stays unbuilt until first use. The binding is created last, after both fields
     * are set.
     */
    public NotificationProviderHolder(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 20));
        this.dependencies = database;
        this.binding = new EntityInserter(14, this);
    }

    /** The database this DAO runs on, under the name its callers read it by. */
    public final androidx.room.RoomDatabase getDatabase() {
        return this.dependencies;
    }
}
