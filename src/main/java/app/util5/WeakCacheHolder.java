/*
 * Exposes an index constant, and loading the class builds one weak-keyed map.
 */
package app.util5;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final int INDEX = 0;

    static {
        new WeakHashMap();
    }
}
