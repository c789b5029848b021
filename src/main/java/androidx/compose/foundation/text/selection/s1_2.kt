@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * R8-merged no-argument lambda: [kind] picks the body, [first] and [second] are its captured values.
 * - the two-value form (scope, block): a text field context menu item's click, which launches the suspend
 *   [block][second] in [scope][first], undispatched;
 * - 0 (selection manager, magnifier size state): the text field magnifier's centre;
 * - 4 (scope, drawer state): the modal drawer's dismiss action: closes the drawer when its state allows, answers true.
 * - 6 (haptic feedback, callback): a long click (d0_2 kind 11).
 * - 17 (fetcher factory, KClass): Coil's lazy fetcher-factory entry, the list of that one pair.
 * Another kind throws, naming itself.
 */
class s1_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any {
    /** The (scope, suspend block) form of a context menu item's click. */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(LAUNCH, scope, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            LAUNCH -> {
                val block = second as suspend () -> Unit
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { block() }
                return Unit
            }
            0 -> {
                val manager = first as TextFieldSelectionManager
                val size = second as MutableState<IntSize>
                return calculateSelectionMagnifierCenterAndroid(manager, size.value)
            }
            4 -> {
                val scope = first as CoroutineScope
                val drawerState = second as DrawerState
                if (drawerState.confirmStateChange.invoke(DrawerValue.Closed)) {
                    scope.launch { drawerState.close() }
                }
                return true
            }
            // Coil's ComponentRegistry.Builder.add(factory, type) as a lazy fetcher entry (landscapist's provider,
            // app.maps.ComposeLambdaDispatcher kind 21): the one (fetcher factory, data type) pair.
            17 -> return listOf(Pair(first, second))
            // d0_2 kind 11's long click: a long-press haptic, then the callback (written from that caller).
            6 -> {
                (first as androidx.compose.ui.hapticfeedback.HapticFeedback)
                    .performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                (second as Function0<*>).invoke()
                return Unit
            }
            else -> throw IllegalStateException("s1_2 kind $kind is not in the sources")
        }
    }

    private companion object {
        const val LAUNCH = -1
    }
}
