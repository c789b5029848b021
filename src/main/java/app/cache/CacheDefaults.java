/*
 * Exposes one shared IO coroutine dispatcher as a static constant, assigned a single time during
 * class initialisation.
 */
package app.cache;

import app.scheduling.CoroutineDispatcher;
import app.scheduling.DispatcherConstants;

import app.coroutines.core.Dispatchers;

public abstract class CacheDefaults {
    /**
     * The IO dispatcher.
     */
    public static final CoroutineDispatcher dispatcher;

    static {
        DispatcherConstants defaultDispatcher = Dispatchers.DEFAULT;
        dispatcher = CoroutineDispatcher.IO;
    }
}
