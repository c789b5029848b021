package bio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The fixed composable slots of the bio edit sheet (app.lambda.DispatchLambda's last kind), as the Kotlin
 * compiler's ComposableSingletons would hold them: the text field's placeholder and the save button's label (held
 * as the raw Function3 the compiled button takes: RowScope, composer, changed flags).
 * Written from its caller; no library class was found for it.
 */
object BioComposableSingletons {
    @JvmField
    val textFieldSlot: @Composable () -> Unit = { Text(stringResource(R.string.bio)) }

    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val buttonLabel: Function3<Any?, Any?, Any?, Any?> = label as Function3<Any?, Any?, Any?, Any?>
}
