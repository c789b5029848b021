package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.garnoro.close.model.Timetable
import javax.inject.Inject

/**
 * The Close API's timetable calls; [closerApiClient] is set by [TimetableApiFacade_MembersInjector].
 */
class TimetableApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    /** The timetable of the message's uuid; a failure goes to failureCallback. */
    fun getTimetable(uuid: String, successCallback: Function1<Timetable, *>, failureCallback: ((Failure?) -> Unit)?) {
        closerApiClient.closerApi.getTimetable(uuid).enqueue(
            CloserApiCallback<Timetable>({ successCallback(it) }, baseFailureCallback { failureCallback?.invoke(it) }),
        )
    }
}
