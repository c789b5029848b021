package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's photo filter calls; [closerApiClient] is set by [PhotoFilterApiFacade_MembersInjector].
 */
class PhotoFilterApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient
}
