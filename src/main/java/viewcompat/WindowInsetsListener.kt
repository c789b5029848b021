package viewcompat

/** A view's window-insets listener, under the name MultiActionListener implements (androidx's OnApplyWindowInsetsListener). */
typealias WindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
