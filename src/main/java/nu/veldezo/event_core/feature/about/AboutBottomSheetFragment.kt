package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.util9.createViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.maratoncdmxtelcel.R
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import java.time.Year
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding

@AndroidEntryPoint
class AboutBottomSheetFragment : Hilt_AboutBottomSheetFragment() {

    @Inject
    lateinit var configBridge: ConfigBridge
    private val binding by createViewBinding(FragmentAboutBottomSheetBinding::inflate)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open fully expanded and never rest in the collapsed state
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root must have a LayoutTransition, for example from animateLayoutChanges, or this
        // line throws; turning off parent-hierarchy animation keeps changes to its children from
        // animating the sheet's ancestors.
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        binding.apply {
            aboutBottomLayoutVersion.text =
                getString(R.string.about_version, configBridge.versionName)
            aboutBottomLayoutBuild.text = getString(R.string.about_build, configBridge.versionCode)
            // The year comes from the device clock in the default time zone and is read again each
            // time the view is created.
            aboutBottomLayoutCopyright.text = getString(R.string.about_copyright, Year.now().value)
        }
    }
}
