/*
 * Builds the email edit screen's view binding by looking up each required child of the inflated
 * root in a fixed order. Each lookup runs only if the one before it succeeded. The first child
 * that is missing ends the chain, and its ID is reported in the exception.
 */
package app.settings.email

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.ui.binding.FragmentSettingsEditProfileEmailBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventInput

/** Binds [FragmentSettingsEditProfileEmailBinding] to its inflated root view. */
object EditProfileEmailBindingFunction : (View) -> FragmentSettingsEditProfileEmailBinding {

   override fun invoke(view: View): FragmentSettingsEditProfileEmailBinding {
      // id always holds the ID being looked up, so after a failed lookup it names the missing
      // view; for example, if the loader is absent, id stays R.id.loader.
      var id = R.id.back
      val back = ViewLookup.findChildViewById(view, R.id.back) as EventActionButton?
      if (back != null) {
         // The content ID comes from the com.davemorrissey.labs.subscaleview R class, not from the
         // app's own R.
         id = com.davemorrissey.labs.subscaleview.R.id.content
         val content = ViewLookup.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
         if (content != null) {
            id = R.id.email
            val email = ViewLookup.findChildViewById(view, R.id.email) as EventInput?
            if (email != null) {
               id = R.id.loader
               val loader = ViewLookup.findChildViewById(view, R.id.loader) as ProgressBar?
               if (loader != null) {
                  id = R.id.saveButton
                  val saveButton = ViewLookup.findChildViewById(view, R.id.saveButton) as EventButton?
                  if (saveButton != null) {
                     // The root itself is cast to LinearLayout; a root of another type throws
                     // ClassCastException here.
                     return FragmentSettingsEditProfileEmailBinding(view as LinearLayout, back, content, email, loader, saveButton)
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric ID into its package:type/entry name for a readable error
      // message.
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
   }
}
