package models

import app.event.model.AbstractTicker
import app.event.model.HighlightTicker
import app.event.model.RaceTicker

/**
 * The map's ticker items under the names the tracking screen's merged lambdas use: a ticker is an
 * AbstractTicker; a split ticker is a highlight's (timetable entry's) ticker, a text ticker a race's.
 */
typealias Ticker = AbstractTicker

typealias SplitTicker = HighlightTicker

typealias TextTicker = RaceTicker

/** The same tickers under the names the route map's ticker (LambdaDispatcher kind 14) uses. */
typealias PassingTicker = HighlightTicker

typealias MessageTicker = RaceTicker

/** The highlight (timetable entry) the ticker shows. */
val HighlightTicker.split get() = highlight

/** The same highlight, as the route map's ticker reads it. */
val HighlightTicker.participant get() = highlight

/** How long the ticker shows, in milliseconds. */
val HighlightTicker.timestamp get() = duration

/** The race's name (the ticker's title). */
val RaceTicker.title get() = raceName

/** The race's city (the ticker's second line). */
val RaceTicker.subtitle get() = city

/** The same city, as the route map's ticker reads it. */
val RaceTicker.message get() = city

/** The race's distance text (the ticker's third text). */
val RaceTicker.imageUrl get() = distance

/** How long the ticker shows, in milliseconds. */
val RaceTicker.timestamp get() = duration
