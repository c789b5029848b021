/*
 * Backs several one-argument lambdas over one captured list, chosen by kind. Kinds 0, 2 and the
 * default walk the list as placeables and pass each one, with offset (0, 0), to one of the e1_2
 * placement functions. Kind 3 uses the list as an output for load types that still need work, and
 * kind 1 searches it as a list of chat messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.paging.AccessorState
import androidx.paging.LoadType
import kotlin.jvm.internal.Lambda
import qa.a
import qa.b
import qa.c
import qa.d

class j1_2(val kind: Int, val placeables: ArrayList<Any?>) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val placementScope = p1 as Placeable.PlacementScope?
                val size = placeables.size
                for (i in 0 until size) {
                    e1_2.k(placementScope, placeables[i] as Placeable?, 0, 0)
                }
                Unit
            }
            3 -> {
                val cache = p1 as qa.c_2
                // All three states are read before clearErrors runs, so the checks below see the
                // values as they were beforehand.
                val refresh = cache.b(LoadType.REFRESH)
                val append = cache.b(LoadType.APPEND)
                val prepend = cache.b(LoadType.PREPEND)
                val snapshot = qa.a0_2(refresh, prepend, append)
                val refreshInitialized = refresh is qa.w_2
                // Clear every pending slot before recording which load types still need work.
                cache.clearErrors()

                // Example: refresh and append are both qa.w_2, so only REFRESH is added to the
                // list, yet cache.a still runs for APPEND.
                if (refreshInitialized) {
                    placeables.add(LoadType.REFRESH)
                    cache.d(LoadType.REFRESH, AccessorState.BlockState.UNBLOCKED)
                }
                if (snapshot.c is qa.w_2) {
                    if (!refreshInitialized) placeables.add(LoadType.APPEND)
                    cache.a(LoadType.APPEND)
                }
                if (snapshot.b is qa.w_2) {
                    if (!refreshInitialized) placeables.add(LoadType.PREPEND)
                    cache.a(LoadType.PREPEND)
                }
                Unit
            }
            1 -> {
                // True when the list already holds a message with the same id.
                val target = p1 as ms.ChatMessageContent
                if (placeables.isEmpty()) {
                    false
                } else {
                    // Each element must be a ChatMessageContent, otherwise the cast throws; ids
                    // are compared with equals.
                    placeables.any { (it as ms.ChatMessageContent).message.id == target.message.id }
                }
            }
            2 -> {
                val placementScope = p1 as Placeable.PlacementScope?
                val end = ff.s_2.w(placeables)
                // The loop covers indices 0 through end inclusive, and a negative end skips it.
                if (end >= 0) {
                    for (i in 0..end) {
                        e1_2.i(placementScope, placeables[i] as Placeable?, 0, 0)
                    }
                }
                Unit
            }
            else -> {
                val placementScope = p1 as Placeable.PlacementScope?
                val size = placeables.size
                for (i in 0 until size) {
                    e1_2.f(placementScope, placeables[i] as Placeable?, 0, 0)
                }
                Unit
            }
        }
}
