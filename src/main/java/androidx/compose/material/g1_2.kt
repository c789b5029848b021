// R8 name androidx.compose.material.g1_2: material's ElevationOverlay.
package androidx.compose.material

typealias g1_2 = ElevationOverlay
