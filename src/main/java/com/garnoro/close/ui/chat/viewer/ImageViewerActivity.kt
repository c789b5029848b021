/*
 * Full-screen host that copies four intent extras into an ImageViewerFragment's argument bundle
 * and places that fragment in fragment_container. Missing extras become null for the UUID, 0 for
 * both IDs and false for sticky.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.base.FullScreenActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.fragment.ImageViewerFragment

class ImageViewerActivity : FullScreenActivity(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        // On recreation the fragment manager restores the fragment already shown, so a second one
        // is not created.
        if (savedInstanceState == null) {
            val chatMessageUuid = intent.getStringExtra("com.garnoro.close.CHAT_MESSAGE_UUID")
            val queueItemId = intent.getLongExtra("com.garnoro.close.QUEUE_ITEM_ID", 0L)
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", 0L)
            val sticky = intent.getBooleanExtra("com.garnoro.close.CHAT_MESSAGE_STICKY", false)
            val fragment = ImageViewerFragment()
            val args = Bundle()
            // The keys must match what ImageViewerFragment reads, and they differ from the intent
            // extra names.
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            args.putString("ARGS_KEY_CHAT_MESSAGE_UUID", chatMessageUuid)
            args.putLong("ARGS_KEY_QUEUE_ITEM_ID", queueItemId)
            args.putBoolean("ARGS_KEY_STICKY", sticky)
            fragment.arguments = args
            // With the state already saved the fragment is never added.
            if (!supportFragmentManager.isStateSaved) {
                val transaction = supportFragmentManager.beginTransaction()
                // Replace removes whatever fragment is already in the container.
                transaction.replace(R.id.fragment_container, fragment, null)
                transaction.commit()
            }
        }
    }
}
