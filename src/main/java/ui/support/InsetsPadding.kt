// The names ui.support.InsetsApplier gives the padding record (app.layout.sizing.InsetValues) and its handler's call.
package ui.support

import android.view.View
import android.view.WindowInsets
import app.lambda.ComposableContentSwitch
import app.layout.sizing.InsetValues

/** The padding a view had before insets were applied (what InsetsApplier hands its handler). */
typealias InsetsPadding = InsetValues

/** The same padding record under the name InsetsApplier gives its target. */
typealias ChatFragmentBinding = InsetValues

/** The handler's insets branch (index 2): pads the view by its stored padding plus the top inset. */
fun ComposableContentSwitch.applyInsets(view: View, insets: WindowInsets, padding: InsetValues) {
    invoke(view, insets, padding)
}
