/*
 * Base class for the app's dialogs: it fixes their theme and stretches each dialog window to full
 * width while its height follows the content.
 */
package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R

abstract class EventBaseDialogFragment @ContentView constructor(@LayoutRes contentLayoutId: Int) :
   DialogFragment(contentLayoutId) {

   final override fun getTheme(): Int = R.style.Theme_Tracx_Dialog

   final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      val dialog = super.onCreateDialog(savedInstanceState)
      // The safe call skips the sizing when the dialog has no window.
      dialog.window?.setLayout(
         WindowManager.LayoutParams.MATCH_PARENT,
         WindowManager.LayoutParams.WRAP_CONTENT
      )
      return dialog
   }
}
