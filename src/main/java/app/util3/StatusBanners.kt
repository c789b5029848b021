package app.util3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources; written from its caller (app.ui.DispatchingThunk kind 28, an activity's error
 * banner): a banner view made for a parent, with an icon and a message, reset to empty, given an icon and marked
 * as an error banner.
 */
object StatusBanners {
    /** A new banner for [parent] (inflated with the parent's layout params, not attached). */
    @JvmStatic
    fun make(parent: ViewGroup): StatusBanner {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_status_banner, parent, false)
        return StatusBanner(view, StatusBanner.Views(view.findViewById(R.id.message), view.findViewById(R.id.icon)))
    }
}

/** One banner: its [view], the [binding] of its message and icon, and whether it shows an error. */
class StatusBanner(val view: View, val binding: Views) {
    /** The banner's message and icon views. */
    class Views(val message: TextView, val icon: ImageView)

    var errorStyle: Boolean = false

    /** Back to an empty banner: no message, no icon, not an error. */
    fun reset() {
        binding.message.text = null
        binding.message.visibility = View.GONE
        binding.icon.setImageDrawable(null)
        binding.icon.clearColorFilter()
        errorStyle = false
    }

    fun setIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }
}
