/*
 * Value holder that also reports whether its font has finished loading; only loaded states enter
 * the resolver cache.
 */
package font;

import app.generated.ValueHolder;

public interface FontState extends ValueHolder {
    boolean isLoaded();
}
