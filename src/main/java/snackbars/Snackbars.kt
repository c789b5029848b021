package snackbars

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.util3.CommonUtils
import ui.widgets.OverlayPanel

/** The app's top snackbar (an OverlayPanel), made and shown as CommonUtils.showSnackbar does. */
object Snackbars {
    fun make(group: ViewGroup, drawable: Drawable?, color: Int, title: String?, message: String?): OverlayPanel =
        CommonUtils.showSnackbar(group, drawable, color, title, message)
}
