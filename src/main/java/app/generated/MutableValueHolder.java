package app.generated;

/**
 * Common interface for reading and writing a value. Kotlin callers name the value's type
 * (MutableValueHolder<Boolean>); the Java implementations use it raw.
 */
public interface MutableValueHolder<T> extends ValueHolder {

    @Override
    public T getValue();

    /**
     * Accepts any Object when used raw, matching the untyped value that getValue returns.
     */
    public void setValue(T p);
}
