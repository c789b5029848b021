package theme

import android.content.res.ColorStateList
import app.event.EventTheme

/** The selected event's primary colour (the timetable's buttons and labels are tinted with it). */
fun themeColor(): Int = EventTheme.primaryColorInt

/** The selected event's primary colour as a state list (icon tints). */
fun themeColorStateList(): ColorStateList = EventTheme.primaryColorStateList

/** The colour of a theme attribute as the view's theme gives it (the saved events' refresh spinner). */
fun themeColor(@androidx.annotation.AttrRes attr: Int, view: android.view.View): Int =
    com.google.android.material.color.MaterialColors.getColor(view, attr)
