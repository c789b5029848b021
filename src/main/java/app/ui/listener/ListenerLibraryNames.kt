package app.ui.listener

import androidx.core.view.WindowInsetsCompat

/**
 * The insets' implementation, as this package's listeners reach it (`insets.impl.getInsets(mask)`):
 * WindowInsetsCompat.getInsets(mask) is that implementation's answer, so the insets stand for it.
 */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
