package com.google.android.gms.measurement.internal;

/**
 * R8 name com.google.android.gms.measurement.internal.a0_2: a static holder that font.FontDefaults' static
 * initialiser reads only so that this class is initialised. Written from its caller; no library class was found for
 * it, so its value is not known and stays null.
 */
public final class a0_2 {
    public static Object b;

    private a0_2() {
    }
}
