package com.bugsnag.android

import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import enums.ChatUserType

/**
 * The view binding of a chat message row (item_chat_message_from_app_user, _from_other_user,
 * _from_chat) under the name R8 gave it. [a] is the row, [b] the bubble that holds the rest, [c]
 * the message text, [d] the single image, [e] the two-image group with its images [g] (top) and
 * [h] (bottom) and its "+n" count [f], and [i] the video's play icon. The sender type picked the
 * layout; the views are the same in each.
 */
class k0_2(root: View, @JvmField val userType: ChatUserType) {
    @JvmField val a: View = root
    @JvmField val b: View = root.findViewById(R.id.chatMessageBubble)
    @JvmField val c: View = root.findViewById(R.id.chatMessageText)
    @JvmField val d: View = root.findViewById(R.id.chatMessageImage)
    @JvmField val e: View = root.findViewById(R.id.chatMessageImageGroup)
    @JvmField val f: View = root.findViewById(R.id.chatMessageImageGroupCount)
    @JvmField val g: View = root.findViewById(R.id.chatMessageImageGroupTop)
    @JvmField val h: View = root.findViewById(R.id.chatMessageImageGroupBottom)
    @JvmField val i: View = root.findViewById(R.id.chatMessageVideoIcon)
}
