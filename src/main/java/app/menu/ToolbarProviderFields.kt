@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)
@file:JvmName("ToolbarProviderFields")

package app.menu

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

// What app.menu.MenuItemSupplier (the toolbar provider's data and bounds lambdas, R8-merged) reads of compose
// foundation's AndroidTextContextMenuToolbarProvider (ActionModeHandler). The four fields are private to the library,
// and the backend cannot make accessors into another module, so they are read by reflection under other names.

private fun ActionModeHandler.privateField(name: String): Any? =
    ActionModeHandler::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** snapshotStateObserver (private field): observes the reads of the menu's data and bounds */
val ActionModeHandler.content: SnapshotStateObserver
    get() = privateField("snapshotStateObserver") as SnapshotStateObserver

/** onDataChange (private field): the observer's callback when the menu's items change */
@Suppress("UNCHECKED_CAST")
val ActionModeHandler.showAction: (Any) -> Unit
    get() = privateField("onDataChange") as (Any) -> Unit

/** onPositionChange (private field): the observer's callback when the menu's bounds change */
@Suppress("UNCHECKED_CAST")
val ActionModeHandler.hideAction: (Any) -> Unit
    get() = privateField("onPositionChange") as (Any) -> Unit

/** coordinatesProvider (private field): the layout the toolbar's bounds are given in (a LayoutCoordinates, or null) */
@Suppress("UNCHECKED_CAST")
val ActionModeHandler.layoutState: kotlin.jvm.functions.Function0<Any?>
    get() = privateField("coordinatesProvider") as kotlin.jvm.functions.Function0<Any?>

/** observeReads(scope, onValueChangedForScope, block) */
fun <T : Any> SnapshotStateObserver.observe(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) =
    observeReads(scope, onValueChangedForScope, block)

/** Rect.translate(offset), the offset packed */
fun Rect.j(offset: Long): Rect = translate(Offset(offset))

/** localToRoot(offset), packed in and out (the layout's offset in the root of its compose view) */
fun LayoutCoordinates.P(offset: Long): Long = localToRoot(Offset(offset)).packedValue
