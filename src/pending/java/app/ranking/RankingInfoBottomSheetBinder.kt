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
import views.ViewFinder

/**
 * Binds the ranking info bottom sheet, whose root must be a NestedScrollView. Views are checked in
 * this order, and the first one missing throws NullPointerException with its resource name. A view
 * of the wrong type throws ClassCastException instead.
 */
object RankingInfoBottomSheetBinder : Function1<View, FragmentRankingInfoBottomSheetBinding> {
    override fun invoke(view: View): FragmentRankingInfoBottomSheetBinding {
      val backgroundCircleId = R.id.backgroundCircle
      val backgroundCircle = ViewFinder.find(backgroundCircleId, view) as ImageView?
      if (backgroundCircle == null) {
          val missingId = view.getResources().getResourceName(backgroundCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val centerImageId = R.id.centerImage
      val centerImage = ViewFinder.find(centerImageId, view) as FrameLayout?
      if (centerImage == null) {
          val missingId = view.getResources().getResourceName(centerImageId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val confirmationButtonId =
          R.id.confirmationButton
      val confirmationButton = ViewFinder.find(confirmationButtonId, view) as EventButton?
      if (confirmationButton == null) {
          val missingId = view.getResources().getResourceName(confirmationButtonId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val containerId = R.id.container
      val container = ViewFinder.find(containerId, view) as ConstraintLayout?
      if (container == null) {
          val missingId = view.getResources().getResourceName(containerId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val descriptionId = R.id.description
      val description = ViewFinder.find(descriptionId, view) as TextView?
      if (description == null) {
          val missingId = view.getResources().getResourceName(descriptionId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val flagFinishId = R.id.flagFinish
      val flagFinish = ViewFinder.find(flagFinishId, view) as ImageView?
      if (flagFinish == null) {
          val missingId = view.getResources().getResourceName(flagFinishId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val flagStartId = R.id.flagStart
      val flagStart = ViewFinder.find(flagStartId, view) as ImageView?
      if (flagStart == null) {
          val missingId = view.getResources().getResourceName(flagStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val horizontalLineId = R.id.horizontalLine
      // horizontalLine is not cast, so a view of any type with this ID passes.
      val horizontalLine = ViewFinder.find(horizontalLineId, view)
      if (horizontalLine == null) {
          val missingId = view.getResources().getResourceName(horizontalLineId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val iconFinishId = R.id.iconFinish
      val iconFinish = ViewFinder.find(iconFinishId, view) as FrameLayout?
      if (iconFinish == null) {
          val missingId = view.getResources().getResourceName(iconFinishId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val iconStartId = R.id.iconStart
      val iconStart = ViewFinder.find(iconStartId, view) as FrameLayout?
      if (iconStart == null) {
          val missingId = view.getResources().getResourceName(iconStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val innerCircleId = R.id.innerCircle
      val innerCircle = ViewFinder.find(innerCircleId, view) as ImageView?
      if (innerCircle == null) {
          val missingId = view.getResources().getResourceName(innerCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val markerStartId = R.id.markerStart
      val markerStart = ViewFinder.find(markerStartId, view)
      if (markerStart == null) {
          val missingId = view.getResources().getResourceName(markerStartId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // markerStart and markerStop are included layouts, each bound to its own
      // ImageOverlayBinding. markerStop goes through bindVariant instead of bind.
      val markerStartBinding = ImageOverlayBinding.bind(markerStart)
      val markerStopId = R.id.markerStop
      val markerStop = ViewFinder.find(markerStopId, view)
      if (markerStop == null) {
          val missingId = view.getResources().getResourceName(markerStopId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val markerStopBinding = ImageOverlayBinding.bindVariant(markerStop)
      val outerCircleId = R.id.outerCircle
      val outerCircle = ViewFinder.find(outerCircleId, view) as ImageView?
      if (outerCircle == null) {
          val missingId = view.getResources().getResourceName(outerCircleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // This ID comes from the subscaleview R class, not the app's R, so the layout must use that
      // ID for the title.
      val titleId = com.davemorrissey.labs.subscaleview.R.id.title
      val title = ViewFinder.find(titleId, view) as TextView?
      if (title == null) {
          val missingId = view.getResources().getResourceName(titleId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      val trackingIconId = R.id.trackingIcon
      val trackingIcon = ViewFinder.find(trackingIconId, view) as ImageView?
      if (trackingIcon == null) {
          val missingId = view.getResources().getResourceName(trackingIconId)
          throw NullPointerException("Missing required view with ID: " + missingId)
      }
      // centerImage, description, the flags, the icons and title must exist in the layout, but
      // they are not passed to the binding. Removing any of them from the layout still makes this
      // throw.
      return FragmentRankingInfoBottomSheetBinding(view as NestedScrollView, backgroundCircle, confirmationButton, container, horizontalLine, innerCircle, markerStartBinding, markerStopBinding, outerCircle, trackingIcon)
    }
}
