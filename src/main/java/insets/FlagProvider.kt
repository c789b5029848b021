package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import com.rd.animation.type.k_2

/**
 * Material's insets callback with the view's initial relative padding (ViewUtils.OnApplyWindowInsetsListener), under
 * the decompiled name: the R8-merged y1_2 implements it for the bottom sheet's edge-to-edge padding.
 */
interface FlagProvider : ViewUtils.OnApplyWindowInsetsListener {
    fun applyInsets(view: View, insets: WindowInsetsCompat, padding: k_2): WindowInsetsCompat

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding,
    ): WindowInsetsCompat = applyInsets(view, insets, k_2(initialPadding))
}
