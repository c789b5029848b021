// R8 name b4.e_2: a merged ComponentCallbacks object; kind 2 (app.generated.SwitchLambda kind 16) is the one
// maps-compose registers for a MapView: it passes low-memory calls to the map view and ignores configuration changes.
// Written from its caller; the other kinds are used nowhere in the sources.
package b4

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.google.android.gms.maps.MapView

class e_2(@JvmField val kind: Int, @JvmField val target: Any?) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {
        (target as MapView).onLowMemory()
    }
}
