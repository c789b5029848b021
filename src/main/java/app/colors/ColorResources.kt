package app.colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

/** Written new: a colour state list resource of a context (AppCompatResources), as the full-screen replay reads it. */
object ColorResources {
    fun getColorStateList(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}
