package app.time

import app.media.AppUtils
import java.time.ZonedDateTime

/** The first day of the weather forecast: the event's forecast window as explore asks for it (AppUtils.getUpcomingEventTime). */
fun forecastStartDay(): ZonedDateTime? = AppUtils.getUpcomingEventTime()

/** The last day of the event's forecast window, at most [days] days after today (AppUtils.getEventEndTime). */
fun forecastEndDay(days: Int): ZonedDateTime? = AppUtils.getEventEndTime(days)
