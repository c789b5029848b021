package androidx.compose.ui.layout

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet

/**
 * R8 name androidx.compose.ui.layout.t1_2: SubcomposeSlotReusePolicy, whose members R8 renamed to b
 * (getSlotsToRetain) and f (areCompatible); an implementer overrides b and f, which the policy's members run.
 */
interface t1_2 : SubcomposeSlotReusePolicy {
    fun b(slotIds: SlotIdsSet)

    fun f(slotId: Any?, reusableSlotId: Any?): Boolean

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) = b(slotIds)

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean = f(slotId, reusableSlotId)
}
