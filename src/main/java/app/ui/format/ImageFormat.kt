package app.ui.format

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * Written new: the image activity's message banner, declared nowhere; written from its callers
 * (ImageActivityProvider kind 2 builds the upload-failure banner with [message]; ImageActivityCallback kind 1 sets
 * another message by its string id and shows it). Shown as a snackbar on [parent]: the title, then the message,
 * with the icon and colour kept for the banner's look; [duration] is a label shown after the message when set.
 */
class ImageFormat(
    private val parent: ViewGroup,
    val icon: Drawable,
    val color: Int,
    val title: String,
    var text: String,
) {
    var durationLabel: String = ""

    fun setDuration(duration: String) {
        this.durationLabel = duration
    }

    fun setMessage(resId: Int) {
        text = parent.context.getString(resId)
    }

    fun show() {
        val line = listOf(title, text, durationLabel).filter { it.isNotEmpty() }.joinToString(" ")
        Snackbar.make(parent, line, Snackbar.LENGTH_LONG).setBackgroundTint(color).show()
    }

    companion object {
        @JvmStatic
        fun message(parent: ViewGroup, icon: Drawable, color: Int, title: String, message: String) =
            ImageFormat(parent, icon, color, title, message)
    }
}
