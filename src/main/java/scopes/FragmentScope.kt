package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that lives as long as its fragment (declared nowhere in the sources; written from
 * TrackingMapFragment, which gets it from UiExtensions.fragmentScope): its work is cancelled when the
 * fragment is destroyed.
 */
class FragmentScope(val fragment: Fragment) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = fragment.lifecycleScope.coroutineContext
}
