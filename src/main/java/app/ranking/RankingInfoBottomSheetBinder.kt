/*
 * Turns an inflated ranking-info bottom sheet into its typed binding by checking, one view after
 * another, that each required child exists. The first lookup that fails throws a
 * NullPointerException naming that view's resource, so no binding is built from a partial layout.
 * The start and stop markers are wrapped in their own ImageOverlayBinding objects before being
 * handed over. The result holds the root, which must be a NestedScrollView, along with a selection
 * of the views found.
 */
package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.ui.binding.FragmentRankingInfoBottomSheetBinding
import app.ui.binding.ImageOverlayBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventButton
import androidx.viewbinding.ViewBindings

/**
 * Implemented as a one-argument function object, so it can be passed wherever a View-to-binding
 * function is expected.
 */
object RankingInfoBottomSheetBinder : Function1<View, FragmentRankingInfoBottomSheetBinding> {
    override fun invoke(view: View): FragmentRankingInfoBottomSheetBinding {
      val backgroundCircleId = R.id.backgroundCircle
      // A missing id gives null and reaches the throw below. A view found with another type makes
      // the cast itself throw ClassCastException instead.
      val backgroundCircle = ViewBindings.findChildViewById<View>(view, backgroundCircleId) as ImageView?
      if (backgroundCircle == null) {
          // getResourceName turns the numeric id into its full resource name, so the message says
          // which view is absent rather than printing a number.
          val missingId = view.getResources().getResourceName(backgroundCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // Each later view follows the same steps: take the id, search the children for it, cast it,
      // and throw with the resource name if it is absent. Only the first missing view is ever
      // reported.
      val centerImageId = R.id.centerImage
      val centerImage = ViewBindings.findChildViewById<View>(view, centerImageId) as FrameLayout?
      if (centerImage == null) {
          val missingId = view.getResources().getResourceName(centerImageId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val confirmationButtonId =
          R.id.confirmationButton
      val confirmationButton = ViewBindings.findChildViewById<View>(view, confirmationButtonId) as EventButton?
      if (confirmationButton == null) {
          val missingId = view.getResources().getResourceName(confirmationButtonId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val containerId = R.id.container
      val container = ViewBindings.findChildViewById<View>(view, containerId) as ConstraintLayout?
      if (container == null) {
          val missingId = view.getResources().getResourceName(containerId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val descriptionId = R.id.description
      val description = ViewBindings.findChildViewById<View>(view, descriptionId) as TextView?
      if (description == null) {
          val missingId = view.getResources().getResourceName(descriptionId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val flagFinishId = R.id.flagFinish
      val flagFinish = ViewBindings.findChildViewById<View>(view, flagFinishId) as ImageView?
      if (flagFinish == null) {
          val missingId = view.getResources().getResourceName(flagFinishId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val flagStartId = R.id.flagStart
      val flagStart = ViewBindings.findChildViewById<View>(view, flagStartId) as ImageView?
      if (flagStart == null) {
          val missingId = view.getResources().getResourceName(flagStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val horizontalLineId = R.id.horizontalLine
      // No cast here, so any View type is accepted for the line as long as the id is present.
      val horizontalLine = ViewBindings.findChildViewById<View>(view, horizontalLineId)
      if (horizontalLine == null) {
          val missingId = view.getResources().getResourceName(horizontalLineId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val iconFinishId = R.id.iconFinish
      val iconFinish = ViewBindings.findChildViewById<View>(view, iconFinishId) as FrameLayout?
      if (iconFinish == null) {
          val missingId = view.getResources().getResourceName(iconFinishId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val iconStartId = R.id.iconStart
      val iconStart = ViewBindings.findChildViewById<View>(view, iconStartId) as FrameLayout?
      if (iconStart == null) {
          val missingId = view.getResources().getResourceName(iconStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val innerCircleId = R.id.innerCircle
      val innerCircle = ViewBindings.findChildViewById<View>(view, innerCircleId) as ImageView?
      if (innerCircle == null) {
          val missingId = view.getResources().getResourceName(innerCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val markerStartId = R.id.markerStart
      // Kept as a plain View because it is the root of a nested overlay layout that gets its own
      // binding on the next line.
      val markerStart = ViewBindings.findChildViewById<View>(view, markerStartId)
      if (markerStart == null) {
          val missingId = view.getResources().getResourceName(markerStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // Wraps the start marker's view in its own typed overlay binding. That nested binding, not
      // the raw view, is what the sheet binding stores.
      val markerStartBinding = ImageOverlayBinding.bind(markerStart)
      val markerStopId = R.id.markerStop
      val markerStop = ViewBindings.findChildViewById<View>(view, markerStopId)
      if (markerStop == null) {
          val missingId = view.getResources().getResourceName(markerStopId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // The stop marker goes through bindVariant instead of bind, so the two markers enter
      // ImageOverlayBinding through different functions.
      val markerStopBinding = ImageOverlayBinding.bindVariant(markerStop)
      val outerCircleId = R.id.outerCircle
      val outerCircle = ViewBindings.findChildViewById<View>(view, outerCircleId) as ImageView?
      if (outerCircle == null) {
          val missingId = view.getResources().getResourceName(outerCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // The title id is taken from the imported library's R class rather than the app's R, so the
      // lookup uses that class's id value.
      val titleId = com.davemorrissey.labs.subscaleview.R.id.title
      val title = ViewBindings.findChildViewById<View>(view, titleId) as TextView?
      if (title == null) {
          val missingId = view.getResources().getResourceName(titleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val trackingIconId = R.id.trackingIcon
      val trackingIcon = ViewBindings.findChildViewById<View>(view, trackingIconId) as ImageView?
      if (trackingIcon == null) {
          val missingId = view.getResources().getResourceName(trackingIconId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // The root cast throws ClassCastException if the inflated layout's root is not a
      // NestedScrollView. The two nested marker bindings are passed in place of the raw marker
      // views.
      return FragmentRankingInfoBottomSheetBinding(view as NestedScrollView, backgroundCircle, confirmationButton, container, horizontalLine, innerCircle, markerStartBinding, markerStopBinding, outerCircle, trackingIcon)
    }
}
