package com.bugsnag.android;

/**
 * R8 name com.bugsnag.android.u3_2: Bugsnag's ThreadState (the threads captured for an event), as
 * the app's merged lambdas name it; {@link #b(java.lang.Thread)} is its thread id helper (getThreadId), by
 * which the current thread is found among the captured ones.
 */
public final class u3_2 {
    private u3_2() {
    }

    public static long b(java.lang.Thread thread) {
        return thread.getId();
    }
}
