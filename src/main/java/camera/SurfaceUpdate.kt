package camera

import android.view.Surface

/** A new surface for the preview (null when there is none). */
class SurfaceUpdate(@JvmField val surface: Surface?)
