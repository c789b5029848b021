package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-insets listeners on views, under the name the settings screens import (ViewCompat's). */
object WindowInsetsHelper {

    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
