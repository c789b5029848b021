/*
 * Gives one request type a path into a Room database: handle hands a SwitchLambda, built from this
 * object and the RaceRequest, to DBUtil.performSuspending on that database. TypeConverters come
 * from a ServiceProvider over the same database and are built only when lazyProvider is first
 * read. The EntityInserter in factory is given this object when it is constructed.
 */
package app.db;

import app.data.TypeConverters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.event.model.RaceRequest;
import app.generated.SwitchLambda;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ActionHandler
{
    public final Lazy<TypeConverters> lazyProvider;

    public ActionHandler(RoomDatabase dependencies)
    {
        // Kotlin's default lazy runs the ServiceProvider once on the first getValue and caches the
        // result, so every later read gets the same TypeConverters.
        this.lazyProvider = (Lazy) LazyKt.lazy(new ServiceProvider(dependencies, 0));
        this.dependencies = dependencies;
        // The database is assigned before this object is passed to EntityInserter, so that
        // constructor can already read dependencies but still sees factory as null.
        this.factory = new EntityInserter(0, this);
    }

    public final RoomDatabase dependencies;
    public final EntityInserter factory;

    /**
     * COROUTINE_SUSPENDED is passed back unchanged when the call suspends; any other result from
     * DBUtil.performSuspending is dropped in favour of Unit.INSTANCE.
     */
    public final Object handle(RaceRequest request, Continuation $completion)
    {
        Object result = DBUtil.performSuspending(
            dependencies,
            false,
            true,
            new SwitchLambda(17, this, request),
            $completion
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
            ? result
            : Unit.INSTANCE;
    }
}
