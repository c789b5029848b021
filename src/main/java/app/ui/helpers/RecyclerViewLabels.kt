package app.ui.helpers

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's R8 member B() = exceptionLabel(), the " <view>, adapter:..., layout:..., context:..." suffix of its
 * error messages. RecyclerView keeps it package-private, so it is called by reflection.
 */
fun RecyclerView.B(): String =
    RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(this) as String
