/*
 * Inflates the view_chat_users_info layout into this RelativeLayout and checks, in a fixed order,
 * that six child views exist, failing construction with a NullPointerException that names the
 * first missing ID. The chat, tracker and show properties only store values; setting them does not
 * change the view.
 */
package com.garnoro.close.ui.chat.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics2.AnalyticsTracker
import callbacks.OnShareChatLinkCallback
import callbacks.OnUserSelectedCallback
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.model.Chat
import com.garnoro.close.model.Show
import viewutil.ViewLookup

class ChatUsersInfoView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    /**
     * Plain stored value; assigning it does not redraw or rebind anything.
     */
    var chat: Chat? = null

    var tracker: AnalyticsTracker? = null

    // Always reports no callback; assigned values are ignored.
    var onUserSelectedCallback: OnUserSelectedCallback?
        get() = null
        set(value) {}

    // Always reports no callback; assigned values are ignored.
    var onShareChatLinkCallback: OnShareChatLinkCallback?
        get() = null
        set(value) {}

    var show: Show? = null

    init {
        // Passing this as the parent lets the layout's own layout parameters be resolved, while
        // false leaves attaching to the explicit addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_users_info, this, false)
        addView(view)
        // Fails with ClassCastException if the layout's root is not a RelativeLayout; afterwards
        // view is treated as one for the lookups.
        view as RelativeLayout
        // Every child view of the layout has to be present.
        val missingId = when {
            (ViewLookup.findChildView(R.id.infoUsersContent, view) as LinearLayout?) == null -> R.id.infoUsersContent
            (ViewLookup.findChildView(R.id.infoUsersItemLayout, view) as LinearLayout?) == null -> R.id.infoUsersItemLayout
            (ViewLookup.findChildView(R.id.shareLink, view) as RelativeLayout?) == null -> R.id.shareLink
            (ViewLookup.findChildView(R.id.shareLinkButton, view) as ImageButton?) == null -> R.id.shareLinkButton
            (ViewLookup.findChildView(R.id.shareLinkMore, view) as ImageView?) == null -> R.id.shareLinkMore
            (ViewLookup.findChildView(R.id.shareLinkText, view) as TextView?) == null -> R.id.shareLinkText
            else -> null
        }
        // Only the first missing ID in the order above is reported, so with shareLink and
        // shareLinkText both absent the message names shareLink; getResourceName gives the full
        // package:type/name form.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The created map is not kept.
        HashMap<Any, Any>()
    }
}
