package chart

/** Vico's item placer of a vertical axis under the name AppHelpers.rememberAxisItem uses. */
typealias ReleaseCallback = com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis.ItemPlacer
