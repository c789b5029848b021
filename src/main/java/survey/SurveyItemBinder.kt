package survey

import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import app.util7.AppUtils
import app.viewbinding.ChatMessageBinding
import com.bumptech.glide.Glide
import com.garnoro.close.model.ChatMessage

/**
 * Binds the parts the chat message detail's action bars share (chat.shop.purchase.ActionBarBinder,
 * ShopProductBinder): the header image and the message text. Declared nowhere in the sources; written from its
 * callers.
 */
object SurveyItemBinder {

    /** The message text as shown above an action bar: web links, e-mail addresses and phone numbers linked, a line break after it. */
    @JvmStatic
    fun formatText(text: String): CharSequence {
        val spannable = SpannableString(text + "\n")
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        return spannable
    }

    /** The header: the message's first image across the top, or no image when it has none. */
    @JvmStatic
    fun bindHeader(itemView: View, chatMessage: ChatMessage) {
        val image = ChatMessageBinding.bind(itemView).image as ImageView
        val url = chatMessage.images.firstOrNull()?.url
        if (url == null) {
            AppUtils.hide(image)
        } else {
            AppUtils.show(image)
            Glide.with(image).load(url).into(image)
        }
    }
}
