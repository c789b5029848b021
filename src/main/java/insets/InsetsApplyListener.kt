package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** The window insets as the insets listeners name them. */
typealias WindowInsetsSnapshot = WindowInsetsCompat

/**
 * An OnApplyWindowInsetsListener whose implementers write [applyInsets] (the name the settings screens'
 * listeners, e.g. AppearanceMenuItemListener, override).
 */
interface InsetsApplyListener : OnApplyWindowInsetsListener {
    fun applyInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = applyInsets(v, insets)
}
