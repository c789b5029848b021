package chart

import com.patrykandpatrick.vico.core.cartesian.axis.Axis

/** The vertical axis a value label belongs to (Vico's Axis.Position.Vertical), as the label formatters take it. */
typealias AxisPosition = Axis.Position.Vertical
