package app.elevation.chart

import app.units.convert.ConvertedValue

/** The value's number without its unit, as the chart label calls it (ConvertedValue.formatNumber). */
fun ConvertedValue.formatNumber(): String = ConvertedValue.formatNumber(this)
