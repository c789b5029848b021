/*
 * Base class for the app's bottom sheets: it fixes the sheet theme, inflates the layout passed to
 * the constructor, clips the root view to a ClipOutlineProvider outline, and reports each
 * dismissal through the fragment result API.
 */
package nu.veldezo.event_core.feature.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import outline.ClipOutlineProvider

abstract class EventBaseBottomSheetFragment @ContentView constructor(@LayoutRes private val contentLayoutId: Int) :
   BottomSheetDialogFragment() {

   final override fun getTheme(): Int = R.style.Theme_Tracx_BottomSheetDialog

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      super.onCreateView(inflater, container, savedInstanceState)
      return inflater.inflate(contentLayoutId, container)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      val outlineProvider = ClipOutlineProvider(0, view)
      view.clipToOutline = true
      view.outlineProvider = outlineProvider
   }

   final override fun onDismiss(dialog: DialogInterface) {
      // The result is set before super.onDismiss, so a listener registered on the parent
      // FragmentManager for DISMISS_RESULT_KEY gets an empty bundle each time the sheet closes;
      // the method is final, so subclasses cannot skip this.
      setFragmentResult(DISMISS_RESULT_KEY, bundleOf())
      super.onDismiss(dialog)
   }

   companion object {
      const val DISMISS_RESULT_KEY = "sheet_closed"
   }
}
