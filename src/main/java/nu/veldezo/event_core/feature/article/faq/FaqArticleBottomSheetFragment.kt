/*
 * Shows an FAQ article in a bottom sheet dialog that skips its collapsed state; once the view
 * exists, the container's layout transitions stop animating parent views and the progress bar
 * takes the event theme's primary colour.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding
import app.event.EventTheme
import app.util9.createViewBinding

class FaqArticleBottomSheetFragment : Hilt_FaqArticleBottomSheetFragment() {

   private val binding by createViewBinding(FragmentFaqArticleBottomSheetBinding::bind)

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // The cast throws ClassCastException if the superclass builds any other kind of dialog, and
      // skipCollapsed makes a downward drag hide the sheet instead of leaving it half-open.
      val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
      dialog.behavior.skipCollapsed = true
      return dialog
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      with(binding) {
         // Don't animate the parent hierarchy on layout changes
         container.layoutTransition.apply {
            setAnimateParentHierarchy(false)
         }

         // Set loading indicator tint
         progressBar.indeterminateTintList = EventTheme.primaryColorStateList
      }

      lifecycleScope.launch { }
   }
}
