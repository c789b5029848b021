/*
 * Font state fixed at construction: it reports the given value and loaded flag unchanged, and a
 * false flag keeps it out of the resolver cache.
 */
package font;

public final class ImmutableState implements FontState {
    public final Object value;
    public final boolean loaded;

    public ImmutableState(Object value, boolean loaded) {
        this.value = value;
        this.loaded = loaded;
    }

    @Override
    public final boolean isLoaded() {
        return loaded;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
