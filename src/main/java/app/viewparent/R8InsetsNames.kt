package app.viewparent

import android.view.View

/** app.viewparent.y1_2: androidx's WindowInsetsCompat under its R8 name (the full-screen replay's insets listener). */
typealias y1_2 = androidx.core.view.WindowInsetsCompat

/** app.viewparent.w_2: androidx's OnApplyWindowInsetsListener, whose onApplyWindowInsets R8 named G. */
interface w_2 {
    fun G(view: View, insets: y1_2): y1_2

    /** This listener as androidx's listener, to set on a view (ViewCompat.setOnApplyWindowInsetsListener). */
    fun asLibraryListener() = androidx.core.view.OnApplyWindowInsetsListener { view, insets -> G(view, insets) }
}
