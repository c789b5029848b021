package com.bumptech.glide;

import android.content.Context;

/**
 * R8 name {@code com.bumptech.glide.d_2}: not a Glide class but an R8 static-merge bucket of the compiled app; only
 * its static field {@code c} is written here: the application Context, set by EventApplication.onCreate.
 */
public final class d_2 {
    private d_2() {
    }

    /** The application Context (set once by the Application). */
    public static Context c;
}
