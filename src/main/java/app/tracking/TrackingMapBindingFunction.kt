/*
 * Builds the tracking map's view binding from an already inflated layout root. It looks up each
 * expected child by id, one after another, and throws NullPointerException at the first absent id,
 * so no later id is checked once one fails. The root itself must be a ConstraintLayout, and the
 * POI bottom sheet is wrapped in its own nested binding. The views found are passed positionally
 * to the FragmentTrackingMapBinding constructor, and a shared companion instance lets callers
 * reuse the function.
 */
package app.tracking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.viewbinding.LinearBinding
import app.ui.binding.FragmentTrackingMapBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.maratoncdmxtelcel.R.id
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

/**
 * Implemented as a function type so it can be passed wherever a View-to-binding mapper is
 * expected; it keeps no state, so one instance can serve every call.
 */
class TrackingMapBindingFunction : (View) -> FragmentTrackingMapBinding {
  override fun invoke(view: View): FragmentTrackingMapBinding {
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // rather than throwing when the id is absent; each null check turns that into an immediate
    // failure.
    val close = ViewBindings.findChildViewById<EventActionButton>(view, id.close)
    if (close == null) {
      // getResourceName gives the full package:type/entry form of the id, so the message names
      // exactly which entry the layout lacks; it is evaluated only on failure.
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.close)))
    }
    // The cast comes after the first lookup, so a layout missing close fails with
    // NullPointerException before a root that is not a ConstraintLayout would fail with
    // ClassCastException.
    val rootView = view as ConstraintLayout
    val elevationButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id.elevationButton)
    if (elevationButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.elevationButton)))
    }
    // Button types differ by id: EventActionButton for close and favorites, EventButton for
    // enableGpsButton and findParticipantsButton, and FloatingActionButton for elevationButton,
    // forceStopButton, mapOptionsButton, myLocation, racePreview and showPoiButton.
    val enableGpsButton = ViewBindings.findChildViewById<EventButton>(view, id.enableGpsButton)
    if (enableGpsButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.enableGpsButton)))
    }
    val favorites = ViewBindings.findChildViewById<EventActionButton>(view, id.favorites)
    if (favorites == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.favorites)))
    }
    val findParticipantsButton = ViewBindings.findChildViewById<EventButton>(view, id.findParticipantsButton)
    if (findParticipantsButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.findParticipantsButton)))
    }
    val forceStopButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id.forceStopButton)
    if (forceStopButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.forceStopButton)))
    }
    val gpsDisabled = ViewBindings.findChildViewById<ImageView>(view, id.gpsDisabled)
    if (gpsDisabled == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsDisabled)))
    }
    // Group is a ConstraintLayout helper that draws nothing itself; setting its visibility changes
    // every view it references.
    val gpsDisabledGroup = ViewBindings.findChildViewById<Group>(view, id.gpsDisabledGroup)
    if (gpsDisabledGroup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsDisabledGroup)))
    }
    // ComposeView hosts Compose content inside this view tree; this popup, raceTicker, viewPager
    // and weatherInfoCard are all looked up with this type.
    val gpsDisabledPopup = ViewBindings.findChildViewById<ComposeView>(view, id.gpsDisabledPopup)
    if (gpsDisabledPopup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsDisabledPopup)))
    }
    val gpsDisabledText = ViewBindings.findChildViewById<TextView>(view, id.gpsDisabledText)
    if (gpsDisabledText == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsDisabledText)))
    }
    val gpsEnabled = ViewBindings.findChildViewById<ImageView>(view, id.gpsEnabled)
    if (gpsEnabled == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsEnabled)))
    }
    val gpsEnabledGroup = ViewBindings.findChildViewById<Group>(view, id.gpsEnabledGroup)
    if (gpsEnabledGroup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsEnabledGroup)))
    }
    val gpsEnabledText = ViewBindings.findChildViewById<TextView>(view, id.gpsEnabledText)
    if (gpsEnabledText == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsEnabledText)))
    }
    // Barrier is another non-drawing ConstraintLayout helper, and its position follows the views
    // it references.
    val gpsToggleBarrier = ViewBindings.findChildViewById<Barrier>(view, id.gpsToggleBarrier)
    if (gpsToggleBarrier == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsToggleBarrier)))
    }
    val gpsTrackingContent = ViewBindings.findChildViewById<ConstraintLayout>(view, id.gpsTrackingContent)
    if (gpsTrackingContent == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.gpsTrackingContent)))
    }
    // The map slot is a FragmentContainerView, which holds a child fragment rather than drawing
    // anything itself.
    val map = ViewBindings.findChildViewById<FragmentContainerView>(view, id.map)
    if (map == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.map)))
    }
    val mapOptionsButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id.mapOptionsButton)
    if (mapOptionsButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.mapOptionsButton)))
    }
    val myLocation = ViewBindings.findChildViewById<FloatingActionButton>(view, id.myLocation)
    if (myLocation == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.myLocation)))
    }
    // Ids containing underscores, such as pager_container, snackbar_anchor and tracking_nav, keep
    // that spelling in the id constant, while the local names are camelCase.
    val pagerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id.pager_container)
    if (pagerContainer == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.pager_container)))
    }
    val pause = ViewBindings.findChildViewById<ImageView>(view, id.pause)
    if (pause == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.pause)))
    }
    val pauseGroup = ViewBindings.findChildViewById<Group>(view, id.pauseGroup)
    if (pauseGroup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.pauseGroup)))
    }
    val pauseResumeBarrier = ViewBindings.findChildViewById<Barrier>(view, id.pauseResumeBarrier)
    if (pauseResumeBarrier == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.pauseResumeBarrier)))
    }
    val pauseText = ViewBindings.findChildViewById<TextView>(view, id.pauseText)
    if (pauseText == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.pauseText)))
    }
    // The sheet is fetched as a plain View because only its root is needed here; the
    // LinearBinding.bind call below resolves its children.
    val poiBottomSheet = ViewBindings.findChildViewById<View>(view, id.poiBottomSheet)
    if (poiBottomSheet == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.poiBottomSheet)))
    }
    // The binding object receives this nested binding, not the sheet view, so code reaches the
    // sheet's children through it.
    val linearBinding = LinearBinding.bind(poiBottomSheet)
    val racePreview = ViewBindings.findChildViewById<FloatingActionButton>(view, id.racePreview)
    if (racePreview == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.racePreview)))
    }
    val raceTicker = ViewBindings.findChildViewById<ComposeView>(view, id.raceTicker)
    if (raceTicker == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.raceTicker)))
    }
    // Pause, resume and stop each come as an ImageView, a Group and a TextView under separate ids,
    // and every one of those ids must exist.
    val resume = ViewBindings.findChildViewById<ImageView>(view, id.resume)
    if (resume == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.resume)))
    }
    val resumeGroup = ViewBindings.findChildViewById<Group>(view, id.resumeGroup)
    if (resumeGroup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.resumeGroup)))
    }
    val resumeText = ViewBindings.findChildViewById<TextView>(view, id.resumeText)
    if (resumeText == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.resumeText)))
    }
    val showPoiButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id.showPoiButton)
    if (showPoiButton == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.showPoiButton)))
    }
    val snackbarAnchor = ViewBindings.findChildViewById<CoordinatorLayout>(view, id.snackbar_anchor)
    if (snackbarAnchor == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.snackbar_anchor)))
    }
    val start = ViewBindings.findChildViewById<TextView>(view, id.start)
    if (start == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.start)))
    }
    val statusLine = ViewBindings.findChildViewById<TextView>(view, id.statusLine)
    if (statusLine == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.statusLine)))
    }
    val stop = ViewBindings.findChildViewById<ImageView>(view, id.stop)
    if (stop == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.stop)))
    }
    val stopGroup = ViewBindings.findChildViewById<Group>(view, id.stopGroup)
    if (stopGroup == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.stopGroup)))
    }
    val stopText = ViewBindings.findChildViewById<TextView>(view, id.stopText)
    if (stopText == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.stopText)))
    }
    val timer = ViewBindings.findChildViewById<TextView>(view, id.timer)
    if (timer == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.timer)))
    }
    // Every lookup follows the same find-then-check pattern, so a view added to the layout for
    // this binding needs a lookup here and an argument in the matching constructor position.
    val toolbar = ViewBindings.findChildViewById<CardView>(view, id.toolbar)
    if (toolbar == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.toolbar)))
    }
    val toolbarSpace = ViewBindings.findChildViewById<Space>(view, id.toolbarSpace)
    if (toolbarSpace == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.toolbarSpace)))
    }
    val tracking = ViewBindings.findChildViewById<ImageView>(view, id.tracking)
    if (tracking == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.tracking)))
    }
    val trackingLoader = ViewBindings.findChildViewById<ProgressBar>(view, id.trackingLoader)
    if (trackingLoader == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.trackingLoader)))
    }
    val trackingNav = ViewBindings.findChildViewById<BottomNavigationView>(view, id.tracking_nav)
    if (trackingNav == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.tracking_nav)))
    }
    val viewPager = ViewBindings.findChildViewById<ComposeView>(view, id.viewPager)
    if (viewPager == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.viewPager)))
    }
    val weatherInfoCard = ViewBindings.findChildViewById<ComposeView>(view, id.weatherInfoCard)
    if (weatherInfoCard == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id.weatherInfoCard)))
    }
    // Arguments are positional: rootView fills both the first slot and the third, and swapping two
    // views of the same type would compile but bind each to the other's field.
    return FragmentTrackingMapBinding(
    rootView,close,rootView,elevationButton,enableGpsButton,favorites,findParticipantsButton,
    forceStopButton,gpsDisabled,gpsDisabledGroup,gpsEnabled,gpsEnabledGroup,
    gpsTrackingContent,map,mapOptionsButton,myLocation,pause,
    pauseGroup,linearBinding,racePreview,raceTicker,resume,
    resumeGroup,showPoiButton,start,statusLine,stop,
    stopGroup,timer,tracking,trackingLoader,trackingNav,
    viewPager,weatherInfoCard )
  }

  companion object {
    /**
     * One shared instance is enough, because the function has no fields and builds a fresh binding
     * on every call.
     */
    val INSTANCE = TrackingMapBindingFunction()
  }
}
