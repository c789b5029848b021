package app.eventfilter2

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.EventFilterRepository
import app.repository.EventRepository

/** An event-filter view model as the DI graph builds it (SwitchingProvider2 case 14). */
class EventFilterViewModel2(
    val eventRepository: EventRepository,
    val eventFilterRepository: EventFilterRepository,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel()
