package app.supabase;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.Defaults;

import runtime.Dispatchers;

/**
 * Holds one shared logger, which is set once when this class is first used.
 */
public abstract class LoggingSetup {

	public static final Defaults logger;

	static {
		// reads the dispatcher so that Dispatchers is initialised first
		CoroutineDispatcher fastServiceLoader = Dispatchers.defaultDispatcher;
		logger = Defaults.instance;
	}

}
