/*
 * Uploads FavouriteEvents as a database coroutine. upload passes a SwitchLambda carrying this
 * uploader and the events to CoroutineScopeHelper.withDatabase, with the database as the third
 * argument.
 */
package app.db;

import kotlin.coroutines.Continuation;
import app.database.AppDatabase;
import app.event.model.FavouriteEvents;
import app.generated.SwitchLambda;
import app.version.CoroutineScopeHelper;
import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionUploader {
    public final AppDatabase dependencies;
    public final Lazy<TypeConverters> lazyProvider;
    public final EntityInserter binding;

    public SessionUploader(AppDatabase database) {
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(database, 9));
        this.dependencies = database;
        this.binding = new EntityInserter(6, this);
    }

    public final Object upload(FavouriteEvents events, Continuation continuation) {
        // The flags are passed as false, true; WeatherForecastLoader's fetch passes them the other
        // way round.
        Object object = CoroutineScopeHelper.withDatabase(continuation, new SwitchLambda(26, this, events), this.dependencies, false, true);
        // Follows the suspend convention: the COROUTINE_SUSPENDED marker is passed up so the
        // caller suspends too. Any other result is dropped and Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
