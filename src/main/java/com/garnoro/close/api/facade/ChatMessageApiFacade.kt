package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's chat message calls; [closerApiClient] is set by [ChatMessageApiFacade_MembersInjector].
 */
class ChatMessageApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient
}
