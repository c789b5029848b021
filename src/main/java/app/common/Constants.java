/*
 * Holds one shared int constant, which the static initializer sets to 0.
 */
package app.common;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Constants
{
    public static final int    DEFAULT_VALUE;

    static
    {
        DEFAULT_VALUE = 0;
        new ConcurrentHashMap<>();
    }
}
