package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Runs block with the view's window insets each time they are applied (declared nowhere in the
 * sources; written from its caller); the insets are passed on unconsumed, and are requested at once
 * when the view is already attached.
 */
fun View.doOnApplyWindowInsets(block: (WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        block(insets)
        insets
    }
    if (isAttachedToWindow) ViewCompat.requestApplyInsets(this)
}
