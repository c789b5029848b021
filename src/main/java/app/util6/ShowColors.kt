package app.util6

import android.content.Context
import android.graphics.Color
import com.garnoro.close.model.Show
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The colours a show gives its chat screen. */
object ShowColors {

    /**
     * The show's chat message background: its stored colour (hex without the leading '#'); an empty
     * or unparseable value gives the default message background.
     */
    @JvmStatic
    fun backgroundColor(context: Context, show: Show): Int {
        val colorHex = show.chatMessageBackgroundColor
        if (colorHex.isNotEmpty()) {
            try {
                return Color.parseColor("#$colorHex")
            } catch (_: IllegalArgumentException) {
            }
        }
        return context.getColor(R.color.chatMessageBackground)
    }
}
