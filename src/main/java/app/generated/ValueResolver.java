package app.generated;

import androidx.compose.runtime.Anchor;

/**
 * Interface to resolve a value based on an {@link Anchor}.
 */
public interface ValueResolver {

    /**
     * Looks up the value for the given anchor; the result is untyped.
     */
    public Object resolve(final Anchor key);

}
