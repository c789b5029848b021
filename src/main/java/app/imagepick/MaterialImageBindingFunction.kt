/*
 * Binds an inflated material image layout to a MaterialImageBinding by checking eleven child views
 * in a fixed order, each check nested in the one before. Before each lookup, id is set to the view
 * being sought. When a lookup fails, id therefore names the first missing view, and the method
 * throws NullPointerException with that view's resource name. Only when every view is found does
 * it return the binding, with the root cast to CoordinatorLayout.
 */
package app.imagepick

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.sportid.databinding.MaterialImageBinding
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R

object MaterialImageBindingFunction : (View) -> MaterialImageBinding {
  override operator fun invoke(view: View): MaterialImageBinding {
    // id starts at the first view checked, so an absent avatar card is reported by name.
    var id: Int = R.id.avatar_card_view
    // The avatar card is checked for presence only and is not passed to the binding.
    if ((ViewBindings.findChildViewById<View>(view, R.id.avatar_card_view) as CardView?) != null) {
      id = R.id.backgroundContainer
      val backgroundContainer = ViewBindings.findChildViewById<View>(view, R.id.backgroundContainer) as FrameLayout?
      if (backgroundContainer != null) {
        id = R.id.backgroundImage
        val backgroundImage = ViewBindings.findChildViewById<View>(view, R.id.backgroundImage) as ImageView?
        if (backgroundImage != null) {
          id = R.id.cameraIcon
          val cameraIcon = ViewBindings.findChildViewById<View>(view, R.id.cameraIcon) as ImageView?
          if (cameraIcon != null) {
            id = R.id.circle_container
            val circleContainer = ViewBindings.findChildViewById<View>(view, R.id.circle_container) as FrameLayout?
            if (circleContainer != null) {
              id = R.id.reset
              val reset = ViewBindings.findChildViewById<View>(view, R.id.reset) as MaterialButton?
              if (reset != null) {
                id = R.id.root
                // Like the avatar card, root must exist but is not kept in the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.root) as RelativeLayout?) != null) {
                  id = R.id.selectAndStartButton
                  val selectAndStartButton = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartButton) as MaterialButton?
                  if (selectAndStartButton != null) {
                    id = R.id.selectAndStartLoader
                    val selectAndStartLoader = ViewBindings.findChildViewById<View>(view, R.id.selectAndStartLoader) as ProgressBar?
                    if (selectAndStartLoader != null) {
                      id = R.id.skip
                      val skip = ViewBindings.findChildViewById<View>(view, R.id.skip) as MaterialButton?
                      if (skip != null) {
                        // title's id comes from the subscaleview library's R class, not the app's.
                        id = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                        if (title != null) {
                          // The cast throws ClassCastException if the layout root is not a
                          // CoordinatorLayout.
                          return MaterialImageBinding(view as CoordinatorLayout, backgroundContainer, backgroundImage,
                            cameraIcon, circleContainer, reset, selectAndStartButton, selectAndStartLoader, skip, title)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every view up to circle_container exists but reset is absent, id is R.id.reset
    // here, and the message ends with reset's full resource name.
    val missingId: String = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }
}
