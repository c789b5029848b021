package app.res

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads font resources (ResourcesCompat.getFont), as the app's font loading calls it. */
object FontResources {
    @JvmStatic
    fun load(context: Context, resId: Int): Typeface? = ResourcesCompat.getFont(context, resId)
}
