package nu.veldezo.event_core.feature.contact

import app.analytics.AnalyticsEvent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.coroutines.FragmentObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.contact.ContactViewModel
import app.contact.ContactBottomSheetBinder
import app.ui.handlers.ClickListener
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.SocialLink
import app.event.EventTheme
import app.util9.createViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {

   val binding by createViewBinding(ContactBottomSheetBinder, null)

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
      viewModel.analyticsTracker.sender.forward(AnalyticsEvent("contact_view"))

      with(binding) {
         // Don't animate the parent hierarchy on layout changes
         container.layoutTransition.apply {
            setAnimateParentHierarchy(false)
         }

         // Set link colour
         text.setLinkTextColor(EventTheme.secondaryColorInt)

         // Set icon tints
         imageEmail.imageTintList = EventTheme.primaryColorStateList
         imagePhone.imageTintList = EventTheme.primaryColorStateList

         // Set loading indicator tint
         loader.indeterminateTintList = EventTheme.primaryColorStateList
      }

      // Start observing contact data
      viewModel.contactData.observe(viewLifecycleOwner, FragmentObserver(2, this))
   }

   // The contact observer's social rows and website button open their links through the click
   // listener's contact kinds (3: a social link, 4: the organiser's website).
   fun onSocialClick(socialLink: SocialLink) = ClickListener(3, this, socialLink).onClick(requireView())

   fun onInfoClick(info: ContactInfo) = ClickListener(4, this, info).onClick(requireView())
}
