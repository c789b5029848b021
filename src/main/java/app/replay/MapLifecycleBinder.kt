/*
 * Binds a GoogleMap to a fragment's view lifecycle. bindMap observes the view's lifecycle and
 * starts MapBindTask in the view's scope, and ON_DESTROY clears the held map in value and
 * unregisters this observer. bindMap needs the fragment's view to exist, since viewLifecycleOwner
 * throws otherwise.
 */
package app.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.SupportMapFragment

import kotlinx.coroutines.launch

import mapbinding.MapBindTask
import com.google.android.gms.maps.GoogleMap

class MapLifecycleBinder(
    private val fragment: Fragment,
    private val retainMap: Boolean,
    private val mapReadyCallback: (GoogleMap) -> Unit,
) : LifecycleEventObserver {

    /**
     * Uses retainMap false and a map-ready callback that does nothing.
     */
    constructor(fragment: Fragment) : this(fragment, false, {})

    var value: GoogleMap? = null

    fun bindMap(mapFragment: SupportMapFragment, callback: (GoogleMap) -> Unit) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner

        viewLifecycleOwner.lifecycle.addObserver(this)

        // The view's lifecycleScope cancels this task when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = MapBindTask(mapFragment, this, callback, null))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                value = null
                // Removing itself keeps the binder from being held by a dead view lifecycle.
                source.lifecycle.removeObserver(this@MapLifecycleBinder)
            }

            else -> Unit
        }
    }
}
