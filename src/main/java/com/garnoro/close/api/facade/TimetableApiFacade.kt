package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import javax.inject.Inject

/**
 * The Close API's timetable calls; [closerApiClient] is set by [TimetableApiFacade_MembersInjector].
 */
class TimetableApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient
}
