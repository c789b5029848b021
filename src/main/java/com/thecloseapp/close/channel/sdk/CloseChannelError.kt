package com.thecloseapp.close.channel.sdk

/**
 * Why a channel call of the SDK failed; handed to the error callbacks of [CloseChannelController].
 */
enum class CloseChannelError {
    API_CALL_FAILED_SERVER_UNREACHABLE,
    API_CALL_FAILED_USER_NOT_VALID,
    API_CALL_FAILED_ACCESS_CODE_NOT_VALID,
    API_CALL_FAILED_SERVER_ERROR,
    INTERNAL_SDK_ERROR,
}
