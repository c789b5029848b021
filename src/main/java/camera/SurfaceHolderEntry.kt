package camera

import android.view.Surface

/** Told of each new preview surface. */
fun interface SurfaceHolderEntry {
    fun onSurfaceUpdate(surface: Surface?)
}
