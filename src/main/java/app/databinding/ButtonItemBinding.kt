package app.databinding

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton

/** The views of a chat button row (item_chat_linkedin): its content and its button; [kind] is the row kind the holder gave it. */
class ButtonItemBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val button: AppCompatButton,
    @JvmField val kind: Int,
)
