package nu.veldezo.event_core.feature.contact

import app.analytics.AnalyticsEvent
import app.analytics.ValueMap
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.coroutines.FragmentObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.contact.ContactViewModel
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding
import app.event.EventTheme
import app.util9.createViewBinding

class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {

   val binding by createViewBinding(FragmentContactBottomSheetBinding::bind)

   private val viewModel by viewModels<ContactViewModel>()

   /**
    * Opens fully expanded and hides on drag down, never resting at peek height.
    */
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // The cast throws if the superclass dialog is not a BottomSheetDialog.
      val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      dialog.behavior.skipCollapsed = true
      return dialog
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Tracked on each view creation, so a recreated view logs the event again.
      viewModel.analytics.tracker.track(AnalyticsEvent("contact_view", ValueMap()))

      with(binding) {
         // Don't animate the parent hierarchy on layout changes
         container.layoutTransition.apply {
            setAnimateParentHierarchy(false)
         }

         // Set link colour
         linkText.setLinkTextColor(EventTheme.secondaryColor)

         // Set icon tints
         mailIcon.imageTintList = EventTheme.primaryColorStateList
         phoneIcon.imageTintList = EventTheme.primaryColorStateList

         // Set loading indicator tint
         progressBar.indeterminateTintList = EventTheme.primaryColorStateList
      }

      // Start observing contact data
      viewModel.contactData.observe(viewLifecycleOwner, FragmentObserver(2, this))
   }
}
