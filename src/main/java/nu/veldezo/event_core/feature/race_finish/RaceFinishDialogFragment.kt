/*
 * Shows the post-race dialog for the start whose id arrives in the navigation arguments. The start
 * is loaded in onCreate, so it is not requested again when only the view is recreated.
 * onViewCreated rounds the view's corners and logs a view event. It also wires close, save and
 * share, and observes the view model. A Success state supplies the QR bitmap. The loaded
 * participant goes to a FragmentObserver of kind 23.
 */
package nu.veldezo.event_core.feature.race_finish

import app.analytics.AnalyticsEvent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.coroutines.FragmentObserver
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.maratoncdmxtelcel.R
import events.EventProperties
import extensions.shareText
import extensions.viewBinding
import navigation.lazyNavController
import insets.doOnApplyWindowInsets
import nu.veldezo.event_core.databinding.FragmentRaceFinishDialogBinding
import racefinish.RaceFinishDialogFragmentArgs
import racefinish.RaceFinishViewModel
import theme.Colors

class RaceFinishDialogFragment : Hilt_RaceFinishDialogFragment() {
    val binding by viewBinding(FragmentRaceFinishDialogBinding::bind)

    private val viewModel by viewModels<RaceFinishViewModel>()

    private val navController by lazyNavController()

    private val args by navArgs<RaceFinishDialogFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.start.load(args.startId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rounded corners for the dialog content
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                // The radius is 16 dp converted to pixels, so a density of 2.75 gives 44 px. The
                // rounded rectangle spans the whole view.
                val radius = 16 * view.resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipToOutline the outline would only shape the shadow. Children would still draw
        // past the rounded corners.
        view.clipToOutline = true
        view.outlineProvider = outlineProvider

        // This is logged every time the view is created, not once per dialog.
        viewModel.analytics.client.log(AnalyticsEvent("race_finish_view", EventProperties()))

        binding.close.setOnClickListener {
            navController.popBackStack()
        }

        binding.save.setTextColor(Colors.primaryColor)
        // Save does the same thing as close here: it pops the back stack.
        binding.save.setOnClickListener {
            navController.popBackStack()
        }

        binding.share.setText(Colors.type.buttonTextRes)
        binding.share.setOnClickListener {
            // The subject is the my_results text, a dash, and the event settings' name. The
            // message fills my_finish_message with the participant's full name. If the start has
            // not loaded yet, that name is null, and format inserts the text "null".
            requireContext().shareText(
                "${getString(R.string.my_results)} - ${args.settings.name}",
                getString(R.string.my_finish_message).format(viewModel.start.value?.value?.start?.participant?.fullName),
                args.shareUrl
            )
        }

        // The bottom margin equals the navigation bar inset, which keeps the QR code above the
        // gesture or button bar.
        binding.qrCode.doOnApplyWindowInsets { insets ->
            binding.qrCode.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
        }

        // Only a Success state changes the image. Other states leave the last bitmap in place.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is RaceFinishViewModel.State.Success) {
                binding.qrCode.setImageBitmap(state.qr)
            }
        }

        // The loaded participant's name and race (FragmentObserver kind 23).
        viewModel.start.map { it?.value?.start?.participant }.observe(viewLifecycleOwner, FragmentObserver(23, this))
    }
}
