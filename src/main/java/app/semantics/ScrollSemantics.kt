package app.semantics

/** The semantics key a scroll-capture scroller reads: the vertical scroll axis range (value, max, reverse). */
object SemanticsProperties {
    @JvmField
    val scrollValue = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
}

/** compose-ui's ScrollAxisRange (current value, max value, reverseScrolling) under the decompiled name. */
typealias AnimatedFloatValue = androidx.compose.ui.semantics.ScrollAxisRange
