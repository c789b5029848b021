// R8 name jo.m0_2 (package jo = maps-compose): the tag a MapView carries (maps-compose's MapTagData, internal there):
// the component callbacks registered for it and its lifecycle observer, so later code can unregister both
// (app.generated.SwitchLambda kind 16).
package jo

import android.content.ComponentCallbacks

data class m0_2(
    @JvmField val componentCallbacks: ComponentCallbacks,
    @JvmField val lifecycleObserver: androidx.lifecycle.n_2,
)
