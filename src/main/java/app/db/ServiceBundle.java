package app.db;

import app.data.TypeConverters;
import app.database.AppDatabase;
import app.converter.GenderConverter;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceBundle {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyService;
    public final Lazy<GenderConverter> lazyRepository;
    public final EntityInserter binding;

    /**
     * Both lazies get the database directly, so nothing is built until the first getValue call.
     */
    public ServiceBundle(AppDatabase service) {
        this.lazyService = (Lazy) LazyKt.lazy(new ServiceProvider(service, 6));
        this.lazyRepository = (Lazy) LazyKt.lazy(new ServiceProvider(service, 7));
        this.dependencies = service;
        this.binding = new EntityInserter(4, this);
    }

    /**
     * The first call builds the provider, and later calls return the same instance.
     */
    public final TypeConverters getService() {
        return this.lazyService.getValue();
    }

    /** The converters, under the name the event filter query calls them by. */
    public final TypeConverters converters() {
        return getService();
    }

    /** The second provided converter's lazy, under the name the event filter query reads. */
    public final Lazy<GenderConverter> getCountryConverter() {
        return lazyRepository;
    }
}
