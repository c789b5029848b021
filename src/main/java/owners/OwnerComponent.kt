package owners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A lifecycle owner (androidx LifecycleOwner) as SwitchProvider kind 25 names it. */
typealias OwnerComponent = LifecycleOwner

/**
 * The observer SwitchProvider kind 25 adds to an owner's lifecycle (kind 0 is the only one built): it removes itself
 * once the owner is destroyed. Written from its caller; no library class was found for it.
 */
class OwnerObserver(val kind: Int, val owner: LifecycleOwner) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
