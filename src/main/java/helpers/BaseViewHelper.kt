package helpers

import android.content.Context
import app.chat.viewmodel.ChatMessageAdapter
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Written from its caller (ChatMessageAdapter builds BaseViewHelper(adapter, chatFragment, context) for its
 * view-holder factory); no library class was found for it. It keeps the chat list's adapter, screen and context.
 */
class BaseViewHelper(
    val adapter: ChatMessageAdapter,
    val chatFragment: ChatFragment,
    val context: Context,
)
