package com.garnoro.close.api

import com.thecloseapp.close.channel.sdk.CloseChannelConfig

/**
 * Holds the one [CloserApi] of the SDK, built from the SDK's properties (base URL and access
 * token); it is injected into the API facades.
 */
class CloserApiClient(config: CloseChannelConfig) {
    val closerApi: CloserApi = CloserApiCreator.createApi(config.apiBaseUrl, config.apiAccessToken)
}
