package com.bumptech.glide;

/**
 * kotlin.ResultKt under the invented name the decompiled suspend lambdas use (as {@code c_2.G}):
 * throwOnFailure rethrows when a coroutine was resumed with a failure.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
