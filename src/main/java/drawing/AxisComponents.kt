package drawing

/** Vico's text component (an axis label) under the name AppHelpers.rememberAxisItem uses. */
typealias LineChartPainter = com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's line component (an axis guideline) under the name AppHelpers.rememberAxisItem uses. */
typealias ChartEntryModel = com.patrykandpatrick.vico.core.common.component.LineComponent
