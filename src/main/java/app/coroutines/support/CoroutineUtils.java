/*
 * Holds shared MultiRoleHolder statics and helpers that box primitives.
 */
package app.coroutines.support;

import app.event.model.EmptyHolder;
import app.sport.holder.MultiRoleHolder;

public abstract class CoroutineUtils {
    public static MultiRoleHolder lazyDispatcher;
    public static final MultiRoleHolder EmptyHolder = new MultiRoleHolder(null, false, null, null, 19);

    /**
     * Uses the Double constructor, so each call yields a new object and two results are never ==
     * even for equal values.
     */
    public static final Double toDouble(double value) {
        return new Double(value);
    }

    public static final Integer toInteger(int value) {
        return new Integer(value);
    }
}
