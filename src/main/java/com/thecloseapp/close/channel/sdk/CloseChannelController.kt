package com.thecloseapp.close.channel.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import api.graph.ChannelGraph
import app.channel.addChannel
import app.channel.getChannels
import app.channel.registerPushInfo
import app.channel.storeChannelProperties
import com.garnoro.close.ui.chat.ChatActivity

/**
 * The app's entry point into the Close channel SDK: one instance per process, made by
 * [getInstance], which also builds the SDK's object graph from the SDK's properties
 * ([CloseChannelConfig]). The channel calls run on the SDK's [app.channel.ChannelModule] and answer
 * through the given callbacks.
 */
class CloseChannelController private constructor(private val application: Application) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs when no Close screen has been visible for [FRAGMENT_TRANSITION_TIMEOUT_MS]: the user has
     * left the channel screens, so the channel's socket is closed.
     */
    private val leftChannelScreens = Runnable {
        val holder = getGraph().channelHolder()
        holder.socket?.disconnect()
        holder.connected = false
    }

    fun getChannels(onSuccess: (List<Channel>) -> Unit, onError: (CloseChannelError) -> Unit) {
        getGraph().channelModule().getChannels(onSuccess, onError)
    }

    /**
     * Joins the channel that the access code opens; answers with the joined channel.
     */
    fun addChannel(accessCode: String, onSuccess: (Channel) -> Unit, onError: (CloseChannelError) -> Unit) {
        getGraph().channelModule().addChannel(accessCode, onSuccess, onError)
    }

    fun storeChannelProperties(
        properties: Map<String, String>,
        onSuccess: () -> Unit,
        onError: (CloseChannelError) -> Unit,
    ) {
        getGraph().channelModule().storeChannelProperties(properties, onSuccess, onError)
    }

    /**
     * Registers the push token and whether notifications are enabled; onResult gets that flag
     * once the registration is stored.
     */
    fun registerPushInfo(token: String, notificationsEnabled: Boolean, onResult: (Boolean) -> Unit) {
        getGraph().channelModule().registerPushInfo(token, notificationsEnabled, onResult)
    }

    /** Called when a Close screen is hidden: starts the countdown to [leftChannelScreens]. */
    fun startFragmentTransitionTimer() {
        handler.removeCallbacks(leftChannelScreens)
        handler.postDelayed(leftChannelScreens, FRAGMENT_TRANSITION_TIMEOUT_MS)
    }

    /** Called when a Close screen becomes visible: the user is still in the channel screens. */
    fun stopFragmentTransitionTimer() {
        handler.removeCallbacks(leftChannelScreens)
    }

    fun openChannelInfoView(activity: Activity, channelId: String?) {
        openChannel(activity, channelId, true)
    }

    /**
     * Opens the messages of the channel, or of the last opened channel when channelId is null.
     */
    fun openChannelMessagesView(
        activity: Activity,
        channelId: String?,
        onSuccess: () -> Unit = {},
        onError: (CloseChannelError) -> Unit = {},
    ) {
        openChannel(activity, channelId, false)
        onSuccess()
    }

    private fun openChannel(activity: Activity, channelId: String?, infoView: Boolean) {
        val intent = Intent(activity, ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_CHANNEL_ID, channelId)
            .putExtra(ChatActivity.EXTRA_OPEN_IN_INFO_VIEW, infoView)
        activity.startActivity(intent)
    }

    companion object {
        /** How long no Close screen may be visible before the channel's socket is closed. */
        private const val FRAGMENT_TRANSITION_TIMEOUT_MS = 5_000L

        @Volatile
        private var instance: CloseChannelController? = null

        @Volatile
        private var graph: ChannelGraph? = null

        @JvmStatic
        fun getInstance(context: Context): CloseChannelController =
            instance ?: synchronized(this) {
                instance ?: run {
                    val application = context.applicationContext as Application
                    graph = ChannelGraph.create(application, CloseChannelConfig.fromSettings())
                    CloseChannelController(application).also { instance = it }
                }
            }

        /**
         * The SDK's object graph; it exists once [getInstance] has run.
         */
        @JvmStatic
        fun getGraph(): ChannelGraph =
            graph ?: throw CloseChannelException(
                "The Close channel SDK is not set up: call CloseChannelController.getInstance first.",
            )
    }
}
