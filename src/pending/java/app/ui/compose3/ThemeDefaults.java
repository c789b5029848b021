package app.ui.compose3;

import dispatch.DispatcherHolder;
import loading.MainDispatcherProvider;
import mainthread.MainThreadDispatcher;
import scheduling.DefaultDispatcher;

public abstract class ThemeDefaults {
    public static final MainThreadDispatcher defaults;

    static {
        // Reads the default dispatcher before the main one.
        DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // Assigned once when the class initializes. Every later read sees this same dispatcher.
        defaults = MainDispatcherProvider.dispatcher;
    }
}
