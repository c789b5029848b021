package app.viewparent

/** The window insets that the insets listeners receive and return, under the name their files import (androidx's). */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
