package app.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** The drawable drawn into a bitmap of its intrinsic size (a map marker's icon). */
fun Drawable.asBitmap(): Bitmap = toBitmap()
