package com.google.maps.android.compose;

import android.content.ComponentCallbacks;

/**
 * Written new: public access to the tag maps-compose keeps on its MapView (package-private MapTagData: the view's
 * component callbacks and lifecycle observer), for the app's inlined copy of the map's disposal (app.maps.ComposeMapActions
 * kind 2). Same package as the library, so it reads them through the library's own getters.
 */
public final class MapTags {
    private MapTags() {
    }

    /** The component callbacks registered for the map view. */
    public static ComponentCallbacks componentCallbacks(Object tag) {
        return ((MapTagData) tag).getComponentCallbacks();
    }

    /** Moves the map view's lifecycle to DESTROYED (only from a state above INITIALIZED, as the library does). */
    public static void moveToDestroyedState(Object tag) {
        ((MapTagData) tag).getLifecycleObserver().moveToDestroyedState();
    }
}
