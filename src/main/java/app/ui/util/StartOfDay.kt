package app.ui.util

import java.time.ZonedDateTime

/** The start of [date]'s day, in call form (AppUtils.getEventEndTime, WeatherDetailViewModel call startOfDay(date)). */
fun startOfDay(date: ZonedDateTime): ZonedDateTime = date.startOfDay()
