package com.thecloseapp.close.channel.sdk

/**
 * Thrown when the SDK is set up wrongly, for example when a required property is missing.
 */
class CloseChannelException(message: String) : RuntimeException(message)
