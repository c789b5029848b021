package com.garnoro.close.api;

import da0.ProfileComposables;

import kotlin.jvm.functions.Function1;

public final class ApiCallbackHelper {
    public static void enqueue(Function1 firstHandler, Function1 secondHandler, ProfileComposables profileComposables) {
        // Both handlers go into one CloserApiCallback in the given order, and the result is
        // submitted.
        profileComposables.submit(new CloserApiCallback<>(firstHandler, secondHandler));
    }
}
