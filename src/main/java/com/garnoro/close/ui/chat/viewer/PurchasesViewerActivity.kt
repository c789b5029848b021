/*
 * Full-screen host for a PurchasesViewerFragment, built from the chat ID, message UUID and start
 * position taken from the intent. The window brightness is set to maximum, and leaving with back
 * uses a slide-down animation.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.base.FullScreenActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.fragment.PurchasesViewerFragment

class PurchasesViewerActivity : FullScreenActivity(1) {
    override fun onBackPressed() {
        // Sets the pending transition animations before the default back handling runs.
        overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchases_viewer)
        // 1.0f is the top of the 0 to 1 brightness range.
        window.attributes.screenBrightness = 1.0f
        if (savedInstanceState == null) {
            val chatMessageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0L)
            // A missing position falls back to 0.
            val startPosition = intent.getIntExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", 0)
            val fragment = PurchasesViewerFragment()
            val args = Bundle()
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            // This fragment reads the UUID under ARGS_KEY_MESSAGE_UUID, not the
            // ARGS_KEY_CHAT_MESSAGE_UUID key used for images.
            args.putString("ARGS_KEY_MESSAGE_UUID", chatMessageUuid)
            args.putInt("ARGS_KEY_START_POSITION", startPosition)
            fragment.arguments = args
            if (!supportFragmentManager.isStateSaved) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, fragment, null)
                transaction.commit()
            }
        }
    }
}
