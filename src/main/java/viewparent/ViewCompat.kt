// Written from its caller; no library class was found for it under this name. The view property animator
// map that androidx's ViewCompat kept (sViewPropertyAnimatorMap), read where R8 inlined ViewCompat.offsetLeftAndRight.
package viewparent

import android.view.View
import java.util.WeakHashMap

object ViewCompat {
    @JvmField
    val viewMap: WeakHashMap<View, Any?> = WeakHashMap()
}
