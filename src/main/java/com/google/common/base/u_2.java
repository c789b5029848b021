package com.google.common.base;

/**
 * R8 name {@code com.google.common.base.u_2}: Guava's Supplier as the app's R8 build kept it (Guava is not on this
 * build's classpath): a source of one value, {@link #get()}.
 */
public interface u_2 {
    Object get();
}
