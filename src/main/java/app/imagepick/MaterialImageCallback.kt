/*
 * Updates MaterialImageFragment's views from observed values: kind 0 reacts to the selected image
 * Uri, and any other kind to the loading flag. Both branches set selectAndStartButton, and each
 * reads the other value from the view model. The button therefore shows only when an image is
 * selected and loading is not true.
 */
package app.imagepick

import android.net.Uri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import nu.veldezo.sportid.image.MaterialImageFragment
import app.media.d

class MaterialImageCallback(
    private val fragment: MaterialImageFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val buttonText = fragment.type
                p0 as Uri?
                fragment.binding.backgroundImage.setImageURI(p0)
                // A null Uri shows the type's title and the picker circle. A selected Uri shows
                // selectedTitle, the image and reset, and hides skip.
                fragment.binding.title.setText(if (p0 == null) buttonText.title else buttonText.selectedTitle)
                // isInvisible keeps the circle's space in the layout while hidden, whereas
                // isVisible uses GONE.
                fragment.binding.circleContainer.isInvisible = p0 != null
                fragment.binding.selectAndStartButton.isVisible = p0 != null && fragment.viewModel.isLoading.d() == false
                fragment.binding.backgroundContainer.isVisible = p0 != null
                fragment.binding.reset.isVisible = p0 != null
                fragment.binding.skip.isVisible = p0 == null
            }
            else -> {
                p0 as Boolean
                fragment.binding.selectAndStartButton.isVisible = !p0 && fragment.viewModel.selectedImage.d() != null
                // The loader shows exactly while loading is true, taking the button's place.
                fragment.binding.selectAndStartLoader.isVisible = p0
            }
        }
    }
}
