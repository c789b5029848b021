/*
 * Full-screen host that passes a video URL and chat ID from the intent to a VideoViewerFragment in
 * fragment_container, only on first creation.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.base.FullScreenActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.fragment.VideoViewerFragment

class VideoViewerActivity : FullScreenActivity(0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_viewer)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra("com.garnoro.close.VIDEO_URL")
            // The fallback here is -1, where the other viewers use 0, so the fragment can tell a
            // missing chat ID apart.
            val chatId = intent.getLongExtra("com.garnoro.close.CHAT_ID", -1)
            val args = Bundle()
            // A missing URL is passed on as null.
            args.putString("ARGS_KEY_URL", url)
            args.putLong("ARGS_KEY_CHAT_ID", chatId)
            val fragment = VideoViewerFragment()
            fragment.arguments = args
            if (!supportFragmentManager.isStateSaved) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, fragment, null)
                transaction.commit()
            }
        }
    }
}
