package com.thecloseapp.close.channel.sdk

/**
 * The SDK's properties: the base URL of the Close API and its access token. Both are settings read
 * from the JVM system properties `api_base_url` and `api_access_token`, so that a run can point the
 * SDK at a server on this machine; a missing one stays null and makes the API creation fail.
 */
class CloseChannelConfig(
    val apiBaseUrl: String?,
    val apiAccessToken: String?,
) {
    companion object {
        @JvmStatic
        fun fromSettings(): CloseChannelConfig =
            CloseChannelConfig(System.getProperty("api_base_url"), System.getProperty("api_access_token"))
    }
}
