package app.chat.sync

import android.widget.Toast
import app.fragment.ImageViewerFragment
import messages.MessageContent

/**
 * Written new from its caller (declared nowhere): the image viewer's observers, chosen by kind. Kind 0: the merged
 * list replaces the pages, and the requested message is selected. Kind 1: a status text is shown as a toast.
 */
@Suppress("UNCHECKED_CAST")
class ImageViewerObserver(val fragment: ImageViewerFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.messageContents.clear()
                fragment.messageContents.addAll(value as List<MessageContent>? ?: emptyList())
                fragment.adapter?.notifyDataSetChanged()
                fragment.selectCurrentMessage()
            }
            else -> {
                val text = value as String? ?: return
                fragment.context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
