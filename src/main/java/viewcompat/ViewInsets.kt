package viewcompat

/** androidx.core's ViewCompat (window insets listeners) under the name these screens give it. */
typealias ViewInsets = androidx.core.view.ViewCompat
