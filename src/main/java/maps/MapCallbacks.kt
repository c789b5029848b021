@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package maps

/** maps-compose's MapClickListeners (the map's click callbacks) under the decompiled name (material o0_2 kind 2). */
typealias MapCallbacks = com.google.maps.android.compose.MapClickListeners
