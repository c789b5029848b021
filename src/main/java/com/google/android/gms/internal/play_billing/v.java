package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * R8 name {@code com.google.android.gms.internal.play_billing.v}: the Play Billing library's logging helper; {@code i}
 * logs a warning under the given tag (the billing logger's "skipping"/"failed" messages).
 */
public final class v {
    private v() {
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }
}
