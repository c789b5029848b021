package app.listeners

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.gps.GpsStatus
import app.viewholder.FragmentClickListener
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import profile.setup.GpsStatusItem
import profile.setup.GpsStatusWarning

/**
 * Declared nowhere in the sources; written from its caller, ActionDispatcher kind 28 (the GPS step of profile
 * setup), which sets ClickActions(17, status, fragment) on the action button for the status shown: location off
 * opens the location settings, location on without permission asks for the location permissions, and the
 * all-set status moves the setup on (as the step's FragmentClickListener kind 2 does). [kind] is the merged
 * listener's selector; 17 is the one its caller builds.
 */
class ClickActions(
    val kind: Int,
    val status: Any?,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = target as ProfileSetupGpsFragment
        when (status as GpsStatus) {
            is GpsStatusWarning -> FragmentClickListener(2, fragment).onClick(view)
            GpsStatusItem.DISABLED -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            else -> fragment.permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }
}
