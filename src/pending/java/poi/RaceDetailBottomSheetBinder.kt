package poi

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentRaceDetailBottomSheetBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Builds the binding from an inflated view. The root must be a NestedScrollView, or the cast at
 * the end throws ClassCastException.
 */
object RaceDetailBottomSheetBinder : (View) -> FragmentRaceDetailBottomSheetBinding {
	override fun invoke(view: View): FragmentRaceDetailBottomSheetBinding {
		// viewId tracks the lookup in progress, so the exception names the ID that failed.
		var viewId = R.id.bottom_sheet
		// Each child must exist and have the expected type. A missing one throws
		// NullPointerException with its resource name, and a wrong type throws ClassCastException.
		val bottomSheet = ViewFinder.findChildViewById(R.id.bottom_sheet, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
		viewId = R.id.loadingIndicator
		val loadingIndicator = ViewFinder.findChildViewById(R.id.loadingIndicator, view) as CircularProgressIndicator? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
		viewId = R.id.poiContainer
		val poiContainer = ViewFinder.findChildViewById(R.id.poiContainer, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
		viewId = R.id.poiRecycler
		val poiRecycler = ViewFinder.findChildViewById(R.id.poiRecycler, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
		return FragmentRaceDetailBottomSheetBinding(view as NestedScrollView, bottomSheet, loadingIndicator, poiContainer, poiRecycler)
	}
}
