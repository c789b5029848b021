package app.coroutines.core;

import app.scheduling.DispatcherConstants;

/** Name app.coroutines.core.Dispatchers: kotlinx.coroutines' Dispatchers as the app's copies read it (DEFAULT = Dispatchers.Default). */
public final class Dispatchers {
    public static final DispatcherConstants DEFAULT = new DispatcherConstants(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
