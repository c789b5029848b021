/*
 * Hosts the share screen: a ViewPager2 of share pages that use this fragment's
 * ParticipantViewModel, a Compose tab bar that follows the selected page, and a share button. The
 * share button opens a colour sheet when selfie and track have both loaded; otherwise it hands the
 * share to the page shown. The view model then emits ShareEvent values on eventFlow, which become
 * a text share or an image share. Observers on shareAvailable, selfie and track set the button's
 * visibility and label, and a loaded track triggers createSelfie.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShareResultBinding
import app.util9.createViewBinding
import app.util9.observeDirect
import navigation.lazyNavController
import app.participant2.ParticipantViewModel
import app.participant2.SelfieFragmentAction
import app.participant2.ShareEvent
import app.participant2.ShareResultClickListener
import androidx.lifecycle.lifecycleScope
import extensions.shareText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sharing.ShareBitmapLambda
import shareresult.ShareResultPageAdapter
import theme.getPrimaryColorStateList
import theme.getSecondaryColorStateList
import participant.detail.AppTheme
import com.mylaps.eventapp.maratoncdmxtelcel.BuildConfig

@AndroidEntryPoint
class ShareResultFragment : Hilt_ShareResultFragment() {

    val binding by createViewBinding(FragmentShareResultBinding::bind)

    /**
     * Scoped to this fragment; the pages reach this same instance through viewModels({
     * requireParentFragment() }).
     */
    val viewModel: ParticipantViewModel by viewModels()
    private val navController by lazyNavController()
    lateinit var viewPager: ViewPager2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        // Set up pager adapter
        viewPager = binding.viewPager
        // Pages live in childFragmentManager, which is where the Image branch below looks for the
        // selfie page.
        viewPager.adapter = ShareResultPageAdapter(childFragmentManager, lifecycle)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.composeView.setContent {
                    AppTheme {
                        // position indexes ShareResultPage.values(), so the adapter may not have
                        // more pages than the enum has constants; position 1 shows the tab of the
                        // second constant.
                        SelfieTabBar(Modifier, ShareResultPage.values()[position])
                    }
                }
            }
        })

        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.shareButton.setOnClickListener {
            // Both must be Success; a null or Loading value for either one takes the else branch.
            if (viewModel.selfie.value is ApiResult.Success && viewModel.track.value is ApiResult.Success) {
                ShareResultColorFragment().show(childFragmentManager, ShareResultColorFragment.TAG)
            } else {
                // The page shown shares its result (its fragment result listener); the share comes back on eventFlow.
                ShareResultClickListener(this, 1).onClick(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed. A Text event opens a text share titled
            // my_results. An Image event is dropped when no ScreenSlideShareResultSelfieFragment
            // is among the child fragments; otherwise the bitmap is handled on Dispatchers.IO in a
            // child of this coroutine.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ShareEvent.Text -> requireContext().shareText(getString(R.string.my_results), event.text, null)
                    // The story image goes to a cache file and out through the selfie page's chooser (SelfieFragmentAction kind 2).
                    is ShareEvent.Image -> childFragmentManager.fragments.filterIsInstance<ScreenSlideShareResultSelfieFragment>().firstOrNull()?.let { page ->
                        launch(Dispatchers.IO, block = ShareBitmapLambda(requireActivity(), event.bitmap, SelfieFragmentAction(page, 2), null, 1))
                    }
                }
            }
        }

        binding.eventButton.apply {
            iconTint = getPrimaryColorStateList()
            setTextColor(getSecondaryColorStateList())
            // R.id.screenSlideMenuFragment names no screen of the sources: the button is not shown
            isVisible = false

            setOnClickListener {
                findNavController().navigate(R.id.screenSlideMenuFragment)
            }
        }

        binding.composeView.apply {
            // Before any page is selected, the tab bar shows the Selfie tab; onPageSelected later
            // replaces this content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    SelfieTabBar(Modifier, ShareResultPage.Selfie)
                }
            }
        }

        // The button is shown only when shareAvailable is Success with true data and
        // BuildConfig.IO is set. The label is send while track is null and next once track holds
        // any result, even an error.
        viewModel.shareAvailable.observe(viewLifecycleOwner, Observer {
            val shouldShowVisor = it is ApiResult.Success && it.data
            binding.shareButton.isVisible = shouldShowVisor && BuildConfig.IO
            binding.shareButton.text = if (viewModel.track.value == null) getString(R.string.send) else getString(R.string.next)
        })

        viewModel.selfie.observeDirect(viewLifecycleOwner) { result -> applySelfie(result) }
        viewModel.track.observeDirect(viewLifecycleOwner) { result -> applyTrack(result) }
    }

    /**
     * Loading leaves the screen unchanged, a 404 error is silent, and any other error shows its
     * message in a short toast. A successful track requests a selfie with all three arguments
     * null.
     */
    private fun applyTrack(result: ApiResult<Track>) {
        if (result is ApiResult.Success) {
            viewModel.createSelfie(null, null, null)
        } else if ((result is ApiResult.Error) && result.code != 404) {
            Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Non-Success selfie results leave the button as it is. Here, visibility also needs a selfie
     * string that is neither null nor empty. The label depends on track being Success, so a track
     * error gives send here, whichever observer ran last wins.
     */
    private fun applySelfie(result: ApiResult<String?>) {
        if (result is ApiResult.Success) {
            val available = viewModel.shareAvailable.value.let { it is ApiResult.Success && it.data } && BuildConfig.IO
            binding.shareButton.isVisible = available && result.data.isNullOrEmpty().not()
            binding.shareButton.text = if (viewModel.track.value is ApiResult.Success) getString(R.string.next) else getString(R.string.send)
        }
    }

    /** The share options sheet (ShareResultClickListener mode 0). */
    val bottomSheetDialog: ShareResultSheet get() = ShareResultSheet(this)

    /**
     * Written new: the progress shown while a result is shared; ActionHandler kind 17 dismisses it when
     * the share is done.
     */
    val lazyDelegate: Lazy<app.progress.ProgressHandle> = lazy { app.progress.ProgressHandle(requireContext()) }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java lambdas of the screen load them (R8's $$delegatedProperties). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
