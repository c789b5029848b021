package com.google.common.base;

import java.io.Serializable;

/**
 * R8 name {@code com.google.common.base.v}: Guava's Suppliers.MemoizingSupplier (the serializable memoizing
 * supplier): the delegate is asked once, on the first {@link #get()}, and its value is kept.
 */
public final class v implements u_2, Serializable {
    private static final long serialVersionUID = 0;

    final u_2 delegate;
    transient volatile boolean initialized;
    transient Object value;

    public v(u_2 delegate) {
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
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
