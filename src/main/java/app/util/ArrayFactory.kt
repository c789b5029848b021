// Written from its caller (app.compare.FlowAdapter kinds 12/13, the combine array factory); no library class was
// found for it.
package app.util

import kotlinx.coroutines.flow.Flow

/** combine's array factory over [flows]: a new array of nulls with one slot per flow (the same for either kind). */
class ArrayFactory(private val flows: Array<Flow<Any?>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
