@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

/**
 * R8 name androidx.compose.material3.e1_2: material3's merged (Throwable?) -> Unit completion handlers, picked by
 * [c]. Written from its caller (foundation.text.selection.d0_2 kind 5, the modal bottom sheet's settleToDismiss):
 * kind 1 = ModalBottomSheet's `invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() }`.
 * Other kinds are named by no caller.
 */
class e1_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (c) {
            1 -> if (!(a as SheetState).isVisible) (b as () -> Unit).invoke()
            else -> throw IllegalStateException("e1_2: kind $c is named by no caller")
        }
    }
}
