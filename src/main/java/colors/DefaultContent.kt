package colors

import android.content.res.ColorStateList

/**
 * Declared nowhere in the sources; written from its caller (ExploreFragment tints its weather icon with it): the
 * default colour of content drawn on the app's light surfaces, black (the app's colorBlack, #FF000000).
 */
fun defaultContent(): ColorStateList = ColorStateList.valueOf(0xFF000000.toInt())
