package app.log

/**
 * Written new (declared nowhere; from its caller, MultiLambda kind 19, which logs the chat SDK's channel
 * registration): the logger of the chat SDK's messages, i.e. its log(message) on the SDK's log tag and level.
 */
object Logging {
    val logger: app.chat.sync2.AppConstants get() = app.chat.sync2.AppConstants
}
