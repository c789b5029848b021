/*
 * Hosts a TicketViewerFragment, passing on the message UUID, chat ID and selected item under the
 * same key names the intent used. It is built on BaseActivity instead of FullScreenActivity, sets
 * maximum brightness, and applies a system UI visibility value each time the window gains focus.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.auth.BaseActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.fragment.TicketViewerFragment

class TicketViewerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_viewer)
        window.attributes.screenBrightness = 1.0f
        if (savedInstanceState == null) {
            // A missing UUID becomes an empty string, so the fragment never gets null for it.
            val chatMessageUuid = intent.getStringExtra("ARGS_CHAT_MESSAGE_UUID") ?: ""
            val chatId = intent.getLongExtra("ARGS_CHAT_ID", 0L)
            // The 0 fallback equals DEFAULT_SELECTED_ITEM.
            val selectedItem = intent.getIntExtra("ARGS_SELECTED_ITEM", 0)
            val fragment = TicketViewerFragment()
            val fragmentArguments = Bundle()
            fragmentArguments.putString("ARGS_CHAT_MESSAGE_UUID", chatMessageUuid)
            fragmentArguments.putLong("ARGS_CHAT_ID", chatId)
            fragmentArguments.putInt("ARGS_SELECTED_ITEM", selectedItem)
            fragment.arguments = fragmentArguments
            // Commits without checking whether the state is saved, unlike the other viewers.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment, null)
            transaction.commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, not just the first.
        if (hasFocus) {
            window.decorView.systemUiVisibility = 4
        }
    }

    companion object {
        /**
         * Exposed as a static field on this class for Java callers.
         */
        @JvmField
        val DEFAULT_SELECTED_ITEM = 0
    }
}
