package app.ui.util

import android.view.View
import androidx.core.view.doOnLayout

/** Written new: runs the action once the view has been laid out (at once when it already is), as FilterMapFunction moves the map camera. */
fun View.whenLaidOut(action: (View) -> Unit) = doOnLayout(action)
