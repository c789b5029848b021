/*
 * Starts a Retrofit call asynchronously through Call.enqueue, wrapping the two handler functions
 * in a CloserApiCallback.
 */
package com.garnoro.close.api;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class ApiCallbackHelper {
    public static void enqueue(Function1 firstHandler, Function1 secondHandler, Call profileComposables) {
        profileComposables.enqueue(new CloserApiCallback<>(firstHandler, secondHandler));
    }
}
