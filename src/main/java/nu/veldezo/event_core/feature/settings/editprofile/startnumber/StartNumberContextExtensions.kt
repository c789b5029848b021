package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * Written new (declared nowhere; used by SettingsEditProfileStartNumberFragment): theme colours and tinted drawables
 * of the start-number field's state.
 */

/** The colour the theme gives attribute [attr] (resolved through references). */
@ColorInt
fun Context.getAttrColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** Drawable [res] tinted with [color]. */
fun Context.getDrawableTinted(@DrawableRes res: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(this, res)?.mutate()?.let { drawable ->
        DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
    }

/** Drawable [res] tinted with the app's error colour. */
fun Context.getDrawableTintedError(@DrawableRes res: Int): Drawable? =
    getDrawableTinted(res, ContextCompat.getColor(this, R.color.defErrorColor))
