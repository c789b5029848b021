/*
 * Builds the viewer's pages on demand: each position gets a fresh full-screen ImageView, loaded
 * with Glide and added to the pager's container. That view is also the page key, so
 * isViewFromObject compares identity and destroyItem removes the same view.
 */
package app.chat.sync

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.fragment.ImageViewerFragment
import com.bumptech.glide.Glide
import messages.ChatMessageContent
import messages.MessageContent
import messages.QueuedChatMessageContent

/**
 * Written new from its caller (declared nowhere): the image viewer's pages, one full-screen image per content (a chat
 * message's image, or a queued photo's local image once known).
 */
class ImageViewerAdapter(
    val fragment: ImageViewerFragment,
    val contents: List<MessageContent>,
    val context: Context,
) : PagerAdapter() {

    override fun getCount(): Int = contents.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
     * replaced contents list shows, at the cost of reloading visible images.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // Cached image metadata wins; a chat message falls back to its own url, while a queued
        // photo has no fallback.
        val source: Any? = when (val content = contents[position]) {
            is ChatMessageContent -> content.imageMeta?.url ?: content.chatMessage.url
            is QueuedChatMessageContent -> content.imageMeta?.url
            else -> null
        }
        // With no source the page stays an empty ImageView.
        if (source != null) Glide.with(image).load(source).into(image)
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
