package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's survey calls; [closerApiClient] is set by [SurveyApiFacade_MembersInjector].
 */
class SurveyApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient
}
