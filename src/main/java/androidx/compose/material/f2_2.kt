// R8 name androidx.compose.material.f2_2: compose-material's FloatingActionButtonElevationAnimatable, a class private
// to the library's FloatingActionButton.kt (no public type to name); its users only cast it and pass it on.
package androidx.compose.material

typealias f2_2 = Any
