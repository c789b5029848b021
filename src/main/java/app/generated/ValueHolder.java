package app.generated;

/**
 * Common interface for reading a value.
 */
public interface ValueHolder {
    /**
     * Typed as Object, so any kind of value can be held.
     */
    public Object getValue();
}
