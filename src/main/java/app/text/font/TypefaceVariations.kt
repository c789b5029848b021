package app.text.font

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

/**
 * Applies font variation settings to a typeface on API 26 and up (the logic of Compose UI's private
 * TypefaceCompatApi26.setFontVariationSettings).
 */
object TypefaceVariations {
    @JvmStatic
    @RequiresApi(26)
    fun apply(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
        if (typeface == null) return null
        if (settings.settings.isEmpty()) return typeface
        val density = Density(context)
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.settings.joinToString { setting ->
            "'${setting.axisName}' ${setting.toVariationValue(density)}"
        }
        return paint.typeface
    }
}
