package camera.surface

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding under the invented name the billing product card (app.billing.ProductContent) calls. */
object Paddings {
    /** padding(horizontal.dp, vertical.dp): the badge text's padding. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
