package callbacks

import android.graphics.Bitmap

/** Receives a decoded (and rotated) capture as a bitmap. */
typealias BitmapCallback = (Bitmap) -> Unit
