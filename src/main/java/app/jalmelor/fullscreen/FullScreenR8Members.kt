package app.jalmelor.fullscreen

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.GoogleMap

// Library members as the full-screen replay's listeners call them by their R8 names.

/** The map's camera-move-started listener (JalmeLorMapCallbacks: set while the controls show, null to remove). */
fun GoogleMap.setListener(listener: uk.c_2?) = setOnCameraMoveStartedListener(listener)

/** The insets' implementation (`insets.a.g(mask)`): WindowInsetsCompat answers getInsets itself, so it stands for it. */
val WindowInsetsCompat.a: WindowInsetsCompat get() = this

/** WindowInsetsCompat.getInsets(typeMask). */
fun WindowInsetsCompat.g(typeMask: Int): Insets = getInsets(typeMask)

/** Insets.left, top, right, bottom (R8: a, b, c, d). */
val Insets.a: Int get() = left
val Insets.b: Int get() = top
val Insets.c: Int get() = right
val Insets.d: Int get() = bottom
