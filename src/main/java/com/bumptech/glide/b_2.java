package com.bumptech.glide;

import android.content.Context;

/**
 * R8 name {@code com.bumptech.glide.b_2}: Glide's static side as the big-image loader calls it
 * ({@code a} = Glide.get, the singleton; {@code c} = Glide.with, the request manager of a context).
 */
public final class b_2 {
    private b_2() {
    }

    /** Glide.get(context) */
    public static Glide a(Context context) {
        return Glide.get(context);
    }

    /** Glide.with(context) */
    public static RequestManager c(Context context) {
        return Glide.with(context);
    }
}
