package com.google.android.gms.internal.measurement;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.j4_2}: the measurement library's Phenotype flag, a named
 * flag with its default value, made by its flag factory ({@code androidx.camera.camera2.internal.y1_2}'s
 * newBoolParam/newLongParam/newStringParam). {@code kind} tells the value's type: 0 long, 1 boolean, 3 string.
 * {@code g} is the lock the factory holds while it makes a flag.
 */
public final class j4_2 {
    public static final Object g = new Object();

    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public j4_2(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    /** The flag's value: its default (no Phenotype overrides are read here). */
    public Object get() {
        return defaultValue;
    }
}
