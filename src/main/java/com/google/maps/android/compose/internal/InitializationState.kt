package com.google.maps.android.compose.internal

/** Used to track the initialization state of the map */
internal enum class InitializationState {
    UNINITIALIZED, // Initial state
    INITIALIZING, // We are currently initializing the map
    SUCCESS, // We have initialized the map
    FAILURE, // We have failed to initialize the map
}
