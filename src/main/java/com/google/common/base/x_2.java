package com.google.common.base;

/**
 * R8 name {@code com.google.common.base.x_2}: Guava's Suppliers.NonSerializableMemoizingSupplier: the delegate is
 * asked once, on the first {@link #get()}, then dropped; the value is kept.
 */
public final class x_2 implements u_2 {
    private volatile u_2 delegate;
    private volatile boolean initialized;
    private Object value;

    public x_2(u_2 delegate) {
        if (delegate == null) throw new NullPointerException();
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        u_2 d = delegate;
        return "Suppliers.memoize(" + (d == null ? "<supplier that returned " + value + ">" : d) + ")";
    }
}
