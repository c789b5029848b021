package component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The static content lambdas of the app's buttons, as selection.h_2 (its button row: a material Button with the
 * row's onClick and enabled flag) passes ButtonContents.text. Written from its caller; nothing in the sources says
 * what the label reads, so the content is an empty row slot (the button shows its shape and colours only). It is
 * the ComposableLambda's own invoke: a cast to the function type fails Kotlin's arity check on it.
 */
object ButtonContents {
    @JvmField
    val text: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(0x2b0c3a11, false) { _: RowScope, _: Composer, _: Int -> }::invoke
}
