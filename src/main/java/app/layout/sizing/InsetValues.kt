package app.layout.sizing

/** A view's padding as it was before window insets were applied; an insets listener adds the insets to it. */
class InsetValues(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
