package app.timeline

import com.thecloseapp.close.channel.sdk.CloseChannelError

/*
 * Written new (declared nowhere; from their caller, MultiLambda kind 19, which hands them to
 * CloseChannelController.storeChannelProperties): the result callbacks of storing the chat channel's properties.
 * kind is the merged lambda's selector as the caller passes it; both only log the outcome.
 */

class ChannelStoreSuccess(val kind: Int) : () -> Unit {
    override fun invoke() {
        app.chat.sync2.AppConstants.log("Close Channel SDK: channel properties stored")
    }
}

class ChannelStoreFailure(val kind: Int) : (CloseChannelError) -> Unit {
    override fun invoke(error: CloseChannelError) {
        app.chat.sync2.AppConstants.log("Close Channel SDK: storing channel properties failed: $error")
    }
}
