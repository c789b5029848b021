package app.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Runs [onClick] when [view] (a view of this holder's row) is tapped, as the settings lists bind their rows. */
fun RecyclerView.ViewHolder.setClickListenerOn(view: View, onClick: () -> Unit) {
    view.setOnClickListener { onClick() }
}
