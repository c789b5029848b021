package app.components;

import com.google.firebase.inject.Provider;

/**
 * A provider of a component that may come later (Firebase components' optional provider): until
 * provide() runs its delegate is {@link #EMPTY} and {@link #handler} holds who waits for it.
 */
public final class DeferredProvider<T> implements Provider<T> {
    /** The delegate before a value is provided: it gives null. */
    public static final Provider<Object> EMPTY = () -> null;

    /** Who waits for the value (null once it was provided). */
    public Object handler;

    public Provider<T> delegate;

    @SuppressWarnings("unchecked")
    public DeferredProvider(Object handler) {
        this.handler = handler;
        this.delegate = (Provider<T>) (Provider<?>) EMPTY;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
