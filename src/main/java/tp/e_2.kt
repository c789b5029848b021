package tp

/** R8 name `tp.e_2`: Vico's Axis.Position.Vertical.Start (its instance is R8's `e_2.a`; the extension is in app.chart). */
typealias e_2 = com.patrykandpatrick.vico.core.cartesian.axis.Axis.Position.Vertical.Start
