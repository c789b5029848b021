/*
 * Updates the image screen's binding from two observed values: index 0 takes the selected image
 * Uri and index 1 takes the loading flag. Both cases set selectAndStartButton's visibility, each
 * reading the other value from the view model. The button is shown only when an image is selected
 * and loading is false, whichever update comes last.
 */
package app.imagepick

import android.net.Uri
import androidx.core.view.isVisible
import nu.veldezo.sportid.image.ImageViewModel
import nu.veldezo.sportid.image.VeldezoImageFragment

class VeldezoImageBinder(val fragment: VeldezoImageFragment, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val imageType = fragment.imageType
                val uri = p1 as Uri?
                val binding = fragment.binding
                binding.backgroundImage.setImageURI(uri)
                binding.circleBackground.isVisible = uri == null
                binding.cameraIcon.isVisible = uri == null
                binding.avatar.setImageURI(uri)
                binding.avatar.isVisible = uri != null
                binding.title.setText(if (uri == null) imageType.title else imageType.selectedTitle)
                binding.subtitle.setText(if (uri == null) imageType.description else imageType.selectedDescription)
                // loading.value == false is also false while loading is still null, so the button
                // stays hidden until loading has a value.
                binding.selectAndStartButton.isVisible = uri != null && fragment.viewModel.loading.value == false
                binding.reset.isVisible = uri != null
                binding.skip.isVisible = uri == null
            }
            else -> {
                // The non-null cast means a null loading value throws here instead of hiding the
                // loader.
                val loading = p1 as Boolean
                val binding = fragment.binding
                binding.selectAndStartButton.isVisible = !loading && fragment.viewModel.selectedImage.value != null
                binding.selectAndStartLoader.isVisible = loading
            }
        }
    }
}
