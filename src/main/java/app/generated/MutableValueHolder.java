package app.generated;

/**
 * Common interface for reading and writing a value.
 */
public interface MutableValueHolder extends ValueHolder {

    /**
     * Accepts any Object, matching the untyped value that getValue returns.
     */
    public void setValue(Object p);
}
