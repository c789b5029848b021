package ticker

import app.event.model.AbstractTicker
import app.event.model.HighlightTicker
import app.event.model.RaceTicker
import app.event.model.TimetableEntry

/*
 * The route map's ticker (LambdaDispatcher kind 14) under the names its decompiled lambda uses: the
 * app's ticker models. PassingTicker is the highlight ticker (shown by e_2.d with the timetable entry
 * and the duration), MessageTicker the race ticker (shown by e_2.f with name, city, distance and the
 * duration); the lambda reads their fields under these names.
 */
typealias Ticker = AbstractTicker
typealias PassingTicker = HighlightTicker
typealias MessageTicker = RaceTicker

val HighlightTicker.participant: TimetableEntry get() = highlight
val HighlightTicker.timestamp: Long get() = duration

val RaceTicker.title: String get() = raceName
val RaceTicker.message: String? get() = city
val RaceTicker.imageUrl: String get() = distance
val RaceTicker.timestamp: Long get() = duration
