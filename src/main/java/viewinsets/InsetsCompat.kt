package viewinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-insets listeners on views, under the name the anonymous profile screen imports (ViewCompat's). */
object InsetsCompat {

    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
