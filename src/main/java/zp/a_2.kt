package zp

/** R8 name `zp.a_2`: Vico's LineComponent (a line drawn on the chart, as app.chart.LineRenderer's marker line). */
typealias a_2 = com.patrykandpatrick.vico.core.common.component.LineComponent
