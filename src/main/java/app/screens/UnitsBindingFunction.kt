/*
 * Binds the units settings layout to SettingsUnitsBinding by finding back, content and recycler in
 * that order, then returns the binding with the root cast to LinearLayout. As each lookup starts,
 * id is set to its view, so a failure throws NullPointerException naming the first missing view.
 * For example, content is named when back exists but content does not.
 */
package app.screens

import android.view.View
import app.ui.binding.SettingsUnitsBinding
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout

object UnitsBindingFunction : (View) -> SettingsUnitsBinding {
  override operator fun invoke(view: View): SettingsUnitsBinding {
    var id: Int = R.id.back
    val back = ViewBindings.findChildViewById(view, R.id.back) as EventActionButton?
    if (back != null) {
      // content's id comes from the subscaleview library's R class.
      id = com.davemorrissey.labs.subscaleview.R.id.content
      val content = ViewBindings.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.content) as LinearLayout?
      if (content != null) {
        id = R.id.recycler
        val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as RecyclerView?
        if (recycler != null) {
          return SettingsUnitsBinding(view as LinearLayout, back, content, recycler)
        }
      }
    }
    val missingId: String = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }
}
