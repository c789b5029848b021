/*
 * A callable whose kind picks an action on MainActivity and returns that action's value. Kinds 0
 * and 4 replace whatever sits in the snackbar anchor with a new dismissible snackbar, an error
 * notice or a cheer-sent notice, and return it. Kind 1 adds a shortcut to the rankings screen,
 * kind 2 sets the tracking icon and kind 3 updates the center button; these three return Unit. Any
 * other kind returns the event nav host's NavController.
 */
package app.startup

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.main.MainActivity
import ui.Snackbars

internal class MainActivityAction(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val activity = this.activity
        return when (kind) {
            0 -> run {
                val parent = activity.findViewById<ViewGroup>(R.id.snackbar_anchor)
                // Clearing the anchor first keeps only one snackbar on screen when these actions
                // repeat.
                parent.removeAllViews()
                val snackbar = Snackbars.make(parent)
                val view = snackbar.view
                val string = view.context.getString(R.string.general_oops)
                val binding = snackbar.binding
                val subtitle = binding.subtitle as TextView
                // The generic error text shows as a subtitle.
                subtitle.visibility = View.VISIBLE
                subtitle.text = string
                snackbar.setIcon(R.drawable.ic_close_shield)
                val color = view.context.getColor(R.color.defErrorColor)
                (binding.icon as ImageView).setColorFilter(color)
                snackbar.dismissible = true
                snackbar.show()
                snackbar
            }

            1 -> run {
                val string = activity.getString(R.string.app_shortcut_open_rankings)
                val string1 = activity.getString(R.string.app_shortcut_open_rankings)
                activity.createShortcut("open_ranking_screen", string, string1, "shortcut_open_ranking")
                Unit
            }

            2 -> run {
                activity.binding.trackingIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_tracking))
            }

            3 -> run {
                // The center button is hidden when the activity reports no bottom nav items;
                // DestinationChangedListener runs this through Feature.applyIfEnabled.
                activity.binding.centerButton.visibility = if (!activity.hasBottomNavItems()) View.GONE else View.VISIBLE
            }

            4 -> run {
                val parent = activity.findViewById<ViewGroup>(R.id.snackbar_anchor)
                parent.removeAllViews()
                val snackbar = Snackbars.make(parent)
                snackbar.setTitle(R.string.cheer_message_sent_title)
                snackbar.setIcon(R.drawable.ic_speaker)
                val color = snackbar.view.context.getColor(R.color.gps_enabled)
                (snackbar.binding.icon as ImageView).setColorFilter(color)
                snackbar.dismissible = true
                snackbar.show()
                snackbar
            }
            else -> run {
                // The cast fails with an exception when no fragment is found under event_nav_host
                // or when the fragment found is not a NavHostFragment.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.event_nav_host)
                (fragment as NavHostFragment).navController
            }
        }
    }
}
