package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dispatch.TaskRunnable
import app.map.GpsStatusMonitor

/**
 * One broadcast receiver for two registrations, chosen by kind: 1 is the connectivity-change
 * receiver of TaskRunnable case 2 (target an ActionHolder; TaskRunnable case 3 reads the new network
 * type), 9 the location-mode receiver of GpsStatusMonitor (target the monitor, which re-reads and
 * publishes the GPS state).
 */
class DispatchingReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            9 -> (target as GpsStatusMonitor).isGpsEnabled(context)
            else -> TaskRunnable(3, this, context).run()
        }
    }
}
