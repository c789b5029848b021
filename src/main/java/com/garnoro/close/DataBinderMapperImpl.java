/*
 * Subclass of EntityUpdateAdapter whose only constructor passes 0 to the parent.
 */
package com.garnoro.close;

import android.util.SparseIntArray;

import hf.EntityUpdateAdapter;

public class DataBinderMapperImpl extends EntityUpdateAdapter {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
        super(0);
    }
}
