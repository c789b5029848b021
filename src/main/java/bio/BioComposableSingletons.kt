package bio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The fixed composable slots of the bio edit sheet (app.lambda.DispatchLambda's last kind), as the Kotlin
 * compiler's ComposableSingletons would hold them: the text field's placeholder and the save button's label (held
 * as the runtime's ComposableLambda, the raw Function3 the compiled button takes: RowScope, composer, changed flags;
 * a cast to Function3 fails Kotlin's arity check on it).
 * Written from its caller; no library class was found for it.
 */
object BioComposableSingletons {
    @JvmField
    val textFieldSlot: @Composable () -> Unit = { Text(stringResource(R.string.bio)) }

    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

    @JvmField
    val buttonLabel = label as ComposableLambda
}
