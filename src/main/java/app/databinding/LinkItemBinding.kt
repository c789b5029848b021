package app.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/** The views of a chat link row (item_chat_link): its content, image and message; [kind] is the row kind the holder gave it. */
class LinkItemBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val imageView: ImageView,
    @JvmField val messageView: TextView,
    @JvmField val kind: Int,
)
