package com.garnoro.close.ui.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garnoro.close.utils.LogForCrashlyticsException
import com.thecloseapp.close.channel.sdk.CloseChannelController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The channel screen: hosts a [ChatFragment] for the chat of the channel in [EXTRA_CHANNEL_ID]
 * (the last opened chat when none is given), on its info tab when [EXTRA_OPEN_IN_INFO_VIEW] is
 * set. Finishes when the channel has no chat on this device.
 */
class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
        val openInInfoView = intent.getBooleanExtra(EXTRA_OPEN_IN_INFO_VIEW, false)
        val chatDao = CloseChannelController.getInstance(this).let { CloseChannelController.getGraph().chatDao() }
        lifecycleScope.launchWhenStarted {
            val chat = withContext(Dispatchers.IO) {
                if (channelId != null) chatDao.findByChannelId(channelId) else chatDao.findLastOpened()
            }
            if (chat == null) {
                LogForCrashlyticsException("No chat for channel $channelId", null)
                finish()
                return@launchWhenStarted
            }
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply {
                putLong(ChatFragment.ARGS_KEY_CHAT_ID, chat.id)
                putBoolean(ChatFragment.ARGS_KEY_SHOULD_GO_TO_INFO_SPACE, openInInfoView)
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "com.garnoro.close.CHANNEL_ID"
        const val EXTRA_OPEN_IN_INFO_VIEW = "com.garnoro.close.OPEN_IN_INFO_VIEW"
    }
}
