package models

import app.event.model.DataPoint

/** A point of the weather forecast chart (ContentLambda kind 9): the app's DataPoint. */
typealias ChartPoint = DataPoint

/** The point's chart value (its y). */
val DataPoint.value: Double
    get() = y
