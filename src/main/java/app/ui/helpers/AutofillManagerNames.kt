@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE",
)
@file:JvmName("AutofillManagerNames")

package app.ui.helpers

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.autofill.AndroidAutofillManager
import androidx.compose.ui.autofill.PlatformAutofillManager

// The names LayoutRectSetter and BoundsSetter (compose-ui's AndroidAutofillManager bounds lambdas of
// onFocusChanged and requestAutofill) read the autofill manager by. Its view and reusable rect are
// private library members: the backend cannot make accessors into another module, so they are read
// by reflection.

/** AndroidAutofillManager.platformAutofillManager */
val AndroidAutofillManager.layoutDispatcher: PlatformAutofillManager
    get() = platformAutofillManager

/** AndroidAutofillManager.view (private) */
val AndroidAutofillManager.keyDispatcher: View
    get() = AndroidAutofillManager::class.java.getDeclaredField("view")
        .apply { isAccessible = true }.get(this) as View

/** AndroidAutofillManager.reusableRect (private) */
val AndroidAutofillManager.rect: Rect
    get() = AndroidAutofillManager::class.java.getDeclaredField("reusableRect")
        .apply { isAccessible = true }.get(this) as Rect

/** PlatformAutofillManager.notifyViewEntered(view, semanticsId, bounds) */
fun PlatformAutofillManager.report(view: View, semanticsId: Int, bounds: Rect) =
    notifyViewEntered(view, semanticsId, bounds)

/** PlatformAutofillManager.requestAutofill(view, semanticsId, bounds) */
fun PlatformAutofillManager.update(view: View, semanticsId: Int, bounds: Rect) =
    requestAutofill(view, semanticsId, bounds)
