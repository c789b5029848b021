/*
 * Veldezo version of the image screen, wired like the Material one to the activity-scoped
 * ImageViewModel. Upload and browse start a pick, capture starts a picture, and both the close
 * button and a tap on the background ask the view model to close. A tint color from the style,
 * when set, colors the capture text as well as the icon, upload button, progress bar and browse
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
import nu.veldezo.sportid.databinding.FragmentVeldezoImageBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.util9.createViewBinding

class VeldezoImageFragment : Fragment(R.layout.fragment_veldezo_image), ImageFragmentContract {

    companion object {
        fun newInstance(arguments: Bundle?): VeldezoImageFragment =
            VeldezoImageFragment().apply {
                // Null arguments become Bundle.EMPTY, so arguments is never null for the extra
                // delegates.
                this.arguments = arguments ?: Bundle.EMPTY
            }
    }

    val binding by createViewBinding(FragmentVeldezoImageBinding::bind) { }
    val viewModel: ImageViewModel by activityViewModel()

    /**
     * Unlike in the Material fragment, this is public and has no separate type getter.
     */
    val imageType: `ImageViewModel$Type` by extra(IMAGE_TYPE_KEY)
    private val style: SportIdStyle by extra(STYLE_KEY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        style.tintColor?.let { tint ->
            val colorStateList = ColorStateList.valueOf(tint)

            binding.icon.imageTintList = colorStateList
            binding.upload.backgroundTintList = colorStateList
            binding.progress.indeterminateTintList = colorStateList
            binding.browseFile.setTextColor(tint)
            binding.capture.setTextColor(tint)
        }

        binding.close.setOnClickListener {
            viewModel.closeView()
        }

        binding.background.setOnClickListener {
            viewModel.closeView()
        }

        binding.upload.apply {
            setText(imageType.submit)
            setOnClickListener {
                viewModel.pickImage()
            }
        }

        binding.browseFile.setOnClickListener {
            viewModel.pickImage()
        }

        binding.capture.setOnClickListener {
            viewModel.takePicture()
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading -> }

        viewModel.selectedImage.observe(viewLifecycleOwner) { image -> }
    }
}
