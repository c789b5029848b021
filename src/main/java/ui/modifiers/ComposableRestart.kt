package ui.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.ComposeUtilsKt
import app.recap.SignupSection

/**
 * An R8-merged restart lambda (declared nowhere in the sources; written from its caller): recomposes
 * a composable with the arguments it captured, its caller's changed flags and defaults mask. [kind] is the R8
 * selector; the only kind the sources give is 1 (TracxPlusContent.SignupSection).
 */
class ComposableRestart(
    @JvmField val modifier: Modifier?,
    @JvmField val signup: Boolean,
    @JvmField val onUnlockTracxPlusClick: () -> Unit,
    @JvmField val onCompareTracxPlusClicked: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SignupSection(
            modifier, signup, onUnlockTracxPlusClick, onCompareTracxPlusClicked, composer,
            ComposeUtilsKt.updateChangedFlags(changed or 1), defaults
        )
    }
}
