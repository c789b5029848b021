// R8 name ic.k_2: the image composable the feature cards call in the compiled form a(url, modifier, contentScale,
// composer, changed, defaults) (material i0_2 kinds 9/11: the list updates' images): Coil 3's AsyncImage of the url
// without a content description (imagecompose.asyncImage, the same call the label content makes).
package ic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import imagecompose.asyncImage

object k_2 {
    @JvmStatic
    fun a(url: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) {
        val c: @Composable () -> Unit = {
            asyncImage(url, modifier ?: Modifier, contentScale ?: ContentScale.Fit)
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
