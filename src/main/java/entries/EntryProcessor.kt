// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package entries

import tasks.EntryTarget

/** f0_2 kind 6: applies one map entry to a target. */
fun interface EntryProcessor {
    fun process(target: EntryTarget, entry: Map.Entry<*, *>)
}
