/*
 * Runs one of three actions chosen by the kind fixed at construction, casting the receiver to the
 * type that branch needs, so a receiver of the wrong type throws ClassCastException. Kind 0 pops
 * the back stack held by a CompareToCategoryFragment's componentHolder. Kind 1 walks and updates
 * the focus states recorded in an h_2, then resets it. Any other kind closes a Room database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package taldeTro

import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.c2_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.node.G
import androidx.compose.ui.node.f
import androidx.compose.ui.node.g
import androidx.room.RoomDatabase as AppDatabase
import kotlinx.coroutines.cancel
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import androidx.compose.ui.node.c2_2 as q_2
import androidx.compose.ui.focus.FocusEventModifierNode
import z3.h_2

class TaldeTroAction(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> with(receiver as CompareToCategoryFragment) {
                componentHolder.value.popBackStack()
            }

            1 -> run {
                val bringIntoViewResponder = receiver as h_2
                val focusProperties = bringIntoViewResponder.c
                val node = bringIntoViewResponder.d
                val focusController = bringIntoViewResponder.a
                // When focusController.f() returns null, every entry of node is set to Inactive.
                // Otherwise the walk below runs only when currentFocusedItem.n is true.
                when (val currentFocusedItem = focusController.f()) {
                    null -> {
                        node.forEach { it.w(FocusStateImpl.Inactive) }
                    }

                    else -> when {
                        currentFocusedItem.n -> {
                            if (focusProperties.contains(currentFocusedItem)) {
                                currentFocusedItem.a1()
                            }

                            val focusState = currentFocusedItem.Z0()
                            if (!currentFocusedItem.a_3.n) {
                                q4.a_2.b("visitAncestors called on an unattached node")
                            }
                            // Walk up the ancestors, counting focus targets on the way
                            var ancestor: q_2? = currentFocusedItem.a_3
                            var layoutNode: g0_2? = l_2.v(currentFocusedItem)
                            var focusTargetCount = 0
                            while (layoutNode != null) {
                                // Only layout nodes whose G.g mask shares a bit with 0x1400 have
                                // their chain walked. An ancestor with bit 0x400 raises the count
                                // before it is checked. So the first such ancestor sees a count of
                                // 1 and receives focusState, and a second one higher up sees 2 and
                                // receives ActiveParent.
                                if ((layoutNode.G.g as q_2).d and 0x1400 != 0) {
                                    while (ancestor != null) {
                                        val kindSet = ancestor.c
                                        if (kindSet and 0x1400 != 0) {
                                            if (kindSet and 0x400 != 0) {
                                                focusTargetCount++
                                            }
                                            if (ancestor is FocusEventModifierNode && node.contains(ancestor)) {
                                                if (focusTargetCount <= 1) {
                                                    ancestor.w(focusState)
                                                } else {
                                                    ancestor.w(FocusStateImpl.ActiveParent)
                                                }
                                                // Removing the ancestor from node updates each entry
                                                // at most once, so the loop at the end sets to
                                                // Inactive only the entries the walk never reached.
                                                node.remove(ancestor)
                                            }
                                        }
                                        ancestor = ancestor.e
                                    }
                                }
                                layoutNode = layoutNode.w()
                                // The next layout node's chain starts from its G.f, so the walk
                                // keeps moving upward until w() returns null.
                                ancestor = layoutNode?.G?.f as c2_2?
                            }

                            node.forEach { it.w(FocusStateImpl.Inactive) }
                        }

                        else -> Unit
                    }
                }

                // focusController.c() runs when, after the updates, f() returns null or c's state
                // reads Inactive.
                if (focusController.f() == null || focusController.c.Z0() == FocusStateImpl.Inactive) {
                    focusController.c()
                }

                // Both collections are emptied and e is reset, so the next run starts with nothing
                // recorded.
                focusProperties.clear()
                node.clear()
                bringIntoViewResponder.e = false
            }

            else -> run {
                (receiver as AppDatabase).apply {
                    // Room's own close (the public API for the inlined internals): it cancels the
                    // database's coroutine scope, then closes its connections.
                    close()
                }
            }
        }
    }
}
