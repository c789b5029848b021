// Written from its caller (app.motion.DispatchLambda mode 3: the last item of a lazy list, always added, with the
// list's action callback); no class of that name stands in the sources (app.compare.ScreenLambda is another class:
// a Function2 without a (kind, action) form). What the item shows is not in the sources: it is an empty tappable row
// that runs onAction.
package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The action item (kind is the decompiler's lambda number, not used). */
@Suppress("UNUSED_PARAMETER")
fun ScreenLambda(kind: Int, onAction: Function0<*>): @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { onAction() })
}
