package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import helper.lazySettingsHelper
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding
import app.selfie2.SelfieActionAdapter
import app.selfie2.SelfieActionBottomSheetFragmentArgs
import app.selfie2.SelfieActionViewModel
import util.observeOnce
import extensions.viewBinding

@AndroidEntryPoint
class SelfieActionBottomSheetFragment : Hilt_SelfieActionBottomSheetFragment() {
    private val binding by viewBinding(FragmentSelfieActionBottomSheetBinding::bind)
    val viewModel by viewModels<SelfieActionViewModel>()
    private val settingsHelper by lazySettingsHelper()
    /**
     * The lambda reads args only when an action is tapped, so navArgs being declared after the
     * adapter is fine.
     */
    private val adapter = SelfieActionAdapter { action ->
        app.selfie2.DispatchingFunction(0, this).invoke(action)
    }
    private val args by navArgs<SelfieActionBottomSheetFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Dragging down hides the sheet instead of stopping at the peek height.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three actions are always listed, whether or not a profile exists.
        val actions = SelfieAction.values()
        adapter.submitList(actions.toList())
        binding.rv.adapter = adapter

        viewModel.share.observeOnce(viewLifecycleOwner) { shareAction ->
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                // The image is passed as a content stream; the receiving app reads it from this
                // uri.
                putExtra(Intent.EXTRA_STREAM, shareAction.imageUri)
            }

            // A null title leaves the chooser with its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        // Any result closes the sheet; its value is not used.
        viewModel.result.observeOnce(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.done.observe(viewLifecycleOwner, app.selfie2.SelfieActionObserver(this, 0))
    }

    /**
     * The selfie is removed (SelfieActionObserver, kind 0, on the view model's done): the timeline drops it (its
     * "selfie_removed" listener reads extra_selfie_id) and the sheet closes.
     */
    fun onImageSelected() {
        setFragmentResult("selfie_removed", androidx.core.os.bundleOf("extra_selfie_id" to sharedViewModel.value.selfieId))
        dismiss()
    }

    // Written new: what the sheet's action handler (DispatchingFunction kind 0) reads.

    /** The sheet's navigation arguments, as a lazy. */
    val sharedViewModel = navArgs<SelfieActionBottomSheetFragmentArgs>()

    /** The navigation controller, as a lazy. */
    val navController = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /** Hands the view model the selfie the sheet is for (its removal reads it). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.selfieId = sharedViewModel.value.selfieId
    }

    /** Closes the sheet. */
    fun dismissSheet() {
        dismiss()
    }
}
