// Pending with InsetsApplier: app.layout.sizing.InsetValues comes with s3-merged1's branch, and
// ComposableContentSwitch is pending.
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
