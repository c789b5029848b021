package app.generated;

/**
 * Common interface for reading and writing a value.
 */
public interface MutableValueHolder<T> extends ValueHolder {

    // The value's type, as the Kotlin callers name it (MutableValueHolder<Boolean>); Java uses it raw.
    @Override
    public T getValue();

    /**
     * Accepts any Object, matching the untyped value that getValue returns.
     */
    public void setValue(T p);
}
