/*
 * Full-screen host that hands a web page URL to a WebPageViewerFragment in fragment_container on
 * first creation. Back navigation uses the same close_no_change and close_slide_down animations as
 * the purchases viewer.
 */
package com.garnoro.close.ui.chat.viewer

import android.os.Bundle
import app.base.FullScreenActivity
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.fragment.WebPageViewerFragment

class WebPageViewerActivity : FullScreenActivity(1) {
    override fun onBackPressed() {
        overridePendingTransition(R.anim.close_no_change, R.anim.close_slide_down)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page_viewer)
        if (savedInstanceState == null) {
            // A missing URL becomes an empty string before reaching the fragment.
            val url = intent.getStringExtra("com.garnoro.close.WEB_PAGE_URL") ?: ""
            val fragment = WebPageViewerFragment()
            val args = Bundle()
            args.putString("ARGS_KEY_URL", url)
            fragment.arguments = args
            // With the state already saved the fragment is never added.
            if (!supportFragmentManager.isStateSaved) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, fragment, null)
                transaction.commit()
            }
        }
    }
}
