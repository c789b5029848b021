package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The receiver of a semantics block (Compose's SemanticsPropertyReceiver), under the name LambdaDispatch kind 5 casts to. */
typealias AxisMapper = SemanticsPropertyReceiver

/**
 * Written from its caller: the Unit-valued semantics flag that LambdaDispatch kind 5 sets (a
 * `semantics { ... }` block that marks its node). Guess: the heading flag (SemanticsProperties.Heading), the
 * Unit-valued property apps set most.
 */
object SemanticKey {
    @JvmField
    val flagKey: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
