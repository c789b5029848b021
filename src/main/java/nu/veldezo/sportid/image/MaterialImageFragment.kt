/*
 * Material version of the image screen. The Fragment constructor inflates its layout, which is
 * then bound, and its buttons are wired to the ImageViewModel shared with the hosting activity.
 * Upload and browse both start a pick, capture starts a picture, and close asks the view model to
 * close. An optional tint from the style colors the icon, upload button, progress bar and browse
 * text.
 */
package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import contract.ImageFragmentContract
import core.SportIdStyle
import nu.veldezo.sportid.databinding.FragmentMaterialImageBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.util9.createViewBinding

class MaterialImageFragment : Fragment(R.layout.fragment_material_image), ImageFragmentContract {

    companion object {
        fun newInstance(arguments: Bundle?): MaterialImageFragment =
            MaterialImageFragment().apply {
                // Null arguments become Bundle.EMPTY, so arguments is never null when the extra
                // delegates read it.
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }

    val binding by createViewBinding(FragmentMaterialImageBinding::bind) { }
    val viewModel: ImageViewModel by activityViewModel()

    private val imageType: `ImageViewModel$Type` by extra(IMAGE_TYPE_KEY)

    /** The image type (its titles), under the name MaterialImageCallback reads it by. */
    val type: `ImageViewModel$Type`
        get() = imageType
    private val style: SportIdStyle by extra(STYLE_KEY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        style.tintColor?.let { tint ->
            val colorStateList = ColorStateList.valueOf(tint)

            binding.icon.imageTintList = colorStateList
            binding.upload.backgroundTintList = colorStateList
            binding.progress.indeterminateTintList = colorStateList
            binding.browseFile.setTextColor(tint)
        }

        binding.close.setOnClickListener {
            viewModel.closeView()
        }

        binding.upload.apply {
            // The button label comes from the type's submit string resource.
            setText(imageType.submit)
            setOnClickListener { viewModel.pickImage() }
        }

        binding.browseFile.setOnClickListener { viewModel.pickImage() }

        binding.capture.setOnClickListener { viewModel.takePicture() }

        viewModel.loading.observe(viewLifecycleOwner) { loading -> }

        viewModel.selectedImage.observe(viewLifecycleOwner) { image -> }
    }
}
