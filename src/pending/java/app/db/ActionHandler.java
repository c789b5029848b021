package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.event.model.RaceRequest;
import app.generated.SwitchLambda;

import za.x_2;

public final class ActionHandler
{
    public final Lazy lazyProvider;

    public ActionHandler(x_2 dependencies)
    {
        this.lazyProvider = LazyKt.lazy(new ServiceProvider(dependencies, 0));
        this.dependencies = dependencies;
        // The inserter receives this before factory is assigned, so it must not read factory while
        // it is being constructed.
        this.factory = new EntityInserter(0, this);
    }

    public final x_2 dependencies;
    public final EntityInserter factory;

    /**
     * COROUTINE_SUSPENDED is passed back unchanged when the call suspends; any other result from
     * j1.e_2.C is dropped in favour of Unit.INSTANCE.
     */
    public final Object handle(RaceRequest request, ov.i_2 $completion)
    {
        Object result = j1.e_2.C(
            $completion,
            new SwitchLambda(17, this, request),
            dependencies,
            false,
            true
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
            ? result
            : Unit.INSTANCE;
    }
}
