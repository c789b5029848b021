/*
 * Runs one deferred action chosen by kind: kind 0 builds the subscribed snackbar on the fragment's
 * coordinator and returns it, while any other kind navigates to the weather screen and returns
 * Unit.
 */
package explore

import app.util3.CommonUtils
import app.ui.util.navigateSafely
import app.ui.util.formatWithPattern
import app.ui.util.toUtc
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.explore.ExploreFragment
import java.time.LocalDate
import java.time.ZoneId

class ExploreLazyProvider(
    private val fragment: ExploreFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val snackbar = CommonUtils.showSnackbar(
                    fragment.binding.coordinator,
                    fragment.requireContext().getDrawable(R.drawable.ic_email)!!,
                    fragment.requireContext().getColor(R.color.colorBlack),
                    fragment.getString(R.string.subscribed),
                    ""
                )
                snackbar.setActionText("")
                snackbar
            }
            else -> {
                // The argument is midnight of today in the device zone, passed through toUtc and
                // formatted with milliseconds and a literal Z, so it is produced fresh on each
                // call.
                fragment.navController.navigateSafely(
                    ExploreWeatherAction(
                        LocalDate.now()
                            .atStartOfDay(ZoneId.systemDefault())
                            .toUtc()
                            .formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    )
                )
                Unit
            }
        }
    }
}
