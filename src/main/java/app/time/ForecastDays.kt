package app.time

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** The first day of the weather forecast: today, from midnight in the device's zone. */
fun forecastStartDay(): ZonedDateTime? = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

/** The last day of a forecast of [days] days after today, from midnight. */
fun forecastEndDay(days: Int): ZonedDateTime? = forecastStartDay()?.plusDays(days.toLong())
