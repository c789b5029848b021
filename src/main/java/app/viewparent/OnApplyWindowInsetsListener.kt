package app.viewparent

/** The library's listener for window insets applied to a view. */
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
