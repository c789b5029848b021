// R8 name `ve.i_2`: an R8 static-merge bucket of the app; I(context) starts the GPS tracking service in the foreground
// (SwitchCallable kind 7: true hands the activity to I, false logs and stops GpsTrackingService). Written from that
// caller. The service class is named by its manifest name, so this bucket does not depend on it.
package ve

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object i_2 {
    private const val GPS_TRACKING_SERVICE = "nu.veldezo.event_core.gps_tracking.GpsTrackingService"

    @JvmStatic
    fun I(context: Context) {
        ContextCompat.startForegroundService(context, Intent().setClassName(context, GPS_TRACKING_SERVICE))
    }
}
