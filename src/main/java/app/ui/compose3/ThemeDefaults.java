/*
 * Holds the main coroutine dispatcher, fetched once when the class is first initialized and shared
 * by every reader of defaults.
 */
package app.ui.compose3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ThemeDefaults {
    public static final MainCoroutineDispatcher defaults;

    static {
        // Reads the default dispatcher before the main one.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        defaults = Dispatchers.getMain();
    }
}
