// R8 name androidx.compose.foundation.text.selection.n1_2: foundation's TextFieldSelectionManager, called by R8's
// member names. Those that stand for public or internal members call them; setHandleState and updateFloatingToolbar
// (private in the library) do what the library's bodies do, through its public members.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("TextFieldSelectionManager_n1_2")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.State
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import menu.ContextMenuComponents
import androidx.lifecycle.LiveData

typealias n1_2 = TextFieldSelectionManager

/** value */
fun TextFieldSelectionManager.n(): TextFieldValue = value

/** editable */
fun TextFieldSelectionManager.j(): Boolean = editable

/** enabled */
fun TextFieldSelectionManager.k(): Boolean = enabled

/** transformedText */
fun TextFieldSelectionManager.m(): AnnotatedString? = transformedText

/** offsetMapping */
val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

/** onValueChange */
val TextFieldSelectionManager.c: (TextFieldValue) -> Unit get() = onValueChange

/** state */
val TextFieldSelectionManager.d: LegacyTextFieldState? get() = this.state

/** clipboard */
val TextFieldSelectionManager.g: Clipboard? get() = clipboard

/**
 * hasAvailableTextToPaste (private in the library): read here as canShowPasteMenuItem(), which is it together with
 * editable and a readable clipboard, the conditions its callers add to it.
 */
val TextFieldSelectionManager.w: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean get() = canShowPasteMenuItem()
    }

/** setHandleState(handleState): sets the state's handle state when it differs */
fun TextFieldSelectionManager.q(handleState: HandleState) {
    this.state?.let { if (it.handleState !== handleState) it.handleState = handleState }
}

/** updateFloatingToolbar(show) */
fun TextFieldSelectionManager.t(show: Boolean) {
    this.state?.showFloatingToolbar = show
    if (show) showSelectionToolbar() else hideSelectionToolbar()
}

/** foundation's TextLayoutResultProxy: the type is internal to the library; a typealias makes calls from other files typed */
typealias TextLayoutResultProxyAlias = TextLayoutResultProxy

/** layoutResult */
fun LegacyTextFieldState.layoutResult(): TextLayoutResultProxyAlias? = layoutResult

/** TextFieldValue.annotatedString (the callers in this package do not import the ui.text.input extensions) */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** TextFieldValue.selection, packed (start in the high 32 bits, end in the low 32 bits) */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** the item's string resource id */
fun TextContextMenuItems.getStringId_9Hzcbyc(): Int = stringId.value

/** the item's drawable resource id */
fun TextContextMenuItems.getDrawableId_3I4p1mQ(): Int = drawableId.value

/** the text context menu builder's components (menu.ContextMenuBuilder's items) */
val TextContextMenuBuilderScope.items: ContextMenuComponents get() = ContextMenuComponents(this)

/** the separator object (its Java INSTANCE field) */
val TextContextMenuSeparator.INSTANCE: TextContextMenuSeparator get() = this

/** LiveData.observe(owner, observer) (R8's e on androidx.lifecycle.LiveData<Any?>) */
fun androidx.lifecycle.LiveData<Any?>.e(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<Any?>) {
    observe(owner, observer)
}

/** copy(cancelSelection) */
fun TextFieldSelectionManager.d(cancelSelection: Boolean) {
    copy(cancelSelection)
}

/** paste() */
fun TextFieldSelectionManager.p() {
    paste()
}

/** cut() */
fun TextFieldSelectionManager.f() {
    cut()
}
